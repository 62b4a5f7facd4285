/*
 * Binds the adapter_license_list layout, whose root is a LinearLayout, to typed fields for six
 * child views, one of them a CircleImageView. inflate produces the view tree and bind resolves the
 * children by id in a fixed order. Only when all six are present does the private constructor
 * store them in final fields. Otherwise bind throws a NullPointerException naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterLicenseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout caacDataRel;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final TextView leftBtn;

  /**
   * Bound as the de.hdodenhof CircleImageView class, so a plain ImageView under license_head_caac
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleImageView licenseHeadCaac;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  private AdapterLicenseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout caacDataRel, @NonNull TextView cardId, @NonNull TextView leftBtn,
      @NonNull CircleImageView licenseHeadCaac, @NonNull TextView rightBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.caacDataRel = caacDataRel;
    this.cardId = cardId;
    this.leftBtn = leftBtn;
    this.licenseHeadCaac = licenseHeadCaac;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_license_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLicenseListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // The six lookups run in declaration order and stop at the first null; if caac_data_rel and
    // card_id exist but left_btn does not, id is R.id.left_btn when control leaves the block.
    missingId: {
      id = R.id.caac_data_rel;
      LinearLayout caacDataRel = ViewBindings.findChildViewById(rootView, id);
      if (caacDataRel == null) {
        break missingId;
      }

      id = R.id.card_id;
      TextView cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.left_btn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.license_head_caac;
      CircleImageView licenseHeadCaac = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeadCaac == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AdapterLicenseListBinding((LinearLayout) rootView, caacDataRel, cardId, leftBtn,
          licenseHeadCaac, rightBtn, title);
    }
    // The message holds the full resource name of the missing id, which makes a mismatch between
    // this class and the layout easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
