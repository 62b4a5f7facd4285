/*
 * Binds the playinglist_item layout: a RelativeLayout root holding an ImageView and two TextViews.
 * inflate creates the tree from the resource and hands the root to bind. bind looks up delete,
 * playingmusic_artist and playingmusic_title in that order, stopping at the first one missing with
 * a NullPointerException that names its id, and otherwise returns a holder of final references to
 * those views.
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

public final class PlayinglistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView playingmusicArtist;

  @NonNull
  public final TextView playingmusicTitle;

  private PlayinglistItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView playingmusicArtist, @NonNull TextView playingmusicTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.playingmusicArtist = playingmusicArtist;
    this.playingmusicTitle = playingmusicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayinglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayinglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself rather than the parent; the
    // explicit addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.playinglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayinglistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failed child's id;
    // a layout missing only playingmusic_title reports that id.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.playingmusic_artist;
      TextView playingmusicArtist = ViewBindings.findChildViewById(rootView, id);
      if (playingmusicArtist == null) {
        break missingId;
      }

      id = R.id.playingmusic_title;
      TextView playingmusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (playingmusicTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, even
      // when all three children exist.
      return new PlayinglistItemBinding((RelativeLayout) rootView, delete, playingmusicArtist,
          playingmusicTitle);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
