/*
 * Holds typed references into the item_node_class_second layout, whose icon child is a
 * CircleImageView from the hdodenhof library. inflate creates the tree and delegates to bind. bind
 * finds content, icon, phone, show_class and title under the root, reuses the root as firstRel,
 * and either builds the holder or throws, naming the first absent id.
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

public final class ItemNodeClassSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Points at the root view itself, so firstRel and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout firstRel;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView showClass;

  @NonNull
  public final TextView title;

  private ItemNodeClassSecondBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout firstRel, @NonNull CircleImageView icon, @NonNull TextView phone,
      @NonNull ImageView showClass, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.firstRel = firstRel;
    this.icon = icon;
    this.phone = phone;
    this.showClass = showClass;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeClassSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeClassSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added below, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node_class_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeClassSecondBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      RelativeLayout firstRel = (RelativeLayout) rootView;

      id = R.id.icon;
      // findChildViewById is generic, so the CircleImageView type is inferred from this variable
      // and checked only by an implicit cast; a child with this id but another view type throws
      // ClassCastException.
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.show_class;
      ImageView showClass = ViewBindings.findChildViewById(rootView, id);
      if (showClass == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both rootView and firstRel go to the constructor, though they hold the same reference
      // after the earlier cast.
      return new ItemNodeClassSecondBinding((RelativeLayout) rootView, content, firstRel, icon,
          phone, showClass, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
