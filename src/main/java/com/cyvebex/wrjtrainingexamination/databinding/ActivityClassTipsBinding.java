/*
 * Binds the activity_class_tips layout to typed fields with the same five view types and id order
 * as the class notice binding: a Button, two TextViews, an ImageView and a RelativeLayout. bind
 * returns an instance only when every lookup succeeds, and the root must be a LinearLayout for the
 * final cast.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityClassTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageRl;

  private ActivityClassTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView columnName, @NonNull TextView content, @NonNull ImageView image,
      @NonNull RelativeLayout imageRl) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.columnName = columnName;
    this.content = content;
    this.image = image;
    this.imageRl = imageRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_tips, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; if btn_confirm is absent, the later four ids are never
    // checked and the message names btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_rl;
      RelativeLayout imageRl = ViewBindings.findChildViewById(rootView, id);
      if (imageRl == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityClassTipsBinding((LinearLayout) rootView, btnConfirm, columnName, content,
          image, imageRl);
    }
    // getResourceName resolves id to its full package:type/entry name for the message; it relies
    // on id existing in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
