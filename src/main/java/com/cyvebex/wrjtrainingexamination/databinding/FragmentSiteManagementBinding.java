/*
 * Holds typed references to a layout with a RelativeLayout root: an add TextView, a back
 * ImageView, a RecyclerView, a SmartRefreshLayout, a title RelativeLayout with its TextView, and
 * one plain View. The container field is not looked up; it is the root itself, so container and
 * getRoot() return the same object. inflate builds the tree and passes it to bind. bind finds the
 * other seven children in order and throws with the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSiteManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView backBtn;

  /**
   * The same object as rootView; bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  private FragmentSiteManagementBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull ImageView backBtn, @NonNull RelativeLayout container,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef,
      @NonNull RelativeLayout titleRel, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.add = add;
    this.backBtn = backBtn;
    this.container = container;
    this.recycler = recycler;
    this.smartRef = smartRef;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root; parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_site_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children and never returns the root, so
      // container is taken by cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget class carrying id view passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the private field, which gives the same object already stored
      // in container.
      return new FragmentSiteManagementBinding((RelativeLayout) rootView, add, backBtn, container,
          recycler, smartRef, titleRel, titleTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
