/*
 * Gives typed access to the views of the xpopup_device_check_detail layout: a RelativeLayout root
 * plus nineteen child views held in final public fields. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or hand an existing tree to bind
 * directly. bind looks up each child by id and builds the object only once every lookup succeeds,
 * so an instance never holds a null view. The first child not found ends binding with a
 * NullPointerException that names its resource, and getRoot returns the root for placing in a
 * window or parent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 设备清查明细
 */
public final class XpopupDeviceCheckDetailBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from the child whose id matches its name in
   * camel case, for example btnLl from R.id.btn_ll and checkTimeTv from R.id.check_time_tv.
   */
  @NonNull
  public final TextView appearanceVal;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView checkDesc;

  @NonNull
  public final TextView checkReportName;

  @NonNull
  public final TextView checkTimeTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView function;

  @NonNull
  public final TextView intactEvaluation;

  /**
   * iv1 through iv5 are five separate required lookups, so binding fails if the layout drops any
   * one of them, not only when all are gone.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final HorizontalScrollView ivSc;

  @NonNull
  public final TextView nullDesc;

  @NonNull
  public final TextView nullPic;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView title;

  private XpopupDeviceCheckDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appearanceVal, @NonNull LinearLayout btnLl, @NonNull Button cancelBtn,
      @NonNull TextView checkDesc, @NonNull TextView checkReportName, @NonNull TextView checkTimeTv,
      @NonNull ImageView closeIv, @NonNull TextView function, @NonNull TextView intactEvaluation,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull HorizontalScrollView ivSc, @NonNull TextView nullDesc,
      @NonNull TextView nullPic, @NonNull TextView subMit, @NonNull TextView title) {
    this.rootView = rootView;
    this.appearanceVal = appearanceVal;
    this.btnLl = btnLl;
    this.cancelBtn = cancelBtn;
    this.checkDesc = checkDesc;
    this.checkReportName = checkReportName;
    this.checkTimeTv = checkTimeTv;
    this.closeIv = closeIv;
    this.function = function;
    this.intactEvaluation = intactEvaluation;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivSc = ivSc;
    this.nullDesc = nullDesc;
    this.nullPic = nullPic;
    this.subMit = subMit;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static XpopupDeviceCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDeviceCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is left false because with true LayoutInflater returns the parent rather than the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.xpopup_device_check_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDeviceCheckDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports: if checkDesc and title are
      // both absent, the block breaks at checkDesc and title is never tried.
      id = R.id.appearanceVal;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, which is what the null checks rely on.
      TextView appearanceVal = ViewBindings.findChildViewById(rootView, id);
      if (appearanceVal == null) {
        break missingId;
      }

      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkDesc;
      TextView checkDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkDesc == null) {
        break missingId;
      }

      id = R.id.checkReportName;
      TextView checkReportName = ViewBindings.findChildViewById(rootView, id);
      if (checkReportName == null) {
        break missingId;
      }

      id = R.id.check_time_tv;
      TextView checkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.intactEvaluation;
      TextView intactEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (intactEvaluation == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      HorizontalScrollView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.null_desc;
      TextView nullDesc = ViewBindings.findChildViewById(rootView, id);
      if (nullDesc == null) {
        break missingId;
      }

      id = R.id.null_pic;
      TextView nullPic = ViewBindings.findChildViewById(rootView, id);
      if (nullPic == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only after every child was
      // found.
      return new XpopupDeviceCheckDetailBinding((RelativeLayout) rootView, appearanceVal, btnLl,
          cancelBtn, checkDesc, checkReportName, checkTimeTv, closeIv, function, intactEvaluation,
          iv1, iv2, iv3, iv4, iv5, ivSc, nullDesc, nullPic, subMit, title);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the package:type/name form, so a missing cancel_btn gives a message ending in id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
