/*
 * Holds typed references to the five child views of the confirm-password layout and to its
 * LinearLayout root. inflate inflates R.layout.activity_confirm_password and hands it to bind.
 * bind finds each view by id and builds the instance only if all five exist; otherwise it throws
 * with the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final LinearLayout idLl;

  /**
   * One of two EditText fields, the other being rePassword; the binding only exposes them and does
   * not compare their contents.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final EditText rePassword;

  private ActivityConfirmPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishBtn, @NonNull LinearLayout idLl, @NonNull EditText newPassword,
      @NonNull LinearLayout passwordLl, @NonNull EditText rePassword) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.idLl = idLl;
    this.newPassword = newPassword;
    this.passwordLl = passwordLl;
    this.rePassword = rePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the view is added after inflating, so bind runs
   * on the inflated root rather than on parent.
   */
  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to the error below.
    int id;
    // The lookup order follows the fields: finish_btn, id_ll, new_password, password_ll,
    // re_password. If both password fields are missing, only new_password is reported.
    missingId: {
      id = R.id.finish_btn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.id_ll;
      LinearLayout idLl = ViewBindings.findChildViewById(rootView, id);
      if (idLl == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.password_ll;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.re_password;
      EditText rePassword = ViewBindings.findChildViewById(rootView, id);
      if (rePassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; this check runs
      // only after all five lookups have succeeded.
      return new ActivityConfirmPasswordBinding((LinearLayout) rootView, finishBtn, idLl,
          newPassword, passwordLl, rePassword);
    }
    // For example, if only re_password is absent, four lookups succeed, id is left at
    // R.id.re_password, and the message ends with a name of the form package:id/re_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
