/*
 * Binds the sp_item_dropdown layout, whose root is a single TextView with no child views to find.
 * The binding holds only that root, and getRoot is its only accessor.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class SpItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.sp_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpItemDropdownBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below unchanged, so the check stops a binding from
    // being built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root to TextView, so a layout with another top view fails here with
    // ClassCastException.
    return new SpItemDropdownBinding((TextView) rootView);
  }
}
