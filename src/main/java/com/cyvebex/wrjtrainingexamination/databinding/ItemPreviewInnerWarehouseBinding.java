/*
 * Binds the item_preview_inner_warehouse layout: a CardView root holding seven text views for a
 * device record (brand, model, name, serial, status, type and in-warehouse time) plus a divider
 * View. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * then delegate to bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves all eight children once into final fields, so a binding either holds every view or is
 * never created.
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

public final class ItemPreviewInnerWarehouseBinding implements ViewBinding {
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
  public final AppCompatTextView deviceStatus;

  @NonNull
  public final AppCompatTextView deviceType;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView inWarehouseTime;

  private ItemPreviewInnerWarehouseBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView deviceBrand, @NonNull AppCompatTextView deviceModel,
      @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView deviceSerial,
      @NonNull AppCompatTextView deviceStatus, @NonNull AppCompatTextView deviceType,
      @NonNull View dividerLine, @NonNull AppCompatTextView inWarehouseTime) {
    this.rootView = rootView;
    this.deviceBrand = deviceBrand;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceStatus = deviceStatus;
    this.deviceType = deviceType;
    this.dividerLine = dividerLine;
    this.inWarehouseTime = inWarehouseTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewInnerWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_*
    // attributes on the card's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewInnerWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_inner_warehouse, parent, false);
    // Passing true requires a non-null parent; the root was inflated unattached, so it is added
    // here, after the parent has already been used to build its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewInnerWarehouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // Lookups run in the order below, so when several views are absent only the first one in that
    // order is reported.
    missingId: {
      id = R.id.device_brand;
      // The result is typed by the assignment target, so a view that has this id but is not an
      // AppCompatTextView fails with ClassCastException instead of yielding null.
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

      id = R.id.device_status;
      AppCompatTextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.device_type;
      AppCompatTextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // The divider is kept as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.in_warehouse_time;
      AppCompatTextView inWarehouseTime = ViewBindings.findChildViewById(rootView, id);
      if (inWarehouseTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's top element
      // to be a CardView.
      return new ItemPreviewInnerWarehouseBinding((CardView) rootView, deviceBrand, deviceModel,
          deviceName, deviceSerial, deviceStatus, deviceType, dividerLine, inWarehouseTime);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
