/*
 * Binds the activity_capture layout, exposing a ScanBoxView, a SurfaceView, an ImageView and two
 * RelativeLayouts as fields. inflate builds the tree and passes its root to bind. bind finds the
 * four children beneath the root, takes the fifth field from the root itself, and throws
 * NullPointerException naming the first id it could not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

import view.ScanBoxView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScanBoxView captureCropViewV;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final RelativeLayout testLayout;

  /**
   * Always the same object as rootView: bind assigns it from the root directly, so it never causes
   * a missing-view error.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ScanBoxView captureCropViewV, @NonNull SurfaceView capturePreview,
      @NonNull ImageView testImage, @NonNull RelativeLayout testLayout,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.captureCropViewV = captureCropViewV;
    this.capturePreview = capturePreview;
    this.testImage = testImage;
    this.testLayout = testLayout;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view rather than parent; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.capture_crop_view_v;
      // The local's type fixes the lookup result type, so a view under capture_crop_view_v that is
      // not a ScanBoxView fails with ClassCastException here.
      ScanBoxView captureCropViewV = ViewBindings.findChildViewById(rootView, id);
      if (captureCropViewV == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.test_image;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.test_layout;
      RelativeLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as wholeLayout.
      return new ActivityCaptureBinding((RelativeLayout) rootView, captureCropViewV,
          capturePreview, testImage, testLayout, wholeLayout);
    }
    // If only test_layout is missing, id still holds R.id.test_layout from the last assignment, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
