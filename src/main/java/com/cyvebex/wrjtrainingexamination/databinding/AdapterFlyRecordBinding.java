/*
 * Maps the adapter_fly_record row, whose root is a RelativeLayout, to twenty typed child
 * references. These cover text labels, nested RelativeLayout and LinearLayout containers, and a
 * pass-status image. inflate creates the row and hands it to bind, which resolves the ids one
 * after another. The holder is constructed only once every lookup has returned a view. The casts
 * and assignments in bind fix the root and child types. Changing a view's type or removing its id
 * in the layout therefore makes binding fail at run time rather than leaving a field null.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterFlyRecordBinding implements ViewBinding {
  /**
   * getRoot narrows its return type to RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryGrade;

  @NonNull
  public final TextView classCoach;

  @NonNull
  public final TextView className;

  /**
   * classNameRel, flyRel, resRel, subRel and mainLl are containers. Callers can act on a whole
   * section through them, for example by setting its visibility.
   */
  @NonNull
  public final RelativeLayout classNameRel;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final TextView classTitleTv;

  @NonNull
  public final TextView endTime;

  /**
   * The assignment in bind requires the view under exam_pass_status to be an AppCompatImageView or
   * a subclass. A plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView examPassStatus;

  @NonNull
  public final RelativeLayout flyRel;

  /**
   * lookBtn is typed TextView, so any TextView subclass in the layout, a Button included,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView practiceResTitle;

  @NonNull
  public final TextView practiceSubjectTitle;

  @NonNull
  public final TextView practiceTypeTitle;

  @NonNull
  public final RelativeLayout resRel;

  @NonNull
  public final TextView resTv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout subRel;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  /**
   * Private: instances come only from bind, which guarantees every one of the twenty arguments has
   * already been found.
   */
  private AdapterFlyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryGrade, @NonNull TextView classCoach, @NonNull TextView className,
      @NonNull RelativeLayout classNameRel, @NonNull TextView classNameTitle,
      @NonNull TextView classTitleTv, @NonNull TextView endTime,
      @NonNull AppCompatImageView examPassStatus, @NonNull RelativeLayout flyRel,
      @NonNull TextView lookBtn, @NonNull LinearLayout mainLl,
      @NonNull TextView practiceResTitle, @NonNull TextView practiceSubjectTitle,
      @NonNull TextView practiceTypeTitle, @NonNull RelativeLayout resRel, @NonNull TextView resTv,
      @NonNull TextView startTime, @NonNull RelativeLayout subRel, @NonNull TextView teacherName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.categoryGrade = categoryGrade;
    this.classCoach = classCoach;
    this.className = className;
    this.classNameRel = classNameRel;
    this.classNameTitle = classNameTitle;
    this.classTitleTv = classTitleTv;
    this.endTime = endTime;
    this.examPassStatus = examPassStatus;
    this.flyRel = flyRel;
    this.lookBtn = lookBtn;
    this.mainLl = mainLl;
    this.practiceResTitle = practiceResTitle;
    this.practiceSubjectTitle = practiceSubjectTitle;
    this.practiceTypeTitle = practiceTypeTitle;
    this.resRel = resRel;
    this.resTv = resTv;
    this.startTime = startTime;
    this.subRel = subRel;
    this.teacherName = teacherName;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the row is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says. The parent, when given, only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_fly_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlyRecordBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and on any break it still holds that id. That is how the
    // exception reports which view was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and the first failure ends binding. For
      // example, if categoryGrade and class_coach exist but class_name is absent, searching stops
      // at class_name and the exception names it.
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

      // Here className is read from the class_name id, while the flight-examination binding fills
      // a field of the same name from the className id. The field name alone does not tell which
      // id backs it.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_name_rel;
      RelativeLayout classNameRel = ViewBindings.findChildViewById(rootView, id);
      if (classNameRel == null) {
        break missingId;
      }

      id = R.id.class_name_title;
      TextView classNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (classNameTitle == null) {
        break missingId;
      }

      id = R.id.class_title_tv;
      TextView classTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (classTitleTv == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.exam_pass_status;
      AppCompatImageView examPassStatus = ViewBindings.findChildViewById(rootView, id);
      if (examPassStatus == null) {
        break missingId;
      }

      id = R.id.fly_rel;
      RelativeLayout flyRel = ViewBindings.findChildViewById(rootView, id);
      if (flyRel == null) {
        break missingId;
      }

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.practice_res_title;
      TextView practiceResTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceResTitle == null) {
        break missingId;
      }

      id = R.id.practice_subject_title;
      TextView practiceSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceSubjectTitle == null) {
        break missingId;
      }

      // The id is spelled practiceType_title while the field is practiceTypeTitle, so the id must
      // keep that exact mixed spelling in the layout.
      id = R.id.practiceType_title;
      TextView practiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.res_rel;
      RelativeLayout resRel = ViewBindings.findChildViewById(rootView, id);
      if (resRel == null) {
        break missingId;
      }

      id = R.id.res_tv;
      TextView resTv = ViewBindings.findChildViewById(rootView, id);
      if (resTv == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sub_rel;
      RelativeLayout subRel = ViewBindings.findChildViewById(rootView, id);
      if (subRel == null) {
        break missingId;
      }

      // teacherName and time reuse id names that also appear in adapter_flight_examination. Each
      // lookup is scoped to this rootView, so the same id in another layout does not interfere.
      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout rejects a root of any other type with
      // ClassCastException, even after all twenty children were found.
      return new AdapterFlyRecordBinding((RelativeLayout) rootView, categoryGrade, classCoach,
          className, classNameRel, classNameTitle, classTitleTv, endTime, examPassStatus, flyRel,
          lookBtn, mainLl, practiceResTitle, practiceSubjectTitle, practiceTypeTitle, resRel, resTv,
          startTime, subRel, teacherName, time);
    }
    // The message carries the resolved name of the first missing id, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
