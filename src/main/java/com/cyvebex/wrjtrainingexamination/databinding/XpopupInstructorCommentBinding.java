/*
 * Binds the xpopup_instructor_comment layout: a LinearLayout root holding the ImageViews close_iv
 * and empty_iv, the TextView empty_tv, the RelativeLayout null_rel and a RecyclerView. Both
 * inflate methods inflate that layout and finish in bind, which looks up the five children one
 * after another and builds the binding only when all of them are present. The fields are final and
 * public, so callers reach the views directly; nothing here decides which of them are shown.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class XpopupInstructorCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RelativeLayout nullRel;

  @NonNull
  public final RecyclerView recycler;

  private XpopupInstructorCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
      @NonNull RelativeLayout nullRel, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.nullRel = nullRel;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupInstructorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupInstructorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.xpopup_instructor_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupInstructorCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The lookups run in a fixed order. With both empty_tv and recycler absent, the break
      // happens at empty_tv, so that is the only id the error reports.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.null_rel;
      RelativeLayout nullRel = ViewBindings.findChildViewById(rootView, id);
      if (nullRel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new XpopupInstructorCommentBinding((LinearLayout) rootView, closeIv, emptyIv, emptyTv,
          nullRel, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
