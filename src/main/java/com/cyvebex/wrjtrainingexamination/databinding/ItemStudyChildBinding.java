/*
 * Gives typed access to the views of the item_study_child layout. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id and throws if one
 * is absent; otherwise it passes every view to the private constructor. The object then only holds
 * these references and keeps no other state.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemStudyChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout childMain;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stuFlag;

  @NonNull
  public final TextView title;

  private ItemStudyChildBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout childMain,
      @NonNull ImageView iv, @NonNull ProgressBar progressBar, @NonNull TextView stuFlag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.childMain = childMain;
    this.iv = iv;
    this.progressBar = progressBar;
    this.stuFlag = stuFlag;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs; parent is still passed so the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.item_study_child, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout childMain = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stu_flag;
      TextView stuFlag = ViewBindings.findChildViewById(rootView, id);
      if (stuFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStudyChildBinding((RelativeLayout) rootView, childMain, iv, progressBar,
          stuFlag, title);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // if iv is found but progress_bar is absent, it reads package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
