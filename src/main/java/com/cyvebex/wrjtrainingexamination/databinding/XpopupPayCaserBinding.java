/*
 * Wraps the xpopup_pay_caser layout, whose RelativeLayout root holds a cancel button, an image,
 * status and time text views and a sub_mit text view. Inflating builds the tree and passes it to
 * bind, which finds the five children in a fixed order and constructs the binding only when all
 * are present. Callers read views from the public fields and the root from getRoot.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupPayCaserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView payCaseIv;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView subMit;

  /**
   * Fields are final and set once here, so a binding keeps pointing at the same views for its
   * whole life.
   */
  private XpopupPayCaserBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView payCaseIv, @NonNull TextView payStatusText, @NonNull TextView payTimeTv,
      @NonNull TextView subMit) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.payCaseIv = payCaseIv;
    this.payStatusText = payStatusText;
    this.payTimeTv = payTimeTv;
    this.subMit = subMit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPayCaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPayCaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below when asked.
    View root = inflater.inflate(R.layout.xpopup_pay_caser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPayCaserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: with both pay_time_tv and sub_mit missing, the break happens
      // at pay_time_tv, so only that id is reported.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.pay_case_iv;
      ImageView payCaseIv = ViewBindings.findChildViewById(rootView, id);
      if (payCaseIv == null) {
        break missingId;
      }

      id = R.id.pay_status_text;
      TextView payStatusText = ViewBindings.findChildViewById(rootView, id);
      if (payStatusText == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type fails here.
      return new XpopupPayCaserBinding((RelativeLayout) rootView, cancelBtn, payCaseIv,
          payStatusText, payTimeTv, subMit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
