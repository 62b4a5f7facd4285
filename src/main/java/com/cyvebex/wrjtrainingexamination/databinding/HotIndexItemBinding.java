/*
 * Wraps the hot_index_item layout: a LinearLayout root with one image view and three text views.
 * The inflate overloads create the tree and delegate to bind, which resolves each child by id.
 * Construction happens only inside bind, so no instance exists with a missing child. The image
 * view is looked up with the same mechanism as the text views, with its type fixed by the local
 * variable.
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

public final class HotIndexItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fireIv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView textContent;

  private HotIndexItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fireIv,
      @NonNull TextView indexTv, @NonNull TextView playCount, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.fireIv = fireIv;
    this.indexTv = indexTv;
    this.playCount = playCount;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, the addView
    // below does it, and a null parent combined with true cannot be attached.
    View root = inflater.inflate(R.layout.hot_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotIndexItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup searches the views below the root. Because the result is assigned to a typed
    // local, a child that has the right id but a different view class fails with
    // ClassCastException instead of being reported as missing.
    missingId: {
      id = R.id.fire_iv;
      ImageView fireIv = ViewBindings.findChildViewById(rootView, id);
      if (fireIv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Every child was found, so the binding can be built; the root itself must be a LinearLayout
      // for this cast.
      return new HotIndexItemBinding((LinearLayout) rootView, fireIv, indexTv, playCount,
          textContent);
    }
    // Translates the failing numeric id, for example that of text_content, into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
