/*
 * Gives typed access to the child views of the adapter_curriculum_exam layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, which looks
 * up eight children by id, throws on the first absent one, and otherwise hands them to the private
 * constructor. The fields are final and never null once an instance exists.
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

public final class AdapterCurriculumExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView avgUseTime;

  /**
   * The only Button here; bind assigns the detail_btn view to Button, so a plain TextView under
   * that id would throw ClassCastException.
   */
  @NonNull
  public final Button detailBtn;

  @NonNull
  public final TextView examCount;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView passRate;

  @NonNull
  public final TextView userName;

  /**
   * Private and reached only from bind; seven of the eight views are TextViews, so the argument
   * order must match bind's call exactly or views land in the wrong fields.
   */
  private AdapterCurriculumExamBinding(@NonNull LinearLayout rootView, @NonNull TextView avg,
      @NonNull TextView avgUseTime, @NonNull Button detailBtn, @NonNull TextView examCount,
      @NonNull TextView examTitle, @NonNull TextView groupName, @NonNull TextView passRate,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avg = avg;
    this.avgUseTime = avgUseTime;
    this.detailBtn = detailBtn;
    this.examCount = examCount;
    this.examTitle = examTitle;
    this.groupName = groupName;
    this.passRate = passRate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurriculumExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurriculumExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_curriculum_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurriculumExamBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // On a failed lookup the break skips the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.avg;
      TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.avgUseTime;
      TextView avgUseTime = ViewBindings.findChildViewById(rootView, id);
      if (avgUseTime == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.examCount;
      TextView examCount = ViewBindings.findChildViewById(rootView, id);
      if (examCount == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Example: with avg through groupName present and passRate absent, id is R.id.passRate at
      // the break and userName is never searched for.
      id = R.id.passRate;
      TextView passRate = ViewBindings.findChildViewById(rootView, id);
      if (passRate == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new AdapterCurriculumExamBinding((LinearLayout) rootView, avg, avgUseTime, detailBtn,
          examCount, examTitle, groupName, passRate, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
