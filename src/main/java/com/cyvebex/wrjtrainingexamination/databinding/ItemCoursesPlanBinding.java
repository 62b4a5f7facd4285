/*
 * Gives typed access to the course-plan row in item_courses_plan: an icon and two text views
 * inside a ConstraintLayout. inflate builds the view tree and hands it to bind, which fetches each
 * child by id and builds the binding only when all three exist. The binding only stores references
 * and sets no text or images itself.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 课程计划
 */
public final class ItemCoursesPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlanIcon;

  @NonNull
  public final AppCompatTextView tvPlanContent;

  @NonNull
  public final AppCompatTextView tvPlanStatus;

  private ItemCoursesPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlanIcon, @NonNull AppCompatTextView tvPlanContent,
      @NonNull AppCompatTextView tvPlanStatus) {
    this.rootView = rootView;
    this.ivPlanIcon = ivPlanIcon;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanStatus = tvPlanStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given, so the parent only lends layout
    // params; addView then attaches it if attachToParent is true.
    View root = inflater.inflate(R.layout.item_courses_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesPlanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run icon, content, status, and id is overwritten before each one, so the first
    // absent child decides the message: with the icon and content present but the status missing,
    // id ends as R.id.tv_plan_status.
    missingId: {
      id = R.id.iv_plan_icon;
      AppCompatImageView ivPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanIcon == null) {
        break missingId;
      }

      id = R.id.tv_plan_content;
      AppCompatTextView tvPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      AppCompatTextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all three children were found.
      return new ItemCoursesPlanBinding((ConstraintLayout) rootView, ivPlanIcon, tvPlanContent,
          tvPlanStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
