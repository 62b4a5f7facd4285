/*
 * Binds the music_item layout: a RelativeLayout root containing a LinearLayout and two TextViews.
 * Both inflate overloads create the tree and pass it to bind. bind finds each child by id,
 * stopping at the first one absent, and otherwise wraps the four views in an immutable holder
 * whose getRoot returns the RelativeLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class MusicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView musicArtist;

  @NonNull
  public final TextView musicTitle;

  private MusicItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout more,
      @NonNull TextView musicArtist, @NonNull TextView musicTitle) {
    this.rootView = rootView;
    this.more = more;
    this.musicArtist = musicArtist;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent-derived layout params; this
    // suits callers that attach the view later themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated; attaching happens
    // explicitly below, so the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id tracks the lookup in progress, so the break leaves it naming the missing child; with more
    // present but music_artist absent, the message names music_artist.
    missingId: {
      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.music_artist;
      TextView musicArtist = ViewBindings.findChildViewById(rootView, id);
      if (musicArtist == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // ClassCastException results here if the view handed to bind is not a RelativeLayout.
      return new MusicItemBinding((RelativeLayout) rootView, more, musicArtist, musicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
