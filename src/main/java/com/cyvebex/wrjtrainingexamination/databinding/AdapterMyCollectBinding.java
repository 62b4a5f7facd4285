/*
 * Binds one row of the collection list: a LinearLayout root with a title TextView and a
 * RoundedImageView for the cover picture. inflate builds the row from its layout and passes the
 * root to bind. bind requires both children, checked in order, before it constructs the instance,
 * and otherwise throws with the missing id's name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * The field name is used as it stands; the view is a RoundedImageView taken from the layout by
   * that id.
   */
  @NonNull
  public final RoundedImageView videoCoverPath;

  private AdapterMyCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull RoundedImageView videoCoverPath) {
    this.rootView = rootView;
    this.tv = tv;
    this.videoCoverPath = videoCoverPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An inflate call with attachToParent true and a null parent fails at addView, so callers
    // attaching the row must pass its container.
    View root = inflater.inflate(R.layout.adapter_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.videoCoverPath;
      RoundedImageView videoCoverPath = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverPath == null) {
        break missingId;
      }

      // The root is cast here only after both children are found; a layout whose root is not a
      // LinearLayout fails at this cast.
      return new AdapterMyCollectBinding((LinearLayout) rootView, tv, videoCoverPath);
    }
    // Reached only by a break, so id holds R.id.tv or R.id.videoCoverPath, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
