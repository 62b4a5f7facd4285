/*
 * Binds the fragment_camera2_basic layout, whose RelativeLayout root is also the camera_rl view.
 * bind looks up action_btn, content, drag_view, drag_view_bg, dragview2 and row_iv beneath the
 * root, in that order. It stops at the first one not found and throws a NullPointerException with
 * its resource name. On success the same root object fills both rootView and cameraRl, so
 * getRoot() and cameraRl refer to one view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.DragView;

public final class FragmentCamera2BasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBtn;

  /**
   * Holds the same instance as rootView, so changes made through either field affect the single
   * root view.
   */
  @NonNull
  public final RelativeLayout cameraRl;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LinearLayout dragViewBg;

  @NonNull
  public final DragView dragview2;

  @NonNull
  public final ImageView rowIv;

  private FragmentCamera2BasicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBtn, @NonNull RelativeLayout cameraRl,
      @NonNull LinearLayout content, @NonNull LinearLayout dragView,
      @NonNull LinearLayout dragViewBg, @NonNull DragView dragview2, @NonNull ImageView rowIv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.cameraRl = cameraRl;
    this.content = content;
    this.dragView = dragView;
    this.dragViewBg = dragViewBg;
    this.dragview2 = dragview2;
    this.rowIv = rowIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera2_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2BasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_btn;
      RelativeLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // The root layout itself is the camera_rl view.
      RelativeLayout cameraRl = (RelativeLayout) rootView;

      // No lookup is made for camera_rl, so id still holds action_btn's value here. If the root is
      // not a RelativeLayout, the cast above throws ClassCastException and the missing-id path is
      // not taken.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_view;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.drag_view_bg;
      LinearLayout dragViewBg = ViewBindings.findChildViewById(rootView, id);
      if (dragViewBg == null) {
        break missingId;
      }

      id = R.id.dragview2;
      // DragView is this app's own widget class; a view with this id of another type fails with
      // ClassCastException at the assignment.
      DragView dragview2 = ViewBindings.findChildViewById(rootView, id);
      if (dragview2 == null) {
        break missingId;
      }

      id = R.id.row_iv;
      ImageView rowIv = ViewBindings.findChildViewById(rootView, id);
      if (rowIv == null) {
        break missingId;
      }

      // cameraRl is passed twice, once as the root and once as the camera_rl field, matching the
      // constructor's parameter order.
      return new FragmentCamera2BasicBinding(cameraRl, actionBtn, cameraRl, content, dragView,
          dragViewBg, dragview2, rowIv);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    // For example, it names drag_view when action_btn and content exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
