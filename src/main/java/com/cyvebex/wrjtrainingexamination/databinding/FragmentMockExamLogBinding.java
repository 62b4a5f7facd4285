/*
 * Wraps the root of the fragment_mock_exam_log layout and binds no child views, so the binding
 * holds only that root as a ConstraintLayout. inflate builds the tree and passes its root to bind,
 * which rejects null and constructs the instance.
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

public final class FragmentMockExamLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMockExamLogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockExamLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockExamLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent; attaching, when
    // requested, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_mock_exam_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockExamLogBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check does; the cast below also
    // requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMockExamLogBinding((ConstraintLayout) rootView);
  }
}
