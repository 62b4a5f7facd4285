/*
 * Binds the xpopup_attendance_screen_check layout and exposes its eight children under a
 * LinearLayout root: image views, text views and one Spinner. inflate builds the tree, bind walks
 * the eight ids in declaration order, and the constructor stores them so later code reads fields
 * instead of searching the hierarchy. Any absent id stops binding with an exception that names it.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupAttendanceScreenCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon0;

  @NonNull
  public final ImageView downIcon1;

  @NonNull
  public final TextView enter;

  /**
   * Despite its name this is a TextView, not a Spinner, as is spinnerGroup. Code that treats
   * either as a Spinner will not compile against these fields.
   */
  @NonNull
  public final TextView spinnerClass;

  /**
   * The only field in this binding that is an actual Spinner.
   */
  @NonNull
  public final Spinner spinnerContract;

  @NonNull
  public final TextView spinnerGroup;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private XpopupAttendanceScreenCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView downIcon, @NonNull ImageView downIcon0,
      @NonNull ImageView downIcon1, @NonNull TextView enter, @NonNull TextView spinnerClass,
      @NonNull Spinner spinnerContract, @NonNull TextView spinnerGroup) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.downIcon = downIcon;
    this.downIcon0 = downIcon0;
    this.downIcon1 = downIcon1;
    this.enter = enter;
    this.spinnerClass = spinnerClass;
    this.spinnerContract = spinnerContract;
    this.spinnerGroup = spinnerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAttendanceScreenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAttendanceScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.xpopup_attendance_screen_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAttendanceScreenCheckBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable. If close_iv through enter are found but spinner_class
    // is not, the break leaves id at spinner_class and the message names it. Lookups after the
    // failing one never run.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.down_icon0;
      ImageView downIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (downIcon0 == null) {
        break missingId;
      }

      id = R.id.down_icon1;
      ImageView downIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (downIcon1 == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.spinner_class;
      TextView spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.spinner_contract;
      Spinner spinnerContract = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContract == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      TextView spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Neighbours share types,
      // for example three ImageViews in a row, so a swap would still compile but bind the wrong
      // views.
      return new XpopupAttendanceScreenCheckBinding((LinearLayout) rootView, closeIv, downIcon,
          downIcon0, downIcon1, enter, spinnerClass, spinnerContract, spinnerGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
