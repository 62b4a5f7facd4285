/*
 * Binds activity_warehouse_review_layout: a back image, a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate builds the tree and bind resolves the three ids in order, throwing
 * for the first one that is missing. Linking the tabs to the pager is left to callers.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWarehouseReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only through bind, so all three views are non-null.
   */
  private ActivityWarehouseReviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_warehouse_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id, which id still holds when the block is left by break.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Null means no tab_layout under rootView; a view of another type fails with
      // ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityWarehouseReviewLayoutBinding((LinearLayout) rootView, backBtn, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the full resource name rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
