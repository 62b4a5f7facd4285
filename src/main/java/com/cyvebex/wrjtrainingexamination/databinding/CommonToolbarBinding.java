/*
 * Wraps the common_toolbar layout and exposes its single Toolbar as a field. inflate builds the
 * tree and passes it to bind, or bind can wrap an existing tree. bind fails with a
 * NullPointerException naming common_toolbar if that view is not found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class CommonToolbarBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  private CommonToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar commonToolbar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. parent is used only when it is
    // supplied, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // With only one view, bind checks it directly and throws immediately, with no labeled block.
    // The search covers views below the root, not the root itself.
    int id = R.id.common_toolbar;
    Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
    if (commonToolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CommonToolbarBinding((ConstraintLayout) rootView, commonToolbar);
  }
}
