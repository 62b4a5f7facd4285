/*
 * Binds item_statistics_sub_layout, whose root is a LinearLayout. inflate builds the tree and bind
 * resolves eight required children, two RelativeLayouts and six TextViews, checking each for
 * presence in a set order. The first missing child stops binding with its resource name, so a
 * returned instance has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemStatisticsSubLayoutBinding implements ViewBinding {
  /**
   * The same object getRoot returns, cast to LinearLayout only after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout inTheoryDescLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RelativeLayout outTheoryDescLayout;

  @NonNull
  public final TextView tvAvgGrade;

  @NonNull
  public final TextView tvExamAvg;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvPreExamStatus;

  /**
   * Private, so instances are created only by bind once every child is found.
   */
  private ItemStatisticsSubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout inTheoryDescLayout, @NonNull TextView name,
      @NonNull TextView nextBtn, @NonNull RelativeLayout outTheoryDescLayout,
      @NonNull TextView tvAvgGrade, @NonNull TextView tvExamAvg, @NonNull TextView tvExamCount,
      @NonNull TextView tvPreExamStatus) {
    this.rootView = rootView;
    this.inTheoryDescLayout = inTheoryDescLayout;
    this.name = name;
    this.nextBtn = nextBtn;
    this.outTheoryDescLayout = outTheoryDescLayout;
    this.tvAvgGrade = tvAvgGrade;
    this.tvExamAvg = tvExamAvg;
    this.tvExamCount = tvExamCount;
    this.tvPreExamStatus = tvPreExamStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is created detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root instead of parent. Attaching, if requested, is
    // done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsSubLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the child that was not found.
      id = R.id.in_theory_desc_layout;
      RelativeLayout inTheoryDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (inTheoryDescLayout == null) {
        break missingId;
      }

      // The lookup searches only within this rootView, so a view with the same id elsewhere in the
      // window is not matched.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.out_theory_desc_layout;
      RelativeLayout outTheoryDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (outTheoryDescLayout == null) {
        break missingId;
      }

      id = R.id.tv_avg_grade;
      TextView tvAvgGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgGrade == null) {
        break missingId;
      }

      id = R.id.tv_exam_avg;
      TextView tvExamAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvExamAvg == null) {
        break missingId;
      }

      id = R.id.tv_exam_count;
      TextView tvExamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCount == null) {
        break missingId;
      }

      id = R.id.tv_pre_exam_status;
      TextView tvPreExamStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreExamStatus == null) {
        break missingId;
      }

      // Reached only with all eight children found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemStatisticsSubLayoutBinding((LinearLayout) rootView, inTheoryDescLayout, name,
          nextBtn, outTheoryDescLayout, tvAvgGrade, tvExamAvg, tvExamCount, tvPreExamStatus);
    }
    // For example, if next_btn is absent, in_theory_desc_layout and name are found first. id holds
    // R.id.next_btn, and its package:type/name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
