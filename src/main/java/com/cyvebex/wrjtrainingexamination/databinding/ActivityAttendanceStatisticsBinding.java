/*
 * Binds the activity_attendance_statistics layout to typed fields, so callers reach its 30 child
 * views without making their own findViewById calls. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands the new root to bind, or by calling bind on a view
 * that was inflated elsewhere. bind looks up every child by id beneath the root in a fixed order.
 * If all are present, it passes them with the root to the private constructor; the first absent
 * one ends bind with a NullPointerException. All fields are final and set once, so a binding keeps
 * pointing at the views it found even if the tree changes later.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Implements ViewBinding only through getRoot; everything else is reached through the public final
 * fields.
 */
public final class ActivityAttendanceStatisticsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so a
   * layout whose top element has another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is its layout id with underscores removed and the following letter
   * capitalised; the rest of each part keeps its case, so Lack_of_cards_statistics_btn gives
   * LackOfCardsStatisticsBtn and all_people gives allPeople.
   */
  @NonNull
  public final RelativeLayout LackOfCardsStatisticsBtn;

  @NonNull
  public final TextView abnormal;

  @NonNull
  public final TextView allPeople;

  @NonNull
  public final RelativeLayout allStatisticsBtn;

  @NonNull
  public final RelativeLayout beLateStatisticsBtn;

  /**
   * btnFilter, btnFilterTime, btnReset and btnResetTime are typed as TextView, not Button, and
   * come from ids btn_filter, btn_filter_time, btn_reset and btn_reset_time.
   */
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnFilterTime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnResetTime;

  @NonNull
  public final LinearLayout childLl;

  @NonNull
  public final TextView early;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final TextView inStockEquipmentBtn;

  @NonNull
  public final LinearLayout itemStatus;

  @NonNull
  public final ImageView itemStatusIv;

  @NonNull
  public final TextView itemStatusTv;

  /**
   * iv0 through iv4 are five separate ImageView fields with no array or list joining them, so code
   * that treats them as a set has to name each one.
   */
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView late;

  @NonNull
  public final RelativeLayout leaveEarlyStatisticsBtn;

  @NonNull
  public final TextView miss;

  @NonNull
  public final TextView normal;

  @NonNull
  public final RelativeLayout normalStatisticsBtn;

  @NonNull
  public final TextView outStockEquipmentBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView yesterdayTv;

  /**
   * Private, so instances come only from bind after every view is known to be non-null; parameters
   * follow the ASCII order of the names, which puts the capitalised LackOfCardsStatisticsBtn
   * before abnormal, and because many share a type a swapped argument would still compile.
   */
  private ActivityAttendanceStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LackOfCardsStatisticsBtn, @NonNull TextView abnormal,
      @NonNull TextView allPeople, @NonNull RelativeLayout allStatisticsBtn,
      @NonNull RelativeLayout beLateStatisticsBtn, @NonNull TextView btnFilter,
      @NonNull TextView btnFilterTime, @NonNull TextView btnReset, @NonNull TextView btnResetTime,
      @NonNull LinearLayout childLl, @NonNull TextView early, @NonNull TextView endTime,
      @NonNull LinearLayout historyLl, @NonNull TextView inStockEquipmentBtn,
      @NonNull LinearLayout itemStatus, @NonNull ImageView itemStatusIv,
      @NonNull TextView itemStatusTv, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull TextView late,
      @NonNull RelativeLayout leaveEarlyStatisticsBtn, @NonNull TextView miss,
      @NonNull TextView normal, @NonNull RelativeLayout normalStatisticsBtn,
      @NonNull TextView outStockEquipmentBtn, @NonNull TextView startTime,
      @NonNull TextView yesterdayTv) {
    // Each field is assigned exactly once here and nothing else in the class writes state.
    this.rootView = rootView;
    this.LackOfCardsStatisticsBtn = LackOfCardsStatisticsBtn;
    this.abnormal = abnormal;
    this.allPeople = allPeople;
    this.allStatisticsBtn = allStatisticsBtn;
    this.beLateStatisticsBtn = beLateStatisticsBtn;
    this.btnFilter = btnFilter;
    this.btnFilterTime = btnFilterTime;
    this.btnReset = btnReset;
    this.btnResetTime = btnResetTime;
    this.childLl = childLl;
    this.early = early;
    this.endTime = endTime;
    this.historyLl = historyLl;
    this.inStockEquipmentBtn = inStockEquipmentBtn;
    this.itemStatus = itemStatus;
    this.itemStatusIv = itemStatusIv;
    this.itemStatusTv = itemStatusTv;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.late = late;
    this.leaveEarlyStatisticsBtn = leaveEarlyStatisticsBtn;
    this.miss = miss;
    this.normal = normal;
    this.normalStatisticsBtn = normalStatisticsBtn;
    this.outStockEquipmentBtn = outStockEquipmentBtn;
    this.startTime = startTime;
    this.yesterdayTv = yesterdayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; this is the view to pass to setContentView or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to resolve against
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, whereas true would
    // return parent and bind would then search the wrong tree; passing parent still lets the root
    // take matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_attendance_statistics, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, not only one created by inflate; lookups
   * search beneath rootView, not rootView itself.
   */
  @NonNull
  public static ActivityAttendanceStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A labeled block: a failed lookup breaks past the return to the throw below, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.Lack_of_cards_statistics_btn;
      // The generic result type comes from the local's declared type, so a view under this id that
      // is not a RelativeLayout fails here with ClassCastException, not with the missing-view
      // error.
      RelativeLayout LackOfCardsStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (LackOfCardsStatisticsBtn == null) {
        break missingId;
      }

      // id is reassigned before each lookup; if abnormal is absent, id ends as R.id.abnormal even
      // though the first lookup succeeded.
      id = R.id.abnormal;
      TextView abnormal = ViewBindings.findChildViewById(rootView, id);
      if (abnormal == null) {
        break missingId;
      }

      id = R.id.all_people;
      TextView allPeople = ViewBindings.findChildViewById(rootView, id);
      if (allPeople == null) {
        break missingId;
      }

      id = R.id.all_statistics_btn;
      RelativeLayout allStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (allStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.be_late_statistics_btn;
      RelativeLayout beLateStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (beLateStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter_time;
      TextView btnFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterTime == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_reset_time;
      TextView btnResetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTime == null) {
        break missingId;
      }

      id = R.id.child_ll;
      LinearLayout childLl = ViewBindings.findChildViewById(rootView, id);
      if (childLl == null) {
        break missingId;
      }

      id = R.id.early;
      TextView early = ViewBindings.findChildViewById(rootView, id);
      if (early == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.in_stock_equipment_btn;
      TextView inStockEquipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (inStockEquipmentBtn == null) {
        break missingId;
      }

      id = R.id.item_status;
      LinearLayout itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_status_iv;
      ImageView itemStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusIv == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.iv0;
      ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.late;
      TextView late = ViewBindings.findChildViewById(rootView, id);
      if (late == null) {
        break missingId;
      }

      id = R.id.leave_early_statistics_btn;
      RelativeLayout leaveEarlyStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveEarlyStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.miss;
      TextView miss = ViewBindings.findChildViewById(rootView, id);
      if (miss == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.normal_statistics_btn;
      RelativeLayout normalStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.out_stock_equipment_btn;
      TextView outStockEquipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (outStockEquipmentBtn == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 30 children were found.
      id = R.id.yesterday_tv;
      TextView yesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTv == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order; the root cast happens only
      // after every lookup has passed.
      return new ActivityAttendanceStatisticsBinding((RelativeLayout) rootView,
          LackOfCardsStatisticsBtn, abnormal, allPeople, allStatisticsBtn, beLateStatisticsBtn,
          btnFilter, btnFilterTime, btnReset, btnResetTime, childLl, early, endTime, historyLl,
          inStockEquipmentBtn, itemStatus, itemStatusIv, itemStatusTv, iv0, iv1, iv2, iv3, iv4, late,
          leaveEarlyStatisticsBtn, miss, normal, normalStatisticsBtn, outStockEquipmentBtn,
          startTime, yesterdayTv);
    }
    // Gives the full entry name, e.g. com.cyvebex.wrjtrainingexamination:id/late when the late lookup
    // fails, which points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull result contract, so a layout mismatch
    // shows up when bind runs, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
