/*
 * Binds the xpopup_look_comment layout: a RelativeLayout root with the ImageViews close_iv and
 * icon, a ScrollView, a TextView look_comment_tv, a RecyclerView and a title TextView. The two
 * inflate methods inflate that layout and call bind, which collects all six children before
 * building the binding. A missing child ends bind with a NullPointerException naming its id, so
 * callers get either a complete binding or no binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupLookCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ScrollView lookCommentScroll;

  @NonNull
  public final TextView lookCommentTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private XpopupLookCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView icon, @NonNull ScrollView lookCommentScroll,
      @NonNull TextView lookCommentTv, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.icon = icon;
    this.lookCommentScroll = lookCommentScroll;
    this.lookCommentTv = lookCommentTv;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupLookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupLookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when attachToParent is true the root
    // is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.xpopup_look_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupLookCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The ScrollView and the TextView are each looked up from the root; bind does not check that
      // look_comment_tv lies inside look_comment_scroll.
      id = R.id.look_comment_scroll;
      ScrollView lookCommentScroll = ViewBindings.findChildViewById(rootView, id);
      if (lookCommentScroll == null) {
        break missingId;
      }

      id = R.id.look_comment_tv;
      TextView lookCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (lookCommentTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If this id names a view that is not a RecyclerView, the assignment throws
      // ClassCastException instead of taking the break below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even when all six children exist.
      return new XpopupLookCommentBinding((RelativeLayout) rootView, closeIv, icon,
          lookCommentScroll, lookCommentTv, recyclerView, title);
    }
    // A layout without look_comment_tv, for example, throws "Missing required view with ID:
    // com.cyvebex.wrjtrainingexamination:id/look_comment_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
