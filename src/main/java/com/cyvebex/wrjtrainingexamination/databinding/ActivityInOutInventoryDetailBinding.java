/*
 * Wraps the view tree of the activity_in_out_inventory_detail layout so callers reach its confirm
 * text, list, refresh container and title bar through fields instead of repeated lookups. Both
 * inflate methods build the tree and pass it to bind, which resolves each child by id and stops at
 * the first one it cannot find. bind can also be called on a tree inflated elsewhere. The fields
 * are final and are set once, in the constructor.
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

public final class ActivityInOutInventoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final BaseTitleBinding titleInclude;

  private ActivityInOutInventoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView markConfirmTv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef, @NonNull BaseTitleBinding titleInclude) {
    this.rootView = rootView;
    this.markConfirmTv = markConfirmTv;
    this.recycler = recycler;
    this.smartRef = smartRef;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInOutInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes stay unapplied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInOutInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies LayoutParams. Attaching
    // is done by hand below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_in_out_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInOutInventoryDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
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

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The included title is found as a plain View and wrapped by BaseTitleBinding.bind, so
      // titleInclude exposes that nested binding rather than the raw view.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityInOutInventoryDetailBinding((RelativeLayout) rootView, markConfirmTv,
          recycler, smartRef, binding_titleInclude);
    }
    // Reached only through a break, while id still names the failed lookup. For example, a missing
    // recycler produces a message ending in the full resource name of R.id.recycler: the package,
    // then ":id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
