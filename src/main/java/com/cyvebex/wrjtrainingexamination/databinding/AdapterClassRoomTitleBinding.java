/*
 * Wraps the adapter_class_room_title layout, whose root and its one bound child, titleLl, are both
 * LinearLayouts. inflate creates the views and passes the root to bind, which finds titleLl and
 * throws a NullPointerException naming the title_ll id if it is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterClassRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLl;

  private AdapterClassRoomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and addView below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_class_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassRoomTitleBinding bind(@NonNull View rootView) {
    LinearLayout titleLl = ViewBindings.findChildViewById(rootView, R.id.title_ll);
    if (titleLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.title_ll)));
    }

    // titleLl is a child found by id and is separate from the root that getRoot returns; the cast
    // requires the passed view to be a LinearLayout.
    return new AdapterClassRoomTitleBinding((LinearLayout) rootView, titleLl);
  }
}
