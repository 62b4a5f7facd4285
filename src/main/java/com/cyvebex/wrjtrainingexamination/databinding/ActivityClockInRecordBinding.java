/*
 * Holds typed references to the eight child views of the clock-in record layout and to its
 * LinearLayout root. inflate inflates R.layout.activity_clock_in_record and passes the result to
 * bind. bind finds each view by id in field order and builds the instance only when all of them
 * are present; otherwise it throws, naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClockInRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Typed as plain View, unlike the other fields, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView restBtn;

  @NonNull
  public final TextView searchBtn;

  /**
   * Its type comes from the com.scwang.smart.refresh library rather than the platform. bind
   * assigns whatever view carries smart_ref to it, so the layout must declare that type there or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Private; only bind calls it, after all eight lookups have returned non-null views.
   */
  private ActivityClockInRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTv, @NonNull View line, @NonNull TextView name,
      @NonNull RecyclerView recycler, @NonNull TextView restBtn, @NonNull TextView searchBtn,
      @NonNull SmartRefreshLayout smartRef, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.line = line;
    this.name = name;
    this.recycler = recycler;
    this.restBtn = restBtn;
    this.searchBtn = searchBtn;
    this.smartRef = smartRef;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is added after inflating, so the
   * binding's root is the inflated view even then, and a failing bind leaves that view already
   * attached.
   */
  @NonNull
  public static ActivityClockInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInRecordBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rest_btn;
      TextView restBtn = ViewBindings.findChildViewById(rootView, id);
      if (restBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, and it runs
      // only after the child lookups succeed.
      return new ActivityClockInRecordBinding((LinearLayout) rootView, endTimeTv, line, name,
          recycler, restBtn, searchBtn, smartRef, startTimeTv);
    }
    // For example, if every view except search_btn is present, the lookups stop after rest_btn, id
    // is R.id.search_btn, and the message names search_btn rather than any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
