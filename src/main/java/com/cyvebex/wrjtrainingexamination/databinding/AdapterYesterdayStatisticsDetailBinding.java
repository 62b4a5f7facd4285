/*
 * Inflates or binds the adapter_yesterday_statistics_detail layout and holds its nine TextViews in
 * public final fields next to the LinearLayout root, so callers never search the tree again. Both
 * inflate overloads end in bind. bind can also be used alone on a view that is already inflated.
 * bind reaches the private constructor only after every lookup has returned a view, so any
 * instance holds non-null references to all nine.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterYesterdayStatisticsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView downClass;

  @NonNull
  public final TextView earlyTime;

  @NonNull
  public final TextView lateTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView ruleDate;

  @NonNull
  public final TextView ruleTime;

  @NonNull
  public final TextView upClass;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded.
   */
  private AdapterYesterdayStatisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView className, @NonNull TextView downClass,
      @NonNull TextView earlyTime, @NonNull TextView lateTime, @NonNull TextView remark,
      @NonNull TextView ruleDate, @NonNull TextView ruleTime, @NonNull TextView upClass) {
    this.rootView = rootView;
    this.address = address;
    this.className = className;
    this.downClass = downClass;
    this.earlyTime = earlyTime;
    this.lateTime = lateTime;
    this.remark = remark;
    this.ruleDate = ruleDate;
    this.ruleTime = ruleTime;
    this.upClass = upClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYesterdayStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYesterdayStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout parameters suited to
    // the parent, while attaching is left to the step below. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_yesterday_statistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYesterdayStatisticsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if remark and up_class are both absent, the search stops at remark
    // and the error names remark.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.down_class;
      TextView downClass = ViewBindings.findChildViewById(rootView, id);
      if (downClass == null) {
        break missingId;
      }

      id = R.id.early_time;
      TextView earlyTime = ViewBindings.findChildViewById(rootView, id);
      if (earlyTime == null) {
        break missingId;
      }

      id = R.id.late_time;
      TextView lateTime = ViewBindings.findChildViewById(rootView, id);
      if (lateTime == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rule_date;
      TextView ruleDate = ViewBindings.findChildViewById(rootView, id);
      if (ruleDate == null) {
        break missingId;
      }

      id = R.id.rule_time;
      TextView ruleTime = ViewBindings.findChildViewById(rootView, id);
      if (ruleTime == null) {
        break missingId;
      }

      id = R.id.up_class;
      TextView upClass = ViewBindings.findChildViewById(rootView, id);
      if (upClass == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, not with the missing-ID error.
      return new AdapterYesterdayStatisticsDetailBinding((LinearLayout) rootView, address,
          className, downClass, earlyTime, lateTime, remark, ruleDate, ruleTime, upClass);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
