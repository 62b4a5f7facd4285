/*
 * Binds the measure_popup layout: a LinearLayout root with two TextViews and two children that are
 * exposed only as plain View. inflate builds the tree from the layout resource, and bind resolves
 * the four children by id in the order analysis, down_iv, plan_btn, up_iv. If a child is missing,
 * bind raises a NullPointerException naming the first id not found.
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

public final class MeasurePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final View downIv;

  @NonNull
  public final TextView planBtn;

  @NonNull
  public final View upIv;

  private MeasurePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView analysis,
      @NonNull View downIv, @NonNull TextView planBtn, @NonNull View upIv) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.downIv = downIv;
    this.planBtn = planBtn;
    this.upIv = upIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; when attachToParent is true
    // the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.measure_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // A null lookup breaks out with id still set to the child that failed; for example, a layout
    // lacking plan_btn and up_iv reports plan_btn.
    missingId: {
      id = R.id.analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.down_iv;
      // Typed as View, so any widget class under down_iv binds without a cast failing here;
      // callers that need a subtype must cast it themselves.
      View downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.plan_btn;
      TextView planBtn = ViewBindings.findChildViewById(rootView, id);
      if (planBtn == null) {
        break missingId;
      }

      id = R.id.up_iv;
      View upIv = ViewBindings.findChildViewById(rootView, id);
      if (upIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new MeasurePopupBinding((LinearLayout) rootView, analysis, downIv, planBtn, upIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
