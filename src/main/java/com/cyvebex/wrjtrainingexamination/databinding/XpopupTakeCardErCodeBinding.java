/*
 * Inflates the xpopup_take_card_er_code layout and binds its children for callers. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind finds two image views
 * and one text view by id and stores them, with the ConstraintLayout root, in final fields. Only
 * bind can construct the class, and it throws if any of the three views is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Use the {@link XpopupTakeCardErCodeBinding#inflate} factory methods.
 */
public final class XpopupTakeCardErCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView title;

  private XpopupTakeCardErCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView codeIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.codeIv = codeIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupTakeCardErCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupTakeCardErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs. Attaching,
    // if asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_take_card_er_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupTakeCardErCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break reports the first missing view in the order
    // close, code_iv, title. If code_iv is absent, for example, id holds R.id.code_iv.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_iv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new XpopupTakeCardErCodeBinding((ConstraintLayout) rootView, close, codeIv, title);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
