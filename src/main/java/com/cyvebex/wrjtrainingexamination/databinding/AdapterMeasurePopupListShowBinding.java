/*
 * Wraps the list-show popup item layout, a RelativeLayout root with one TextView, in a typed
 * holder. Inflation and lookup are split: inflate only builds the view tree, and bind checks that
 * the named child exists before it constructs the instance. If the child is missing, bind throws a
 * NullPointerException that names the id.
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

public final class AdapterMeasurePopupListShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Is the root view itself, since bind hands the one cast root to both the rootView and main
   * slots.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView name;

  private AdapterMeasurePopupListShowBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterMeasurePopupListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasurePopupListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource's root must be a RelativeLayout, or the casts in bind fail with a
    // ClassCastException.
    View root = inflater.inflate(R.layout.adapter_measure_popup_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasurePopupListShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    RelativeLayout rootView00 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when the lookup succeeds; the labeled block exits through either this return
      // or the break.
      return new AdapterMeasurePopupListShowBinding((RelativeLayout) rootView, rootView00, name);
    }
    // id still holds the value set just before the break, so the message reports that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
