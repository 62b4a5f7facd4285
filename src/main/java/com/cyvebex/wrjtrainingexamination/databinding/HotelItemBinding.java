/*
 * Binds the hotel_item layout, a LinearLayout root with three text views, into one object. The
 * inflate overloads produce the view tree and hand it to bind. bind checks the children in the
 * order address, name, phone and builds the instance only if all of them exist. The private
 * constructor only stores the references it is given.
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

public final class HotelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPhone;

  private HotelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hotelAddress,
      @NonNull TextView hotelName, @NonNull TextView hotelPhone) {
    this.rootView = rootView;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
    this.hotelPhone = hotelPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here, and attachment happens explicitly
    // afterwards, so the same bind call serves both cases.
    View root = inflater.inflate(R.layout.hotel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // When a lookup returns null, the break carries the current value of id to the error path
    // below; e.g. a layout without hotel_phone passes the first two checks and is reported as
    // missing hotel_phone.
    missingId: {
      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_phone;
      TextView hotelPhone = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhone == null) {
        break missingId;
      }

      // All three children are non-null at this point; the root must be a LinearLayout or this
      // cast throws.
      return new HotelItemBinding((LinearLayout) rootView, hotelAddress, hotelName, hotelPhone);
    }
    // Builds a readable name from the failing id so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
