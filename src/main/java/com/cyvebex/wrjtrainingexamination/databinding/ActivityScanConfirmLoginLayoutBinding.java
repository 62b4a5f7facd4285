/*
 * Binds the activity_scan_confirm_login_layout layout, whose root is a ConstraintLayout, to five
 * typed children: the text views btn_cancel_login and btn_confirm_login, a Guideline, an
 * AppCompatImageView and an AppCompatTextView. inflate builds the tree and forwards the root to
 * bind. bind looks the five ids up in a fixed order. It either returns a binding whose fields are
 * all non-null or throws NullPointerException naming the first id that is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityScanConfirmLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelLogin;

  @NonNull
  public final AppCompatTextView btnConfirmLogin;

  /**
   * A Guideline is a view too, so it is found and checked like the others; if the layout lacks
   * gl_032, bind fails even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline gl032;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * Holds an AppCompatTextView, not an image view, so only text-view methods apply to it.
   */
  @NonNull
  public final AppCompatTextView ivAppName;

  private ActivityScanConfirmLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancelLogin, @NonNull AppCompatTextView btnConfirmLogin,
      @NonNull Guideline gl032, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatTextView ivAppName) {
    this.rootView = rootView;
    this.btnCancelLogin = btnCancelLogin;
    this.btnConfirmLogin = btnConfirmLogin;
    this.gl032 = gl032;
    this.ivAppIcon = ivAppIcon;
    this.ivAppName = ivAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConfirmLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanConfirmLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_scan_confirm_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanConfirmLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order is btn_cancel_login, btn_confirm_login, gl_032, iv_app_icon, iv_app_name; if only the
    // icon and the name are missing, the message names iv_app_icon.
    missingId: {
      id = R.id.btn_cancel_login;
      AppCompatTextView btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_confirm_login;
      AppCompatTextView btnConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogin == null) {
        break missingId;
      }

      id = R.id.gl_032;
      Guideline gl032 = ViewBindings.findChildViewById(rootView, id);
      if (gl032 == null) {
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

      // All five views were found; the root cast to ConstraintLayout is the last check and throws
      // ClassCastException for any other root type.
      return new ActivityScanConfirmLoginLayoutBinding((ConstraintLayout) rootView, btnCancelLogin,
          btnConfirmLogin, gl032, ivAppIcon, ivAppName);
    }
    // getResourceName turns the leftover id into the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
