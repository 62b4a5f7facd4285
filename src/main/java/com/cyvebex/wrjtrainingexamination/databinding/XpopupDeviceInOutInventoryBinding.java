/*
 * Gives typed access to the views of the xpopup_device_in_out_inventory layout: a LinearLayout
 * root and ten child views, among them two Spinners and the LinearLayouts receiveClassLl and
 * receiveGroupLl. Both inflate methods end in bind, which looks up each child by id and constructs
 * the object only when all ten are found, so every public field is non-null and fixed for the
 * object's life. A missing child makes bind throw a NullPointerException naming the first absent
 * id in lookup order.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 入出库盘库
 */
public final class XpopupDeviceInOutInventoryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields map to ids by camel-casing them, for example markCancelTv from
   * R.id.mark_cancel_tv and spinnerReceiveGroupTv from R.id.spinner_receive_group_tv.
   */
  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final LinearLayout receiveClassLl;

  @NonNull
  public final LinearLayout receiveGroupLl;

  @NonNull
  public final Spinner spinnerReceiveClass;

  @NonNull
  public final Spinner spinnerReceiveGroup;

  @NonNull
  public final TextView spinnerReceiveGroupTv;

  @NonNull
  public final TextView titleType;

  /**
   * xing211 and xing212 are required like every other field, looked up under R.id.xing211 and
   * R.id.xing212 with no renaming.
   */
  @NonNull
  public final TextView xing211;

  @NonNull
  public final TextView xing212;

  /**
   * Only bind calls this private constructor, after its ten lookups all returned non-null.
   */
  private XpopupDeviceInOutInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView markCancelTv, @NonNull TextView markConfirmTv,
      @NonNull LinearLayout receiveClassLl, @NonNull LinearLayout receiveGroupLl,
      @NonNull Spinner spinnerReceiveClass, @NonNull Spinner spinnerReceiveGroup,
      @NonNull TextView spinnerReceiveGroupTv, @NonNull TextView titleType, @NonNull TextView xing211,
      @NonNull TextView xing212) {
    this.rootView = rootView;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.receiveClassLl = receiveClassLl;
    this.receiveGroupLl = receiveGroupLl;
    this.spinnerReceiveClass = spinnerReceiveClass;
    this.spinnerReceiveGroup = spinnerReceiveGroup;
    this.spinnerReceiveGroupTv = spinnerReceiveGroupTv;
    this.titleType = titleType;
    this.xing211 = xing211;
    this.xing212 = xing212;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached for the caller to add.
   */
  @NonNull
  public static XpopupDeviceInOutInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDeviceInOutInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the new root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.xpopup_device_in_out_inventory, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDeviceInOutInventoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // A lookup runs only if every one before it succeeded, so with mark_confirm_tv and xing212
      // both absent the message names mark_confirm_tv.
      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      id = R.id.receive_class_ll;
      LinearLayout receiveClassLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveClassLl == null) {
        break missingId;
      }

      id = R.id.receive_group_ll;
      LinearLayout receiveGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveGroupLl == null) {
        break missingId;
      }

      id = R.id.spinner_receive_class;
      Spinner spinnerReceiveClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceiveClass == null) {
        break missingId;
      }

      id = R.id.spinner_receive_group;
      Spinner spinnerReceiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceiveGroup == null) {
        break missingId;
      }

      id = R.id.spinner_receive_group_tv;
      TextView spinnerReceiveGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceiveGroupTv == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.xing211;
      TextView xing211 = ViewBindings.findChildViewById(rootView, id);
      if (xing211 == null) {
        break missingId;
      }

      id = R.id.xing212;
      TextView xing212 = ViewBindings.findChildViewById(rootView, id);
      if (xing212 == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new XpopupDeviceInOutInventoryBinding((LinearLayout) rootView, markCancelTv,
          markConfirmTv, receiveClassLl, receiveGroupLl, spinnerReceiveClass, spinnerReceiveGroup,
          spinnerReceiveGroupTv, titleType, xing211, xing212);
    }
    // id is the value set just before the failing lookup, so getResourceName names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
