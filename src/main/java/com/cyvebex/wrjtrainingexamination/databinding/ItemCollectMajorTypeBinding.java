/*
 * Binds item_collect_major_type, whose whole layout is one RadioButton, so bind does no child
 * lookup: it checks for null and casts. The same button is handed back by getRoot() and through
 * tvMajorName.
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

public final class ItemCollectMajorTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvMajorName;

  private ItemCollectMajorTypeBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton tvMajorName) {
    this.rootView = rootView;
    this.tvMajorName = tvMajorName;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectMajorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectMajorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the button detached while a given parent still shapes its layout params; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_collect_major_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectMajorTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMajorName is the root itself, so text or checked state set through either handle shows on
    // the same button; a root of any other type throws ClassCastException here.
    RadioButton tvMajorName = (RadioButton) rootView;

    return new ItemCollectMajorTypeBinding((RadioButton) rootView, tvMajorName);
  }
}
