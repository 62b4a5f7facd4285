/*
 * Wraps item_device_monitor_channel_layout, a ConstraintLayout holding the text view for a
 * monitoring channel's name. inflate builds the row and passes it to bind, which looks up
 * monitor_channel_name under the root and either returns a binding with root and text view or
 * throws naming the missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 设备监控频道信息
 */
public final class ItemDeviceMonitorChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView monitorChannelName;

  private ItemDeviceMonitorChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monitorChannelName) {
    this.rootView = rootView;
    this.monitorChannelName = monitorChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMonitorChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMonitorChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params; attaching happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.item_device_monitor_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMonitorChannelLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.monitor_channel_name;
      // findChildViewById searches the root's children, not the root itself, so a root carrying
      // this id would still count as missing.
      AppCompatTextView monitorChannelName = ViewBindings.findChildViewById(rootView, id);
      if (monitorChannelName == null) {
        break missingId;
      }

      return new ItemDeviceMonitorChannelLayoutBinding((ConstraintLayout) rootView,
          monitorChannelName);
    }
    // With a single lookup, reaching this line means id is R.id.monitor_channel_name, so the
    // message can only name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
