/*
 * Binds the adapter_actual_fly_practice layout to nine typed child views under a LinearLayout
 * root. Callers create an instance through inflate or bind; inflate routes through bind, and bind
 * returns only when all nine ids resolve. The ids mix camelCase and snake_case, such as className
 * and edit_mit, and each field name follows its id. A missing id aborts binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Exposes the views as public final fields, so callers read and update them directly; getRoot
 * gives the row's root.
 */
public final class AdapterActualFlyPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView editMit;

  @NonNull
  public final TextView enterFly;

  /**
   * Typed as a Button, unlike the TextViews around it; a layout element of a different class would
   * fail the assignment in bind.
   */
  @NonNull
  public final Button flyRecordBtn;

  @NonNull
  public final LinearLayout practiceLl;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView userName;

  /**
   * The constructor receives the nine views in the same order bind checks them.
   */
  private AdapterActualFlyPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull TextView editMit, @NonNull TextView enterFly,
      @NonNull Button flyRecordBtn, @NonNull LinearLayout practiceLl, @NonNull TextView startTime,
      @NonNull LinearLayout tipsLl, @NonNull TextView tipsTv, @NonNull TextView userName) {
    this.rootView = rootView;
    this.className = className;
    this.editMit = editMit;
    this.enterFly = enterFly;
    this.flyRecordBtn = flyRecordBtn;
    this.practiceLl = practiceLl;
    this.startTime = startTime;
    this.tipsLl = tipsLl;
    this.tipsTv = tipsTv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActualFlyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActualFlyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here even when attachToParent is true; the returned root stays the
    // inflated view, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.adapter_actual_fly_practice, parent, false);
    // A caller that passes true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActualFlyPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Exiting this block early skips the constructor; id then identifies the first view that was
    // not found, in the order className, edit_mit, enter_fly and so on to userName.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.edit_mit;
      TextView editMit = ViewBindings.findChildViewById(rootView, id);
      if (editMit == null) {
        break missingId;
      }

      id = R.id.enter_fly;
      TextView enterFly = ViewBindings.findChildViewById(rootView, id);
      if (enterFly == null) {
        break missingId;
      }

      id = R.id.fly_record_btn;
      Button flyRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (flyRecordBtn == null) {
        break missingId;
      }

      id = R.id.practice_ll;
      LinearLayout practiceLl = ViewBindings.findChildViewById(rootView, id);
      if (practiceLl == null) {
        break missingId;
      }

      // The camelCase id startTime is distinct from the snake_case start_time bound in the detail
      // layout; each binding looks up its own name.
      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when all nine
      // children exist.
      return new AdapterActualFlyPracticeBinding((LinearLayout) rootView, className, editMit,
          enterFly, flyRecordBtn, practiceLl, startTime, tipsLl, tipsTv, userName);
    }
    // getResourceName turns the numeric id back into its name, so the message shows the id as it
    // appears in the resources, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
