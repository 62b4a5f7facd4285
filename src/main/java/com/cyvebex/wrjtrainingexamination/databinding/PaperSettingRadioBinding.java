/*
 * Binds the paper_setting_radio layout, consisting only of a RadioButton root. bind checks for
 * null, then casts the root once for the field and once for the root reference, so both point at
 * the same button.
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

public final class PaperSettingRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvMajorName;

  private PaperSettingRadioBinding(@NonNull RadioButton rootView,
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
  public static PaperSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperSettingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so the RadioButton is what bind receives; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.paper_setting_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperSettingRadioBinding bind(@NonNull View rootView) {
    // The null check fails fast with a NullPointerException naming rootView; the @NonNull
    // annotation alone does not prevent a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RadioButton makes this cast throw ClassCastException before any binding
    // exists.
    RadioButton tvMajorName = (RadioButton) rootView;

    return new PaperSettingRadioBinding((RadioButton) rootView, tvMajorName);
  }
}
