/*
 * Binds the xpopup_bottom_search_nfc layout to a holder of its root LinearLayout plus five
 * children: a close image, cancel and confirm texts, a search EditText and a type Spinner. inflate
 * only creates the view tree and hands it to bind. bind resolves every child by id before any
 * holder exists, so a returned binding always has all five fields set.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupBottomSearchNfcBinding implements ViewBinding {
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

  @NonNull
  public final Spinner spinnerType;

  private XpopupBottomSearchNfcBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView markCancelTv, @NonNull TextView markConfirmTv,
      @NonNull EditText search, @NonNull Spinner spinnerType) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.search = search;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomSearchNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomSearchNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on this false flag; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.xpopup_bottom_search_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomSearchNfcBinding bind(@NonNull View rootView) {
    int id;
    // The spinner lookup runs last, so a layout missing both the search field and the spinner
    // reports only the search id.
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

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; calling bind on a root of any other
      // class throws ClassCastException.
      return new XpopupBottomSearchNfcBinding((LinearLayout) rootView, closeIv, markCancelTv,
          markConfirmTv, search, spinnerType);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // package:id/spinner_type when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
