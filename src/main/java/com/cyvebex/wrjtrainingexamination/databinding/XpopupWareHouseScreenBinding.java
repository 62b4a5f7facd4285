/*
 * Inflates the xpopup_ware_house_screen layout and binds its children for callers. Both inflate
 * methods load the layout resource and pass its root to bind. bind resolves twelve child views by
 * id: two text buttons, an image button, three more image views, an EditText, two spinners and
 * three labels. It stores them with the LinearLayout root in final fields through the private
 * constructor. bind stops at the first missing child and throws, so callers either get a binding
 * with all twelve views or an exception naming the absent one.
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
 * Use the {@link XpopupWareHouseScreenBinding#inflate} factory methods.
 */
public final class XpopupWareHouseScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText snEd;

  @NonNull
  public final TextView snTv;

  @NonNull
  public final Spinner spinnerName;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so bind is the only path that creates a binding. The argument order matches the call
   * in bind and must be kept in step with it when views are added or removed.
   */
  private XpopupWareHouseScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnter,
      @NonNull TextView btnReset, @NonNull ImageView btnScan, @NonNull ImageView closeIv,
      @NonNull ImageView downIcon, @NonNull ImageView downIcon2, @NonNull TextView nameTv,
      @NonNull EditText snEd, @NonNull TextView snTv, @NonNull Spinner spinnerName,
      @NonNull Spinner spinnerType, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnReset = btnReset;
    this.btnScan = btnScan;
    this.closeIv = closeIv;
    this.downIcon = downIcon;
    this.downIcon2 = downIcon2;
    this.nameTv = nameTv;
    this.snEd = snEd;
    this.snTv = snTv;
    this.spinnerName = spinnerName;
    this.spinnerType = spinnerType;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupWareHouseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupWareHouseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, which is
    // what bind must receive. Attaching happens below and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_ware_house_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupWareHouseScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is overwritten before each of the twelve lookups, so on a break it holds the first
    // missing id in the order listed here. For example, if btn_enter and btn_reset are found but
    // btn_scan is not, the exception names btn_scan and the nine lookups after it never run.
    missingId: {
      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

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

      // down_icon and down_icon_2 are separate ids and separate fields. Finding the first says
      // nothing about the second, so each gets its own check.
      id = R.id.down_icon_2;
      ImageView downIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (downIcon2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sn_ed;
      // The found view is cast to the declared EditText on assignment, so a view of another type
      // with this id throws ClassCastException rather than breaking out.
      EditText snEd = ViewBindings.findChildViewById(rootView, id);
      if (snEd == null) {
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

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new XpopupWareHouseScreenBinding((LinearLayout) rootView, btnEnter, btnReset, btnScan,
          closeIv, downIcon, downIcon2, nameTv, snEd, snTv, spinnerName, spinnerType, typeTv);
    }
    // Runs only after a break. getResourceName converts the stored id to a resource name so the
    // message identifies which of the twelve views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
