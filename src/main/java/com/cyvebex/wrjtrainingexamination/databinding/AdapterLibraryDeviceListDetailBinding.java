/*
 * Binds the adapter_library_device_list_detail layout, a RelativeLayout root, to three typed child
 * views. Inflation hands the root to bind, which resolves each child by id before the private
 * constructor stores them.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterLibraryDeviceListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a TextView, so only TextView members are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final TextView title;

  private AdapterLibraryDeviceListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkBtn, @NonNull Button detailBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.detailBtn = detailBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLibraryDeviceListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a root with no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLibraryDeviceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.adapter_library_device_list_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLibraryDeviceListDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Checks check_btn, then detail_btn, then title; the first null breaks out with id still
    // holding that view's id, so only that one is reported.
    missingId: {
      id = R.id.check_btn;
      TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException.
      return new AdapterLibraryDeviceListDetailBinding((RelativeLayout) rootView, checkBtn,
          detailBtn, title);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
