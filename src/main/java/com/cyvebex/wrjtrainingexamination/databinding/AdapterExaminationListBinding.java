/*
 * Binds the adapter_examination_list row layout to typed references for its six text views, so
 * callers use fields instead of looking views up by id. Either inflate overload creates the row
 * and hands it to bind. bind can also wrap a row inflated elsewhere. It resolves each id in a
 * fixed order and builds the holder through the private constructor. The fields are final, so a
 * binding keeps pointing at the views found when it was built. A missing view aborts binding with
 * a NullPointerException that names the first id not found. The root must be a LinearLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterExaminationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView fullScore;

  @NonNull
  public final TextView questionsStructure;

  @NonNull
  public final TextView startExam;

  @NonNull
  public final TextView timeMin;

  private AdapterExaminationListBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView examTitle, @NonNull TextView fullScore,
      @NonNull TextView questionsStructure, @NonNull TextView startExam,
      @NonNull TextView timeMin) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.examTitle = examTitle;
    this.fullScore = fullScore;
    this.questionsStructure = questionsStructure;
    this.startExam = startExam;
    this.timeMin = timeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the row's root in XML are not applied until
    // the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // attaching depends on the flag alone. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_examination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExaminationListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view. For example, if endTime is found but examTitle is not, the message names
    // examTitle and the later ids are never searched.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.fullScore;
      TextView fullScore = ViewBindings.findChildViewById(rootView, id);
      if (fullScore == null) {
        break missingId;
      }

      id = R.id.questionsStructure;
      TextView questionsStructure = ViewBindings.findChildViewById(rootView, id);
      if (questionsStructure == null) {
        break missingId;
      }

      // The field startExam is backed by the snake-case id start_exam, unlike the camel-case ids
      // around it.
      id = R.id.start_exam;
      TextView startExam = ViewBindings.findChildViewById(rootView, id);
      if (startExam == null) {
        break missingId;
      }

      id = R.id.timeMin;
      TextView timeMin = ViewBindings.findChildViewById(rootView, id);
      if (timeMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // six children were found.
      return new AdapterExaminationListBinding((LinearLayout) rootView, endTime, examTitle,
          fullScore, questionsStructure, startExam, timeMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
