/*
 * Binds the fragment_curriculum_exam layout. bind finds the paper_tab_layout TabLayout and the
 * paper_viewpager ViewPager2 under a LinearLayout root and returns them with that root. The
 * binding only exposes the two views; nothing here links the tabs to the pager. An id not found
 * ends in a NullPointerException naming it.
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

public final class FragmentCurriculumExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout paperTabLayout;

  @NonNull
  public final ViewPager2 paperViewpager;

  private FragmentCurriculumExamBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCurriculumExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, if requested, happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_curriculum_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both views are absent the message names paper_tab_layout.
      id = R.id.paper_tab_layout;
      TabLayout paperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperTabLayout == null) {
        break missingId;
      }

      id = R.id.paper_viewpager;
      // A view with this id that is not a ViewPager2 fails with ClassCastException at the
      // assignment rather than taking the missing-id path.
      ViewPager2 paperViewpager = ViewBindings.findChildViewById(rootView, id);
      if (paperViewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentCurriculumExamBinding((LinearLayout) rootView, paperTabLayout,
          paperViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
