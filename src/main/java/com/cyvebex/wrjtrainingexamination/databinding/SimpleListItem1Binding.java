/*
 * Binds the simple_list_item_1 layout, whose whole content is a single TextView. No lookups are
 * needed: bind casts the root itself and stores it twice, as the private root and as the public
 * text1 field.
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

public final class SimpleListItem1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleListItem1Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when requested, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.simple_list_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItem1Binding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing below dereferences rootView, and casting null
    // succeeds, so a null root would otherwise yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object, so changing text1 changes the root view.
    TextView text1 = (TextView) rootView;

    return new SimpleListItem1Binding((TextView) rootView, text1);
  }
}
