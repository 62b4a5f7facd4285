/*
 * Inflates the xpopup_take_photo layout and binds its children for callers. inflate loads the
 * layout resource and hands its root to bind. bind finds three RelativeLayout children by id and
 * stores them, with the LinearLayout root, in final fields. Instances exist only through bind,
 * which throws on the first missing child, so all fields are non-null once a binding is returned.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Use the {@link XpopupTakePhotoBinding#inflate} factory methods.
 */
public final class XpopupTakePhotoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout albumBtn;

  @NonNull
  public final RelativeLayout cancelBtn;

  @NonNull
  public final RelativeLayout photoBtn;

  private XpopupTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout albumBtn, @NonNull RelativeLayout cancelBtn,
      @NonNull RelativeLayout photoBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.cancelBtn = cancelBtn;
    this.photoBtn = photoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind. The manual addView that follows
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupTakePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is set before each lookup, so on a break it names the first missing view in the order
    // album_btn, cancel_btn, photo_btn.
    missingId: {
      id = R.id.album_btn;
      RelativeLayout albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // Id constants are shared across layouts, and the search covers only this root's subtree.
      // The found view is cast to RelativeLayout on assignment, so a view of another type here
      // throws ClassCastException.
      RelativeLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      RelativeLayout photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      return new XpopupTakePhotoBinding((LinearLayout) rootView, albumBtn, cancelBtn, photoBtn);
    }
    // getResourceName makes the message show the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
