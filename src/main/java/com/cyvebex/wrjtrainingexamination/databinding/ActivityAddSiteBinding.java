/*
 * Exposes the twenty views of the add-site layout through public final fields: five text views,
 * three spinners, three edit fields, six image views and three relative layouts. Inflate hands the
 * inflated root to bind, which looks each ID up in a fixed order and builds the binding only once
 * all twenty are found. A missing ID stops the sequence and throws a NullPointerException carrying
 * that ID's resource name, so no partial binding is ever returned. The binding holds no state
 * besides references into the caller's view tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityAddSiteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a differently rooted tree
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView addressTvTitle;

  @NonNull
  public final Spinner addressWay;

  /**
   * Each of the c0, l0 and r0 groups pairs a RelativeLayout with a field whose name ends in Tv but
   * whose declared type is ImageView, so text methods such as setText are not available on c0Tv,
   * l0Tv or r0Tv.
   */
  @NonNull
  public final RelativeLayout c0Rel;

  @NonNull
  public final ImageView c0Tv;

  /**
   * inEd, outEd and siteName are the three EditText fields of this layout.
   */
  @NonNull
  public final EditText inEd;

  @NonNull
  public final RelativeLayout l0Rel;

  @NonNull
  public final ImageView l0Tv;

  @NonNull
  public final EditText outEd;

  @NonNull
  public final RelativeLayout r0Rel;

  @NonNull
  public final ImageView r0Tv;

  @NonNull
  public final ImageView rowType;

  @NonNull
  public final ImageView rowWay;

  @NonNull
  public final EditText siteName;

  /**
   * Declared as an ImageView despite its name, so Spinner methods cannot be called on it; only
   * addressWay, spinnerType and spinnerWay are Spinners.
   */
  @NonNull
  public final ImageView spinnerRow;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerWay;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView takeDot;

  @NonNull
  public final TextView wayTvTitle;

  private ActivityAddSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView addressTvTitle, @NonNull Spinner addressWay,
      @NonNull RelativeLayout c0Rel, @NonNull ImageView c0Tv, @NonNull EditText inEd,
      @NonNull RelativeLayout l0Rel, @NonNull ImageView l0Tv, @NonNull EditText outEd,
      @NonNull RelativeLayout r0Rel, @NonNull ImageView r0Tv, @NonNull ImageView rowType,
      @NonNull ImageView rowWay, @NonNull EditText siteName, @NonNull ImageView spinnerRow,
      @NonNull Spinner spinnerType, @NonNull Spinner spinnerWay, @NonNull TextView subMit,
      @NonNull TextView takeDot, @NonNull TextView wayTvTitle) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.addressTvTitle = addressTvTitle;
    this.addressWay = addressWay;
    this.c0Rel = c0Rel;
    this.c0Tv = c0Tv;
    this.inEd = inEd;
    this.l0Rel = l0Rel;
    this.l0Tv = l0Tv;
    this.outEd = outEd;
    this.r0Rel = r0Rel;
    this.r0Tv = r0Tv;
    this.rowType = rowType;
    this.rowWay = rowWay;
    this.siteName = siteName;
    this.spinnerRow = spinnerRow;
    this.spinnerType = spinnerType;
    this.spinnerWay = spinnerWay;
    this.subMit = subMit;
    this.takeDot = takeDot;
    this.wayTvTitle = wayTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root instead of the parent; the parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_site, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the first absent view for the
    // error message.
    int id;
    missingId: {
      // Lookups run in field order; if both site_name and sub_mit are missing, the message names
      // site_name because it is checked first.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.address_tv_title;
      TextView addressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTvTitle == null) {
        break missingId;
      }

      id = R.id.address_way;
      Spinner addressWay = ViewBindings.findChildViewById(rootView, id);
      if (addressWay == null) {
        break missingId;
      }

      id = R.id.c0_rel;
      RelativeLayout c0Rel = ViewBindings.findChildViewById(rootView, id);
      if (c0Rel == null) {
        break missingId;
      }

      id = R.id.c0_tv;
      ImageView c0Tv = ViewBindings.findChildViewById(rootView, id);
      if (c0Tv == null) {
        break missingId;
      }

      id = R.id.in_ed;
      EditText inEd = ViewBindings.findChildViewById(rootView, id);
      if (inEd == null) {
        break missingId;
      }

      id = R.id.l0_rel;
      RelativeLayout l0Rel = ViewBindings.findChildViewById(rootView, id);
      if (l0Rel == null) {
        break missingId;
      }

      id = R.id.l0_tv;
      ImageView l0Tv = ViewBindings.findChildViewById(rootView, id);
      if (l0Tv == null) {
        break missingId;
      }

      id = R.id.out_ed;
      EditText outEd = ViewBindings.findChildViewById(rootView, id);
      if (outEd == null) {
        break missingId;
      }

      id = R.id.r0_rel;
      RelativeLayout r0Rel = ViewBindings.findChildViewById(rootView, id);
      if (r0Rel == null) {
        break missingId;
      }

      id = R.id.r0_tv;
      ImageView r0Tv = ViewBindings.findChildViewById(rootView, id);
      if (r0Tv == null) {
        break missingId;
      }

      id = R.id.row_type;
      ImageView rowType = ViewBindings.findChildViewById(rootView, id);
      if (rowType == null) {
        break missingId;
      }

      id = R.id.row_way;
      ImageView rowWay = ViewBindings.findChildViewById(rootView, id);
      if (rowWay == null) {
        break missingId;
      }

      id = R.id.site_name;
      EditText siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.spinner_row;
      ImageView spinnerRow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRow == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinner_way;
      Spinner spinnerWay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWay == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.take_dot;
      TextView takeDot = ViewBindings.findChildViewById(rootView, id);
      if (takeDot == null) {
        break missingId;
      }

      id = R.id.way_tv_title;
      TextView wayTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (wayTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child view was found.
      return new ActivityAddSiteBinding((LinearLayout) rootView, addressTv, addressTvTitle,
          addressWay, c0Rel, c0Tv, inEd, l0Rel, l0Tv, outEd, r0Rel, r0Tv, rowType, rowWay, siteName,
          spinnerRow, spinnerType, spinnerWay, subMit, takeDot, wayTvTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing take_dot view gives a
    // message ending in id/take_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
