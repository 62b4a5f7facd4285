/*
 * Wraps the float_btn layout and exposes its one ImageView, screenSwitch, as a field. inflate
 * builds the tree and passes its root to bind, or bind wraps an existing tree. bind throws a
 * NullPointerException naming screen_switch if that view is not found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FloatBtnBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView screenSwitch;

  private FloatBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView screenSwitch) {
    this.rootView = rootView;
    this.screenSwitch = screenSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that the returned view is the float_btn root, not parent. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.float_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnBinding bind(@NonNull View rootView) {
    // The single lookup is checked directly, and the method throws at once, with no labeled block.
    // Only views below the root are searched.
    int id = R.id.screen_switch;
    ImageView screenSwitch = ViewBindings.findChildViewById(rootView, id);
    if (screenSwitch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FloatBtnBinding((RelativeLayout) rootView, screenSwitch);
  }
}
