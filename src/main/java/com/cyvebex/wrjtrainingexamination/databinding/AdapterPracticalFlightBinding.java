/*
 * Binds the adapter_practical_flight layout to typed view fields. inflate creates the tree and
 * passes its root to bind, which resolves nineteen children by id, takes the root itself as
 * mainLl, and builds the instance through the private constructor. Since the constructor is
 * reached only after every lookup succeeds, each public field holds a real view. A missing child
 * makes bind throw a NullPointerException naming the first absent id in lookup order, and a root
 * that is not a LinearLayout throws a ClassCastException at the mainLl cast.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class AdapterPracticalFlightBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as mainLl, since both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is final and set once by the constructor; bind constructs only after every
   * lookup returned non-null, so none of these fields is null.
   */
  @NonNull
  public final Button btnAdjustmentCourse;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RelativeLayout contentItemEdit;

  @NonNull
  public final RelativeLayout contentItemSpinner;

  @NonNull
  public final RelativeLayout contentItemText;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView editCode;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView erCode;

  @NonNull
  public final Button lookErCode;

  @NonNull
  public final Button lookStatus;

  /**
   * Not found by id lookup: bind assigns the root view itself here, so mainLl and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final LinearLayout playIng;

  @NonNull
  public final Button playStart;

  @NonNull
  public final Spinner spinnerFlight;

  @NonNull
  public final EditText spinnerFlightEdit;

  @NonNull
  public final TextView spinnerFlightText;

  @NonNull
  public final TextView titleItemTv;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind with views already checked for null; rootView and mainLl receive the
   * same object, and arguments must follow the declared order since a swap of two same-typed views
   * would still compile.
   */
  private AdapterPracticalFlightBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdjustmentCourse, @NonNull Button closeBtn,
      @NonNull RelativeLayout contentItemEdit, @NonNull RelativeLayout contentItemSpinner,
      @NonNull RelativeLayout contentItemText, @NonNull ImageView downIcon,
      @NonNull ImageView editCode, @NonNull ImageView editIcon, @NonNull ImageView erCode,
      @NonNull Button lookErCode, @NonNull Button lookStatus, @NonNull LinearLayout mainLl,
      @NonNull LinearLayout playIng, @NonNull Button playStart, @NonNull Spinner spinnerFlight,
      @NonNull EditText spinnerFlightEdit, @NonNull TextView spinnerFlightText,
      @NonNull TextView titleItemTv, @NonNull LinearLayout topContent, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnAdjustmentCourse = btnAdjustmentCourse;
    this.closeBtn = closeBtn;
    this.contentItemEdit = contentItemEdit;
    this.contentItemSpinner = contentItemSpinner;
    this.contentItemText = contentItemText;
    this.downIcon = downIcon;
    this.editCode = editCode;
    this.editIcon = editIcon;
    this.erCode = erCode;
    this.lookErCode = lookErCode;
    this.lookStatus = lookStatus;
    this.mainLl = mainLl;
    this.playIng = playIng;
    this.playStart = playStart;
    this.spinnerFlight = spinnerFlight;
    this.spinnerFlightEdit = spinnerFlightEdit;
    this.spinnerFlightText = spinnerFlightText;
    this.titleItemTv = titleItemTv;
    this.topContent = topContent;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, not a copy, so changes made through it show on the bound views.
    return rootView;
  }

  @NonNull
  public static AdapterPracticalFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; with a null parent the inflater builds
    // no layout params for the XML root, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attach always false there;
   * the view is then added manually when attachToParent is true, which means parent must be
   * non-null in that case.
   */
  @NonNull
  public static AdapterPracticalFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_practical_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already placed inside
    // parent.
    return bind(root);
  }

  /**
   * Checks children from btn_adjustment_course to user_name, updating id before each lookup; if
   * both close_btn and er_code are absent, the message names close_btn because it is checked
   * first.
   */
  @NonNull
  public static AdapterPracticalFlightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Code after this block is reached only through break, meaning one lookup returned null;
    // success always leaves by the return inside.
    missingId: {
      id = R.id.btn_adjustment_course;
      Button btnAdjustmentCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustmentCourse == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_item_edit;
      RelativeLayout contentItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentItemEdit == null) {
        break missingId;
      }

      id = R.id.content_item_spinner;
      RelativeLayout contentItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contentItemSpinner == null) {
        break missingId;
      }

      id = R.id.content_item_text;
      RelativeLayout contentItemText = ViewBindings.findChildViewById(rootView, id);
      if (contentItemText == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.edit_code;
      ImageView editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.er_code;
      ImageView erCode = ViewBindings.findChildViewById(rootView, id);
      if (erCode == null) {
        break missingId;
      }

      id = R.id.look_er_code;
      Button lookErCode = ViewBindings.findChildViewById(rootView, id);
      if (lookErCode == null) {
        break missingId;
      }

      id = R.id.look_status;
      Button lookStatus = ViewBindings.findChildViewById(rootView, id);
      if (lookStatus == null) {
        break missingId;
      }

      // The cast runs before play_ing and the later ids are checked, so a root of the wrong type
      // throws ClassCastException here even if a later child is also missing; id is not updated
      // for this step.
      LinearLayout mainLl = (LinearLayout) rootView;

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

      id = R.id.spinner_flight;
      Spinner spinnerFlight = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlight == null) {
        break missingId;
      }

      id = R.id.spinner_flight_edit;
      EditText spinnerFlightEdit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlightEdit == null) {
        break missingId;
      }

      id = R.id.spinner_flight_text;
      TextView spinnerFlightText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlightText == null) {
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

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this second cast cannot fail, since the
      // same view already passed the mainLl cast.
      return new AdapterPracticalFlightBinding((LinearLayout) rootView, btnAdjustmentCourse,
          closeBtn, contentItemEdit, contentItemSpinner, contentItemText, downIcon, editCode,
          editIcon, erCode, lookErCode, lookStatus, mainLl, playIng, playStart, spinnerFlight,
          spinnerFlightEdit, spinnerFlightText, titleItemTv, topContent, userName);
    }
    // id still holds the failing lookup; getResourceName turns it into a full package:id/entry
    // name that is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
