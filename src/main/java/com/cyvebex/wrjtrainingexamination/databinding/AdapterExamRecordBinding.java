/*
 * Holds typed references to the views of the adapter_exam_record layout, so a list row can be
 * filled without searching its view tree each time. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root must be a LinearLayout,
 * because it is cast to that type and also exposed as itemClick.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView majorName;

  @NonNull
  public final TextView paperNum;

  @NonNull
  public final ImageView passIv;

  @NonNull
  public final TextView sum;

  private AdapterExamRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull TextView examTitle, @NonNull LinearLayout itemClick, @NonNull TextView majorName,
      @NonNull TextView paperNum, @NonNull ImageView passIv, @NonNull TextView sum) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.examTitle = examTitle;
    this.itemClick = itemClick;
    this.majorName = majorName;
    this.paperNum = paperNum;
    this.passIv = passIv;
    this.sum = sum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build the root's layout
    // params from it while the attach happens in the next step. A null parent works only when
    // attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.adapter_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      // itemClick needs no lookup because it is the root itself, so it and getRoot() return the
      // same object. A root that is not a LinearLayout fails here with a ClassCastException, not
      // with the missing-view error.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.majorName;
      TextView majorName = ViewBindings.findChildViewById(rootView, id);
      if (majorName == null) {
        break missingId;
      }

      id = R.id.paperNum;
      TextView paperNum = ViewBindings.findChildViewById(rootView, id);
      if (paperNum == null) {
        break missingId;
      }

      id = R.id.pass_iv;
      ImageView passIv = ViewBindings.findChildViewById(rootView, id);
      if (passIv == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      return new AdapterExamRecordBinding((LinearLayout) rootView, createTime, examTitle,
          itemClick, majorName, paperNum, passIv, sum);
    }
    // This is reached only through a break, so id still holds the ID of the failed lookup. For
    // example, if examTitle is absent, createTime was found and majorName and later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
