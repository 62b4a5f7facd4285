/*
 * Binds the views of the xpopup_device_screen layout: a LinearLayout root and nine children,
 * including the Spinners spinnerName and spinnerType, the ImageViews closeIv, downIcon and
 * downIcon1, and TextViews such as enter and resetBtn. inflate builds the tree and passes it to
 * bind. bind finds each child by id and creates the object only when all nine exist; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 筛选类别
 */
public final class XpopupDeviceScreenBinding implements ViewBinding {
  /**
   * The same object bind received, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field comes from the id of the same name in snake case, such as downIcon1 from
   * R.id.down_icon1 and snTv from R.id.sn_tv.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon1;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final Spinner spinnerName;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private XpopupDeviceScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView downIcon, @NonNull ImageView downIcon1, @NonNull TextView enter,
      @NonNull TextView nameTv, @NonNull TextView resetBtn, @NonNull TextView snTv,
      @NonNull Spinner spinnerName, @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.downIcon = downIcon;
    this.downIcon1 = downIcon1;
    this.enter = enter;
    this.nameTv = nameTv;
    this.resetBtn = resetBtn;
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
   * Inflates without a parent; the returned root is not added to any container.
   */
  @NonNull
  public static XpopupDeviceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDeviceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout's own root instead of parent; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.xpopup_device_screen, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDeviceScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order sets the reported id: if close_iv is missing, nothing after it is checked.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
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

      // The cast requires a LinearLayout root and runs only after all nine children were found.
      return new XpopupDeviceScreenBinding((LinearLayout) rootView, closeIv, downIcon, downIcon1,
          enter, nameTv, resetBtn, snTv, spinnerName, spinnerType);
    }
    // Converts the id of the failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
