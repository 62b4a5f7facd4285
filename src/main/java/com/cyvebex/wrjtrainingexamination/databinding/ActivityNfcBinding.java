/*
 * Gives typed access to the activity_nfc layout, whose LinearLayout root must contain a TabLayout
 * under paper_tab_layout and a ViewPager2 under paper_viewpager. inflate builds the tree and hands
 * the root to bind. bind returns both widgets together with the root in one holder, or throws a
 * NullPointerException naming the absent id.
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

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout paperTabLayout;

  @NonNull
  public final ViewPager2 paperViewpager;

  private ActivityNfcBinding(@NonNull LinearLayout rootView, @NonNull TabLayout paperTabLayout,
      @NonNull ViewPager2 paperViewpager) {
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
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches, leaving the caller to place the root,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.paper_tab_layout;
      TabLayout paperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperTabLayout == null) {
        break missingId;
      }

      id = R.id.paper_viewpager;
      // If paper_tab_layout was found but this lookup returns null, id already equals
      // R.id.paper_viewpager, so the message names paper_viewpager.
      ViewPager2 paperViewpager = ViewBindings.findChildViewById(rootView, id);
      if (paperViewpager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; binding a view from
      // another layout throws ClassCastException here unless a missing id fails first.
      return new ActivityNfcBinding((LinearLayout) rootView, paperTabLayout, paperViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
