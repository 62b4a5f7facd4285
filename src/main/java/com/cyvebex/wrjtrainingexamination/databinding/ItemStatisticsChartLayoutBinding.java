/*
 * Binds item_statistics_chart_layout. inflate builds the tree under a LinearLayout root, and bind
 * fetches five required children by id: a RelativeLayout, a Spinner, two TextViews and a WebView.
 * The WebView comes from com.tencent.smtt.sdk rather than the platform. A missing child stops
 * binding with a NullPointerException naming it, so any returned instance has every field set.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.tencent.smtt.sdk.WebView;

public final class ItemStatisticsChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout examDetailBtn;

  @NonNull
  public final Spinner spinnerExamFilter;

  @NonNull
  public final TextView tvExamDesc;

  @NonNull
  public final TextView tvExamTypeTitle;

  /**
   * This is the com.tencent.smtt.sdk WebView type. If the view under wv_exam_chart is of another
   * class, the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final WebView wvExamChart;

  private ItemStatisticsChartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout examDetailBtn, @NonNull Spinner spinnerExamFilter,
      @NonNull TextView tvExamDesc, @NonNull TextView tvExamTypeTitle,
      @NonNull WebView wvExamChart) {
    this.rootView = rootView;
    this.examDetailBtn = examDetailBtn;
    this.spinnerExamFilter = spinnerExamFilter;
    this.tvExamDesc = tvExamDesc;
    this.tvExamTypeTitle = tvExamTypeTitle;
    this.wvExamChart = wvExamChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new LinearLayout, not parent. When
    // attaching is requested, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsChartLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly the child that
      // was missing. Lookups stop at the first miss.
      id = R.id.exam_detail_btn;
      RelativeLayout examDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (examDetailBtn == null) {
        break missingId;
      }

      id = R.id.spinner_exam_filter;
      Spinner spinnerExamFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExamFilter == null) {
        break missingId;
      }

      id = R.id.tv_exam_desc;
      TextView tvExamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_type_title;
      TextView tvExamTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTypeTitle == null) {
        break missingId;
      }

      id = R.id.wv_exam_chart;
      WebView wvExamChart = ViewBindings.findChildViewById(rootView, id);
      if (wvExamChart == null) {
        break missingId;
      }

      // Runs only after all five children are found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemStatisticsChartLayoutBinding((LinearLayout) rootView, examDetailBtn,
          spinnerExamFilter, tvExamDesc, tvExamTypeTitle, wvExamChart);
    }
    // For example, if spinner_exam_filter is absent, exam_detail_btn is found first. id then holds
    // R.id.spinner_exam_filter, and its package:type/name string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
