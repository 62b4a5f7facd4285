/*
 * Binds the xpopup_analysis_week layout: cancel and confirm TextViews and a WheelView from the
 * contrarywind picker library, all under a LinearLayout root. inflate creates the view tree and
 * bind resolves the three children in a fixed order. A holder is returned only when all three
 * exist.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupAnalysisWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView options1;

  private XpopupAnalysisWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull WheelView options1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.options1 = options1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAnalysisWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAnalysisWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so with a null parent only
    // false is valid.
    View root = inflater.inflate(R.layout.xpopup_analysis_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAnalysisWeekBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit. Lookups run cancel, confirm, then options1,
    // and the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      return new XpopupAnalysisWeekBinding((LinearLayout) rootView, cancel, confirm, options1);
    }
    // getResourceName turns the int id into text of the form package:id/entry, for example ending
    // in id/options1 when the wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
