/*
 * Gives typed access to the views of the layout_discview layout, including a CircleImageView from
 * the hdodenhof library. An inflate overload builds the tree and passes the root to bind. bind
 * looks up five children in a fixed order and casts the root to RelativeLayout only when it
 * constructs the binding. Any absent child stops binding with a NullPointerException naming that
 * id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDiscviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentNumber;

  /**
   * The view with id imageView must be a CircleImageView or a subclass; a plain ImageView there
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imageView;

  /**
   * The name follows the id ivDiskBlackground exactly, and bind looks it up by that id.
   */
  @NonNull
  public final ImageView ivDiskBlackground;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final TextView sum;

  private LayoutDiscviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentNumber, @NonNull CircleImageView imageView,
      @NonNull ImageView ivDiskBlackground, @NonNull ImageView ivNeedle, @NonNull TextView sum) {
    this.rootView = rootView;
    this.currentNumber = currentNumber;
    this.imageView = imageView;
    this.ivDiskBlackground = ivDiskBlackground;
    this.ivNeedle = ivNeedle;
    this.sum = sum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that the returned view is the layout root that bind
    // inspects.
    View root = inflater.inflate(R.layout.layout_discview, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is current_number, imageView, ivDiskBlackground, ivNeedle, sum. When several
      // are missing, only the earliest in this order is named.
      id = R.id.current_number;
      TextView currentNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDiskBlackground;
      ImageView ivDiskBlackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDiskBlackground == null) {
        break missingId;
      }

      id = R.id.ivNeedle;
      ImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      // The root is cast here, after every child is found, so a root that is not a RelativeLayout
      // fails only when all five lookups succeed.
      return new LayoutDiscviewBinding((RelativeLayout) rootView, currentNumber, imageView,
          ivDiskBlackground, ivNeedle, sum);
    }
    // For example, if ivNeedle alone is missing, id is R.id.ivNeedle at the break and
    // getResourceName gives package:id/ivNeedle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
