/*
 * Binds the forgot-password layout, whose root is a ConstraintLayout, exposing fifteen child
 * views. These are four AutoCompleteTextViews, five AppCompatImageViews, four AppCompatTextViews,
 * a Button and a RelativeLayout. inflate builds the tree from R.layout.activity_forget_password
 * and passes it to bind. bind looks up all fifteen ids in a fixed order, breaking out at the first
 * null and throwing NullPointerException with that id's resource name. The private constructor
 * runs only once every view is found, and all fields are final, so an instance stays tied to the
 * one view tree it was bound to.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCleanConfirmPassword;

  @NonNull
  public final AppCompatImageView btnCleanNewPassword;

  /**
   * Typed as AppCompatTextView, not Button, so callers get TextView methods only.
   */
  @NonNull
  public final AppCompatTextView btnConfirmForget;

  @NonNull
  public final AppCompatImageView btnConfirmPasswordEye;

  @NonNull
  public final AppCompatImageView btnNewPasswordEye;

  /**
   * Unlike the other btn fields, this one is a plain android.widget.Button.
   */
  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final AutoCompleteTextView etConfirmPassword;

  @NonNull
  public final AutoCompleteTextView etNewPassword;

  @NonNull
  public final AutoCompleteTextView etPhoneNo;

  @NonNull
  public final AutoCompleteTextView etVerificationCode;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * Typed as AppCompatTextView although the name starts with iv; the lookup below must match this
   * type.
   */
  @NonNull
  public final AppCompatTextView ivAppName;

  @NonNull
  public final AppCompatTextView tvPasswordDesc;

  @NonNull
  public final AppCompatTextView tvToolbar;

  /**
   * bind requires only that a RelativeLayout with this id exist somewhere below the root, not
   * where it sits.
   */
  @NonNull
  public final RelativeLayout verificationCodeLayout;

  /**
   * Private; the only caller is bind, after all fifteen lookups have succeeded, so no argument
   * reaching it is null.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCleanConfirmPassword,
      @NonNull AppCompatImageView btnCleanNewPassword,
      @NonNull AppCompatTextView btnConfirmForget,
      @NonNull AppCompatImageView btnConfirmPasswordEye,
      @NonNull AppCompatImageView btnNewPasswordEye, @NonNull Button btnVerificationCode,
      @NonNull AutoCompleteTextView etConfirmPassword,
      @NonNull AutoCompleteTextView etNewPassword, @NonNull AutoCompleteTextView etPhoneNo,
      @NonNull AutoCompleteTextView etVerificationCode,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatTextView ivAppName,
      @NonNull AppCompatTextView tvPasswordDesc, @NonNull AppCompatTextView tvToolbar,
      @NonNull RelativeLayout verificationCodeLayout) {
    this.rootView = rootView;
    this.btnCleanConfirmPassword = btnCleanConfirmPassword;
    this.btnCleanNewPassword = btnCleanNewPassword;
    this.btnConfirmForget = btnConfirmForget;
    this.btnConfirmPasswordEye = btnConfirmPasswordEye;
    this.btnNewPasswordEye = btnNewPasswordEye;
    this.btnVerificationCode = btnVerificationCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPhoneNo = etPhoneNo;
    this.etVerificationCode = etVerificationCode;
    this.ivAppIcon = ivAppIcon;
    this.ivAppName = ivAppName;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvToolbar = tvToolbar;
    this.verificationCodeLayout = verificationCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the parent only supplies layout params, and the explicit
    // addView attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by id name, and id always holds the last id tried, so on a break
    // the thrown message names that view. If et_new_password were absent, the first seven views
    // would be found and the exception would name et_new_password.
    missingId: {
      id = R.id.btn_clean_confirm_password;
      AppCompatImageView btnCleanConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanConfirmPassword == null) {
        break missingId;
      }

      id = R.id.btn_clean_new_password;
      AppCompatImageView btnCleanNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanNewPassword == null) {
        break missingId;
      }

      id = R.id.btn_confirm_forget;
      AppCompatTextView btnConfirmForget = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmForget == null) {
        break missingId;
      }

      id = R.id.btn_confirm_password_eye;
      AppCompatImageView btnConfirmPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPasswordEye == null) {
        break missingId;
      }

      id = R.id.btn_new_password_eye;
      AppCompatImageView btnNewPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPasswordEye == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      // findChildViewById returns the generic view type, so a view with this id that is not a
      // Button fails with ClassCastException here rather than at use.
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      AutoCompleteTextView etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      AutoCompleteTextView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      AutoCompleteTextView etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AutoCompleteTextView etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      AppCompatTextView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      AppCompatTextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.verification_code_layout;
      RelativeLayout verificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type; a layout with another
      // root type fails at this cast.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView,
          btnCleanConfirmPassword, btnCleanNewPassword, btnConfirmForget, btnConfirmPasswordEye,
          btnNewPasswordEye, btnVerificationCode, etConfirmPassword, etNewPassword, etPhoneNo,
          etVerificationCode, ivAppIcon, ivAppName, tvPasswordDesc, tvToolbar,
          verificationCodeLayout);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
