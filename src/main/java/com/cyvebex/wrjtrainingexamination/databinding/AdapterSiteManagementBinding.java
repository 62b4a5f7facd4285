/*
 * Binds the site-management row: a RelativeLayout root with thirteen required children. These are
 * four TextView buttons and labels for name, type, way, updater and time, an icon, a separator
 * View and three LinearLayout containers. inflate creates the layout and calls bind. bind looks up
 * every child by id in a fixed sequence, and the private constructor only runs once all thirteen
 * have been found. Any missing id aborts with an exception naming it, so no field of a returned
 * binding is null.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterSiteManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView iconIv;

  /**
   * Typed as plain View, so the element with the id line may be of any view class without causing
   * a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTv1;

  @NonNull
  public final TextView siteNameTv;

  @NonNull
  public final TextView siteType;

  @NonNull
  public final TextView siteWay;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final LinearLayout updateNameLl;

  @NonNull
  public final TextView updateTime;

  /**
   * Every parameter is stored as passed. Nine of the parameters are TextViews and three are
   * LinearLayouts, so the types alone do not guard against arguments given in the wrong order.
   */
  private AdapterSiteManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteBtn, @NonNull TextView detailBtn, @NonNull TextView editBtn,
      @NonNull ImageView iconIv, @NonNull View line, @NonNull LinearLayout llTv1,
      @NonNull TextView siteNameTv, @NonNull TextView siteType, @NonNull TextView siteWay,
      @NonNull LinearLayout timeLl, @NonNull TextView updateName,
      @NonNull LinearLayout updateNameLl, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.detailBtn = detailBtn;
    this.editBtn = editBtn;
    this.iconIv = iconIv;
    this.line = line;
    this.llTv1 = llTv1;
    this.siteNameTv = siteNameTv;
    this.siteType = siteType;
    this.siteWay = siteWay;
    this.timeLl = timeLl;
    this.updateName = updateName;
    this.updateNameLl = updateNameLl;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSiteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSiteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_site_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSiteManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from delete_btn to update_time in the order below, and id is reassigned before
    // each one. When several views are missing, the exception names the earliest in this order;
    // for example, a layout lacking both edit_btn and site_type reports edit_btn.
    missingId: {
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.line;
      // Because this lookup asks for a plain View, it can only fail when the id is absent, never
      // on the view's class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_tv1;
      LinearLayout llTv1 = ViewBindings.findChildViewById(rootView, id);
      if (llTv1 == null) {
        break missingId;
      }

      id = R.id.site_name_tv;
      TextView siteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (siteNameTv == null) {
        break missingId;
      }

      id = R.id.site_type;
      TextView siteType = ViewBindings.findChildViewById(rootView, id);
      if (siteType == null) {
        break missingId;
      }

      id = R.id.site_way;
      TextView siteWay = ViewBindings.findChildViewById(rootView, id);
      if (siteWay == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.update_name;
      TextView updateName = ViewBindings.findChildViewById(rootView, id);
      if (updateName == null) {
        break missingId;
      }

      id = R.id.update_name_ll;
      LinearLayout updateNameLl = ViewBindings.findChildViewById(rootView, id);
      if (updateNameLl == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two TextViews,
      // such as siteType and siteWay, would compile but would bind each field to the wrong view.
      // The cast requires a RelativeLayout root.
      return new AdapterSiteManagementBinding((RelativeLayout) rootView, deleteBtn, detailBtn,
          editBtn, iconIv, line, llTv1, siteNameTv, siteType, siteWay, timeLl, updateName,
          updateNameLl, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
