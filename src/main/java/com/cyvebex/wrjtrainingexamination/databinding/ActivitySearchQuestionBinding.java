/*
 * Holds typed references to the views of the activity_search_question layout so callers do not
 * have to look each one up by id. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The empty-data area comes from an included layout, so it
 * is exposed as a nested binding rather than as a plain view. Every field is final and set once in
 * the private constructor, so one binding describes exactly one view tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivitySearchQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned through getRoot. It is typed as RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Nested binding for the included empty-data layout, built in bind from the include's root view.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyLl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tipsTv;

  private ActivitySearchQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull EmptyDataLayoutBinding emptyLl,
      @NonNull RecyclerView recycler, @NonNull TextView searchBtn, @NonNull EditText searchEd,
      @NonNull LinearLayout searchLl, @NonNull ImageView tips, @NonNull LinearLayout tipsLl,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.emptyLl = emptyLl;
    this.recycler = recycler;
    this.searchBtn = searchBtn;
    this.searchEd = searchEd;
    this.searchLl = searchLl;
    this.tips = tips;
    this.tipsLl = tipsLl;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still holds
    // the id that failed.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding, so its children are reached through
      // emptyLl.
      EmptyDataLayoutBinding binding_emptyLl = EmptyDataLayoutBinding.bind(emptyLl);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySearchQuestionBinding((RelativeLayout) rootView, closeIv,
          binding_emptyLl, recycler, searchBtn, searchEd, searchLl, tips, tipsLl, tipsTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view; a missing tips_tv gives a name ending in id/tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
