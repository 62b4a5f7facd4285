/*
 * Binds the activity_training_analysis layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to typed fields. inflate creates the view tree and passes its root to bind, which
 * finds the tab layout and then the pager by id. If either is missing, bind stops at the first one
 * and throws a NullPointerException naming that id. The two fields are only the views; pairing
 * tabs with pager pages is not done here.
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

public final class ActivityTrainingAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout paperTabLayout;

  @NonNull
  public final ViewPager2 paperViewpager;

  private ActivityTrainingAnalysisBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTrainingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is looked up first, so if both views are missing the error names
      // paper_tab_layout.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTrainingAnalysisBinding((LinearLayout) rootView, paperTabLayout,
          paperViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
