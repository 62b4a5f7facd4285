/*
 * Holds typed references to the views of the popup_self_test_layout resource, so callers can reach
 * the close button, redo row, score texts, avatar and the rest without repeated lookups. Both
 * inflate overloads end in bind, which searches the inflated tree for fourteen ids in a fixed
 * order and builds an instance only when every one is found. The private constructor stores each
 * view once in a public final field, and getRoot returns the ConstraintLayout the lookups started
 * from. A missing id stops binding with a NullPointerException that names that id.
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

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * and non-null once an instance exists.
 */
public final class PopupSelfTestLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; it is exposed only through
   * getRoot.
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

  @NonNull
  public final AppCompatTextView examLimit;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from the root layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout examResultLayout;

  @NonNull
  public final AppCompatImageView examStatus;

  @NonNull
  public final AppCompatTextView scoreUnit;

  @NonNull
  public final AppCompatTextView scoreUnitPlace;

  @NonNull
  public final AppCompatTextView surplusExamTimes;

  /**
   * Declared as the project's own avatar widget; the generic lookup casts at assignment, so an id
   * bound to another view type fails with ClassCastException inside bind.
   */
  @NonNull
  public final DecoratedCircularAvatarView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userScore;

  /**
   * Stores the arguments as given without checking them; bind has already rejected any null view
   * before calling this.
   */
  private PopupSelfTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAnalysis, @NonNull AppCompatImageView btnClose,
      @NonNull LinearLayout btnRedo, @NonNull AppCompatTextView collAll, @NonNull View dividerLine,
      @NonNull AppCompatTextView examLimit, @NonNull ConstraintLayout examResultLayout,
      @NonNull AppCompatImageView examStatus, @NonNull AppCompatTextView scoreUnit,
      @NonNull AppCompatTextView scoreUnitPlace, @NonNull AppCompatTextView surplusExamTimes,
      @NonNull DecoratedCircularAvatarView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userScore) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnClose = btnClose;
    this.btnRedo = btnRedo;
    this.collAll = collAll;
    this.dividerLine = dividerLine;
    this.examLimit = examLimit;
    this.examResultLayout = examResultLayout;
    this.examStatus = examStatus;
    this.scoreUnit = scoreUnit;
    this.scoreUnitPlace = scoreUnitPlace;
    this.surplusExamTimes = surplusExamTimes;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent to build
   * LayoutParams from until the caller adds the view somewhere.
   */
  @NonNull
  public static PopupSelfTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelfTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only to give the root matching LayoutParams, and
    // then adds the root by hand; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_self_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelfTestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The normal path returns from inside this labeled block; only a break reaches the throw below
    // it.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.btn_analysis;
      // findChildViewById searches the root's descendants; its generic return type means the cast
      // to the declared view type happens at this assignment.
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

      // Casts the root to ConstraintLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new PopupSelfTestLayoutBinding((ConstraintLayout) rootView, btnAnalysis, btnClose,
          btnRedo, collAll, dividerLine, examLimit, examResultLayout, examStatus, scoreUnit,
          scoreUnitPlace, surplusExamTimes, userAvatar, userName, userScore);
    }
    // For example, if btn_close is absent, btn_analysis was found, id was then set to
    // R.id.btn_close, the break skips every later lookup, and getResourceName turns that number
    // into a full name such as package:id/btn_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
