/*
 * Binds the xpopup_course_schedule_bottom layout: a LinearLayout root holding two TextViews and a
 * WheelView. inflate and bind work as in the other bindings, with bind checking the three ids in
 * order and throwing on the first one that is absent.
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

public final class XpopupCourseScheduleBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView wheel;

  /**
   * Private, so instances exist only after bind has found cancel, confirm and wheel.
   */
  private XpopupCourseScheduleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCourseScheduleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCourseScheduleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so bind gets the LinearLayout root rather than the
    // parent; attaching happens by hand when requested.
    View root = inflater.inflate(R.layout.xpopup_course_schedule_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCourseScheduleBottomBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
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

      // The view with this id must be a WheelView from the com.contrarywind.view package, or the
      // assignment throws ClassCastException.
      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all three lookups succeeded.
      return new XpopupCourseScheduleBottomBinding((LinearLayout) rootView, cancel, confirm, wheel);
    }
    // If, for example, only wheel is missing, id holds the wheel id here, and the message ends in
    // id/wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
