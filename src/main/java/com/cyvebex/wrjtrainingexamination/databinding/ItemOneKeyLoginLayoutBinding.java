/*
 * Wraps the item_one_key_login_layout layout, whose root is a ConstraintLayout, and exposes seven
 * children as final fields: five AppCompatTextView, one plain TextView and one AppCompatImageView.
 * Callers get an instance from either inflate overload, both of which finish in bind, or from bind
 * on a view they already hold. bind resolves the children in a fixed order and either returns a
 * binding with every field set or throws.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemOneKeyLoginLayoutBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; getRoot is its only
   * accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelLogin;

  @NonNull
  public final AppCompatTextView btnOtherPhoneLogin;

  @NonNull
  public final AppCompatTextView changeAccountLogin;

  @NonNull
  public final TextView deviceLine;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatTextView ivAppName;

  @NonNull
  public final AppCompatTextView tvToolbar;

  private ItemOneKeyLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancelLogin, @NonNull AppCompatTextView btnOtherPhoneLogin,
      @NonNull AppCompatTextView changeAccountLogin, @NonNull TextView deviceLine,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatTextView ivAppName,
      @NonNull AppCompatTextView tvToolbar) {
    this.rootView = rootView;
    this.btnCancelLogin = btnCancelLogin;
    this.btnOtherPhoneLogin = btnOtherPhoneLogin;
    this.changeAccountLogin = changeAccountLogin;
    this.deviceLine = deviceLine;
    this.ivAppIcon = ivAppIcon;
    this.ivAppName = ivAppName;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams are generated and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching LayoutParams. Attaching is done separately
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_one_key_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyLoginLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel_login;
      // findChildViewById is generic, so a view found under this ID but of another class fails the
      // implicit cast with ClassCastException rather than taking the break path.
      AppCompatTextView btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_phone_login;
      AppCompatTextView btnOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPhoneLogin == null) {
        break missingId;
      }

      id = R.id.change_account_login;
      AppCompatTextView changeAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountLogin == null) {
        break missingId;
      }

      id = R.id.device_line;
      TextView deviceLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine == null) {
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

      id = R.id.tv_toolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven children were found, so a wrong
      // root type surfaces as ClassCastException, not as a missing-ID error.
      return new ItemOneKeyLoginLayoutBinding((ConstraintLayout) rootView, btnCancelLogin,
          btnOtherPhoneLogin, changeAccountLogin, deviceLine, ivAppIcon, ivAppName, tvToolbar);
    }
    // id still holds the last ID tried, which is the one that came back null. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
