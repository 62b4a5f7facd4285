/*
 * Holds the views of the popup_menu_layout resource: a LinearLayout root with four RelativeLayout
 * containers, four ImageViews and a plain View. inflate creates the tree and forwards it to bind;
 * bind resolves nine ids beneath the root and constructs the binding only if all are present, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class PopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four RelativeLayout fields and the four ImageView fields are separate references; bind
   * finds each one by its own id, whatever their nesting in the XML.
   */
  @NonNull
  public final RelativeLayout dateBtn;

  @NonNull
  public final RelativeLayout filterBtn;

  @NonNull
  public final ImageView filterIv;

  /**
   * Typed as plain View, so a view of any type with id line1 satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView riliIv;

  @NonNull
  public final RelativeLayout searchBtn;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RelativeLayout shareBtn;

  @NonNull
  public final ImageView shareIv;

  private PopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dateBtn, @NonNull RelativeLayout filterBtn,
      @NonNull ImageView filterIv, @NonNull View line1, @NonNull ImageView riliIv,
      @NonNull RelativeLayout searchBtn, @NonNull ImageView searchIv,
      @NonNull RelativeLayout shareBtn, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.dateBtn = dateBtn;
    this.filterBtn = filterBtn;
    this.filterIv = filterIv;
    this.line1 = line1;
    this.riliIv = riliIv;
    this.searchBtn = searchBtn;
    this.searchIv = searchIv;
    this.shareBtn = shareBtn;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this menu's LinearLayout; adding it to
    // parent is done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in field order, date_btn first and share_iv last; for example, if only share_iv
    // is absent, eight views are found before id is left at R.id.share_iv and the throw is
    // reached.
    missingId: {
      id = R.id.date_btn;
      RelativeLayout dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      RelativeLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rili_iv;
      ImageView riliIv = ViewBindings.findChildViewById(rootView, id);
      if (riliIv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RelativeLayout searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      RelativeLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after the lookups.
      return new PopupMenuLayoutBinding((LinearLayout) rootView, dateBtn, filterBtn, filterIv,
          line1, riliIv, searchBtn, searchIv, shareBtn, shareIv);
    }
    // The message carries the resource name in package:type/entry form, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
