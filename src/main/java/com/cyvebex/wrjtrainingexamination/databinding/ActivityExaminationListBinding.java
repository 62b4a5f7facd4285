/*
 * Binds the examination-list layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both found by id. inflate builds the tree from
 * R.layout.activity_examination_list and passes it to bind. bind checks the two ids in order and
 * throws NullPointerException naming the first one it cannot find.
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

public final class ActivityExaminationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind fills this field by casting rootView itself, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRef;

  private ActivityExaminationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.mainLl = mainLl;
    this.recyclerView = recyclerView;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainLl needs no lookup and no null check because it is the root. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLl = (LinearLayout) rootView;

      // The id is set before each lookup, so after a break it names the view that was missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      return new ActivityExaminationListBinding((LinearLayout) rootView, mainLl, recyclerView,
          smartRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
