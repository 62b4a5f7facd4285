/*
 * Binds one row of the chapter exam record list: a LinearLayout root with five TextViews and one
 * ImageView. inflate builds the row from its layout resource and passes it to bind. bind looks up
 * the six children in a fixed order and constructs the binding only when every lookup succeeds.
 * The root also serves as the clickable item, so one object appears both as getRoot() and as
 * mockItemClick. An adapter can set the text and image fields directly on the returned instance.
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

public final class AdapterMockChapterExamRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterCreateTime;

  @NonNull
  public final TextView chapterExamTitle;

  @NonNull
  public final TextView chapterMajorName;

  @NonNull
  public final TextView chapterPaperNum;

  @NonNull
  public final ImageView chapterPassIv;

  @NonNull
  public final TextView chapterSum;

  /**
   * Not a separate child: bind casts the root to LinearLayout and stores it here too, so click
   * handling and getRoot() act on one view.
   */
  @NonNull
  public final LinearLayout mockItemClick;

  private AdapterMockChapterExamRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterCreateTime, @NonNull TextView chapterExamTitle,
      @NonNull TextView chapterMajorName, @NonNull TextView chapterPaperNum,
      @NonNull ImageView chapterPassIv, @NonNull TextView chapterSum,
      @NonNull LinearLayout mockItemClick) {
    this.rootView = rootView;
    this.chapterCreateTime = chapterCreateTime;
    this.chapterExamTitle = chapterExamTitle;
    this.chapterMajorName = chapterMajorName;
    this.chapterPaperNum = chapterPaperNum;
    this.chapterPassIv = chapterPassIv;
    this.chapterSum = chapterSum;
    this.mockItemClick = mockItemClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMockChapterExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMockChapterExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here and calling addView separately means bind always
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_mock_chapter_exam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMockChapterExamRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // The lookup order sets which error appears first. For example, if chapter_createTime and
    // chapter_examTitle are found but chapter_paperNum is absent, chapter_majorName is still
    // checked and then the break leaves id at R.id.chapter_paperNum, so only that name is reported
    // even if chapter_sum is missing too.
    missingId: {
      id = R.id.chapter_createTime;
      TextView chapterCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (chapterCreateTime == null) {
        break missingId;
      }

      id = R.id.chapter_examTitle;
      TextView chapterExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterExamTitle == null) {
        break missingId;
      }

      id = R.id.chapter_majorName;
      TextView chapterMajorName = ViewBindings.findChildViewById(rootView, id);
      if (chapterMajorName == null) {
        break missingId;
      }

      id = R.id.chapter_paperNum;
      TextView chapterPaperNum = ViewBindings.findChildViewById(rootView, id);
      if (chapterPaperNum == null) {
        break missingId;
      }

      id = R.id.chapter_pass_iv;
      ImageView chapterPassIv = ViewBindings.findChildViewById(rootView, id);
      if (chapterPassIv == null) {
        break missingId;
      }

      id = R.id.chapter_sum;
      TextView chapterSum = ViewBindings.findChildViewById(rootView, id);
      if (chapterSum == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child has been found.
      LinearLayout mockItemClick = (LinearLayout) rootView;

      return new AdapterMockChapterExamRecordBinding((LinearLayout) rootView, chapterCreateTime,
          chapterExamTitle, chapterMajorName, chapterPaperNum, chapterPassIv, chapterSum,
          mockItemClick);
    }
    // Runs only after a break, when id holds the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
