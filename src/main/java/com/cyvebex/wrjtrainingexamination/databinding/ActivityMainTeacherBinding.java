/*
 * Gives typed access to the activity_main_teacher layout: a ViewPager2 and a bottom view wrapped
 * as a BottomNavigatorTeacherBinding. It follows the same pattern as ActivityMainBinding, with the
 * teacher navigator binding in place of BottomNavigatorBinding. inflate builds the tree and hands
 * its root to bind, which throws a NullPointerException naming the first of its two ids it cannot
 * find.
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

public final class ActivityMainTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the bottom_layout view; callers reach that layout's children
   * through it.
   */
  @NonNull
  public final BottomNavigatorTeacherBinding bottomLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityMainTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigatorTeacherBinding bottomLayout, @NonNull ViewPager2 vpContainer) {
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
  public static ActivityMainTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the vp_container lookup, and any exception it raises passes straight to the
      // caller of bind, because nothing here catches it.
      BottomNavigatorTeacherBinding binding_bottomLayout = BottomNavigatorTeacherBinding.bind(bottomLayout);

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Builds the binding only after both lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMainTeacherBinding((LinearLayout) rootView, binding_bottomLayout,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
