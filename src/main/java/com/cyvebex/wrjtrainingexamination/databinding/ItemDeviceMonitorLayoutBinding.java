/*
 * Binds the device-monitor row in item_device_monitor_layout: a ConstraintLayout with an image
 * view for the expand state and a text view for the monitor name. inflate creates the tree and
 * bind resolves the two children in order, returning a binding only when both exist and otherwise
 * throwing with the id that was not found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 设备布控
 */
public final class ItemDeviceMonitorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandStatus;

  @NonNull
  public final AppCompatTextView monitorName;

  private ItemDeviceMonitorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandStatus, @NonNull AppCompatTextView monitorName) {
    this.rootView = rootView;
    this.ivExpandStatus = ivExpandStatus;
    this.monitorName = monitorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMonitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true; a
    // given parent otherwise just supplies layout params.
    View root = inflater.inflate(R.layout.item_device_monitor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMonitorLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The expand icon is looked up first; if it is missing the block is left before monitor_name
    // is tried, so the message names iv_expand_status even when both are absent.
    missingId: {
      id = R.id.iv_expand_status;
      AppCompatImageView ivExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStatus == null) {
        break missingId;
      }

      id = R.id.monitor_name;
      AppCompatTextView monitorName = ViewBindings.findChildViewById(rootView, id);
      if (monitorName == null) {
        break missingId;
      }

      return new ItemDeviceMonitorLayoutBinding((ConstraintLayout) rootView, ivExpandStatus,
          monitorName);
    }
    // Resources turns the remembered int id back into its full name, so the exception shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
