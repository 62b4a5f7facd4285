/*
 * Turns the popup item layout into an object with typed access to its single TextView, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up the child by id and either returns a new instance or throws, so a
 * caller never holds a binding with a null widget.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterMeasurePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both arguments, so
   * main and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView name;

  private AdapterMeasurePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull TextView name) {
    this.rootView = rootView;
    this.main = main;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeasurePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasurePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters; the
    // attach, when asked for, is the explicit addView below, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_measure_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasurePopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    RelativeLayout rootView00 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterMeasurePopupBinding((RelativeLayout) rootView, rootView00, name);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
