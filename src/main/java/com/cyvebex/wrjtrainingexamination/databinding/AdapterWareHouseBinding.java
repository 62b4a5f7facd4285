/*
 * Binds the adapter_ware_house layout to eight TextView fields under a LinearLayout root. inflate
 * produces the view tree and hands the root to bind, which looks up every id in a fixed order and
 * passes the views to the private constructor. The constructor is reachable only from bind, so
 * each field of a returned binding holds a view from that tree. A missing id ends bind with a
 * NullPointerException instead of a binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterWareHouseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout only when it builds
   * the binding, after all eight lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView intactEvaluation;

  @NonNull
  public final TextView outWarehouseType;

  @NonNull
  public final TextView receiverClass;

  @NonNull
  public final TextView receiverGroup;

  @NonNull
  public final TextView time;

  private AdapterWareHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceBrand,
      @NonNull TextView deviceName, @NonNull TextView deviceType,
      @NonNull TextView intactEvaluation, @NonNull TextView outWarehouseType,
      @NonNull TextView receiverClass, @NonNull TextView receiverGroup, @NonNull TextView time) {
    this.rootView = rootView;
    this.deviceBrand = deviceBrand;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.intactEvaluation = intactEvaluation;
    this.outWarehouseType = outWarehouseType;
    this.receiverClass = receiverClass;
    this.receiverGroup = receiverGroup;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater does not apply the layout params declared on the root
   * element of the layout.
   */
  @NonNull
  public static AdapterWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; parent.addView does that afterwards when
   * attachToParent is true, so a non-null parent is required in that case.
   */
  @NonNull
  public static AdapterWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: deviceBrand, deviceName, deviceType, intactEvaluation,
   * out_warehouse_type, receiverClass, receiverGroup, time. The first null result breaks out with
   * id set, so if deviceType and time are both absent the message names deviceType. A view found
   * under one of these ids but not a TextView throws a ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static AdapterWareHouseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deviceBrand;
      TextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.intactEvaluation;
      TextView intactEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (intactEvaluation == null) {
        break missingId;
      }

      id = R.id.out_warehouse_type;
      TextView outWarehouseType = ViewBindings.findChildViewById(rootView, id);
      if (outWarehouseType == null) {
        break missingId;
      }

      id = R.id.receiverClass;
      TextView receiverClass = ViewBindings.findChildViewById(rootView, id);
      if (receiverClass == null) {
        break missingId;
      }

      id = R.id.receiverGroup;
      TextView receiverGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup == null) {
        break missingId;
      }

      // Last check. After it, all eight views are known to be non-null.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a LinearLayout fails
      // here with a ClassCastException, and only after every lookup has passed.
      return new AdapterWareHouseBinding((LinearLayout) rootView, deviceBrand, deviceName,
          deviceType, intactEvaluation, outWarehouseType, receiverClass, receiverGroup, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
