/*
 * Exposes the activity_tittok_collect layout: a ConstraintLayout root and one LinearLayout child
 * with id fragment1. Instances come from inflate, which inflates the layout and delegates to bind,
 * or from bind on an existing tree. bind requires fragment1 to be present and otherwise throws a
 * NullPointerException with that id's resource name.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityTittokCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child LinearLayout looked up by R.id.fragment1 under the root; it is never null once
   * construction succeeds.
   */
  @NonNull
  public final LinearLayout fragment1;

  private ActivityTittokCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragment1) {
    this.rootView = rootView;
    this.fragment1 = fragment1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTittokCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTittokCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tittok_collect, parent, false);
    // Reached only with a non-null parent. The root was inflated unattached, so it can be added
    // here and still be the value bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTittokCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment1;
      LinearLayout fragment1 = ViewBindings.findChildViewById(rootView, id);
      if (fragment1 == null) {
        break missingId;
      }

      return new ActivityTittokCollectBinding((ConstraintLayout) rootView, fragment1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
