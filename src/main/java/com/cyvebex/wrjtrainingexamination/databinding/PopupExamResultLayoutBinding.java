/*
 * Turns the popup_exam_result_layout resource into an object holding typed, non-null references to
 * nineteen views inside it, plus its ConstraintLayout root. Callers either call inflate, which
 * builds the view tree and then hands it to bind, or call bind directly on a tree they already
 * have. bind resolves every reference by id before the private constructor runs, so an instance
 * exists only when all nineteen views were found; otherwise it throws. All fields are final and
 * set once in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.DecoratedCircularAvatarView;

public final class PopupExamResultLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed through getRoot; bind fills it by casting the view
   * it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAnalysis;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayout btnRedo;

  @NonNull
  public final AppCompatTextView collAll;

  @NonNull
  public final View dividerLine;

  /**
   * ConstraintLayout Group: changing its visibility applies to all views it references in the
   * layout, so callers can toggle that set through this one field.
   */
  @NonNull
  public final Group examGroup;

  @NonNull
  public final AppCompatTextView examLimit;

  /**
   * A ConstraintLayout found below the root by id, so it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout examResultLayout;

  @NonNull
  public final AppCompatImageView examStatus;

  /**
   * A second Group, whose visibility is set separately from examGroup's.
   */
  @NonNull
  public final Group exercisesGroup;

  @NonNull
  public final AppCompatTextView exercisesRightCount;

  @NonNull
  public final AppCompatTextView exercisesUndoCount;

  @NonNull
  public final AppCompatTextView exercisesWrongCount;

  @NonNull
  public final AppCompatTextView scoreUnit;

  @NonNull
  public final AppCompatTextView scoreUnitPlace;

  @NonNull
  public final AppCompatTextView surplusExamTimes;

  @NonNull
  public final DecoratedCircularAvatarView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userScore;

  /**
   * Private: instances come only from bind, which passes views that have already passed their null
   * checks, so every public field is non-null as annotated.
   */
  private PopupExamResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAnalysis, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnRedo, @NonNull AppCompatTextView collAll, @NonNull View dividerLine,
      @NonNull Group examGroup, @NonNull AppCompatTextView examLimit,
      @NonNull ConstraintLayout examResultLayout, @NonNull AppCompatImageView examStatus,
      @NonNull Group exercisesGroup, @NonNull AppCompatTextView exercisesRightCount,
      @NonNull AppCompatTextView exercisesUndoCount, @NonNull AppCompatTextView exercisesWrongCount,
      @NonNull AppCompatTextView scoreUnit, @NonNull AppCompatTextView scoreUnitPlace,
      @NonNull AppCompatTextView surplusExamTimes, @NonNull DecoratedCircularAvatarView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userScore) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnClose = btnClose;
    this.btnRedo = btnRedo;
    this.collAll = collAll;
    this.dividerLine = dividerLine;
    this.examGroup = examGroup;
    this.examLimit = examLimit;
    this.examResultLayout = examResultLayout;
    this.examStatus = examStatus;
    this.exercisesGroup = exercisesGroup;
    this.exercisesRightCount = exercisesRightCount;
    this.exercisesUndoCount = exercisesUndoCount;
    this.exercisesWrongCount = exercisesWrongCount;
    this.scoreUnit = scoreUnit;
    this.scoreUnitPlace = scoreUnitPlace;
    this.surplusExamTimes = surplusExamTimes;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userScore = userScore;
  }

  /**
   * Returns the same view that was passed to bind; through inflate this is the freshly inflated
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from its
   * XML layout_ attributes until it is added somewhere.
   */
  @NonNull
  public static PopupExamResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the popup's own root rather than
    // the parent; parent only supplies LayoutParams, and attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.popup_exam_result_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamResultLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    // The lookups run in the order below and the first null result jumps to the throw. For
    // example, if btn_analysis is found but btn_close is not, id holds R.id.btn_close, the
    // remaining seventeen ids are never searched, and the message names btn_close.
    missingId: {
      id = R.id.btn_analysis;
      // findChildViewById searches only views below rootView, so the root's own id never matches.
      AppCompatTextView btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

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

      id = R.id.coll_all;
      AppCompatTextView collAll = ViewBindings.findChildViewById(rootView, id);
      if (collAll == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.exam_group;
      Group examGroup = ViewBindings.findChildViewById(rootView, id);
      if (examGroup == null) {
        break missingId;
      }

      id = R.id.exam_limit;
      AppCompatTextView examLimit = ViewBindings.findChildViewById(rootView, id);
      if (examLimit == null) {
        break missingId;
      }

      id = R.id.exam_result_layout;
      ConstraintLayout examResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (examResultLayout == null) {
        break missingId;
      }

      id = R.id.exam_status;
      AppCompatImageView examStatus = ViewBindings.findChildViewById(rootView, id);
      if (examStatus == null) {
        break missingId;
      }

      id = R.id.exercises_group;
      Group exercisesGroup = ViewBindings.findChildViewById(rootView, id);
      if (exercisesGroup == null) {
        break missingId;
      }

      id = R.id.exercises_right_count;
      AppCompatTextView exercisesRightCount = ViewBindings.findChildViewById(rootView, id);
      if (exercisesRightCount == null) {
        break missingId;
      }

      id = R.id.exercises_undo_count;
      AppCompatTextView exercisesUndoCount = ViewBindings.findChildViewById(rootView, id);
      if (exercisesUndoCount == null) {
        break missingId;
      }

      id = R.id.exercises_wrong_count;
      AppCompatTextView exercisesWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (exercisesWrongCount == null) {
        break missingId;
      }

      id = R.id.score_unit;
      AppCompatTextView scoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnit == null) {
        break missingId;
      }

      id = R.id.score_unit_place;
      AppCompatTextView scoreUnitPlace = ViewBindings.findChildViewById(rootView, id);
      if (scoreUnitPlace == null) {
        break missingId;
      }

      id = R.id.surplus_exam_times;
      AppCompatTextView surplusExamTimes = ViewBindings.findChildViewById(rootView, id);
      if (surplusExamTimes == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      DecoratedCircularAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_score;
      AppCompatTextView userScore = ViewBindings.findChildViewById(rootView, id);
      if (userScore == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new PopupExamResultLayoutBinding((ConstraintLayout) rootView, btnAnalysis, btnClose,
          btnRedo, collAll, dividerLine, examGroup, examLimit, examResultLayout, examStatus,
          exercisesGroup, exercisesRightCount, exercisesUndoCount, exercisesWrongCount, scoreUnit,
          scoreUnitPlace, surplusExamTimes, userAvatar, userName, userScore);
    }
    // getResourceName yields the package:type/entry name, so the message shows the XML id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
