/*
 * Binds item_major_type, whose layout is a single RadioButton with no children to find; the button
 * serves both as getRoot() and as tvMajorName. inflate and bind share the same path.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemMajorTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvMajorName;

  private ItemMajorTypeBinding(@NonNull RadioButton rootView, @NonNull RadioButton tvMajorName) {
    this.rootView = rootView;
    this.tvMajorName = tvMajorName;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the button unattached; a non-null parent only provides layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_major_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMajorTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root gives tvMajorName; any root that is not a RadioButton throws
    // ClassCastException.
    RadioButton tvMajorName = (RadioButton) rootView;

    return new ItemMajorTypeBinding((RadioButton) rootView, tvMajorName);
  }
}
