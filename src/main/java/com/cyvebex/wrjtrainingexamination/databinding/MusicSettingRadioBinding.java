/*
 * Binds the music_setting_radio layout, whose root is itself a RadioButton with no children to
 * look up. bind only checks for null and casts the root, so tvMajorName and getRoot refer to the
 * same view.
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

public final class MusicSettingRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton tvMajorName;

  private MusicSettingRadioBinding(@NonNull RadioButton rootView,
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
  public static MusicSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSettingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RadioButton itself because attaching is deferred; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.music_setting_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSettingRadioBinding bind(@NonNull View rootView) {
    // The annotation does not block a null at runtime, so this check fails at once with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RadioButton, for example a root
    // from a different layout.
    RadioButton tvMajorName = (RadioButton) rootView;

    return new MusicSettingRadioBinding((RadioButton) rootView, tvMajorName);
  }
}
