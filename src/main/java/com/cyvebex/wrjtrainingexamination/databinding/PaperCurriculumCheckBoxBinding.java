/*
 * Binds the paper_curriculum_check_box layout, whose only view is a CheckBox root. bind checks the
 * argument for null and casts it, and exposes that one CheckBox both as tvMajorName and through
 * getRoot.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class PaperCurriculumCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox tvMajorName;

  private PaperCurriculumCheckBoxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox tvMajorName) {
    this.rootView = rootView;
    this.tvMajorName = tvMajorName;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCurriculumCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCurriculumCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned view is the CheckBox rather than
    // the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.paper_curriculum_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCurriculumCheckBoxBinding bind(@NonNull View rootView) {
    // A null argument is rejected up front with a NullPointerException carrying the parameter
    // name, since the annotation has no runtime effect.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself; a root that is not a CheckBox throws ClassCastException here.
    CheckBox tvMajorName = (CheckBox) rootView;

    return new PaperCurriculumCheckBoxBinding((CheckBox) rootView, tvMajorName);
  }
}
