/*
 * Binds the spinner_list layout, a LinearLayout root holding a nested LinearLayout, collection,
 * and a RecyclerView, recycler. inflate always inflates detached and passes the tree to bind. bind
 * looks up collection and then recycler, and builds an instance only when both are found;
 * otherwise it throws with the first missing id's name. Callers attach an adapter and listeners
 * through the public final fields.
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

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id among the root's descendants, so it is a separate view from the
   * root.
   */
  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final RecyclerView recycler;

  private SpinnerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collection,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.collection = collection;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when requested; parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the last attempted lookup; for example, if recycler is missing, collection was
    // found, id equals R.id.recycler, and that name goes into the message.
    missingId: {
      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup casts to RecyclerView here, so an id on another view type fails with
      // ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different top view fails here with
      // ClassCastException.
      return new SpinnerListBinding((LinearLayout) rootView, collection, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
