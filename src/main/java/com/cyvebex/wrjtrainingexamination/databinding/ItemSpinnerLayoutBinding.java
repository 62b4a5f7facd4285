/*
 * Binding for item_spinner_layout, whose root is itself a single TextView. inflate builds that
 * view and bind wraps it, so getRoot and tvSpinnerTitle refer to the same object.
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

public final class ItemSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerTitle;

  private ItemSpinnerLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpinnerTitle) {
    this.rootView = rootView;
    this.tvSpinnerTitle = tvSpinnerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the TextView itself. Attaching,
    // when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check rejects a null root with a
    // named NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the title view. A root of another type fails
    // here with ClassCastException.
    TextView tvSpinnerTitle = (TextView) rootView;

    return new ItemSpinnerLayoutBinding((TextView) rootView, tvSpinnerTitle);
  }
}
