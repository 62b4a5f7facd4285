/*
 * Holds typed references into the xpopup_bottom_share layout: a LinearLayout root and nine
 * children. These are two image buttons, a checkbox, a close image, cancel and confirm texts, a
 * right-side LinearLayout, a search EditText and the RelativeLayout around it. Inflation and
 * binding are split, so a caller that already has the view tree can call bind directly, while
 * inflate builds the tree first and then binds it. bind fills all nine fields or none.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupBottomShareBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCleanPassword;

  @NonNull
  public final AppCompatImageView btnPasswordEye;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final LinearLayout menuRight;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout searchRel;

  private XpopupBottomShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCleanPassword, @NonNull AppCompatImageView btnPasswordEye,
      @NonNull CheckBox checkbox, @NonNull ImageView closeIv, @NonNull TextView markCancelTv,
      @NonNull TextView markConfirmTv, @NonNull LinearLayout menuRight, @NonNull EditText search,
      @NonNull RelativeLayout searchRel) {
    this.rootView = rootView;
    this.btnCleanPassword = btnCleanPassword;
    this.btnPasswordEye = btnPasswordEye;
    this.checkbox = checkbox;
    this.closeIv = closeIv;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.menuRight = menuRight;
    this.search = search;
    this.searchRel = searchRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value equal to the layout's own root. When
    // attachToParent is set, the root is added to parent afterwards, and it still gets parent's
    // layout params from this call.
    View root = inflater.inflate(R.layout.xpopup_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomShareBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById casts to the target type, so a view that exists under an id but is of
    // another class fails with ClassCastException at the assignment rather than with the
    // missing-view error.
    missingId: {
      id = R.id.btn_clean_password;
      AppCompatImageView btnCleanPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanPassword == null) {
        break missingId;
      }

      id = R.id.btn_password_eye;
      AppCompatImageView btnPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordEye == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      id = R.id.menu_right;
      LinearLayout menuRight = ViewBindings.findChildViewById(rootView, id);
      if (menuRight == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_rel;
      RelativeLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new XpopupBottomShareBinding((LinearLayout) rootView, btnCleanPassword, btnPasswordEye,
          checkbox, closeIv, markCancelTv, markConfirmTv, menuRight, search, searchRel);
    }
    // id still holds the lookup that failed. With btn_password_eye absent, for instance, the
    // message reads Missing required view with ID: followed by package:id/btn_password_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
