/*
 * Binds the adapter_practical_flight_people layout to typed view fields. inflate creates the tree
 * and hands its root to bind, which finds eight required children by id and passes them with the
 * root to the private constructor. Each public field is therefore non-null once an instance
 * exists. A missing child makes bind throw a NullPointerException naming the first absent id in
 * lookup order, and a root that is not a LinearLayout throws a ClassCastException.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterPracticalFlightPeopleBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as a LinearLayout; bind stores the view it was
   * given, cast, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public views are final and set once; bind constructs the object only after every lookup
   * returned non-null.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RelativeLayout contentItemSpinner;

  @NonNull
  public final Button lookStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout playIng;

  @NonNull
  public final Button playStart;

  @NonNull
  public final TextView titleItemTv;

  @NonNull
  public final LinearLayout topContent;

  /**
   * Called only from bind with views already checked for null; argument order must match the
   * declared fields, since a swap of two same-typed views would still compile.
   */
  private AdapterPracticalFlightPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeBtn, @NonNull RelativeLayout contentItemSpinner,
      @NonNull Button lookStatus, @NonNull TextView name, @NonNull LinearLayout playIng,
      @NonNull Button playStart, @NonNull TextView titleItemTv, @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentItemSpinner = contentItemSpinner;
    this.lookStatus = lookStatus;
    this.name = name;
    this.playIng = playIng;
    this.playStart = playStart;
    this.titleItemTv = titleItemTv;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPracticalFlightPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; with a null parent the inflater builds no layout
    // params for the root, so the caller provides them.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attach always false there,
   * and the view is added manually when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static AdapterPracticalFlightPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_practical_flight_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close_btn through top_content in a fixed order, updating id before each lookup; if both
   * name and top_content are absent, the message names name because it comes first.
   */
  @NonNull
  public static AdapterPracticalFlightPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_item_spinner;
      RelativeLayout contentItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contentItemSpinner == null) {
        break missingId;
      }

      id = R.id.look_status;
      Button lookStatus = ViewBindings.findChildViewById(rootView, id);
      if (lookStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_ing;
      LinearLayout playIng = ViewBindings.findChildViewById(rootView, id);
      if (playIng == null) {
        break missingId;
      }

      id = R.id.play_start;
      Button playStart = ViewBindings.findChildViewById(rootView, id);
      if (playStart == null) {
        break missingId;
      }

      id = R.id.title_item_tv;
      TextView titleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (titleItemTv == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      return new AdapterPracticalFlightPeopleBinding((LinearLayout) rootView, closeBtn,
          contentItemSpinner, lookStatus, name, playIng, playStart, titleItemTv, topContent);
    }
    // id still holds the failing lookup; getResourceName turns it into a full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
