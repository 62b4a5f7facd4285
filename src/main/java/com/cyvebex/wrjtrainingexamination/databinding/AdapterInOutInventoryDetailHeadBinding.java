/*
 * Collects the eight required children of adapter_in_out_inventory_detail_head, seven TextViews
 * plus a nested LinearLayout, under a LinearLayout root. A holder comes only from bind, reached
 * directly or through either inflate overload. bind searches for the children in a fixed order and
 * throws NullPointerException carrying the resource name of the first one it does not find. Once
 * built, the fields never change, and getRoot returns the view bind was given.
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

public final class AdapterInOutInventoryDetailHeadBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings in this package, this root is a LinearLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appResult;

  @NonNull
  public final TextView appResultDesc;

  @NonNull
  public final TextView appTime;

  @NonNull
  public final TextView formId;

  @NonNull
  public final TextView title;

  /**
   * A LinearLayout inside the root, looked up under top_info like any other child.
   */
  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView updateTime;

  /**
   * Private; bind passes in every child only after checking that each is non-null.
   */
  private AdapterInOutInventoryDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appResult, @NonNull TextView appResultDesc, @NonNull TextView appTime,
      @NonNull TextView formId, @NonNull TextView title, @NonNull LinearLayout topInfo,
      @NonNull TextView updateName, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.appResult = appResult;
    this.appResultDesc = appResultDesc;
    this.appTime = appTime;
    this.formId = formId;
    this.title = title;
    this.topInfo = topInfo;
    this.updateName = updateName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInOutInventoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInOutInventoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, which still lets the inflater derive layout
    // params from parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_in_out_inventory_detail_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInOutInventoryDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups start at app_result and follow field order. If app_result and app_result_desc are
      // found but app_time is not, id equals R.id.app_time at the break and the message names it.
      id = R.id.app_result;
      TextView appResult = ViewBindings.findChildViewById(rootView, id);
      if (appResult == null) {
        break missingId;
      }

      id = R.id.app_result_desc;
      TextView appResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (appResultDesc == null) {
        break missingId;
      }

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

      // All eight views were found; the cast requires the bound root to be a LinearLayout.
      return new AdapterInOutInventoryDetailHeadBinding((LinearLayout) rootView, appResult,
          appResultDesc, appTime, formId, title, topInfo, updateName, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
