/*
 * Gives typed access to the activity_main layout: a LinearLayout root that holds a ViewPager2 and
 * an included bottom view. The bottom view is wrapped in its own BottomNavigatorBinding rather
 * than kept as a plain view. The inflate overloads end in bind, which throws a
 * NullPointerException naming whichever of its two ids it cannot find first.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the raw view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final BottomNavigatorBinding bottomLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigatorBinding bottomLayout, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind runs before vp_container is looked up, and nothing here catches what it
      // throws. An incomplete bottom layout therefore surfaces as that call's exception, even when
      // vp_container is also missing.
      BottomNavigatorBinding binding_bottomLayout = BottomNavigatorBinding.bind(bottomLayout);

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups succeed.
      return new ActivityMainBinding((LinearLayout) rootView, binding_bottomLayout, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
