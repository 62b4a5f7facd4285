/*
 * Binds the fragment_chapter_statics layout, which exposes no child views. bind only checks the
 * root and casts it to a ConstraintLayout, and inflate passes its newly inflated root into bind.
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

public final class FragmentChapterStaticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentChapterStaticsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no child ids to look up, the result depends only on the type of the inflated root.
    View root = inflater.inflate(R.layout.fragment_chapter_statics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterStaticsBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is reported here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new FragmentChapterStaticsBinding((ConstraintLayout) rootView);
  }
}
