/*
 * Holds typed references to the views of the adapter_bank_item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * finds each required child by id and calls the private constructor only after all of them are
 * found, so every instance has all eight fields set and none is null. Callers get the whole row
 * through getRoot.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned once.
 */
public final class AdapterBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankInfo;

  @NonNull
  public final LinearLayout bankInfoLl;

  @NonNull
  public final TextView bankInfoTitle;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankNameLl;

  @NonNull
  public final TextView bankNameTitle;

  @NonNull
  public final ImageView bankSelectBtn;

  /**
   * Not a child view: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainRel;

  private AdapterBankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankInfo,
      @NonNull LinearLayout bankInfoLl, @NonNull TextView bankInfoTitle, @NonNull TextView bankName,
      @NonNull LinearLayout bankNameLl, @NonNull TextView bankNameTitle,
      @NonNull ImageView bankSelectBtn, @NonNull RelativeLayout mainRel) {
    this.rootView = rootView;
    this.bankInfo = bankInfo;
    this.bankInfoLl = bankInfoLl;
    this.bankInfoTitle = bankInfoTitle;
    this.bankName = bankName;
    this.bankNameLl = bankNameLl;
    this.bankNameTitle = bankNameTitle;
    this.bankSelectBtn = bankSelectBtn;
    this.mainRel = mainRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always false here and done by addView below, so the root is never added twice. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; a missing one jumps to the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the first missing child. For
    // example, with bank_name and bank_select_btn both absent, the loop stops at bank_name and the
    // message reports bank_name.
    missingId: {
      id = R.id.bank_info;
      // The search runs below rootView. A view with this id that is not a TextView fails with
      // ClassCastException at this assignment instead of taking the null path.
      TextView bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.bank_info_ll;
      LinearLayout bankInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoLl == null) {
        break missingId;
      }

      id = R.id.bank_info_title;
      TextView bankInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoTitle == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_ll;
      LinearLayout bankNameLl = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLl == null) {
        break missingId;
      }

      id = R.id.bank_name_title;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.bank_select_btn;
      ImageView bankSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has already succeeded.
      RelativeLayout mainRel = (RelativeLayout) rootView;

      return new AdapterBankItemBinding((RelativeLayout) rootView, bankInfo, bankInfoLl,
          bankInfoTitle, bankName, bankNameLl, bankNameTitle, bankSelectBtn, mainRel);
    }
    // getResourceName turns the failed int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
