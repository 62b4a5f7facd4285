/*
 * Holds the six required children of adapter_instructor_comment under a LinearLayout root: a
 * nested LinearLayout, three TextViews, a Button and a plain View. Instances come only from bind,
 * used directly or through either inflate overload. bind finds the children in field order and
 * throws with the resource name of the first one missing, so a partial holder is never returned.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterInstructorCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout charEnterLl;

  @NonNull
  public final TextView comment;

  @NonNull
  public final Button deleteBtn;

  /**
   * Declared as a plain View, so whatever widget carries the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subMit2;

  /**
   * Called only by bind after all six lookups succeed.
   */
  private AdapterInstructorCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout charEnterLl, @NonNull TextView comment, @NonNull Button deleteBtn,
      @NonNull View line, @NonNull TextView name, @NonNull TextView subMit2) {
    this.rootView = rootView;
    this.charEnterLl = charEnterLl;
    this.comment = comment;
    this.deleteBtn = deleteBtn;
    this.line = line;
    this.name = name;
    this.subMit2 = subMit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInstructorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInstructorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent only shapes the root's layout params, and addView below
    // performs any attachment, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_instructor_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInstructorCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // char_enter_ll is checked first. Were it found and comment missing, id would hold
      // R.id.comment at the break and the exception would name comment.
      id = R.id.char_enter_ll;
      LinearLayout charEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (charEnterLl == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View type matches here, so this lookup fails only when no view with the line id
      // exists.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_mit_2;
      TextView subMit2 = ViewBindings.findChildViewById(rootView, id);
      if (subMit2 == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root must be a LinearLayout for the cast to
      // succeed.
      return new AdapterInstructorCommentBinding((LinearLayout) rootView, charEnterLl, comment,
          deleteBtn, line, name, subMit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
