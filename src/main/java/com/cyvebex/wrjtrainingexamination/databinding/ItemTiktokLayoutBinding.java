/*
 * Gives typed access to the views of the item_tiktok_layout layout, including a VideoView from the
 * doikki video player library. The inflate overloads produce a root and call bind. bind resolves
 * six children by id, reuses the root as mRootView, and passes everything to the private
 * constructor. The first missing id stops binding with a NullPointerException that names it.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemTiktokLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mMarquee;

  @NonNull
  public final ImageView mPlay;

  /**
   * This is the root view itself, kept under a second name. It is the same object as rootView and
   * as the value returned by getRoot.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView mThumb;

  @NonNull
  public final TextView mTitle;

  /**
   * The view with id mVideoView must be this library VideoView or a subclass, or the cast on
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TextView typeTv;

  private ItemTiktokLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mMarquee,
      @NonNull ImageView mPlay, @NonNull RelativeLayout mRootView, @NonNull ImageView mThumb,
      @NonNull TextView mTitle, @NonNull VideoView mVideoView, @NonNull TextView screenTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.mMarquee = mMarquee;
    this.mPlay = mPlay;
    this.mRootView = mRootView;
    this.mThumb = mThumb;
    this.mTitle = mTitle;
    this.mVideoView = mVideoView;
    this.screenTv = screenTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater hands back the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_tiktok_layout, parent, false);
    // attachToParent true with a null parent leads to NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mMarquee;
      TextView mMarquee = ViewBindings.findChildViewById(rootView, id);
      if (mMarquee == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      // The cast sits after the mMarquee and mPlay lookups. If mPlay is missing, the
      // NullPointerException for it comes first, even when the root is not a RelativeLayout.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mThumb;
      ImageView mThumb = ViewBindings.findChildViewById(rootView, id);
      if (mThumb == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // screen_tv and type_tv are read as TextViews here. R ids are shared across layouts, so the
      // same constant can mean a different widget type in another layout, as in ItemTikTokBinding.
      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemTiktokLayoutBinding((RelativeLayout) rootView, mMarquee, mPlay, mRootView,
          mThumb, mTitle, mVideoView, screenTv, typeTv);
    }
    // id is the constant whose lookup failed, so, for example, a missing mThumb yields a message
    // naming id/mThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
