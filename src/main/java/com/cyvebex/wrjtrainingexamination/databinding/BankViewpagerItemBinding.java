/*
 * Binds the bank_viewpager_item layout, holding an ImageView and a TextView in public final fields
 * beside the LinearLayout root. inflate produces the tree and passes it to bind. bind checks each
 * view in turn and constructs the binding only when both exist, so fields are never null.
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

public final class BankViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView picTitle;

  private BankViewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView picTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.picTitle = picTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request. A null parent works only with
    // attachToParent false, because addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.bank_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankViewpagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The imageview lookup runs first. If both views are absent, the search stops there, and the
    // error names imageview, not pic_title.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.pic_title;
      TextView picTitle = ViewBindings.findChildViewById(rootView, id);
      if (picTitle == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root. Another root class throws ClassCastException instead
      // of the missing-ID error.
      return new BankViewpagerItemBinding((LinearLayout) rootView, imageview, picTitle);
    }
    // Runs only after a break, turning the saved ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
