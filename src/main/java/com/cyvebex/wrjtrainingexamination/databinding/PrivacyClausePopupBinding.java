/*
 * Binds the privacy_clause_popup layout: inflate creates the LinearLayout root, and bind looks up
 * four TextViews by id in order (people_tv, private_tv, tv_close, tv_confirm). Only when all four
 * are found does the private constructor store them in public final fields, so an instance never
 * holds a missing reference. Any absent id aborts binding with a NullPointerException naming it.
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

public final class PrivacyClausePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  private PrivacyClausePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView peopleTv,
      @NonNull TextView privateTv, @NonNull TextView tvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.peopleTv = peopleTv;
    this.privateTv = privateTv;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyClausePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until the
    // view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyClausePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only if requested, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_clause_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyClausePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the first view not found; for example, if
    // tv_close is absent, people_tv and private_tv were found and the message names tv_close.
    missingId: {
      id = R.id.people_tv;
      TextView peopleTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = ViewBindings.findChildViewById(rootView, id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different top view fails here with
      // ClassCastException.
      return new PrivacyClausePopupBinding((LinearLayout) rootView, peopleTv, privateTv, tvClose,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
