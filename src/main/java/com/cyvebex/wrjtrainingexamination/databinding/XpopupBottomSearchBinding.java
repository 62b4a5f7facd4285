/*
 * Wraps the xpopup_bottom_search layout in a typed holder for its root LinearLayout and four named
 * children: a close image, cancel and confirm texts, and a search EditText. Both inflate overloads
 * inflate the layout and pass it to bind. bind looks up each child by id and either builds the
 * holder or throws, so callers read the public final fields instead of searching the view tree
 * themselves.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupBottomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final EditText search;

  private XpopupBottomSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView markCancelTv, @NonNull TextView markConfirmTv, @NonNull EditText search) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root itself rather than the
    // parent. The parent still supplies its layout params, and attaching happens by hand below
    // only when asked.
    View root = inflater.inflate(R.layout.xpopup_bottom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for, so the error below names the first missing view in lookup order.
    missingId: {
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

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new XpopupBottomSearchBinding((LinearLayout) rootView, closeIv, markCancelTv,
          markConfirmTv, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
