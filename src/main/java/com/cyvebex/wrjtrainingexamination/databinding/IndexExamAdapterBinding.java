/*
 * Exposes the views of the index_exam_adapter layout: six text views plus mainLl. mainLl is not a
 * separate child but the LinearLayout root itself. The inflate overloads create the tree and call
 * bind, which casts the root once for mainLl and looks up the six text views in order. bind calls
 * the constructor only when every lookup succeeds. As a result, mainLl and getRoot() always refer
 * to the same view object.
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

public final class IndexExamAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView endTime;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final TextView passScore;

  @NonNull
  public final TextView questionsStructure;

  @NonNull
  public final TextView title;

  private IndexExamAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull TextView endTime, @NonNull LinearLayout mainLl, @NonNull TextView markConfirmTv,
      @NonNull TextView passScore, @NonNull TextView questionsStructure, @NonNull TextView title) {
    this.rootView = rootView;
    this.className = className;
    this.endTime = endTime;
    this.mainLl = mainLl;
    this.markConfirmTv = markConfirmTv;
    this.passScore = passScore;
    this.questionsStructure = questionsStructure;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexExamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexExamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the value handed to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.index_exam_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexExamAdapterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The id variable records which lookup is running, so the error path can name the first child
    // that was absent.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // No lookup is needed for mainLl, so it can never trigger the missing-view error. However, a
      // root that is not a LinearLayout fails at this cast, before the lookups for
      // mark_confirm_tv, passScore, questionsStructure and title.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      id = R.id.passScore;
      TextView passScore = ViewBindings.findChildViewById(rootView, id);
      if (passScore == null) {
        break missingId;
      }

      id = R.id.questionsStructure;
      TextView questionsStructure = ViewBindings.findChildViewById(rootView, id);
      if (questionsStructure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLl; both arguments hold the identical
      // view.
      return new IndexExamAdapterBinding((LinearLayout) rootView, className, endTime, mainLl,
          markConfirmTv, passScore, questionsStructure, title);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
