/*
 * Holds typed references to the views of the xpopup_info_error layout: a ConstraintLayout root
 * with a Button, an EditText, a LinearLayout, an ImageView and two TextViews. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or hand an
 * already inflated root straight to bind. bind resolves every child by id before the private
 * constructor runs, so an instance exists only once all six views were found, and its final fields
 * never change afterwards.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupInfoErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText charEd;

  @NonNull
  public final LinearLayout charEnterLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView subMit2;

  @NonNull
  public final TextView title;

  private XpopupInfoErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText charEd, @NonNull LinearLayout charEnterLl, @NonNull ImageView closeIv,
      @NonNull TextView subMit2, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.charEd = charEd;
    this.charEnterLl = charEnterLl;
    this.closeIv = closeIv;
    this.subMit2 = subMit2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from,
    // and the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupInfoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the next step
    // so it can depend on the flag. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.xpopup_info_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupInfoErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.char_ed;
      // Reached only after cancel_btn was found; if char_ed is missing, the error names char_ed
      // even when later views are missing too, since the lookups stop at the first gap.
      EditText charEd = ViewBindings.findChildViewById(rootView, id);
      if (charEd == null) {
        break missingId;
      }

      id = R.id.char_enter_ll;
      LinearLayout charEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (charEnterLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sub_mit_2;
      TextView subMit2 = ViewBindings.findChildViewById(rootView, id);
      if (subMit2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; a root of another type
      // throws ClassCastException here, after every child was found.
      return new XpopupInfoErrorBinding((ConstraintLayout) rootView, cancelBtn, charEd,
          charEnterLl, closeIv, subMit2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
