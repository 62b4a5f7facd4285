/*
 * Binds the adapter_upload_bank_info layout, whose root is a RelativeLayout, to an ImageView with
 * id close_iv and a RoundImageView with id image_view. inflate builds the tree and hands its root
 * to bind, which checks both ids and throws a NullPointerException naming the first one absent.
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
import com.william.widget.RoundImageView;

public final class AdapterUploadBankInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RoundImageView imageView;

  /**
   * Same object as the root: bind casts rootView once for this field and once for getRoot.
   */
  @NonNull
  public final RelativeLayout mainLl;

  private AdapterUploadBankInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull RoundImageView imageView,
      @NonNull RelativeLayout mainLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.imageView = imageView;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUploadBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the inflated root, since the inflater never attaches
   * it. Attaching happens through parent.addView when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static AdapterUploadBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_upload_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * close_iv is checked before image_view, so if both are absent the message names close_iv. The
   * image_view lookup is cast to RoundImageView, so a view of another class under that id throws a
   * ClassCastException.
   */
  @NonNull
  public static AdapterUploadBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, so a root that is not a RelativeLayout
      // shows up as a ClassCastException only once both views were found.
      RelativeLayout mainLl = (RelativeLayout) rootView;

      return new AdapterUploadBankInfoBinding((RelativeLayout) rootView, closeIv, imageView,
          mainLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
