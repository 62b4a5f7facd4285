/*
 * Binds the views of the xpopup_device_screen_check layout: a LinearLayout root and ten children,
 * including the EditText deviceSlEd and the TextView deviceSl, alongside ids named like those of
 * xpopup_device_screen, such as close_iv, spinner_name and spinner_type. Instances are created
 * only by bind, called directly or through inflate. bind finds all ten children by id before
 * constructing, so the public fields are non-null and never reassigned. The first absent id stops
 * it with a NullPointerException that names that resource.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 设备清查筛选
 */
public final class XpopupDeviceScreenCheckBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView deviceSl;

  /**
   * deviceSlEd is the only EditText here; its name comes from R.id.device_sl_ed, just as the other
   * fields come from their snake-case ids.
   */
  @NonNull
  public final EditText deviceSlEd;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon1;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final Spinner spinnerName;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Private; bind calls it only after all ten lookups returned non-null.
   */
  private XpopupDeviceScreenCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView deviceSl, @NonNull EditText deviceSlEd,
      @NonNull ImageView downIcon, @NonNull ImageView downIcon1, @NonNull TextView enter,
      @NonNull TextView nameTv, @NonNull TextView snTv, @NonNull Spinner spinnerName,
      @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deviceSl = deviceSl;
    this.deviceSlEd = deviceSlEd;
    this.downIcon = downIcon;
    this.downIcon1 = downIcon1;
    this.enter = enter;
    this.nameTv = nameTv;
    this.snTv = snTv;
    this.spinnerName = spinnerName;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static XpopupDeviceScreenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDeviceScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind expects; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.xpopup_device_screen_check, parent, false);
    // parent must not be null when attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDeviceScreenCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides the reported id: with both device_sl_ed and spinner_type missing,
      // bind stops at device_sl_ed.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.device_sl;
      TextView deviceSl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSl == null) {
        break missingId;
      }

      id = R.id.device_sl_ed;
      EditText deviceSlEd = ViewBindings.findChildViewById(rootView, id);
      if (deviceSlEd == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.down_icon1;
      ImageView downIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (downIcon1 == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sn_tv;
      TextView snTv = ViewBindings.findChildViewById(rootView, id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.spinner_name;
      Spinner spinnerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerName == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // Runs only after every child was found; the cast fails if the root is not a LinearLayout.
      return new XpopupDeviceScreenCheckBinding((LinearLayout) rootView, closeIv, deviceSl,
          deviceSlEd, downIcon, downIcon1, enter, nameTv, snTv, spinnerName, spinnerType);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
