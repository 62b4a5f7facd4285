/*
 * Binds the item_preview_outer_warehouse layout: a CardView root with text views for a device's
 * brand, model, name, serial, type, in-warehouse time and out-warehouse user, plus a divider View.
 * Unlike the inner-warehouse card it has no status view and adds the out-warehouse user. Either
 * inflate overload inflates the card unattached, optionally adds it to the parent, and hands it to
 * bind. bind looks up each child under the root in a fixed order and stops at the first one that
 * is missing.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemPreviewOuterWarehouseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView deviceBrand;

  @NonNull
  public final AppCompatTextView deviceModel;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceSerial;

  @NonNull
  public final AppCompatTextView deviceType;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView inWarehouseTime;

  @NonNull
  public final AppCompatTextView outWarehouseUser;

  private ItemPreviewOuterWarehouseBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView deviceBrand, @NonNull AppCompatTextView deviceModel,
      @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView deviceSerial,
      @NonNull AppCompatTextView deviceType, @NonNull View dividerLine,
      @NonNull AppCompatTextView inWarehouseTime, @NonNull AppCompatTextView outWarehouseUser) {
    this.rootView = rootView;
    this.deviceBrand = deviceBrand;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceType = deviceType;
    this.dividerLine = dividerLine;
    this.inWarehouseTime = inWarehouseTime;
    this.outWarehouseUser = outWarehouseUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewOuterWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the card carries no container-derived layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewOuterWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_outer_warehouse, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must supply the parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewOuterWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any step skips construction and goes straight to the throw, with id still
    // holding the lookup that returned null.
    missingId: {
      id = R.id.device_brand;
      // A child with this id but of a different class fails with ClassCastException at this
      // assignment rather than returning null.
      AppCompatTextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      id = R.id.device_model;
      AppCompatTextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_serial;
      AppCompatTextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.device_type;
      AppCompatTextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.in_warehouse_time;
      AppCompatTextView inWarehouseTime = ViewBindings.findChildViewById(rootView, id);
      if (inWarehouseTime == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, the message names out_warehouse_user after the
      // seven earlier checks have passed.
      id = R.id.out_warehouse_user;
      AppCompatTextView outWarehouseUser = ViewBindings.findChildViewById(rootView, id);
      if (outWarehouseUser == null) {
        break missingId;
      }

      // All eight views were found, so construction cannot be handed a null; the cast requires the
      // card layout's root element to be a CardView.
      return new ItemPreviewOuterWarehouseBinding((CardView) rootView, deviceBrand, deviceModel,
          deviceName, deviceSerial, deviceType, dividerLine, inWarehouseTime, outWarehouseUser);
    }
    // getResourceName converts the failing numeric id into a package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
