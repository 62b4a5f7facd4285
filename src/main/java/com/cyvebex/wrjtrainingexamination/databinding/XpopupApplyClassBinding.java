/*
 * Gives typed access to the title and content TextViews and the sub_mit Button of the
 * xpopup_apply_class layout, under a ConstraintLayout root. Both inflate overloads feed bind,
 * which looks up content, sub_mit and title in that order. The holder is built only if each view
 * is present; otherwise bind throws with the missing view's resource name.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupApplyClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button subMit;

  @NonNull
  public final TextView title;

  private XpopupApplyClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull Button subMit, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.subMit = subMit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupApplyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupApplyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_apply_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupApplyClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      // If the sub_mit view in the layout is not a Button, this assignment fails with a
      // ClassCastException instead of taking the missing-view path.
      Button subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new XpopupApplyClassBinding((ConstraintLayout) rootView, content, subMit, title);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
