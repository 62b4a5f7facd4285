/*
 * Binds the six views of the item_review_detail_device layout, whose root is a CardView, to typed
 * fields for one device entry. inflate creates the layout, attaches it only on request and passes
 * the root to bind. bind looks up each id in a fixed order and throws naming the first one
 * missing. The constructor is private and reached only from bind, so every field of a returned
 * binding is non-null.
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

public final class ItemReviewDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView deviceBrand;

  @NonNull
  public final AppCompatTextView deviceIntactEvaluation;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceSerial;

  @NonNull
  public final AppCompatTextView deviceType;

  /**
   * Typed as a plain View, so any view class with the divider_line id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  private ItemReviewDetailDeviceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView deviceBrand, @NonNull AppCompatTextView deviceIntactEvaluation,
      @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView deviceSerial,
      @NonNull AppCompatTextView deviceType, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.deviceBrand = deviceBrand;
    this.deviceIntactEvaluation = deviceIntactEvaluation;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceType = deviceType;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_review_detail_device, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewDetailDeviceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each check breaks out at the first null, leaving id at that view. For example, if
    // device_name and device_type are both absent, only device_name is reported, since it is
    // looked up first.
    missingId: {
      id = R.id.device_brand;
      AppCompatTextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      id = R.id.device_intact_evaluation;
      AppCompatTextView deviceIntactEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (deviceIntactEvaluation == null) {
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

      // Reached only after all six lookups succeed; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemReviewDetailDeviceBinding((CardView) rootView, deviceBrand,
          deviceIntactEvaluation, deviceName, deviceSerial, deviceType, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout that lacks a view fails at bind time instead
    // of handing out a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
