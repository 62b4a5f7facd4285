/*
 * Binds the xpopup_guide_apply_class layout, a RelativeLayout root with five required children, to
 * typed fields. Callers get an instance through inflate or bind. inflate delegates to bind, which
 * resolves each child by ID and builds the instance only when every one exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupGuideApplyClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final RelativeLayout showLogin;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private XpopupGuideApplyClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView loginIv,
      @NonNull TextView loginTv, @NonNull RelativeLayout showLogin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.loginIv = loginIv;
    this.loginTv = loginTv;
    this.showLogin = showLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGuideApplyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGuideApplyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent shape
    // its layout params. The manual addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_guide_apply_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGuideApplyClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the constructor and lands on the throw, with id still holding
    // the failing ID. For example, if show_login is the only one absent, the four lookups before
    // it succeed and the message names show_login.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.login_iv;
      ImageView loginIv = ViewBindings.findChildViewById(rootView, id);
      if (loginIv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.show_login;
      RelativeLayout showLogin = ViewBindings.findChildViewById(rootView, id);
      if (showLogin == null) {
        break missingId;
      }

      // ClassCastException results here if the tree's top element is not a RelativeLayout.
      return new XpopupGuideApplyClassBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          loginIv, loginTv, showLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
