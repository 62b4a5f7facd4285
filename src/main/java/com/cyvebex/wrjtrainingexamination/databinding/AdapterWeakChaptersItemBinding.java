/*
 * Binds the adapter_weak_chapters_item layout under a LinearLayout root to ten child views: two
 * ImageViews, seven TextViews or LinearLayouts, and one AndRatingBar from per.wsj.library. inflate
 * builds the tree and hands the root to bind, which looks up each id in a fixed order and passes
 * the views to the private constructor. An instance only exists once all ten lookups have
 * succeeded; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

import per.wsj.library.AndRatingBar;

public final class AdapterWeakChaptersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id item_wen. It is a separate view from itemWen2, which comes from id item_wen2.
   */
  @NonNull
  public final ImageView itemWen;

  @NonNull
  public final ImageView itemWen2;

  @NonNull
  public final TextView knowledgeName;

  /**
   * Typed as the library's AndRatingBar, so the view under rating_bar must be of that class.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView rightRate;

  @NonNull
  public final TextView rightRateHao;

  @NonNull
  public final TextView zql;

  /**
   * A LinearLayout found by id zql_ll below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout zqlLl;

  @NonNull
  public final TextView zttj;

  @NonNull
  public final TextView zttjTv;

  /**
   * Private and called only from bind, so every argument has already been checked as non-null.
   */
  private AdapterWeakChaptersItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemWen, @NonNull ImageView itemWen2, @NonNull TextView knowledgeName,
      @NonNull AndRatingBar ratingBar, @NonNull TextView rightRate,
      @NonNull TextView rightRateHao, @NonNull TextView zql, @NonNull LinearLayout zqlLl,
      @NonNull TextView zttj, @NonNull TextView zttjTv) {
    this.rootView = rootView;
    this.itemWen = itemWen;
    this.itemWen2 = itemWen2;
    this.knowledgeName = knowledgeName;
    this.ratingBar = ratingBar;
    this.rightRate = rightRate;
    this.rightRateHao = rightRateHao;
    this.zql = zql;
    this.zqlLl = zqlLl;
    this.zttj = zttj;
    this.zttjTv = zttjTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned without layout params from a parent.
   */
  @NonNull
  public static AdapterWeakChaptersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only helps the inflater build the root's layout params. Attaching is done by
   * parent.addView when attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static AdapterWeakChaptersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_weak_chapters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in this order: item_wen, item_wen2, knowledgeName, rating_bar, rightRate,
   * rightRate_hao, zql, zql_ll, zttj, zttj_tv. If rightRate_hao and zttj are both absent, the
   * message names rightRate_hao, because it is checked sixth and zttj ninth.
   */
  @NonNull
  public static AdapterWeakChaptersItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_wen;
      ImageView itemWen = ViewBindings.findChildViewById(rootView, id);
      if (itemWen == null) {
        break missingId;
      }

      id = R.id.item_wen2;
      ImageView itemWen2 = ViewBindings.findChildViewById(rootView, id);
      if (itemWen2 == null) {
        break missingId;
      }

      id = R.id.knowledgeName;
      TextView knowledgeName = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeName == null) {
        break missingId;
      }

      // The lookup result is cast to AndRatingBar, so a different view class under this id throws
      // a ClassCastException rather than the missing-view exception.
      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rightRate;
      TextView rightRate = ViewBindings.findChildViewById(rootView, id);
      if (rightRate == null) {
        break missingId;
      }

      id = R.id.rightRate_hao;
      TextView rightRateHao = ViewBindings.findChildViewById(rootView, id);
      if (rightRateHao == null) {
        break missingId;
      }

      id = R.id.zql;
      TextView zql = ViewBindings.findChildViewById(rootView, id);
      if (zql == null) {
        break missingId;
      }

      id = R.id.zql_ll;
      LinearLayout zqlLl = ViewBindings.findChildViewById(rootView, id);
      if (zqlLl == null) {
        break missingId;
      }

      id = R.id.zttj;
      TextView zttj = ViewBindings.findChildViewById(rootView, id);
      if (zttj == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all ten views are non-null.
      id = R.id.zttj_tv;
      TextView zttjTv = ViewBindings.findChildViewById(rootView, id);
      if (zttjTv == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with a ClassCastException only when all views were found.
      return new AdapterWeakChaptersItemBinding((LinearLayout) rootView, itemWen, itemWen2,
          knowledgeName, ratingBar, rightRate, rightRateHao, zql, zqlLl, zttj, zttjTv);
    }
    // Only the id's name is reported, such as "com.cyvebex.wrjtrainingexamination:id/zttj_tv". The
    // view's type is not part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
