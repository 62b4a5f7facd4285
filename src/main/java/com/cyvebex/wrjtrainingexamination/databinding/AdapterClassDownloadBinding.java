/*
 * Binds the adapter_class_download layout: a LinearLayout root with two TextViews and one
 * ImageView. inflate creates the views and passes the root to bind. bind needs all three ids
 * present before it builds the instance; otherwise it throws a NullPointerException naming the id
 * that was missing.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Can be created only through bind, so its three child fields are never null.
 */
public final class AdapterClassDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView downLoadBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView iv1;

  private AdapterClassDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downLoadBtn, @NonNull TextView fileName, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.downLoadBtn = downLoadBtn;
    this.fileName = fileName;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching follows through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_class_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassDownloadBinding bind(@NonNull View rootView) {
    // Looks up every required child; a missing one jumps to the exception below.
    int id;
    // Checks run in the order down_load_btn, fileName, iv1. If both fileName and iv1 are absent,
    // the message names fileName.
    missingId: {
      id = R.id.down_load_btn;
      TextView downLoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downLoadBtn == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new AdapterClassDownloadBinding((LinearLayout) rootView, downLoadBtn, fileName, iv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
