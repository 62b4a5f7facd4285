/*
 * Binds the fragment_actual_fly_practice layout. bind looks up a TextView, a RecyclerView and a
 * SmartRefreshLayout beneath the RelativeLayout root, in that order, and keeps them as final
 * fields for callers. An absent id stops the lookups and ends in a NullPointerException naming
 * that id. Both inflate overloads pass their inflated root into the same bind.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActualFlyPracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createFlyBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  private FragmentActualFlyPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createFlyBtn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.createFlyBtn = createFlyBtn;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActualFlyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActualFlyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_actual_fly_practice, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActualFlyPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_fly_btn;
      TextView createFlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (createFlyBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      // findChildViewById matches only by id; if the view with this id is not a
      // SmartRefreshLayout, the assignment throws ClassCastException instead of taking the
      // missing-id path.
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentActualFlyPracticeBinding((RelativeLayout) rootView, createFlyBtn,
          recycler, smartRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
