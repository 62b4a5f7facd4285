/*
 * Turns the item_official_result layout into typed references: a LinearLayout root and five
 * TextView children, each held in a final field. Both inflate overloads end in bind, which finds
 * every child by ID before the constructor runs, so a finished instance holds no null view. If a
 * child is absent, bind throws instead of returning. A root of another type fails the LinearLayout
 * cast.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemOfficialResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view given to bind, cast rather than copied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDimianResult;

  @NonNull
  public final TextView tvItemFlyResult;

  @NonNull
  public final TextView tvItemLilunResult;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemZongheResult;

  private ItemOfficialResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDimianResult, @NonNull TextView tvItemFlyResult,
      @NonNull TextView tvItemLilunResult, @NonNull TextView tvItemName,
      @NonNull TextView tvItemZongheResult) {
    this.rootView = rootView;
    this.tvItemDimianResult = tvItemDimianResult;
    this.tvItemFlyResult = tvItemFlyResult;
    this.tvItemLilunResult = tvItemLilunResult;
    this.tvItemName = tvItemName;
    this.tvItemZongheResult = tvItemZongheResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no parent LayoutParams for the root, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies LayoutParams and the view is added by
    // hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_official_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_item_dimian_result;
      TextView tvItemDimianResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDimianResult == null) {
        break missingId;
      }

      id = R.id.tv_item_fly_result;
      TextView tvItemFlyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlyResult == null) {
        break missingId;
      }

      id = R.id.tv_item_lilun_result;
      TextView tvItemLilunResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLilunResult == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_zonghe_result;
      TextView tvItemZongheResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZongheResult == null) {
        break missingId;
      }

      // Every child was found by now, but the cast still throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemOfficialResultBinding((LinearLayout) rootView, tvItemDimianResult,
          tvItemFlyResult, tvItemLilunResult, tvItemName, tvItemZongheResult);
    }
    // Reached only by a break, with id naming the first child that failed. For example, if
    // tv_item_fly_result and tv_item_name are both absent, the fly result ID is reported because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
