/*
 * Binds the activity_practical_flinght layout to two fields: a RecyclerView under id recycler, and
 * the included title layout under title_include, wrapped by BaseTitleBinding. The inflate
 * overloads build the tree and pass its root to bind. bind checks both ids in that order, throws
 * NullPointerException naming the first one absent, and requires the root to be a RelativeLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityPracticalFlinghtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BaseTitleBinding titleInclude;

  private ActivityPracticalFlinghtBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull BaseTitleBinding titleInclude) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalFlinghtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalFlinghtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_practical_flinght, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalFlinghtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler;
      // Checked first, so when both views are missing the error names recycler.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the include's root view; title widgets are
      // reached through it.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      return new ActivityPracticalFlinghtBinding((RelativeLayout) rootView, recycler,
          binding_titleInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
