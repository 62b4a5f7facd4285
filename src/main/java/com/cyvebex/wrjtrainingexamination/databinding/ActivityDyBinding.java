/*
 * Binds activity_dy, a RelativeLayout-rooted layout, to its bottom LinearLayout and its
 * RecyclerView. Both inflate overloads end in bind, which checks mBottomLayout and then mRecycler,
 * and throws NullPointerException with the resource name of the first one not found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityDyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Private, so only bind creates instances, and only once both views have been found.
   */
  private ActivityDyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomLayout, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mBottomLayout = mBottomLayout;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout parameters. When attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDyBinding((RelativeLayout) rootView, mBottomLayout, mRecycler);
    }
    // If mBottomLayout is absent, id equals R.id.mBottomLayout, mRecycler is never looked up, and
    // the message names mBottomLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
