/*
 * Binds the fragment_lincense_list layout. inflate builds the tree, then bind finds the add_class
 * text view, the include_title view and the recycler view among the root's children, in that
 * order. The included title is wrapped in its own BaseTitleBinding, so its inner views are reached
 * through includeTitle rather than through this class. A missing id ends the lookup with a
 * NullPointerException naming it.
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

/**
 * View binding for fragment_lincense_list.xml.
 */
public final class FragmentLincenseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addClass;

  /**
   * A nested binding, not a View; its root is the view found under include_title in this layout.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLincenseListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addClass, @NonNull BaseTitleBinding includeTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addClass = addClass;
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLincenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLincenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's own root; attaching happens
    // separately below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lincense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLincenseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_class;
      TextView addClass = ViewBindings.findChildViewById(rootView, id);
      if (addClass == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because only its presence is checked here; it is wrapped by
      // BaseTitleBinding.bind on the next step.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up, so anything BaseTitleBinding.bind throws surfaces
      // before this binding's remaining check.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new FragmentLincenseListBinding((RelativeLayout) rootView, addClass,
          binding_includeTitle, recyclerView);
    }
    // id still holds the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
