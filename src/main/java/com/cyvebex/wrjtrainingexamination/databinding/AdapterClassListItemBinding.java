/*
 * Binds the adapter_class_list_item layout: a RelativeLayout root with five TextViews, an
 * ImageView and a plain View. Both inflate overloads inflate the layout and hand it to bind. bind
 * looks up the seven children in a fixed order and calls the private constructor only if every
 * lookup succeeded; otherwise it throws a NullPointerException naming the first absent id.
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

/**
 * All seven child fields and the root are final and set once.
 */
public final class AdapterClassListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classStatus;

  @NonNull
  public final ImageView headIv;

  /**
   * Typed as plain View, so whatever view type carries this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView teacher1;

  @NonNull
  public final TextView teacher2;

  private AdapterClassListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classDate, @NonNull TextView className, @NonNull TextView classStatus,
      @NonNull ImageView headIv, @NonNull View line, @NonNull TextView teacher1,
      @NonNull TextView teacher2) {
    this.rootView = rootView;
    this.classDate = classDate;
    this.className = className;
    this.classStatus = classStatus;
    this.headIv = headIv;
    this.line = line;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static AdapterClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build fitting LayoutParams
    // while leaving attachment to addView. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_class_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; a missing one jumps to the exception below.
    int id;
    // id records each id before its lookup. For example, if head_iv and teacher2 are both missing,
    // the loop stops at head_iv and the message reports it.
    missingId: {
      id = R.id.class_date;
      TextView classDate = ViewBindings.findChildViewById(rootView, id);
      if (classDate == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_status;
      TextView classStatus = ViewBindings.findChildViewById(rootView, id);
      if (classStatus == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      // The only check on this view is that something with the id exists, since a View-typed
      // assignment cannot fail its cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.teacher1;
      TextView teacher1 = ViewBindings.findChildViewById(rootView, id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      TextView teacher2 = ViewBindings.findChildViewById(rootView, id);
      if (teacher2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new AdapterClassListItemBinding((RelativeLayout) rootView, classDate, className,
          classStatus, headIv, line, teacher1, teacher2);
    }
    // Turns the failed id into its full resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
