/*
 * Keeps references to the six named children of adapter_in_out_detail, five TextViews and a
 * LinearLayout, beneath a RelativeLayout root. Inflation and binding both funnel into bind. bind
 * checks the children one by one and raises an exception with the resource name of the first
 * absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterInOutDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTime;

  @NonNull
  public final TextView formId;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other children this is a LinearLayout, and the lookup for top_info casts to that
   * type.
   */
  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView updateTime;

  /**
   * Reachable only through bind, so every field is set from a successful lookup.
   */
  private AdapterInOutDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTime,
      @NonNull TextView formId, @NonNull TextView title, @NonNull LinearLayout topInfo,
      @NonNull TextView updateName, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.appTime = appTime;
    this.formId = formId;
    this.title = title;
    this.topInfo = topInfo;
    this.updateName = updateName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Passing parent only lets the inflater build layout
    // params for the root, and the attach step below is what actually adds it.
    View root = inflater.inflate(R.layout.adapter_in_out_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInOutDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first null one ends the block with id still set to it.
      // For example, a missing title reports title even though app_time and formId were found.
      id = R.id.app_time;
      TextView appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.formId;
      TextView formId = ViewBindings.findChildViewById(rootView, id);
      if (formId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_info;
      LinearLayout topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      id = R.id.updateName;
      TextView updateName = ViewBindings.findChildViewById(rootView, id);
      if (updateName == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new AdapterInOutDetailBinding((RelativeLayout) rootView, appTime, formId, title,
          topInfo, updateName, updateTime);
    }
    // The numeric id is resolved back to its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
