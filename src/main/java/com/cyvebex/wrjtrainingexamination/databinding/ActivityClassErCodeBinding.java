/*
 * Binds the activity_class_er_code layout to typed fields: the inflate methods build the tree and
 * bind looks up the one required ImageView, erCodeIv, returning an instance that holds it and the
 * LinearLayout root.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityClassErCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erCodeIv;

  private ActivityClassErCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView erCodeIv) {
    this.rootView = rootView;
    this.erCodeIv = erCodeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassErCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only touched when attachToParent is true, so null is fine otherwise.
    View root = inflater.inflate(R.layout.activity_class_er_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassErCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that lookup's id; the
    // code below turns it into a resource name and throws NullPointerException with it.
    missingId: {
      id = R.id.er_code_iv;
      ImageView erCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (erCodeIv == null) {
        break missingId;
      }

      return new ActivityClassErCodeBinding((LinearLayout) rootView, erCodeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
