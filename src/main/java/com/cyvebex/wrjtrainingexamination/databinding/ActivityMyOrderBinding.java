/*
 * Gives typed access to the activity_my_order layout: inflate builds the tree and bind resolves
 * its three required children under a LinearLayout root. The null_ll view is passed to
 * EmptyDataLayoutBinding.bind and the resulting binding is kept in place of the raw view. If a
 * child is missing, a NullPointerException names its id; otherwise one holder of the root, that
 * nested binding, recycler and smartRef is returned.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of EmptyDataLayoutBinding.bind on the null_ll view, not the view itself.
   */
  @NonNull
  public final EmptyDataLayoutBinding nullLl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataLayoutBinding nullLl, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.nullLl = nullLl;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view stays the layout root that bind casts to
    // LinearLayout, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.null_ll;
      View nullLl = ViewBindings.findChildViewById(rootView, id);
      if (nullLl == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so it happens even when a later check then fails.
      EmptyDataLayoutBinding binding_nullLl = EmptyDataLayoutBinding.bind(nullLl);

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

      return new ActivityMyOrderBinding((LinearLayout) rootView, binding_nullLl, recycler,
          smartRef);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
