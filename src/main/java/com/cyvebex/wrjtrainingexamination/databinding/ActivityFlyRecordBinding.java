/*
 * Binds the fly-record layout: a LinearLayout root with a RecyclerView, a SmartRefreshLayout and
 * an included title section. bind finds the two views and the include by id. It then binds the
 * include's view through BaseTitleBinding.bind and exposes the result as titleInclude. A missing
 * id at this level throws NullPointerException naming it.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFlyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * A nested binding rather than a view, built from the view with id title_include.
   */
  @NonNull
  public final BaseTitleBinding titleInclude;

  private ActivityFlyRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef, @NonNull BaseTitleBinding titleInclude) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRef = smartRef;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fly_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.title_include;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to BaseTitleBinding.bind.
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // Runs only after the include's view is found, so the nested bind never receives null.
      BaseTitleBinding binding__titleInclude = BaseTitleBinding.bind(titleInclude);

      return new ActivityFlyRecordBinding((LinearLayout) rootView, recycler, smartRef,
          binding__titleInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
