/*
 * Wraps the item_analysis_major_type layout, which is a single RadioButton with no children. Its
 * only field, tvMajorName, is the root itself. Because there are no lookups, bind only guards
 * against a null root and casts it.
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

public final class ItemAnalysisMajorTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvMajorName;

  private ItemAnalysisMajorTypeBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton tvMajorName) {
    this.rootView = rootView;
    this.tvMajorName = tvMajorName;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    // Returns the same RadioButton that tvMajorName refers to.
    return rootView;
  }

  @NonNull
  public static ItemAnalysisMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attachment, if requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_analysis_major_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisMajorTypeBinding bind(@NonNull View rootView) {
    // This null check replaces the missing-view reporting used elsewhere, since there is no child
    // id to report; a null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RadioButton; the same object is then
    // stored in both fields.
    RadioButton tvMajorName = (RadioButton) rootView;

    return new ItemAnalysisMajorTypeBinding((RadioButton) rootView, tvMajorName);
  }
}
