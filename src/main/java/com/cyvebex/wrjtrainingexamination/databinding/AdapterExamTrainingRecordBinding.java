/*
 * Maps the views of the adapter_exam_training_record layout onto thirty-one public final fields
 * plus the private root, so a caller can fill one record row directly. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind runs thirty ID lookups in a fixed order,
 * takes mainLl from the root itself, and throws a NullPointerException naming the first absent ID.
 * The layout IDs mix camelCase and snake_case spellings, such as endTime next to endTime_title. A
 * renamed view must keep the exact ID that bind requests here.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamTrainingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classCoach;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameScore;

  @NonNull
  public final TextView classNameTitle;

  /**
   * classScoreLayout, practicePlaceLayout and practiceTypeLayout are RelativeLayout containers
   * found by ID. A matching ID on any other layout type throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout classScoreLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView examName;

  /**
   * examPassStatus is typed as AppCompatImageView, so the view with ID exam_pass_status must be
   * that class or a subclass. A plain ImageView would fail the cast at lookup.
   */
  @NonNull
  public final AppCompatImageView examPassStatus;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView examTimeTitle;

  @NonNull
  public final Button flightRecordBtn;

  /**
   * lookCommentBtn and lookDetailBtn are bound as TextView although flightRecordBtn is a Button.
   * Because Button extends TextView, either ID accepts any TextView-derived widget.
   */
  @NonNull
  public final TextView lookCommentBtn;

  @NonNull
  public final TextView lookDetailBtn;

  /**
   * mainLl refers to the same object as rootView, so it and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView playTimeTitle;

  @NonNull
  public final TextView practicePlace;

  @NonNull
  public final RelativeLayout practicePlaceLayout;

  @NonNull
  public final TextView practicePlaceTitle;

  @NonNull
  public final TextView practiceSubjectTitle;

  @NonNull
  public final TextView practiceType;

  @NonNull
  public final RelativeLayout practiceTypeLayout;

  @NonNull
  public final TextView practiceTypeTitle;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  /**
   * stuBottomLl and teacherBottomLayout are both required. bind fails if either container is
   * missing, whichever of them a row later shows.
   */
  @NonNull
  public final LinearLayout stuBottomLl;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final LinearLayout teacherBottomLayout;

  @NonNull
  public final TextView teacherName;

  /**
   * Only bind calls this constructor, and only after all thirty lookups succeed, so no field is
   * left null.
   */
  private AdapterExamTrainingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classCoach, @NonNull TextView className,
      @NonNull TextView classNameScore, @NonNull TextView classNameTitle,
      @NonNull RelativeLayout classScoreLayout, @NonNull TextView duration,
      @NonNull TextView endTime, @NonNull TextView endTimeTitle, @NonNull TextView examName,
      @NonNull AppCompatImageView examPassStatus, @NonNull TextView examTime,
      @NonNull TextView examTimeTitle, @NonNull Button flightRecordBtn,
      @NonNull TextView lookCommentBtn, @NonNull TextView lookDetailBtn,
      @NonNull LinearLayout mainLl, @NonNull TextView playTimeTitle,
      @NonNull TextView practicePlace, @NonNull RelativeLayout practicePlaceLayout,
      @NonNull TextView practicePlaceTitle, @NonNull TextView practiceSubjectTitle,
      @NonNull TextView practiceType, @NonNull RelativeLayout practiceTypeLayout,
      @NonNull TextView practiceTypeTitle, @NonNull TextView scoreTv,
      @NonNull TextView startTime, @NonNull TextView startTimeTitle,
      @NonNull LinearLayout stuBottomLl, @NonNull TextView subjectName,
      @NonNull LinearLayout teacherBottomLayout, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.classCoach = classCoach;
    this.className = className;
    this.classNameScore = classNameScore;
    this.classNameTitle = classNameTitle;
    this.classScoreLayout = classScoreLayout;
    this.duration = duration;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.examName = examName;
    this.examPassStatus = examPassStatus;
    this.examTime = examTime;
    this.examTimeTitle = examTimeTitle;
    this.flightRecordBtn = flightRecordBtn;
    this.lookCommentBtn = lookCommentBtn;
    this.lookDetailBtn = lookDetailBtn;
    this.mainLl = mainLl;
    this.playTimeTitle = playTimeTitle;
    this.practicePlace = practicePlace;
    this.practicePlaceLayout = practicePlaceLayout;
    this.practicePlaceTitle = practicePlaceTitle;
    this.practiceSubjectTitle = practiceSubjectTitle;
    this.practiceType = practiceType;
    this.practiceTypeLayout = practiceTypeLayout;
    this.practiceTypeTitle = practiceTypeTitle;
    this.scoreTv = scoreTv;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.stuBottomLl = stuBottomLl;
    this.subjectName = subjectName;
    this.teacherBottomLayout = teacherBottomLayout;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater give the root layout params suited to that container. Attaching is
    // deferred to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_exam_training_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamTrainingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before searching rootView's descendants. A break at any step
      // therefore leaves id naming that step's view, for example class_coach when this first
      // lookup fails.
      id = R.id.class_coach;
      TextView classCoach = ViewBindings.findChildViewById(rootView, id);
      if (classCoach == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_name_score;
      TextView classNameScore = ViewBindings.findChildViewById(rootView, id);
      if (classNameScore == null) {
        break missingId;
      }

      id = R.id.class_name_title;
      TextView classNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (classNameTitle == null) {
        break missingId;
      }

      id = R.id.class_score_layout;
      RelativeLayout classScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (classScoreLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTime_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.examName;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.exam_pass_status;
      // The generic lookup is cast to AppCompatImageView at this assignment. A type mismatch
      // raises ClassCastException here, not the missing-view exception.
      AppCompatImageView examPassStatus = ViewBindings.findChildViewById(rootView, id);
      if (examPassStatus == null) {
        break missingId;
      }

      id = R.id.examTime;
      TextView examTime = ViewBindings.findChildViewById(rootView, id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.exam_time_title;
      TextView examTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTitle == null) {
        break missingId;
      }

      id = R.id.flight_record_btn;
      Button flightRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightRecordBtn == null) {
        break missingId;
      }

      id = R.id.look_comment_btn;
      // The ID says button, but the lookup only requires a TextView, so a Button or a plain
      // TextView in the layout both bind.
      TextView lookCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookCommentBtn == null) {
        break missingId;
      }

      id = R.id.look_detail_btn;
      TextView lookDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookDetailBtn == null) {
        break missingId;
      }

      // mainLl takes no ID lookup because it is the root. A root that is not a LinearLayout throws
      // ClassCastException here, after fifteen views were already found.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.play_time_title;
      TextView playTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTimeTitle == null) {
        break missingId;
      }

      id = R.id.practicePlace;
      TextView practicePlace = ViewBindings.findChildViewById(rootView, id);
      if (practicePlace == null) {
        break missingId;
      }

      id = R.id.practice_place_layout;
      RelativeLayout practicePlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (practicePlaceLayout == null) {
        break missingId;
      }

      id = R.id.practice_place_title;
      TextView practicePlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (practicePlaceTitle == null) {
        break missingId;
      }

      id = R.id.practice_subject_title;
      TextView practiceSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceSubjectTitle == null) {
        break missingId;
      }

      id = R.id.practiceType;
      TextView practiceType = ViewBindings.findChildViewById(rootView, id);
      if (practiceType == null) {
        break missingId;
      }

      id = R.id.practice_type_layout;
      RelativeLayout practiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceTypeLayout == null) {
        break missingId;
      }

      id = R.id.practice_type_title;
      TextView practiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTime_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      // stuBottomLl is resolved before subjectName, teacherBottomLayout and teacherName. If it is
      // missing, the error names stu_bottom_ll and those three are never checked.
      id = R.id.stu_bottom_ll;
      LinearLayout stuBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (stuBottomLl == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacher_bottom_layout;
      LinearLayout teacherBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherBottomLayout == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once more for the private field. It passes because the
      // same cast already succeeded for mainLl.
      return new AdapterExamTrainingRecordBinding((LinearLayout) rootView, classCoach, className,
          classNameScore, classNameTitle, classScoreLayout, duration, endTime, endTimeTitle,
          examName, examPassStatus, examTime, examTimeTitle, flightRecordBtn, lookCommentBtn,
          lookDetailBtn, mainLl, playTimeTitle, practicePlace, practicePlaceLayout,
          practicePlaceTitle, practiceSubjectTitle, practiceType, practiceTypeLayout,
          practiceTypeTitle, scoreTv, startTime, startTimeTitle, stuBottomLl, subjectName,
          teacherBottomLayout, teacherName);
    }
    // Reached only by a break, so id is the first missing ID in lookup order. For example, if both
    // duration and score_tv are absent, only duration is reported, because it is checked sixth and
    // score_tv twenty-fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
