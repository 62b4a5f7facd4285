/*
 * Gives typed access to the xpopup_guide_login layout, a RelativeLayout root with five required
 * children. Either inflate overload inflates the layout and calls bind, and bind may also be
 * called on an existing tree. bind finds each child by ID and throws NullPointerException for the
 * first one it cannot find, so an instance never holds a null view.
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

public final class XpopupGuideLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginCancel;

  @NonNull
  public final TextView loginConfirm;

  @NonNull
  public final ImageView loginIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final RelativeLayout showLogin;

  /**
   * Private, so instances exist only after all of bind's lookups succeed.
   */
  private XpopupGuideLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginCancel, @NonNull TextView loginConfirm, @NonNull ImageView loginIv,
      @NonNull TextView loginTv, @NonNull RelativeLayout showLogin) {
    this.rootView = rootView;
    this.loginCancel = loginCancel;
    this.loginConfirm = loginConfirm;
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
  public static XpopupGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xpopup_guide_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGuideLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the shared throw after the block can name it. Lookups
    // stop at the first absent view, so a tree lacking both login_iv and show_login reports
    // login_iv.
    missingId: {
      id = R.id.login_cancel;
      // The search covers views below rootView but not rootView itself. The result is cast to
      // TextView, so a differently typed view at this ID throws ClassCastException.
      TextView loginCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginCancel == null) {
        break missingId;
      }

      id = R.id.login_confirm;
      TextView loginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginConfirm == null) {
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

      return new XpopupGuideLoginBinding((RelativeLayout) rootView, loginCancel, loginConfirm,
          loginIv, loginTv, showLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
