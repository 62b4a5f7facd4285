/*
 * Binds the activity_in_out_inventory layout, whose root is a LinearLayout. It exposes three
 * TextViews, a RecyclerView and a SmartRefreshLayout from the SmartRefreshLayout library. Both
 * inflate overloads route through bind. bind looks up the five ids in order and either constructs
 * the binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityInOutInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView inLibraryTv;

  @NonNull
  public final TextView outLibraryTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from R.id.smart_ref and typed as the library's SmartRefreshLayout. bind checks only the
   * id and the type, not where this view sits relative to recycler.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  private ActivityInOutInventoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFilter,
      @NonNull TextView inLibraryTv, @NonNull TextView outLibraryTv,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.inLibraryTv = inLibraryTv;
    this.outLibraryTv = outLibraryTv;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInOutInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInOutInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters. Attaching is done by hand below, so the
    // inflater returns the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.activity_in_out_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInOutInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it on the first absent view. With
    // in_library_tv and smart_ref both missing, the error names in_library_tv.
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.in_library_tv;
      TextView inLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (inLibraryTv == null) {
        break missingId;
      }

      id = R.id.out_library_tv;
      TextView outLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (outLibraryTv == null) {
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

      // Cast to LinearLayout here, so a root of another type throws ClassCastException even when
      // all five views were found.
      return new ActivityInOutInventoryBinding((LinearLayout) rootView, btnFilter, inLibraryTv,
          outLibraryTv, recycler, smartRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
