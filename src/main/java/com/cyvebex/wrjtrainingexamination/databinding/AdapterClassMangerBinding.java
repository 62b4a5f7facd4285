/*
 * Holds typed references to the root LinearLayout and seventeen child views of the
 * adapter_class_manger layout, so callers can reach each one without doing their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind, which finds every child
 * by id and passes them all to the private constructor. bind can also be called directly on a view
 * that was inflated somewhere else. Lookups run in a fixed order, and the first id that cannot be
 * found ends bind with a NullPointerException naming that id, so a binding that is returned has
 * every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterClassMangerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given, so
   * that view must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryGrade;

  @NonNull
  public final TextView classificationGrade;

  @NonNull
  public final RelativeLayout collectionShow;

  @NonNull
  public final TextView eduUserName;

  @NonNull
  public final AppCompatTextView expectTime;

  @NonNull
  public final AppCompatTextView expectTimeTitle;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final AppCompatTextView operationEndTime;

  @NonNull
  public final AppCompatTextView operationEndTimeTitle;

  @NonNull
  public final TextView operationUserName;

  @NonNull
  public final TextView peopleContent;

  @NonNull
  public final TextView peopleType;

  @NonNull
  public final RelativeLayout spinnerPaperRel;

  @NonNull
  public final TextView teachingUserName;

  @NonNull
  public final AppCompatTextView theoreticalEndTime;

  @NonNull
  public final AppCompatTextView theoreticalEndTimeTitle;

  @NonNull
  public final TextView theoreticalUserName;

  /**
   * Private, so bind is its only caller; it stores each view as handed over and checks nothing
   * itself, because bind has already rejected any null.
   */
  private AdapterClassMangerBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryGrade,
      @NonNull TextView classificationGrade, @NonNull RelativeLayout collectionShow,
      @NonNull TextView eduUserName, @NonNull AppCompatTextView expectTime,
      @NonNull AppCompatTextView expectTimeTitle, @NonNull TextView infoName,
      @NonNull AppCompatTextView operationEndTime,
      @NonNull AppCompatTextView operationEndTimeTitle, @NonNull TextView operationUserName,
      @NonNull TextView peopleContent, @NonNull TextView peopleType,
      @NonNull RelativeLayout spinnerPaperRel, @NonNull TextView teachingUserName,
      @NonNull AppCompatTextView theoreticalEndTime,
      @NonNull AppCompatTextView theoreticalEndTimeTitle,
      @NonNull TextView theoreticalUserName) {
    this.rootView = rootView;
    this.categoryGrade = categoryGrade;
    this.classificationGrade = classificationGrade;
    this.collectionShow = collectionShow;
    this.eduUserName = eduUserName;
    this.expectTime = expectTime;
    this.expectTimeTitle = expectTimeTitle;
    this.infoName = infoName;
    this.operationEndTime = operationEndTime;
    this.operationEndTimeTitle = operationEndTimeTitle;
    this.operationUserName = operationUserName;
    this.peopleContent = peopleContent;
    this.peopleType = peopleType;
    this.spinnerPaperRel = spinnerPaperRel;
    this.teachingUserName = teachingUserName;
    this.theoreticalEndTime = theoreticalEndTime;
    this.theoreticalEndTimeTitle = theoreticalEndTimeTitle;
    this.theoreticalUserName = theoreticalUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): with no parent the inflater has no container
    // to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that fit parent while
    // leaving the attaching to the next step; when attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_class_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassMangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id, looks the view up under rootView and breaks out at the first null,
    // so later views are not searched; the return at the end is reached only when all seventeen
    // are found.
    missingId: {
      id = R.id.categoryGrade;
      TextView categoryGrade = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrade == null) {
        break missingId;
      }

      id = R.id.classificationGrade;
      TextView classificationGrade = ViewBindings.findChildViewById(rootView, id);
      if (classificationGrade == null) {
        break missingId;
      }

      id = R.id.collection_show;
      RelativeLayout collectionShow = ViewBindings.findChildViewById(rootView, id);
      if (collectionShow == null) {
        break missingId;
      }

      id = R.id.eduUserName;
      TextView eduUserName = ViewBindings.findChildViewById(rootView, id);
      if (eduUserName == null) {
        break missingId;
      }

      id = R.id.expectTime;
      AppCompatTextView expectTime = ViewBindings.findChildViewById(rootView, id);
      if (expectTime == null) {
        break missingId;
      }

      id = R.id.expectTimeTitle;
      AppCompatTextView expectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (expectTimeTitle == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.operationEndTime;
      AppCompatTextView operationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (operationEndTime == null) {
        break missingId;
      }

      id = R.id.operationEndTimeTitle;
      AppCompatTextView operationEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.operationUserName;
      TextView operationUserName = ViewBindings.findChildViewById(rootView, id);
      if (operationUserName == null) {
        break missingId;
      }

      id = R.id.people_content;
      TextView peopleContent = ViewBindings.findChildViewById(rootView, id);
      if (peopleContent == null) {
        break missingId;
      }

      id = R.id.people_type;
      TextView peopleType = ViewBindings.findChildViewById(rootView, id);
      if (peopleType == null) {
        break missingId;
      }

      id = R.id.spinner_paper_rel;
      RelativeLayout spinnerPaperRel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperRel == null) {
        break missingId;
      }

      id = R.id.teachingUserName;
      TextView teachingUserName = ViewBindings.findChildViewById(rootView, id);
      if (teachingUserName == null) {
        break missingId;
      }

      id = R.id.theoreticalEndTime;
      AppCompatTextView theoreticalEndTime = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalEndTime == null) {
        break missingId;
      }

      id = R.id.theoreticalEndTimeTitle;
      AppCompatTextView theoreticalEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.theoreticalUserName;
      TextView theoreticalUserName = ViewBindings.findChildViewById(rootView, id);
      if (theoreticalUserName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AdapterClassMangerBinding((LinearLayout) rootView, categoryGrade,
          classificationGrade, collectionShow, eduUserName, expectTime, expectTimeTitle, infoName,
          operationEndTime, operationEndTimeTitle, operationUserName, peopleContent, peopleType,
          spinnerPaperRel, teachingUserName, theoreticalEndTime, theoreticalEndTimeTitle,
          theoreticalUserName);
    }
    // Turns the int id into its full package:type/entry resource name so the message shows a
    // readable name and not a number; for example, a layout without categoryGrade fails here with
    // that name before classificationGrade is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
