/*
 * Wraps the root of the fragment_official_exam_result layout, exposing no child views, so the
 * binding only holds that root cast to ConstraintLayout. inflate creates the view tree and sends
 * its root to bind, which refuses null and returns a new binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class FragmentOfficialExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOfficialExamResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent; attaching,
    // if asked, happens by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_official_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialExamResultBinding bind(@NonNull View rootView) {
    // Catches a null root at runtime, which the annotation cannot; the cast below then requires
    // the root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOfficialExamResultBinding((ConstraintLayout) rootView);
  }
}
