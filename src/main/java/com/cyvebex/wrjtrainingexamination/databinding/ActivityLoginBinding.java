/*
 * Gives typed access to the views of the activity_login layout, so callers don't look each one up
 * again. Callers either inflate the layout through one of the two inflate overloads, both of which
 * end in bind, or pass an already inflated root straight to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Otherwise it
 * passes every view to the private constructor. The object then holds those references in final
 * fields and returns the RelativeLayout root through getRoot.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.RoundCornerImageView;

/**
 * Only bind can create an instance, because the constructor is private. Since bind checks every
 * view first, an instance either has all its fields set to non-null views or is never created.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to RelativeLayout in bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView atUserNo;

  @NonNull
  public final AutoCompleteTextView atUserNoPhone;

  @NonNull
  public final AutoCompleteTextView atUserPassword;

  @NonNull
  public final CheckBox checkIsSavePassword;

  @NonNull
  public final EditText codeEd;

  @NonNull
  public final EditText codeEdPhone;

  /**
   * Declared as the app's RoundCornerImageView, so the view with this id in the layout must be
   * that class; assigning the lookup result to this type in bind throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final RoundCornerImageView getCode;

  @NonNull
  public final Button getCodePhone;

  @NonNull
  public final ImageView imgClearUserPassword;

  @NonNull
  public final LinearLayout isPassLogin;

  @NonNull
  public final View isPassLoginLine;

  @NonNull
  public final TextView isPassLoginTv;

  @NonNull
  public final LinearLayout isPhoneLogin;

  @NonNull
  public final View isPhoneLoginLine;

  @NonNull
  public final TextView isPhoneLoginTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView newUsersRegister;

  @NonNull
  public final CheckBox privacyBtn;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final RelativeLayout rlLoginTop;

  @NonNull
  public final LinearLayout savePas;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final LinearLayout userPassLl;

  @NonNull
  public final LinearLayout userPhoneLl;

  /**
   * Only bind calls this, and only after every argument has been found. Adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView atUserNo, @NonNull AutoCompleteTextView atUserNoPhone,
      @NonNull AutoCompleteTextView atUserPassword, @NonNull CheckBox checkIsSavePassword,
      @NonNull EditText codeEd, @NonNull EditText codeEdPhone,
      @NonNull RoundCornerImageView getCode, @NonNull Button getCodePhone,
      @NonNull ImageView imgClearUserPassword, @NonNull LinearLayout isPassLogin,
      @NonNull View isPassLoginLine, @NonNull TextView isPassLoginTv,
      @NonNull LinearLayout isPhoneLogin, @NonNull View isPhoneLoginLine,
      @NonNull TextView isPhoneLoginTv, @NonNull TextView loginBtn,
      @NonNull TextView newUsersRegister, @NonNull CheckBox privacyBtn, @NonNull TextView privacyTv,
      @NonNull RelativeLayout rlLoginTop, @NonNull LinearLayout savePas,
      @NonNull TextView tvAppVersionName, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvTopTitle, @NonNull LinearLayout userPassLl,
      @NonNull LinearLayout userPhoneLl) {
    this.rootView = rootView;
    this.atUserNo = atUserNo;
    this.atUserNoPhone = atUserNoPhone;
    this.atUserPassword = atUserPassword;
    this.checkIsSavePassword = checkIsSavePassword;
    this.codeEd = codeEd;
    this.codeEdPhone = codeEdPhone;
    this.getCode = getCode;
    this.getCodePhone = getCodePhone;
    this.imgClearUserPassword = imgClearUserPassword;
    this.isPassLogin = isPassLogin;
    this.isPassLoginLine = isPassLoginLine;
    this.isPassLoginTv = isPassLoginTv;
    this.isPhoneLogin = isPhoneLogin;
    this.isPhoneLoginLine = isPhoneLoginLine;
    this.isPhoneLoginTv = isPhoneLoginTv;
    this.loginBtn = loginBtn;
    this.newUsersRegister = newUsersRegister;
    this.privacyBtn = privacyBtn;
    this.privacyTv = privacyTv;
    this.rlLoginTop = rlLoginTop;
    this.savePas = savePas;
    this.tvAppVersionName = tvAppVersionName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTopTitle = tvTopTitle;
    this.userPassLl = userPassLl;
    this.userPhoneLl = userPhoneLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. The addView below does the attaching,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that returned null.
    // Only the first absent view is reported: if both code_ed and login_btn were missing, the
    // message names code_ed because it is checked earlier.
    missingId: {
      id = R.id.at_user_no;
      AutoCompleteTextView atUserNo = ViewBindings.findChildViewById(rootView, id);
      if (atUserNo == null) {
        break missingId;
      }

      id = R.id.at_user_no_phone;
      AutoCompleteTextView atUserNoPhone = ViewBindings.findChildViewById(rootView, id);
      if (atUserNoPhone == null) {
        break missingId;
      }

      id = R.id.at_user_password;
      AutoCompleteTextView atUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (atUserPassword == null) {
        break missingId;
      }

      id = R.id.check_is_save_password;
      CheckBox checkIsSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (checkIsSavePassword == null) {
        break missingId;
      }

      id = R.id.code_ed;
      EditText codeEd = ViewBindings.findChildViewById(rootView, id);
      if (codeEd == null) {
        break missingId;
      }

      id = R.id.code_ed_phone;
      EditText codeEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (codeEdPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      RoundCornerImageView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.get_code_phone;
      Button getCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (getCodePhone == null) {
        break missingId;
      }

      id = R.id.img_clear_user_password;
      ImageView imgClearUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgClearUserPassword == null) {
        break missingId;
      }

      id = R.id.is_pass_login;
      LinearLayout isPassLogin = ViewBindings.findChildViewById(rootView, id);
      if (isPassLogin == null) {
        break missingId;
      }

      id = R.id.is_pass_login_line;
      View isPassLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (isPassLoginLine == null) {
        break missingId;
      }

      id = R.id.is_pass_login_tv;
      TextView isPassLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (isPassLoginTv == null) {
        break missingId;
      }

      id = R.id.is_phone_login;
      LinearLayout isPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (isPhoneLogin == null) {
        break missingId;
      }

      id = R.id.is_phone_login_line;
      View isPhoneLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (isPhoneLoginLine == null) {
        break missingId;
      }

      id = R.id.is_phone_login_tv;
      TextView isPhoneLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (isPhoneLoginTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.new_users_register;
      TextView newUsersRegister = ViewBindings.findChildViewById(rootView, id);
      if (newUsersRegister == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      CheckBox privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.rl_login_top;
      RelativeLayout rlLoginTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginTop == null) {
        break missingId;
      }

      id = R.id.save_pas;
      LinearLayout savePas = ViewBindings.findChildViewById(rootView, id);
      if (savePas == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.user_pass_ll;
      LinearLayout userPassLl = ViewBindings.findChildViewById(rootView, id);
      if (userPassLl == null) {
        break missingId;
      }

      id = R.id.user_phone_ll;
      LinearLayout userPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because neighbouring parameters share types such as
      // AutoCompleteTextView and TextView, and a swap would still compile.
      return new ActivityLoginBinding((RelativeLayout) rootView, atUserNo, atUserNoPhone,
          atUserPassword, checkIsSavePassword, codeEd, codeEdPhone, getCode, getCodePhone,
          imgClearUserPassword, isPassLogin, isPassLoginLine, isPassLoginTv, isPhoneLogin,
          isPhoneLoginLine, isPhoneLoginTv, loginBtn, newUsersRegister, privacyBtn, privacyTv,
          rlLoginTop, savePas, tvAppVersionName, tvForgetPassword, tvTopTitle, userPassLl,
          userPhoneLl);
    }
    // id still holds the failed lookup. getResourceName gives the full name, e.g.
    // com.cyvebex.wrjtrainingexamination:id/at_user_no, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, lets callers rely on the @NonNull result of bind
    // and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
