/*
 * Gives typed access to the xpopup_bottom_statistic_filter_date layout: its root LinearLayout, a
 * close image, start and end time texts, cancel and confirm texts, and a history LinearLayout.
 * Callers inflate or bind once and then reach each view through a public final field. The private
 * constructor runs only from bind, after every lookup has succeeded.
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

public final class XpopupBottomStatisticFilterDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final TextView startTime;

  private XpopupBottomStatisticFilterDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView endTime, @NonNull LinearLayout historyLl,
      @NonNull TextView markCancelTv, @NonNull TextView markConfirmTv, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.endTime = endTime;
    this.historyLl = historyLl;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomStatisticFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomStatisticFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since that would make it return the parent; the attach
    // flag is honoured by addView instead.
    View root = inflater.inflate(R.layout.xpopup_bottom_statistic_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomStatisticFilterDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, not screen order, and the first one that finds
    // nothing ends the block, skipping the rest.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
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

      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new XpopupBottomStatisticFilterDateBinding((LinearLayout) rootView, closeIv, endTime,
          historyLl, markCancelTv, markConfirmTv, startTime);
    }
    // If start_time is absent, every earlier lookup succeeds and id ends as R.id.start_time. The
    // NullPointerException message then closes with that id's resource name,
    // package:id/start_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
