/*
 * Binds one row of the mock exam record list, with the same shape as the chapter variant: a
 * LinearLayout root, five TextViews and a pass-state ImageView. inflate creates the row from its
 * layout resource and hands it to bind. bind resolves each child in a fixed sequence and builds
 * the holder only if all of them are present. The root doubles as the clickable item field, so
 * callers may attach the click listener through either reference.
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

public final class AdapterMockExamRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mockCreateTime;

  @NonNull
  public final TextView mockExamTitle;

  /**
   * Holds the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout mockItemClick;

  @NonNull
  public final TextView mockMajorName;

  @NonNull
  public final TextView mockPaperNum;

  @NonNull
  public final ImageView mockPassIv;

  @NonNull
  public final TextView mockSum;

  private AdapterMockExamRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mockCreateTime, @NonNull TextView mockExamTitle,
      @NonNull LinearLayout mockItemClick, @NonNull TextView mockMajorName,
      @NonNull TextView mockPaperNum, @NonNull ImageView mockPassIv, @NonNull TextView mockSum) {
    this.rootView = rootView;
    this.mockCreateTime = mockCreateTime;
    this.mockExamTitle = mockExamTitle;
    this.mockItemClick = mockItemClick;
    this.mockMajorName = mockMajorName;
    this.mockPaperNum = mockPaperNum;
    this.mockPassIv = mockPassIv;
    this.mockSum = mockSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMockExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMockExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mock_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMockExamRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The labeled block gives every failed lookup a single exit: a break jumps past the return to
    // the error below, carrying the current id with it.
    missingId: {
      id = R.id.mock_createTime;
      TextView mockCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (mockCreateTime == null) {
        break missingId;
      }

      id = R.id.mock_examTitle;
      TextView mockExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (mockExamTitle == null) {
        break missingId;
      }

      // Unlike the chapter variant, this cast sits between lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException after mock_createTime and mock_examTitle
      // are found, but before mock_majorName is checked.
      LinearLayout mockItemClick = (LinearLayout) rootView;

      id = R.id.mock_majorName;
      TextView mockMajorName = ViewBindings.findChildViewById(rootView, id);
      if (mockMajorName == null) {
        break missingId;
      }

      id = R.id.mock_paperNum;
      TextView mockPaperNum = ViewBindings.findChildViewById(rootView, id);
      if (mockPaperNum == null) {
        break missingId;
      }

      id = R.id.mock_pass_iv;
      ImageView mockPassIv = ViewBindings.findChildViewById(rootView, id);
      if (mockPassIv == null) {
        break missingId;
      }

      id = R.id.mock_sum;
      TextView mockSum = ViewBindings.findChildViewById(rootView, id);
      if (mockSum == null) {
        break missingId;
      }

      return new AdapterMockExamRecordBinding((LinearLayout) rootView, mockCreateTime, mockExamTitle,
          mockItemClick, mockMajorName, mockPaperNum, mockPassIv, mockSum);
    }
    // Builds a message such as "Missing required view with ID: " followed by the resource name of
    // the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
