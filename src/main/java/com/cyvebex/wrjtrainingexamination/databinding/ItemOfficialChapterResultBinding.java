/*
 * Holds typed references to the five TextViews of the item_official_chapter_result layout, under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which resolves the
 * views in a fixed order and returns only once every one is found. Callers set text through the
 * public final fields, and getRoot returns the root to show or attach.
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

public final class ItemOfficialChapterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from tv_item_dimian_result_chapter by the first lookup in bind.
   */
  @NonNull
  public final TextView tvItemDimianResultChapter;

  @NonNull
  public final TextView tvItemFlyResultChapter;

  @NonNull
  public final TextView tvItemLilunResultChapter;

  @NonNull
  public final TextView tvItemNameChapter;

  @NonNull
  public final TextView tvItemZongheResultChapter;

  private ItemOfficialChapterResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDimianResultChapter, @NonNull TextView tvItemFlyResultChapter,
      @NonNull TextView tvItemLilunResultChapter, @NonNull TextView tvItemNameChapter,
      @NonNull TextView tvItemZongheResultChapter) {
    this.rootView = rootView;
    this.tvItemDimianResultChapter = tvItemDimianResultChapter;
    this.tvItemFlyResultChapter = tvItemFlyResultChapter;
    this.tvItemLilunResultChapter = tvItemLilunResultChapter;
    this.tvItemNameChapter = tvItemNameChapter;
    this.tvItemZongheResultChapter = tvItemZongheResultChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialChapterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialChapterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching is left to the explicit addView below,
    // so the same root is returned either way.
    View root = inflater.inflate(R.layout.item_official_chapter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialChapterResultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow alphabetical field order: dimian, fly, lilun, name, zonghe. If name and
      // zonghe are both missing, the error names tv_item_name_chapter.
      id = R.id.tv_item_dimian_result_chapter;
      TextView tvItemDimianResultChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDimianResultChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_fly_result_chapter;
      TextView tvItemFlyResultChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFlyResultChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_lilun_result_chapter;
      TextView tvItemLilunResultChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLilunResultChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_name_chapter;
      TextView tvItemNameChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameChapter == null) {
        break missingId;
      }

      id = R.id.tv_item_zonghe_result_chapter;
      TextView tvItemZongheResultChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemZongheResultChapter == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException instead of
      // the missing-view error.
      return new ItemOfficialChapterResultBinding((LinearLayout) rootView,
          tvItemDimianResultChapter, tvItemFlyResultChapter, tvItemLilunResultChapter,
          tvItemNameChapter, tvItemZongheResultChapter);
    }
    // id still holds the last value assigned, which is the view that came back null, so the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
