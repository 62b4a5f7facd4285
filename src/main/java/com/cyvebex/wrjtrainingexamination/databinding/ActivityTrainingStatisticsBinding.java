/*
 * Binds the activity_training_statistics layout, a LinearLayout root with a TabLayout and a
 * ViewPager2, to typed fields. inflate inflates the layout and passes the root to bind. bind finds
 * the tab layout and then the pager by id, and throws a NullPointerException naming the first id
 * it cannot find. The class only exposes the views; setting up tabs and pages is not done here.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTrainingStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout paperTabLayout;

  @NonNull
  public final ViewPager2 paperViewpager;

  private ActivityTrainingStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout paperTabLayout, @NonNull ViewPager2 paperViewpager) {
    this.rootView = rootView;
    this.paperTabLayout = paperTabLayout;
    this.paperViewpager = paperViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is created detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing tab layout is reported before the pager is even looked up.
      id = R.id.paper_tab_layout;
      TabLayout paperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperTabLayout == null) {
        break missingId;
      }

      id = R.id.paper_viewpager;
      ViewPager2 paperViewpager = ViewBindings.findChildViewById(rootView, id);
      if (paperViewpager == null) {
        break missingId;
      }

      return new ActivityTrainingStatisticsBinding((LinearLayout) rootView, paperTabLayout,
          paperViewpager);
    }
    // Reached only by a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
