/*
 * Binds the three child views of the adapter_nfc_people layout, one ImageView and two TextViews,
 * under a RelativeLayout root. Both inflate methods end in bind. bind looks up each id in order
 * and constructs the binding only when all three are found. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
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

public final class AdapterNfcPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView isMarkTv;

  @NonNull
  public final TextView userText;

  private AdapterNfcPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView isMarkTv, @NonNull TextView userText) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.isMarkTv = isMarkTv;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNfcPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNfcPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_nfc_people, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNfcPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing one: with check_iv present
    // and is_mark_tv absent, the message names is_mark_tv, and user_text is never searched.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.is_mark_tv;
      TextView isMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (isMarkTv == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new AdapterNfcPeopleBinding((RelativeLayout) rootView, checkIv, isMarkTv, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
