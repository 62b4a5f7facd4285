/*
 * Wraps the xpopup_participate_rate layout, whose one bound child is the mark_confirm_tv text
 * view. Inflating hands the new tree to bind, which looks that view up and builds the binding, or
 * throws if it is absent.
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

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupParticipateRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markConfirmTv;

  /**
   * Private, so bind, after its null check, is where every instance comes from.
   */
  private XpopupParticipateRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView markConfirmTv) {
    this.rootView = rootView;
    this.markConfirmTv = markConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupParticipateRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupParticipateRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_participate_rate, parent, false);
    // attachToParent is applied here rather than through the inflater, so the binding is made from
    // the same root either way; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupParticipateRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      return new XpopupParticipateRateBinding((LinearLayout) rootView, markConfirmTv);
    }
    // Reached only when mark_confirm_tv is absent; getResourceName turns the id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
