/*
 * Binding for item_spinner_select_gravity, a one-view layout whose root is a TextView. inflate
 * creates it and bind wraps it, so the text field and getRoot return the same object.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemSpinnerSelectGravityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemSpinnerSelectGravityBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSelectGravityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSelectGravityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the TextView rather than parent. Attaching
    // is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_select_gravity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSelectGravityBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException that names rootView, because
    // NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made, since the root is the text view. A root of any other type throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemSpinnerSelectGravityBinding((TextView) rootView, text);
  }
}
