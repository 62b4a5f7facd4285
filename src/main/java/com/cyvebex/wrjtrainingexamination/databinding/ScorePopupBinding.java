/*
 * Binds the score_popup layout, whose LinearLayout root holds six TextViews found by id. inflate
 * always inflates detached and passes the result to bind. bind stops at the first id it cannot
 * find and throws with that id's resource name; otherwise it calls the private constructor, which
 * fills the public final fields once. Callers then set texts or listeners through those fields and
 * show getRoot().
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ScorePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView errorNum;

  @NonNull
  public final TextView rightNum;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView unfinishNum;

  /**
   * Assigns each argument directly; the non-null guarantee comes from bind, which is the only
   * caller.
   */
  private ScorePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull TextView errorNum, @NonNull TextView rightNum, @NonNull TextView scoreTv,
      @NonNull TextView tvClose, @NonNull TextView unfinishNum) {
    this.rootView = rootView;
    this.className = className;
    this.errorNum = errorNum;
    this.rightNum = rightNum;
    this.scoreTv = scoreTv;
    this.tvClose = tvClose;
    this.unfinishNum = unfinishNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added manually afterwards, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.score_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id always holds the last id attempted, so a break leaves it
    // on the missing one.
    missingId: {
      id = R.id.className;
      // The generic lookup casts to TextView at assignment, so an id on a non-TextView fails with
      // ClassCastException rather than the missing-view error.
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.error_num;
      TextView errorNum = ViewBindings.findChildViewById(rootView, id);
      if (errorNum == null) {
        break missingId;
      }

      id = R.id.right_num;
      TextView rightNum = ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.unfinish_num;
      TextView unfinishNum = ViewBindings.findChildViewById(rootView, id);
      if (unfinishNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different top view in the layout fails here with
      // ClassCastException.
      return new ScorePopupBinding((LinearLayout) rootView, className, errorNum, rightNum, scoreTv,
          tvClose, unfinishNum);
    }
    // If error_num were absent, className would already be bound, id would equal R.id.error_num,
    // and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
