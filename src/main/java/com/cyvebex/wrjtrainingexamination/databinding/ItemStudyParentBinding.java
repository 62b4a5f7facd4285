/*
 * Gives typed access to the views of the item_study_parent layout. The inflate overloads produce a
 * root view and pass it to bind. bind fetches four children by id, reuses the root itself as
 * mainView, and builds the holder through the private constructor. A missing child ends binding
 * with a NullPointerException that names its id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemStudyParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHeadLayout;

  @NonNull
  public final TextView ivTime;

  /**
   * This refers to the same object as rootView, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView title;

  private ItemStudyParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHeadLayout, @NonNull TextView ivTime, @NonNull RelativeLayout mainView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHeadLayout = ivHeadLayout;
    this.ivTime = ivTime;
    this.mainView = mainView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_study_parent, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head_layout;
      ImageView ivHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The cast happens after the iv, iv_head_layout and iv_time lookups. A non-RelativeLayout
      // root that also lacks, say, iv_time therefore fails with NullPointerException rather than
      // ClassCastException.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStudyParentBinding((RelativeLayout) rootView, iv, ivHeadLayout, ivTime,
          mainView, title);
    }
    // Because id was last set to the failed lookup, the message identifies the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
