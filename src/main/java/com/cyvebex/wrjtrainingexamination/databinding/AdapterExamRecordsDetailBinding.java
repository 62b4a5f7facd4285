/*
 * Binds the adapter_exam_records_detail layout to ten typed views under a RelativeLayout root.
 * Callers get an instance from one of the inflate overloads or from bind, and all of them route
 * through bind. bind checks each ID in the order class_name, count, enter_detail, group_name,
 * line, name, pass_rate, socre, tag_socre, time. The first ID it cannot find ends the search and
 * becomes the text of a NullPointerException. No child is left null, since construction happens
 * only after every lookup succeeds.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExamRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView count;

  @NonNull
  public final Button enterDetail;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passRate;

  /**
   * socre and tagSocre take their names from the layout IDs socre and tag_socre. Renaming the
   * fields without renaming those IDs would break the link to the layout.
   */
  @NonNull
  public final TextView socre;

  @NonNull
  public final TextView tagSocre;

  @NonNull
  public final TextView time;

  private AdapterExamRecordsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull TextView count, @NonNull Button enterDetail,
      @NonNull TextView groupName, @NonNull View line, @NonNull TextView name,
      @NonNull TextView passRate, @NonNull TextView socre, @NonNull TextView tagSocre,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.className = className;
    this.count = count;
    this.enterDetail = enterDetail;
    this.groupName = groupName;
    this.line = line;
    this.name = name;
    this.passRate = passRate;
    this.socre = socre;
    this.tagSocre = tagSocre;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches; attaching is done explicitly below so the
    // same path serves both cases, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_exam_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamRecordsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id first and then searches rootView's descendants, so the failure branch
      // can report exactly which ID was not found.
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.enter_detail;
      Button enterDetail = ViewBindings.findChildViewById(rootView, id);
      if (enterDetail == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // line is requested as plain View, so any widget type with this ID passes, unlike the
      // TextView and Button lookups, which throw ClassCastException on a type mismatch.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pass_rate;
      TextView passRate = ViewBindings.findChildViewById(rootView, id);
      if (passRate == null) {
        break missingId;
      }

      id = R.id.socre;
      TextView socre = ViewBindings.findChildViewById(rootView, id);
      if (socre == null) {
        break missingId;
      }

      id = R.id.tag_socre;
      TextView tagSocre = ViewBindings.findChildViewById(rootView, id);
      if (tagSocre == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast here without an earlier check. A layout whose root is not a
      // RelativeLayout throws ClassCastException even after every child was found.
      return new AdapterExamRecordsDetailBinding((RelativeLayout) rootView, className, count,
          enterDetail, groupName, line, name, passRate, socre, tagSocre, time);
    }
    // If, for example, pass_rate is absent, the message names pass_rate, and socre, tag_socre and
    // time are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
