/*
 * Holds typed references to the five text views and one button of the adapter_flight_examination
 * row. Both inflate overloads funnel into bind. bind checks className, examName, play_start,
 * subjectName, teacherName and time in that order. It passes the found views, with the root cast
 * to LinearLayout, to the private constructor. The fields are final, so a binding always refers to
 * the views found when it was built.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterFlightExaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView examName;

  @NonNull
  public final Button playStart;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  /**
   * Private so that every instance comes from bind, which has already found each argument.
   */
  private AdapterFlightExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView className, @NonNull TextView examName, @NonNull Button playStart,
      @NonNull TextView subjectName, @NonNull TextView teacherName, @NonNull TextView time) {
    this.rootView = rootView;
    this.className = className;
    this.examName = examName;
    this.playStart = playStart;
    this.subjectName = subjectName;
    this.teacherName = teacherName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlightExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlightExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_flight_examination, parent, false);
    // The row is added only when requested, and parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlightExaminationBinding bind(@NonNull View rootView) {
    int id;
    // The block runs to its end only after all six lookups succeed, which guarantees every
    // constructor argument is non-null. Any miss skips to the exception with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.examName;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.play_start;
      // The assignment checks the found view against Button, so a view of another type under
      // play_start throws ClassCastException instead of binding.
      Button playStart = ViewBindings.findChildViewById(rootView, id);
      if (playStart == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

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

      return new AdapterFlightExaminationBinding((LinearLayout) rootView, className, examName,
          playStart, subjectName, teacherName, time);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
