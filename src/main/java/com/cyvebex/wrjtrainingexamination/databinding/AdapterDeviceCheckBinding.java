/*
 * Gives typed access to the child views of the adapter_device_check layout, rooted in a
 * RelativeLayout. Either inflate overload inflates the layout and passes its root to bind, which
 * resolves ten children by id in a fixed order and builds the instance only when all are present.
 * The first absent one ends the lookups with an exception naming it. Fields are final, so each
 * instance stays bound to a single tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterDeviceCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, unlike the other fields, which are TextViews apart from the Button
   * historyListBtn.
   */
  @NonNull
  public final LinearLayout charEnterLl;

  /**
   * Typed as a TextView despite its name; bind assigns the check_btn view to that type, so it must
   * be a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView deviceBrand;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceSerial;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final Button historyListBtn;

  @NonNull
  public final TextView intactEvaluation;

  /**
   * Private; bind calls it once every lookup has succeeded. Eight arguments share the TextView
   * type, so their order must match bind's call or text lands in the wrong views.
   */
  private AdapterDeviceCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout charEnterLl, @NonNull TextView checkBtn, @NonNull TextView checkName,
      @NonNull TextView checkTime, @NonNull TextView deviceBrand, @NonNull TextView deviceName,
      @NonNull TextView deviceSerial, @NonNull TextView deviceType, @NonNull Button historyListBtn,
      @NonNull TextView intactEvaluation) {
    this.rootView = rootView;
    this.charEnterLl = charEnterLl;
    this.checkBtn = checkBtn;
    this.checkName = checkName;
    this.checkTime = checkTime;
    this.deviceBrand = deviceBrand;
    this.deviceName = deviceName;
    this.deviceSerial = deviceSerial;
    this.deviceType = deviceType;
    this.historyListBtn = historyListBtn;
    this.intactEvaluation = intactEvaluation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps parent's layout params
    // while letting bind run on the same root in both cases.
    View root = inflater.inflate(R.layout.adapter_device_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceCheckBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any lookup skips the return and leaves id holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.char_enter_ll;
      LinearLayout charEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (charEnterLl == null) {
        break missingId;
      }

      id = R.id.check_btn;
      TextView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.checkName;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.checkTime;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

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

      id = R.id.deviceSerial;
      TextView deviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerial == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      // Example: if all eight views before this are found and history_list_btn is absent, the
      // break leaves id at R.id.history_list_btn and intactEvaluation is never searched for.
      id = R.id.history_list_btn;
      Button historyListBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyListBtn == null) {
        break missingId;
      }

      id = R.id.intactEvaluation;
      TextView intactEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (intactEvaluation == null) {
        break missingId;
      }

      // Reached only with every child found; the cast needs a RelativeLayout root or throws
      // ClassCastException.
      return new AdapterDeviceCheckBinding((RelativeLayout) rootView, charEnterLl, checkBtn,
          checkName, checkTime, deviceBrand, deviceName, deviceSerial, deviceType, historyListBtn,
          intactEvaluation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
