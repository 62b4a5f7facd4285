/*
 * Gives the account login screen typed references to its sixteen required child views: the phone
 * and password inputs, the privacy check box and text, several tappable text and image views, a
 * toolbar title and a frame container. The inflate overloads create the layout and pass its root
 * to bind. bind finds each child by ID in a fixed order, then builds the object through the
 * private constructor. A single absent ID stops binding with an exception, so a returned instance
 * always has every field filled.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityAccountLoginLayoutBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot and typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The btn-prefixed fields are AppCompatTextView or AppCompatImageView, not Button, so the layout
   * must use those classes or subclasses at these IDs.
   */
  @NonNull
  public final AppCompatTextView btnAccountLogin;

  @NonNull
  public final AppCompatTextView btnCancelLogin;

  @NonNull
  public final AppCompatImageView btnCleanPassword;

  @NonNull
  public final AppCompatTextView btnForgetPassword;

  @NonNull
  public final AppCompatImageView btnPasswordEye;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final AppCompatTextView changePhoneNoLogin;

  @NonNull
  public final TextView deviceLine;

  /**
   * Both inputs are AutoCompleteTextView, which extends EditText, so their text is read through
   * getText. They show suggestions only if an adapter is set on them.
   */
  @NonNull
  public final AutoCompleteTextView etPassword;

  @NonNull
  public final AutoCompleteTextView etPhoneNo;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * Holds a text view even though its name starts with iv.
   */
  @NonNull
  public final AppCompatTextView ivAppName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvToolbar;

  /**
   * bind only checks that this container exists and does not look at its children.
   */
  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityAccountLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView btnAccountLogin,
      @NonNull AppCompatTextView btnCancelLogin, @NonNull AppCompatImageView btnCleanPassword,
      @NonNull AppCompatTextView btnForgetPassword, @NonNull AppCompatImageView btnPasswordEye,
      @NonNull CheckBox cbPrivacy, @NonNull AppCompatTextView changePhoneNoLogin,
      @NonNull TextView deviceLine, @NonNull AutoCompleteTextView etPassword,
      @NonNull AutoCompleteTextView etPhoneNo, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatTextView ivAppName, @NonNull TextView tvPrivacy,
      @NonNull AppCompatTextView tvToolbar, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnAccountLogin = btnAccountLogin;
    this.btnCancelLogin = btnCancelLogin;
    this.btnCleanPassword = btnCleanPassword;
    this.btnForgetPassword = btnForgetPassword;
    this.btnPasswordEye = btnPasswordEye;
    this.cbPrivacy = cbPrivacy;
    this.changePhoneNoLogin = changePhoneNoLogin;
    this.deviceLine = deviceLine;
    this.etPassword = etPassword;
    this.etPhoneNo = etPhoneNo;
    this.ivAppIcon = ivAppIcon;
    this.ivAppName = ivAppName;
    this.tvPrivacy = tvPrivacy;
    this.tvToolbar = tvToolbar;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so bind gets the layout's root rather than
    // the parent. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.activity_account_login_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id holding the ID that failed, skipping the return and
    // reaching the throw below. For example, if et_phone_no is absent after the first ten lookups
    // succeed, the error names et_phone_no, and later IDs are never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_account_login;
      AppCompatTextView btnAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountLogin == null) {
        break missingId;
      }

      id = R.id.btn_cancel_login;
      AppCompatTextView btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_clean_password;
      AppCompatImageView btnCleanPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanPassword == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      AppCompatTextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_password_eye;
      AppCompatImageView btnPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordEye == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.change_phone_no_login;
      AppCompatTextView changePhoneNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNoLogin == null) {
        break missingId;
      }

      id = R.id.device_line;
      TextView deviceLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine == null) {
        break missingId;
      }

      id = R.id.et_password;
      AutoCompleteTextView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      AutoCompleteTextView etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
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

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_layout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw a ClassCastException.
      return new ActivityAccountLoginLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          btnAccountLogin, btnCancelLogin, btnCleanPassword, btnForgetPassword, btnPasswordEye,
          cbPrivacy, changePhoneNoLogin, deviceLine, etPassword, etPhoneNo, ivAppIcon, ivAppName,
          tvPrivacy, tvToolbar, webViewLayout);
    }
    // Resolves the failed numeric ID to its package:id/entry resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
