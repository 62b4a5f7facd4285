/*
 * Binds the base_perfect_user_info layout. The binding keeps only its RelativeLayout root and no
 * child views. inflate creates the tree and passes it to bind, which wraps the root after a null
 * check.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class BasePerfectUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BasePerfectUserInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_perfect_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePerfectUserInfoBinding bind(@NonNull View rootView) {
    // There is no child lookup to touch rootView, and casting null succeeds, so without this check
    // a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type than RelativeLayout throws ClassCastException here.
    return new BasePerfectUserInfoBinding((RelativeLayout) rootView);
  }
}
