/*
 * Binds the adapter_weak_chapters layout: a LinearLayout root with one required LinearLayout child
 * whose id is brzj_rel. inflate builds the tree and bind checks for that one child, throwing a
 * NullPointerException with its resource name when it is absent.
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

public final class AdapterWeakChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view looked up by id. It is found with findChildViewById below the root, and the root
   * is kept separately.
   */
  @NonNull
  public final LinearLayout brzjRel;

  private AdapterWeakChaptersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brzjRel) {
    this.rootView = rootView;
    this.brzjRel = brzjRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWeakChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; with attachToParent true it is added through
   * parent.addView, so parent must be non-null then.
   */
  @NonNull
  public static AdapterWeakChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_weak_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeakChaptersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, id can only be brzj_rel when the block is left early.
    missingId: {
      id = R.id.brzj_rel;
      LinearLayout brzjRel = ViewBindings.findChildViewById(rootView, id);
      if (brzjRel == null) {
        break missingId;
      }

      return new AdapterWeakChaptersBinding((LinearLayout) rootView, brzjRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
