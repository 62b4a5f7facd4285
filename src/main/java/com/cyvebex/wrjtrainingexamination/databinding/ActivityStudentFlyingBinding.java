/*
 * Binds the student flying layout: a RelativeLayout root holding a LinearLayout, a TextView and an
 * included block that is wrapped in its own BaseTitleBinding. inflate creates the tree and hands
 * its root to bind. bind finds each child by id under that root and turns the included view into a
 * nested binding before the private constructor is called. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityStudentFlyingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeFlyBtn;

  @NonNull
  public final TextView timeTv;

  /**
   * Holds a nested binding rather than a View. The included block's children are reached through
   * this object.
   */
  @NonNull
  public final BaseTitleBinding titleLl;

  private ActivityStudentFlyingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeFlyBtn, @NonNull TextView timeTv,
      @NonNull BaseTitleBinding titleLl) {
    this.rootView = rootView;
    this.closeFlyBtn = closeFlyBtn;
    this.timeTv = timeTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentFlyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentFlyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. If a parent is given, it is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_student_flying, parent, false);
    // A true flag with a null parent makes the addView call below throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentFlyingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run in the order close_fly_btn, time_tv, title_ll, and the first absent one is the
      // one reported.
      id = R.id.close_fly_btn;
      LinearLayout closeFlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFlyBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // The included block is found as a plain View, because only its presence is checked here.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // This runs outside the labelled error path's message building. Any exception thrown by
      // BaseTitleBinding.bind leaves bind unchanged rather than as the missing-view error below.
      BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

      // The RelativeLayout cast is unchecked and fails with ClassCastException for a root of
      // another type.
      return new ActivityStudentFlyingBinding((RelativeLayout) rootView, closeFlyBtn, timeTv,
          binding_titleLl);
    }
    // id still holds the constant that failed, so a missing title_ll yields "Missing required view
    // with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
