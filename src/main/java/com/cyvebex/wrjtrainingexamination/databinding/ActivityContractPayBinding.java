/*
 * Turns the activity_contract_pay layout into typed view references. inflate builds the view tree,
 * and bind looks up each required child by id and passes them to the private constructor. The
 * constructor stores each view in a public final field. Callers use getRoot for the top
 * RelativeLayout and read the fields directly. Nothing is reassigned after construction, so one
 * instance describes one inflated tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * A constructed instance has every field non-null, because bind only calls the constructor after
 * all of its lookups have succeeded.
 */
public final class ActivityContractPayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it is given, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTips;

  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView contractNameTv;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final ImageView payIc;

  @NonNull
  public final ImageView payIcBank;

  @NonNull
  public final TextView payMit;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payNameBank;

  @NonNull
  public final ImageView payWxBtn;

  @NonNull
  public final TextView priceTv;

  /**
   * Only the RecyclerView is stored here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout wxRel;

  private ActivityContractPayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backTips, @NonNull RelativeLayout bankRel,
      @NonNull TextView contractNameTv, @NonNull TextView deadlineTv, @NonNull ImageView payIc,
      @NonNull ImageView payIcBank, @NonNull TextView payMit, @NonNull TextView payName,
      @NonNull TextView payNameBank, @NonNull ImageView payWxBtn, @NonNull TextView priceTv,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout wxRel) {
    this.rootView = rootView;
    this.backTips = backTips;
    this.bankRel = bankRel;
    this.contractNameTv = contractNameTv;
    this.deadlineTv = deadlineTv;
    this.payIc = payIc;
    this.payIcBank = payIcBank;
    this.payMit = payMit;
    this.payName = payName;
    this.payNameBank = payNameBank;
    this.payWxBtn = payWxBtn;
    this.priceTv = priceTv;
    this.recycler = recycler;
    this.wxRel = wxRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only supplies LayoutParams; attaching happens in the addView
    // below. A true flag with a null parent therefore reaches parent.addView on null.
    View root = inflater.inflate(R.layout.activity_contract_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityContractPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding that
    // view's id. Checks run in a fixed order: if both back_tips and wx_rel are absent, the error
    // names back_tips.
    missingId: {
      id = R.id.back_tips;
      TextView backTips = ViewBindings.findChildViewById(rootView, id);
      if (backTips == null) {
        break missingId;
      }

      id = R.id.bank_rel;
      RelativeLayout bankRel = ViewBindings.findChildViewById(rootView, id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.contractName_tv;
      TextView contractNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contractNameTv == null) {
        break missingId;
      }

      id = R.id.deadline_tv;
      TextView deadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTv == null) {
        break missingId;
      }

      id = R.id.pay_ic;
      ImageView payIc = ViewBindings.findChildViewById(rootView, id);
      if (payIc == null) {
        break missingId;
      }

      id = R.id.pay_ic_bank;
      ImageView payIcBank = ViewBindings.findChildViewById(rootView, id);
      if (payIcBank == null) {
        break missingId;
      }

      id = R.id.pay_mit;
      TextView payMit = ViewBindings.findChildViewById(rootView, id);
      if (payMit == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_name_bank;
      TextView payNameBank = ViewBindings.findChildViewById(rootView, id);
      if (payNameBank == null) {
        break missingId;
      }

      id = R.id.pay_wx_btn;
      ImageView payWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (payWxBtn == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.wx_rel;
      RelativeLayout wxRel = ViewBindings.findChildViewById(rootView, id);
      if (wxRel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityContractPayBinding((RelativeLayout) rootView, backTips, bankRel,
          contractNameTv, deadlineTv, payIc, payIcBank, payMit, payName, payNameBank, payWxBtn,
          priceTv, recycler, wxRel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
