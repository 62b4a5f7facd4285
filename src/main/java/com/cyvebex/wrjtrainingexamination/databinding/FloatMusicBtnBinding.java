/*
 * Wraps the float_music_btn layout. inflate builds the view tree and hands its root to bind. bind
 * looks up the single screen_switch ImageView and stores it beside the RelativeLayout root, or
 * throws a NullPointerException naming that id when it is not found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FloatMusicBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView screenSwitch;

  private FloatMusicBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView screenSwitch) {
    this.rootView = rootView;
    this.screenSwitch = screenSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMusicBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMusicBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and attachment is done by hand
    // below, so the value passed to bind is the layout's own root and not parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.float_music_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMusicBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screen_switch;
      ImageView screenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitch == null) {
        // Reached when screen_switch is absent; id still holds that id, so the message names it.
        break missingId;
      }

      return new FloatMusicBtnBinding((RelativeLayout) rootView, screenSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
