/*
 * Binds the item_node_first layout, whose RelativeLayout root is exposed both through getRoot and
 * as firstRel. The inflate overloads produce the root and call bind. bind looks up iv_arrow,
 * iv_head, iv_head_layout, iv_time and title in that order and wraps them in a holder, throwing on
 * the first one that is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemNodeFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstRel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHead;

  /**
   * Unlike ItemNodeThirdBinding, which binds a view with the iv_head_layout id as an ImageView,
   * this class requires a RelativeLayout; the implicit cast in bind enforces this.
   */
  @NonNull
  public final RelativeLayout ivHeadLayout;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView title;

  private ItemNodeFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstRel, @NonNull ImageView ivArrow, @NonNull ImageView ivHead,
      @NonNull RelativeLayout ivHeadLayout, @NonNull TextView ivTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstRel = firstRel;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivHeadLayout = ivHeadLayout;
    this.ivTime = ivTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout parameters on root without attaching it;
    // attachment happens only through the branch below.
    View root = inflater.inflate(R.layout.item_node_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFirstBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-view check.
      RelativeLayout firstRel = (RelativeLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_layout;
      // If both iv_head and iv_head_layout are absent, the error names iv_head, since it is
      // checked first.
      RelativeLayout ivHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as firstRel.
      return new ItemNodeFirstBinding((RelativeLayout) rootView, firstRel, ivArrow, ivHead,
          ivHeadLayout, ivTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
