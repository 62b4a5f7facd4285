/*
 * Gives typed access to the activity_training_course_schedule layout: two LinearLayouts, two
 * TextViews, a plain View and an included title bar. inflate inflates the layout and forwards its
 * root to bind. bind looks up six views by id in field order and throws a NullPointerException
 * naming the first id it cannot find. The title bar is the one field that is itself a binding: its
 * view is found like the others and then passed to BaseTitleBinding.bind before the next lookup
 * runs.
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

public final class ActivityTrainingCourseScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View emptyWhite;

  @NonNull
  public final TextView timeTv;

  /**
   * Holds the BaseTitleBinding built from the view with id title_include, not that view itself.
   */
  @NonNull
  public final BaseTitleBinding titleInclude;

  @NonNull
  public final LinearLayout tomorrowLl;

  @NonNull
  public final TextView tomorrowTips;

  private ActivityTrainingCourseScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull View emptyWhite, @NonNull TextView timeTv,
      @NonNull BaseTitleBinding titleInclude, @NonNull LinearLayout tomorrowLl,
      @NonNull TextView tomorrowTips) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyWhite = emptyWhite;
    this.timeTv = timeTv;
    this.titleInclude = titleInclude;
    this.tomorrowLl = tomorrowLl;
    this.tomorrowTips = tomorrowTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCourseScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCourseScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_course_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCourseScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_white;
      View emptyWhite = ViewBindings.findChildViewById(rootView, id);
      if (emptyWhite == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped in its own binding next rather than stored
      // directly.
      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // Runs before tomorrow_ll is looked up, so any exception thrown by BaseTitleBinding.bind
      // stops binding before the remaining views are checked.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      id = R.id.tomorrow_ll;
      LinearLayout tomorrowLl = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLl == null) {
        break missingId;
      }

      id = R.id.tomorrow_tips;
      TextView tomorrowTips = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTips == null) {
        break missingId;
      }

      return new ActivityTrainingCourseScheduleBinding((RelativeLayout) rootView, contentView,
          emptyWhite, timeTv, binding_titleInclude, tomorrowLl, tomorrowTips);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
