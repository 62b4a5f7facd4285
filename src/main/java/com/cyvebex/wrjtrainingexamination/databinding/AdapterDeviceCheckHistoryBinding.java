/*
 * Gives typed access to the five TextViews of the adapter_device_check_history layout, rooted in a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind, which finds
 * each view by id and either builds the instance or throws naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Several ids here (checkName, checkTime, deviceName, intactEvaluation) also appear in
 * adapter_device_check; each bind searches only under its own root, so the two layouts do not
 * interfere.
 */
public final class AdapterDeviceCheckHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final TextView checkReportName;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView intactEvaluation;

  /**
   * All five views share the TextView type, so the argument order must match bind's call exactly.
   */
  private AdapterDeviceCheckHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkName, @NonNull TextView checkReportName, @NonNull TextView checkTime,
      @NonNull TextView deviceName, @NonNull TextView intactEvaluation) {
    this.rootView = rootView;
    this.checkName = checkName;
    this.checkReportName = checkReportName;
    this.checkTime = checkTime;
    this.deviceName = deviceName;
    this.intactEvaluation = intactEvaluation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it below.
    View root = inflater.inflate(R.layout.adapter_device_check_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceCheckHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup; for example, a missing checkTime ends here with id
    // equal to R.id.checkTime, and deviceName is not searched for.
    missingId: {
      id = R.id.checkName;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.checkReportName;
      TextView checkReportName = ViewBindings.findChildViewById(rootView, id);
      if (checkReportName == null) {
        break missingId;
      }

      id = R.id.checkTime;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.intactEvaluation;
      TextView intactEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (intactEvaluation == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, even after all five views were found.
      return new AdapterDeviceCheckHistoryBinding((RelativeLayout) rootView, checkName,
          checkReportName, checkTime, deviceName, intactEvaluation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the message, built from the full resource name, tells which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
