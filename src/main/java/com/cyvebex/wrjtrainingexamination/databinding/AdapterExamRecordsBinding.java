/*
 * Binds the adapter_exam_records layout, whose root is a RelativeLayout, to seven typed child
 * fields. An inflate overload creates the tree and hands it to bind, or a caller passes an
 * existing tree straight to bind. bind resolves children in a fixed order and stops at the first
 * missing ID, turning that ID into a resource name for the exception message. Fields are final and
 * set once, so a binding stays tied to the tree it was built from.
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

public final class AdapterExamRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button enter;

  /**
   * line is typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView sore;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView time;

  private AdapterExamRecordsBinding(@NonNull RelativeLayout rootView, @NonNull Button enter,
      @NonNull View line, @NonNull TextView name, @NonNull TextView people, @NonNull TextView sore,
      @NonNull TextView statusTv, @NonNull TextView time) {
    this.rootView = rootView;
    this.enter = enter;
    this.line = line;
    this.name = name;
    this.people = people;
    this.sore = sore;
    this.statusTv = statusTv;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. With false, parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_exam_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamRecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.enter;
      // findChildViewById is generic, and the cast to Button happens at this assignment. A view
      // with this ID but another type therefore throws ClassCastException instead of reporting a
      // missing view.
      Button enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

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

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.sore;
      TextView sore = ViewBindings.findChildViewById(rootView, id);
      if (sore == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout; bind does not test
      // this before the cast.
      return new AdapterExamRecordsBinding((RelativeLayout) rootView, enter, line, name, people,
          sore, statusTv, time);
    }
    // id was reassigned before every lookup, so it names the first failed one, for example
    // status_tv when enter through sore were found. getResourceName gives the package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
