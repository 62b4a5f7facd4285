/*
 * Binds item_statistics_detail_layout, whose root is a FrameLayout. inflate creates the tree and
 * hands its root to bind. bind resolves eight required children, one ImageView and seven
 * TextViews, in a fixed order, and fails on the first one missing. The result exposes each child
 * as a final field for callers to fill.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemStatisticsDetailLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts it to FrameLayout only after every child lookup
   * succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child that is not a TextView. It is looked up first in bind, so it is reported first
   * when several are missing.
   */
  @NonNull
  public final ImageView ivExamStatus;

  @NonNull
  public final TextView tvExamDuration;

  @NonNull
  public final TextView tvExamEndTime;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvExamStartTime;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance is built by bind with all eight children already found.
   */
  private ItemStatisticsDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExamStatus, @NonNull TextView tvExamDuration,
      @NonNull TextView tvExamEndTime, @NonNull TextView tvExamName, @NonNull TextView tvExamScore,
      @NonNull TextView tvExamStartTime, @NonNull TextView tvExamTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivExamStatus = ivExamStatus;
    this.tvExamDuration = tvExamDuration;
    this.tvExamEndTime = tvExamEndTime;
    this.tvExamName = tvExamName;
    this.tvExamScore = tvExamScore;
    this.tvExamStartTime = tvExamStartTime;
    this.tvExamTime = tvExamTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new FrameLayout rather than parent.
    // addView below does any attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_statistics_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsDetailLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing child. The order
      // below decides which miss is reported.
      id = R.id.iv_exam_status;
      ImageView ivExamStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExamStatus == null) {
        break missingId;
      }

      id = R.id.tv_exam_duration;
      TextView tvExamDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDuration == null) {
        break missingId;
      }

      id = R.id.tv_exam_end_time;
      TextView tvExamEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamEndTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_exam_score;
      TextView tvExamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExamScore == null) {
        break missingId;
      }

      id = R.id.tv_exam_start_time;
      TextView tvExamStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamStartTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new ItemStatisticsDetailLayoutBinding((FrameLayout) rootView, ivExamStatus,
          tvExamDuration, tvExamEndTime, tvExamName, tvExamScore, tvExamStartTime, tvExamTime,
          tvUserName);
    }
    // For example, if only tv_exam_name is missing, the three earlier lookups succeed. id holds
    // R.id.tv_exam_name, and its package:type/name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
