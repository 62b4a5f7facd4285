/*
 * Wraps the custom_part_shadow_popup2 layout and exposes its one LinearLayout child, ll, as a
 * field. inflate builds the tree and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. If ll is not found, bind throws a NullPointerException naming that id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class CustomPartShadowPopup2Binding implements ViewBinding {
  /**
   * The root is typed FrameLayout. bind casts the given view to it, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private CustomPartShadowPopup2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not parent, reaches bind. Attaching requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopup2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block holds a single lookup, so a break here can only mean ll is missing, and id
    // is always R.id.ll at the throw.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Built only after ll has been found non-null.
      return new CustomPartShadowPopup2Binding((FrameLayout) rootView, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
