/*
 * Binds the views of the activity_yesterday_detail layout to typed fields. inflate loads the
 * layout, may attach it to a parent, and then passes the root to bind. bind looks up seven
 * required child views by id and throws as soon as one is absent. All fields are final and set
 * once in the private constructor, so every instance holds all seven views.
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

/**
 * Callers reach the layout's root through getRoot and its children through the public fields;
 * instances come only from inflate or bind.
 */
public final class ActivityYesterdayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFilterTime;

  @NonNull
  public final TextView btnResetTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final TextView startTime;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityYesterdayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFilterTime, @NonNull TextView btnResetTime, @NonNull TextView endTime,
      @NonNull LinearLayout historyLl, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.btnFilterTime = btnFilterTime;
    this.btnResetTime = btnResetTime;
    this.endTime = endTime;
    this.historyLl = historyLl;
    this.recycler = recycler;
    this.smartRef = smartRef;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYesterdayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYesterdayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from that
    // parent while still returning the layout's own root, which bind needs; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_yesterday_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYesterdayDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is left at the first null lookup, so lookups run in field order and only
    // that first absent id reaches the error below.
    missingId: {
      id = R.id.btn_filter_time;
      TextView btnFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterTime == null) {
        break missingId;
      }

      id = R.id.btn_reset_time;
      TextView btnResetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here once all children are found.
      return new ActivityYesterdayDetailBinding((LinearLayout) rootView, btnFilterTime,
          btnResetTime, endTime, historyLl, recycler, smartRef, startTime);
    }
    // Reached only by a break, with id still holding the failed lookup; if btn_filter_time is
    // found but btn_reset_time is not, the message names btn_reset_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
