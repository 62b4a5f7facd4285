/*
 * Holds typed references to the views of the clock-in layout, so a screen can reach them without
 * repeated id lookups. Both inflate overloads inflate R.layout.activity_clock_in and hand the
 * result to bind. bind also accepts a tree inflated elsewhere; it looks up 34 child views by id in
 * a fixed order and passes them, with the root, to the private constructor. Every field is final,
 * so a binding always refers to the views found when it was built. If any id is absent, bind
 * throws before an instance exists, so a caller never sees a partly filled binding.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityClockInBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after the id that bind finds it by, with underscores dropped and
   * the next letter capitalised: address_tv gives addressTv and lessonFlag_tv gives lessonFlagTv,
   * so the field for a view can be worked out from its layout id.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView attendanceRuleName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout isOnlyQrRl;

  @NonNull
  public final TextView lessonFlagTv;

  @NonNull
  public final TextView locationClockTips;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility change on it applies to every view
   * it references, so this one field can show or hide several views at once.
   */
  @NonNull
  public final Group locationClockTipsGroup;

  @NonNull
  public final LinearLayout macInfoLl;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View markBg;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final EditText markEd;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final TextView markTitleTv;

  @NonNull
  public final TextView phoneWifi;

  @NonNull
  public final TextView phoneWifiTv;

  @NonNull
  public final TextView placeWifi;

  @NonNull
  public final TextView placeWifiTv;

  @NonNull
  public final LinearLayout record;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RelativeLayout takeCardBtnRl;

  @NonNull
  public final TextView timeDownTv;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView userNameHead;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView wifiTv;

  @NonNull
  public final LinearLayout wifiTvLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor only stores the references it is given.
   */
  private ActivityClockInBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView attendanceRuleName, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout contentCl, @NonNull TextView dateTv,
      @NonNull RelativeLayout isOnlyQrRl, @NonNull TextView lessonFlagTv,
      @NonNull TextView locationClockTips, @NonNull Group locationClockTipsGroup,
      @NonNull LinearLayout macInfoLl, @NonNull View markBg, @NonNull TextView markCancelTv,
      @NonNull TextView markConfirmTv, @NonNull EditText markEd, @NonNull LinearLayout markLl,
      @NonNull TextView markTitleTv, @NonNull TextView phoneWifi, @NonNull TextView phoneWifiTv,
      @NonNull TextView placeWifi, @NonNull TextView placeWifiTv, @NonNull LinearLayout record,
      @NonNull RecyclerView recycler, @NonNull ImageView statusIv, @NonNull LinearLayout statusLl,
      @NonNull TextView statusTv, @NonNull RelativeLayout takeCardBtnRl,
      @NonNull TextView timeDownTv, @NonNull ImageView tipsIv, @NonNull LinearLayout tipsLl,
      @NonNull TextView tipsTv, @NonNull ImageView userNameHead, @NonNull TextView userNameTv,
      @NonNull TextView wifiTv, @NonNull LinearLayout wifiTvLl) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.attendanceRuleName = attendanceRuleName;
    this.constraintLayout = constraintLayout;
    this.contentCl = contentCl;
    this.dateTv = dateTv;
    this.isOnlyQrRl = isOnlyQrRl;
    this.lessonFlagTv = lessonFlagTv;
    this.locationClockTips = locationClockTips;
    this.locationClockTipsGroup = locationClockTipsGroup;
    this.macInfoLl = macInfoLl;
    this.markBg = markBg;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.markEd = markEd;
    this.markLl = markLl;
    this.markTitleTv = markTitleTv;
    this.phoneWifi = phoneWifi;
    this.phoneWifiTv = phoneWifiTv;
    this.placeWifi = placeWifi;
    this.placeWifiTv = placeWifiTv;
    this.record = record;
    this.recycler = recycler;
    this.statusIv = statusIv;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
    this.takeCardBtnRl = takeCardBtnRl;
    this.timeDownTv = timeDownTv;
    this.tipsIv = tipsIv;
    this.tipsLl = tipsLl;
    this.tipsTv = tipsTv;
    this.userNameHead = userNameHead;
    this.userNameTv = userNameTv;
    this.wifiTv = wifiTv;
    this.wifiTvLl = wifiTvLl;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast; it returns the
   * same view object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the usual form for a whole screen. With no parent,
   * the inflater has nothing to turn the root's layout_ attributes into LayoutParams, so those
   * attributes are not applied to the root.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it;
   * with false, parent may be null and only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for root from the parent's
    // type without adding it. Attaching separately below keeps root, not parent, as the view
    // handed to bind, because inflate with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so if bind throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated, for example one set as an activity's content.
   * Each id below must be found under rootView, and rootView itself must be a RelativeLayout, or
   * the call throws and returns nothing.
   */
  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to the error below.
    int id;
    // Lookups run in field order and the first null ends the block. When several views are absent,
    // only the earliest one in this order is reported, and the views found before it are dropped.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.attendanceRuleName;
      TextView attendanceRuleName = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRuleName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.is_only_qr_rl;
      RelativeLayout isOnlyQrRl = ViewBindings.findChildViewById(rootView, id);
      if (isOnlyQrRl == null) {
        break missingId;
      }

      id = R.id.lessonFlag_tv;
      TextView lessonFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonFlagTv == null) {
        break missingId;
      }

      id = R.id.location_clock_tips;
      TextView locationClockTips = ViewBindings.findChildViewById(rootView, id);
      if (locationClockTips == null) {
        break missingId;
      }

      id = R.id.location_clock_tips_group;
      // findChildViewById returns whatever View carries the id, and the assignment casts it to
      // Group. A view of another type with this id therefore throws ClassCastException here
      // instead of reaching the missing-id error.
      Group locationClockTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationClockTipsGroup == null) {
        break missingId;
      }

      id = R.id.mac_info_ll;
      LinearLayout macInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (macInfoLl == null) {
        break missingId;
      }

      id = R.id.mark_bg;
      View markBg = ViewBindings.findChildViewById(rootView, id);
      if (markBg == null) {
        break missingId;
      }

      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      id = R.id.mark_ed;
      EditText markEd = ViewBindings.findChildViewById(rootView, id);
      if (markEd == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = ViewBindings.findChildViewById(rootView, id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.mark_title_tv;
      TextView markTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (markTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_wifi;
      TextView phoneWifi = ViewBindings.findChildViewById(rootView, id);
      if (phoneWifi == null) {
        break missingId;
      }

      id = R.id.phone_wifi_tv;
      TextView phoneWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneWifiTv == null) {
        break missingId;
      }

      id = R.id.place_wifi;
      TextView placeWifi = ViewBindings.findChildViewById(rootView, id);
      if (placeWifi == null) {
        break missingId;
      }

      id = R.id.place_wifi_tv;
      TextView placeWifiTv = ViewBindings.findChildViewById(rootView, id);
      if (placeWifiTv == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.take_card_btn_rl;
      RelativeLayout takeCardBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (takeCardBtnRl == null) {
        break missingId;
      }

      id = R.id.time_down_tv;
      TextView timeDownTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDownTv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.user_name_head;
      ImageView userNameHead = ViewBindings.findChildViewById(rootView, id);
      if (userNameHead == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.wifi_tv;
      TextView wifiTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiTv == null) {
        break missingId;
      }

      id = R.id.wifi_tv_ll;
      LinearLayout wifiTvLl = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvLl == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the cast to RelativeLayout is the last check
      // and throws ClassCastException for a root of another type.
      return new ActivityClockInBinding((RelativeLayout) rootView, addressTv, attendanceRuleName,
          constraintLayout, contentCl, dateTv, isOnlyQrRl, lessonFlagTv, locationClockTips,
          locationClockTipsGroup, macInfoLl, markBg, markCancelTv, markConfirmTv, markEd, markLl,
          markTitleTv, phoneWifi, phoneWifiTv, placeWifi, placeWifiTv, record, recycler, statusIv,
          statusLl, statusTv, takeCardBtnRl, timeDownTv, tipsIv, tipsLl, tipsTv, userNameHead,
          userNameTv, wifiTv, wifiTvLl);
    }
    // id still holds the id that failed, and getResourceName turns it into a full name. For
    // example, if only date_tv is absent, the lookups of address_tv through content_cl succeed,
    // the block breaks with id = R.id.date_tv, and the message ends with a name of the form
    // package:id/date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and callers need no
    // try block; nothing in these classes catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
