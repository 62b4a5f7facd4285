/*
 * Gives typed access to the views of the item_study_paper layout. An inflate overload builds the
 * tree and passes its root to bind. bind resolves six required children in a fixed order and then
 * calls the private constructor, which only stores the references. The first lookup that comes
 * back null stops binding and turns into a NullPointerException naming that id.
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

public final class ItemStudyPaperBinding implements ViewBinding {
  /**
   * This is the root passed to bind, narrowed to RelativeLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHeadLayout;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView pSign;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private ItemStudyPaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHeadLayout, @NonNull TextView ivTime, @NonNull TextView pSign,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHeadLayout = ivHeadLayout;
    this.ivTime = ivTime;
    this.pSign = pSign;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the layout root; an inflater asked
    // to attach would return the parent instead.
    View root = inflater.inflate(R.layout.item_study_paper, parent, false);
    // If this is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: iv, iv_head_layout, iv_time, p_sign, progress_bar, title. If
      // both p_sign and title are absent, only p_sign is reported, because the block is left at
      // the first failure.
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

      id = R.id.p_sign;
      TextView pSign = ViewBindings.findChildViewById(rootView, id);
      if (pSign == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ItemStudyPaperBinding((RelativeLayout) rootView, iv, ivHeadLayout, ivTime, pSign,
          progressBar, title);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
