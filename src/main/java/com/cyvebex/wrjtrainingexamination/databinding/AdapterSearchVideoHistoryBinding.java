/*
 * Wraps the search-video history layout and gives typed references to its LinearLayout root, a
 * delete ImageView, an UnScrolGridView and a title RelativeLayout. Both inflate overloads build
 * the layout and then call bind. bind looks up each child once and passes the views to the private
 * constructor, so every field of a returned binding is non-null. Callers read the public fields
 * instead of searching the view tree again.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.UnScrolGridView;

public final class AdapterSearchVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final UnScrolGridView gridView;

  @NonNull
  public final RelativeLayout searchTitleRl;

  private AdapterSearchVideoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteHistory, @NonNull UnScrolGridView gridView,
      @NonNull RelativeLayout searchTitleRl) {
    this.rootView = rootView;
    this.deleteHistory = deleteHistory;
    this.gridView = gridView;
    this.searchTitleRl = searchTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately with addView, so bind always receives the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchVideoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing id for
    // the error message. The checks run as delete_history, then grid_view, then search_title_rl,
    // so if several are missing only the first in that order is reported.
    missingId: {
      id = R.id.delete_history;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.grid_view;
      UnScrolGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.search_title_rl;
      RelativeLayout searchTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterSearchVideoHistoryBinding((LinearLayout) rootView, deleteHistory, gridView,
          searchTitleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
