/*
 * Maps the popup_memory_finish_layout resource to an object with nine non-null references to views
 * under its ConstraintLayout root. Views come either from inflate, which creates the tree and then
 * calls bind, or from bind applied to an existing tree. bind resolves each id in a fixed order and
 * builds the instance only when every one is found; otherwise it throws a NullPointerException
 * naming the first absent id. Several ids, such as btn_close, btn_redo, user_avatar and
 * exam_result_layout, are shared with the exam-result binding, but each binding resolves them only
 * inside the tree it is given.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.DecoratedCircularAvatarView;

public final class PopupMemoryFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as LinearLayout, so only View and LinearLayout methods are available on it without a
   * cast; btnText is looked up separately by its own id.
   */
  @NonNull
  public final LinearLayout btnRedo;

  @NonNull
  public final AppCompatTextView btnText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout examResultLayout;

  @NonNull
  public final AppCompatTextView exercisesRightCount;

  @NonNull
  public final AppCompatTextView rightRate;

  @NonNull
  public final DecoratedCircularAvatarView userAvatar;

  @NonNull
  public final AppCompatTextView userScore;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private PopupMemoryFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout btnRedo,
      @NonNull AppCompatTextView btnText, @NonNull View dividerLine,
      @NonNull ConstraintLayout examResultLayout, @NonNull AppCompatTextView exercisesRightCount,
      @NonNull AppCompatTextView rightRate, @NonNull DecoratedCircularAvatarView userAvatar,
      @NonNull AppCompatTextView userScore) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRedo = btnRedo;
    this.btnText = btnText;
    this.dividerLine = dividerLine;
    this.examResultLayout = examResultLayout;
    this.exercisesRightCount = exercisesRightCount;
    this.rightRate = rightRate;
    this.userAvatar = userAvatar;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMemoryFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMemoryFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned binding wraps this popup's root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_memory_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMemoryFinishLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    // Lookups follow field order, starting at btn_close; with btn_close present and btn_redo
    // absent, id ends as R.id.btn_redo and the remaining seven ids are not searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      LinearLayout btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_text;
      AppCompatTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.exam_result_layout;
      ConstraintLayout examResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (examResultLayout == null) {
        break missingId;
      }

      id = R.id.exercises_right_count;
      AppCompatTextView exercisesRightCount = ViewBindings.findChildViewById(rootView, id);
      if (exercisesRightCount == null) {
        break missingId;
      }

      id = R.id.right_rate;
      AppCompatTextView rightRate = ViewBindings.findChildViewById(rootView, id);
      if (rightRate == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      DecoratedCircularAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_score;
      AppCompatTextView userScore = ViewBindings.findChildViewById(rootView, id);
      if (userScore == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not the missing-view error.
      return new PopupMemoryFinishLayoutBinding((ConstraintLayout) rootView, btnClose, btnRedo,
          btnText, dividerLine, examResultLayout, exercisesRightCount, rightRate, userAvatar,
          userScore);
    }
    // Resolves the integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
