/*
 * Binds the views of the adapter_training_record layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by id in a
 * fixed order and passes them all to the private constructor. An instance can only come from bind,
 * called directly or through inflate, so every public field of a returned binding refers to a view
 * found in the tree given to bind. When any required id is absent, bind throws a
 * NullPointerException naming the first absent id, and no binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterTrainingRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached through getRoot. It is a LinearLayout because bind casts the
   * view it receives before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryGrade;

  @NonNull
  public final TextView classCoach;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout endRl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final Button flyRecord;

  @NonNull
  public final RelativeLayout flyTimeRl;

  /**
   * Not looked up by id: bind stores the root view itself here, so mainLl and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final RelativeLayout placeRel;

  @NonNull
  public final TextView playTimeTitle;

  @NonNull
  public final TextView practiceAddressTitle;

  @NonNull
  public final TextView practiceSubjectTitle;

  @NonNull
  public final TextView practiceTypeTitle;

  @NonNull
  public final TextView practiceTypeTv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final RelativeLayout subRel;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacherName;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view. Each argument is stored unchanged.
   */
  private AdapterTrainingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryGrade, @NonNull TextView classCoach, @NonNull TextView className,
      @NonNull TextView classNameTitle, @NonNull TextView duration, @NonNull RelativeLayout endRl,
      @NonNull TextView endTime, @NonNull TextView endTimeTitle, @NonNull Button flyRecord,
      @NonNull RelativeLayout flyTimeRl, @NonNull LinearLayout mainLl, @NonNull TextView placeName,
      @NonNull RelativeLayout placeRel, @NonNull TextView playTimeTitle,
      @NonNull TextView practiceAddressTitle, @NonNull TextView practiceSubjectTitle,
      @NonNull TextView practiceTypeTitle, @NonNull TextView practiceTypeTv,
      @NonNull TextView startTime, @NonNull TextView startTimeTitle, @NonNull TextView subMit,
      @NonNull RelativeLayout subRel, @NonNull TextView subjectName,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.categoryGrade = categoryGrade;
    this.classCoach = classCoach;
    this.className = className;
    this.classNameTitle = classNameTitle;
    this.duration = duration;
    this.endRl = endRl;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.flyRecord = flyRecord;
    this.flyTimeRl = flyTimeRl;
    this.mainLl = mainLl;
    this.placeName = placeName;
    this.placeRel = placeRel;
    this.playTimeTitle = playTimeTitle;
    this.practiceAddressTitle = practiceAddressTitle;
    this.practiceSubjectTitle = practiceSubjectTitle;
    this.practiceTypeTitle = practiceTypeTitle;
    this.practiceTypeTv = practiceTypeTv;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.subMit = subMit;
    this.subRel = subRel;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
  }

  /**
   * Returns the same view object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater cannot turn the
   * layout params declared on the root element into real params, so the root comes back without
   * them.
   */
  @NonNull
  public static AdapterTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and passing parent only lets it build
   * layout params for the root. Attaching happens separately through parent.addView when
   * attachToParent is true, so that case needs a non-null parent. The root is added before bind
   * runs, so if bind throws, the root stays in parent.
   */
  @NonNull
  public static AdapterTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_training_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up below rootView with ViewBindings.findChildViewById and checked right
   * away. The first null result leaves the labeled block while id still holds that view's id, so
   * only the earliest missing view in this order is reported. For example, if both class_coach and
   * teacherName are absent, the message names class_coach, because it is checked second and
   * teacherName last.
   */
  @NonNull
  public static AdapterTrainingRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every break missingId jumps past this block, and the block's only normal exit is the return
    // at its end. Reaching the lines after it therefore always means a view was missing.
    missingId: {
      // First of twenty-three lookups. The result is cast to the type of the local it is assigned
      // to, so a view with this id but of another class fails with a ClassCastException instead of
      // the missing-view exception.
      id = R.id.categoryGrade;
      TextView categoryGrade = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrade == null) {
        break missingId;
      }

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

      id = R.id.class_name_title;
      TextView classNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (classNameTitle == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_rl;
      RelativeLayout endRl = ViewBindings.findChildViewById(rootView, id);
      if (endRl == null) {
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

      // This lookup is typed Button rather than TextView, so the view under fly_record must be a
      // Button or a subclass of it.
      id = R.id.fly_record;
      Button flyRecord = ViewBindings.findChildViewById(rootView, id);
      if (flyRecord == null) {
        break missingId;
      }

      id = R.id.fly_time_rl;
      RelativeLayout flyTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (flyTimeRl == null) {
        break missingId;
      }

      // The root is cast here without a check. Because this cast comes after ten lookups, a root
      // that is not a LinearLayout throws ClassCastException at this point only if all ten earlier
      // views were found; otherwise the missing-view exception comes first.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_rel;
      RelativeLayout placeRel = ViewBindings.findChildViewById(rootView, id);
      if (placeRel == null) {
        break missingId;
      }

      id = R.id.play_time_title;
      TextView playTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTimeTitle == null) {
        break missingId;
      }

      id = R.id.practice_address_title;
      TextView practiceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceAddressTitle == null) {
        break missingId;
      }

      id = R.id.practice_subject_title;
      TextView practiceSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceSubjectTitle == null) {
        break missingId;
      }

      id = R.id.practiceType_title;
      TextView practiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.practiceType_tv;
      TextView practiceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (practiceTypeTv == null) {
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

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.sub_rel;
      RelativeLayout subRel = ViewBindings.findChildViewById(rootView, id);
      if (subRel == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, all twenty-three views exist and the constructor below
      // runs.
      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. It is the same object already stored as
      // mainLl.
      return new AdapterTrainingRecordBinding((LinearLayout) rootView, categoryGrade, classCoach,
          className, classNameTitle, duration, endRl, endTime, endTimeTitle, flyRecord, flyTimeRl,
          mainLl, placeName, placeRel, playTimeTitle, practiceAddressTitle, practiceSubjectTitle,
          practiceTypeTitle, practiceTypeTv, startTime, startTimeTitle, subMit, subRel, subjectName,
          teacherName);
    }
    // getResourceName yields "package:type/entry". For example, a missing teacherName gives
    // "com.cyvebex.wrjtrainingexamination:id/teacherName".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so a partly found set of views is never wrapped in a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
