/*
 * Binds the item_autocompletetv_simple_dropdown layout, a RelativeLayout root with one text view
 * named text1. Both inflate overloads inflate the layout and call bind. bind constructs the
 * instance only if text1 is found below the root.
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

public final class ItemAutocompletetvSimpleDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text1;

  private ItemAutocompletetvSimpleDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompletetvSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompletetvSimpleDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.item_autocompletetv_simple_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompletetvSimpleDropdownBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the error path can report it; with only one child, a
    // failure always names text1.
    int id;
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text1 was found; the cast requires the root to be a RelativeLayout.
      return new ItemAutocompletetvSimpleDropdownBinding((RelativeLayout) rootView, text1);
    }
    // Builds a readable resource name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
