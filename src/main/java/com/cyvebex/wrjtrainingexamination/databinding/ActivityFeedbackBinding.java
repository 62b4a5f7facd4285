/*
 * Binds the feedback layout, a RelativeLayout root with ten ImageViews, an EditText, a counter
 * TextView, a NineGridView and a Button. inflate builds the tree from R.layout.activity_feedback
 * and hands it to bind. bind looks up fourteen child views by id, one after another, and stops at
 * the first one not found, throwing NullPointerException with that id's resource name. The binding
 * is constructed only once all fourteen are present. Fields are final and set once in the private
 * constructor, so each instance refers to one fixed view tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.NineGridView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final ImageView addPic1;

  @NonNull
  public final ImageView addPic2;

  @NonNull
  public final ImageView addPic3;

  @NonNull
  public final ImageView addPic4;

  @NonNull
  public final ImageView addPic5;

  @NonNull
  public final ImageView addPic6;

  @NonNull
  public final ImageView addPic7;

  @NonNull
  public final ImageView addPic8;

  @NonNull
  public final ImageView addPic9;

  @NonNull
  public final EditText contentEd;

  @NonNull
  public final TextView count;

  @NonNull
  public final NineGridView gridView;

  @NonNull
  public final Button submit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPic,
      @NonNull ImageView addPic1, @NonNull ImageView addPic2, @NonNull ImageView addPic3,
      @NonNull ImageView addPic4, @NonNull ImageView addPic5, @NonNull ImageView addPic6,
      @NonNull ImageView addPic7, @NonNull ImageView addPic8, @NonNull ImageView addPic9,
      @NonNull EditText contentEd, @NonNull TextView count, @NonNull NineGridView gridView,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.addPic1 = addPic1;
    this.addPic2 = addPic2;
    this.addPic3 = addPic3;
    this.addPic4 = addPic4;
    this.addPic5 = addPic5;
    this.addPic6 = addPic6;
    this.addPic7 = addPic7;
    this.addPic8 = addPic8;
    this.addPic9 = addPic9;
    this.contentEd = contentEd;
    this.count = count;
    this.gridView = gridView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when attachToParent is true, and
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before its lookup, so when a break reaches the throw the message
    // names the exact view that is absent. For example, a layout without add_pic3 fails after
    // add_pic, add_pic1 and add_pic2 have been found, and the message names add_pic3.
    missingId: {
      id = R.id.add_pic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.add_pic1;
      ImageView addPic1 = ViewBindings.findChildViewById(rootView, id);
      if (addPic1 == null) {
        break missingId;
      }

      id = R.id.add_pic2;
      ImageView addPic2 = ViewBindings.findChildViewById(rootView, id);
      if (addPic2 == null) {
        break missingId;
      }

      id = R.id.add_pic3;
      ImageView addPic3 = ViewBindings.findChildViewById(rootView, id);
      if (addPic3 == null) {
        break missingId;
      }

      id = R.id.add_pic4;
      ImageView addPic4 = ViewBindings.findChildViewById(rootView, id);
      if (addPic4 == null) {
        break missingId;
      }

      id = R.id.add_pic5;
      ImageView addPic5 = ViewBindings.findChildViewById(rootView, id);
      if (addPic5 == null) {
        break missingId;
      }

      id = R.id.add_pic6;
      ImageView addPic6 = ViewBindings.findChildViewById(rootView, id);
      if (addPic6 == null) {
        break missingId;
      }

      id = R.id.add_pic7;
      ImageView addPic7 = ViewBindings.findChildViewById(rootView, id);
      if (addPic7 == null) {
        break missingId;
      }

      id = R.id.add_pic8;
      ImageView addPic8 = ViewBindings.findChildViewById(rootView, id);
      if (addPic8 == null) {
        break missingId;
      }

      id = R.id.add_pic9;
      ImageView addPic9 = ViewBindings.findChildViewById(rootView, id);
      if (addPic9 == null) {
        break missingId;
      }

      id = R.id.content_ed;
      EditText contentEd = ViewBindings.findChildViewById(rootView, id);
      if (contentEd == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The lookup is typed by assignment, so a view with this id that is not a NineGridView fails
      // with ClassCastException here.
      NineGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which must match the root type of activity_feedback or
      // the cast throws.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, addPic, addPic1, addPic2,
          addPic3, addPic4, addPic5, addPic6, addPic7, addPic8, addPic9, contentEd, count, gridView,
          submit);
    }
    // getResourceName returns the fully qualified package:type/entry name, so the exception states
    // which id was not found instead of only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
