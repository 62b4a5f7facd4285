/*
 * Wraps the adapter_fly_error row, whose only looked-up child is the comment text view, in a typed
 * holder. inflate builds the row and calls bind. bind returns the holder when comment is found
 * under a LinearLayout root, and otherwise throws a NullPointerException naming the comment id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterFlyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  private AdapterFlyErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only contributes layout parameters. Adding the view
    // is governed solely by attachToParent.
    View root = inflater.inflate(R.layout.adapter_fly_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlyErrorBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, id is set first, so the failure path and message match those of
    // the bindings with many views.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here although comment was
      // found.
      return new AdapterFlyErrorBinding((LinearLayout) rootView, comment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
