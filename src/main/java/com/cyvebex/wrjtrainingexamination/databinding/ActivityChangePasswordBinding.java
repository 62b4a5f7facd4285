/*
 * Binds the activity_change_password layout, giving typed access to two EditTexts and a Button
 * under a LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks
 * up the three children by id and either constructs the binding or throws naming the first missing
 * id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPassEd;

  @NonNull
  public final EditText reNewPassEd;

  @NonNull
  public final Button save;

  /**
   * Private, so instances come only from bind once all three views are found; newPassEd and
   * reNewPassEd share a type, so swapping them in this call would compile but bind the wrong
   * fields.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText newPassEd, @NonNull EditText reNewPassEd, @NonNull Button save) {
    this.rootView = rootView;
    this.newPassEd = newPassEd;
    this.reNewPassEd = reNewPassEd;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order: if both new_pass_ed and save are absent, the error names
      // new_pass_ed, because the block exits at the first failure.
      id = R.id.new_pass_ed;
      EditText newPassEd = ViewBindings.findChildViewById(rootView, id);
      if (newPassEd == null) {
        break missingId;
      }

      id = R.id.re_new_pass_ed;
      EditText reNewPassEd = ViewBindings.findChildViewById(rootView, id);
      if (reNewPassEd == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise it fails with
      // ClassCastException, not with the missing-view error.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, newPassEd, reNewPassEd,
          save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
