/*
 * Binds the xpopup_bottom_filter_nfc layout. It has the close, cancel, confirm, memory-type and
 * group/rank radio-group views of the plain bottom filter, plus start and end time TextViews and a
 * history LinearLayout, and no tag group. inflate produces the LinearLayout root, bind resolves
 * nine ids in alphabetical order and passes them to the private constructor, and a missing id
 * stops binding with an exception that names it.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.MyRadioGroup;

public final class XpopupBottomFilterNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final MyRadioGroup groupRg;

  /**
   * A container rather than a text view; none of its children are fields of this binding, so they
   * need their own lookups.
   */
  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final TextView memoryType;

  @NonNull
  public final RadioGroup rankRg;

  /**
   * startTime and endTime are both TextViews, so swapping them in the constructor call would
   * compile. The order in bind keeps each tied to its own id.
   */
  @NonNull
  public final TextView startTime;

  private XpopupBottomFilterNfcBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView endTime, @NonNull MyRadioGroup groupRg, @NonNull LinearLayout historyLl,
      @NonNull TextView markCancelTv, @NonNull TextView markConfirmTv, @NonNull TextView memoryType,
      @NonNull RadioGroup rankRg, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.endTime = endTime;
    this.groupRg = groupRg;
    this.historyLl = historyLl;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.memoryType = memoryType;
    this.rankRg = rankRg;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomFilterNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, and the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomFilterNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_bottom_filter_nfc, parent, false);
    // addView runs before bind, so a missing id throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomFilterNfcBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence. If the first eight are found and start_time is absent, the
    // block is left with id equal to R.id.start_time and the message ends in id/start_time.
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

      id = R.id.group_rg;
      MyRadioGroup groupRg = ViewBindings.findChildViewById(rootView, id);
      if (groupRg == null) {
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

      id = R.id.memory_type;
      TextView memoryType = ViewBindings.findChildViewById(rootView, id);
      if (memoryType == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new XpopupBottomFilterNfcBinding((LinearLayout) rootView, closeIv, endTime, groupRg,
          historyLl, markCancelTv, markConfirmTv, memoryType, rankRg, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a layout without a required view, not a null argument,
    // and its message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
