/*
 * Inflates the xpopup_statistic_screen layout and binds its children for callers. Both inflate
 * methods load the layout resource and pass its root view to bind. bind resolves seven child views
 * by id (an EditText, a Spinner, image views and text views) and stores them with the LinearLayout
 * root in final fields. Every field is assigned once, in the private constructor that only bind
 * calls. bind throws as soon as any required child is missing, so a returned binding never holds a
 * null view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Use the {@link XpopupStatisticScreenBinding#inflate} factory methods.
 */
public final class XpopupStatisticScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type. bind casts the given view to
   * LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final Spinner spinnerName;

  private XpopupStatisticScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView downIcon, @NonNull TextView enter,
      @NonNull EditText nameEd, @NonNull TextView nameTv, @NonNull TextView snTv,
      @NonNull Spinner spinnerName) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.downIcon = downIcon;
    this.enter = enter;
    this.nameEd = nameEd;
    this.nameTv = nameTv;
    this.snTv = snTv;
    this.spinnerName = spinnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupStatisticScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupStatisticScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // the parent. The parent, if given, still supplies layout params, and adding to it happens
    // only below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_statistic_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupStatisticScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is rewritten before every lookup, so after a break it holds the id of the first view that
    // failed. The checks run in this order: close_iv, down_icon, enter, name_ed, name_tv, sn_tv,
    // spinner_name. If only sn_tv is absent, the six earlier lookups succeed and the exception
    // names sn_tv.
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

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.name_ed;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an EditText throws ClassCastException rather than breaking out.
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sn_tv;
      TextView snTv = ViewBindings.findChildViewById(rootView, id);
      if (snTv == null) {
        break missingId;
      }

      id = R.id.spinner_name;
      Spinner spinnerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerName == null) {
        break missingId;
      }

      return new XpopupStatisticScreenBinding((LinearLayout) rootView, closeIv, downIcon, enter,
          nameEd, nameTv, snTv, spinnerName);
    }
    // Reached only through a break. getResourceName converts id into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
