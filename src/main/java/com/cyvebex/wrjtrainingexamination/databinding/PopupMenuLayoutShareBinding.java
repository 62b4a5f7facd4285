/*
 * Binds the popup_menu_layout_share resource, a LinearLayout root holding a RelativeLayout and an
 * ImageView, both found by id under the root. inflate creates the tree without attaching it and
 * then calls bind, which throws a NullPointerException naming the first absent id and otherwise
 * returns a binding whose three references are all non-null.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class PopupMenuLayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ids as the share fields of PopupMenuLayoutBinding, but resolves them only within
   * this layout's tree.
   */
  @NonNull
  public final RelativeLayout shareBtn;

  @NonNull
  public final ImageView shareIv;

  private PopupMenuLayoutShareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout shareBtn, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null unless attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.popup_menu_layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuLayoutShareBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    // share_btn is checked first, so if both are missing the message names share_btn.
    missingId: {
      id = R.id.share_btn;
      RelativeLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      return new PopupMenuLayoutShareBinding((LinearLayout) rootView, shareBtn, shareIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
