/*
 * Binds the paper_curriculum_radio layout, where the root is a RadioButton and there are no child
 * views. bind rejects null, casts the root, and stores that single view in both the root field and
 * tvMajorName, so both names reach the same button.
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

public final class PaperCurriculumRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvMajorName;

  private PaperCurriculumRadioBinding(@NonNull RadioButton rootView,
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
  public static PaperCurriculumRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCurriculumRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the RadioButton itself; when
    // attachToParent is set, the parent must not be null.
    View root = inflater.inflate(R.layout.paper_curriculum_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCurriculumRadioBinding bind(@NonNull View rootView) {
    // The check gives a NullPointerException with the parameter name straight away, because
    // @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root is the button, and a view of any other class makes this cast
    // throw ClassCastException.
    RadioButton tvMajorName = (RadioButton) rootView;

    return new PaperCurriculumRadioBinding((RadioButton) rootView, tvMajorName);
  }
}
