/*
 * Gives typed access to the eight named child views of the clock_in_popup layout. inflate builds
 * the tree and passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks the ids one at a time in a fixed order and constructs the object only after every view is
 * found. If a view is missing, the first missing id in that order is reported in a
 * NullPointerException.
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

public final class ClockInPopupBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a root of any other type fails with a
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvClose;

  /**
   * Typed only as View, so any view class under that id is accepted. The seven fields above must
   * be TextViews.
   */
  @NonNull
  public final View view2;

  private ClockInPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull TextView endTime, @NonNull TextView remark, @NonNull TextView ruleTv,
      @NonNull TextView startTime, @NonNull TextView status, @NonNull TextView tvClose,
      @NonNull View view2) {
    this.rootView = rootView;
    this.className = className;
    this.endTime = endTime;
    this.remark = remark;
    this.ruleTv = ruleTv;
    this.startTime = startTime;
    this.status = status;
    this.tvClose = tvClose;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root rather than parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.clock_in_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order of checks: className, endTime, remark, rule_tv, startTime, status, tv_close, view2. If
    // only status and view2 are missing, id is R.id.status when the break fires, so view2 is never
    // looked up.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ClockInPopupBinding((LinearLayout) rootView, className, endTime, remark, ruleTv,
          startTime, status, tvClose, view2);
    }
    // getResourceName converts the int id saved before the break into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
