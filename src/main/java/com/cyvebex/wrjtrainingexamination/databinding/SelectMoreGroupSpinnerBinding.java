/*
 * Binds the select_more_group_spinner layout, a LinearLayout root holding a CheckBox and a
 * TextView. inflate creates the tree detached and hands it to bind. bind looks up check and then
 * text1, building an instance only when both exist and otherwise throwing with the name of the
 * first missing id. The fields are public and final, so callers read and change the views directly
 * but cannot swap them.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class SelectMoreGroupSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView text1;

  private SelectMoreGroupSpinnerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.check = check;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoreGroupSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoreGroupSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when requested; parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.select_more_group_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoreGroupSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: if both views were absent, the break after check leaves id on
    // R.id.check, so only check is named and text1 is never looked up.
    missingId: {
      id = R.id.check;
      // The generic lookup casts to CheckBox at assignment, so an id on another view type fails
      // with ClassCastException.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different top view would fail here with
      // ClassCastException.
      return new SelectMoreGroupSpinnerBinding((LinearLayout) rootView, check, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
