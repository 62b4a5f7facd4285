/*
 * Binds a LinearLayout root that holds a content LinearLayout, an included empty-state layout,
 * start and end time TextViews, a search EditText and a search ImageView. bind checks the children
 * in a fixed order. For the empty-state view it wraps the found View in
 * EmptyDataLayoutSmallBinding, so that layout's own children are reached through emptyLl. inflate
 * only creates the tree and delegates to bind.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FragmentRetrainingClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * A nested binding built from the child with id empty_ll, not the View itself.
   */
  @NonNull
  public final EmptyDataLayoutSmallBinding emptyLl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView startTime;

  private FragmentRetrainingClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EmptyDataLayoutSmallBinding emptyLl,
      @NonNull TextView endTime, @NonNull EditText searchEd, @NonNull ImageView searchIv,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyLl = emptyLl;
    this.endTime = endTime;
    this.searchEd = searchEd;
    this.searchIv = searchIv;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrainingClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached; adding it to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrainingClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_retraining_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetrainingClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      // Typed as plain View, because only the nested binding below needs its concrete type.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if this nested bind throws, end_time and the later
      // ids are never checked.
      EmptyDataLayoutSmallBinding binding_emptyLl = EmptyDataLayoutSmallBinding.bind(emptyLl);

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentRetrainingClassBinding((LinearLayout) rootView, contentView,
          binding_emptyLl, endTime, searchEd, searchIv, startTime);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
