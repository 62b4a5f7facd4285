/*
 * Holds typed references to the views of the exam-records-detail layout, so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the tree from
 * R.layout.activity_exam_records_detail and passes it to bind, or call bind on a view they already
 * have. bind looks up six child views by id in a fixed order and stops at the first one it cannot
 * find, throwing NullPointerException with that id's resource name. The instance is built only
 * when all six are found, and the root must be a LinearLayout because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExamRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rankBtn;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout restBtn;

  @NonNull
  public final RelativeLayout searchBtn;

  @NonNull
  public final SmartRefreshLayout smartRef;

  private ActivityExamRecordsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rankBtn, @NonNull TextView rankTv, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout restBtn, @NonNull RelativeLayout searchBtn,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.rankBtn = rankBtn;
    this.rankTv = rankTv;
    this.recycler = recycler;
    this.restBtn = restBtn;
    this.searchBtn = searchBtn;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_exam_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRecordsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the labelled block it still
    // holds the id of the view that was not found, and the message below is built from it.
    missingId: {
      id = R.id.rank_btn;
      RelativeLayout rankBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankBtn == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rest_btn;
      RelativeLayout restBtn = ViewBindings.findChildViewById(rootView, id);
      if (restBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RelativeLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ActivityExamRecordsDetailBinding((LinearLayout) rootView, rankBtn, rankTv,
          recycler, restBtn, searchBtn, smartRef);
    }
    // getResourceName gives the full name, e.g. "com.cyvebex.wrjtrainingexamination:id/rank_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
