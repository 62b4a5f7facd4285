/*
 * Binds the select_more_class_spinner layout: a LinearLayout root with one TextView, text1, found
 * by id. With only one view to find, bind checks it directly instead of using a labeled block, and
 * throws a NullPointerException naming the id when it is absent. inflate always inflates detached
 * and then calls bind.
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

public final class SelectMoreClassSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  private SelectMoreClassSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoreClassSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoreClassSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.select_more_class_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoreClassSpinnerBinding bind(@NonNull View rootView) {
    int id = R.id.text1;
    // The lookup searches the root's descendants and casts to TextView at assignment.
    TextView text1 = ViewBindings.findChildViewById(rootView, id);
    if (text1 == null) {
      // getResourceName turns the id number into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout, so a different top view in the layout fails with
    // ClassCastException.
    return new SelectMoreClassSpinnerBinding((LinearLayout) rootView, text1);
  }
}
