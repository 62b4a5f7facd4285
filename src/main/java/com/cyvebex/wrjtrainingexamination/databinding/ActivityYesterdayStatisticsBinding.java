/*
 * Binds the views of the activity_yesterday_statistics layout to typed fields. inflate loads the
 * layout and hands its root to bind. bind finds nine required children, including a MagicIndicator
 * tab strip, a SmartRefreshLayout wrapper and an EditText. A lookup that returns null stops bind
 * with a NullPointerException naming that id. Otherwise the private constructor stores every view
 * once, and getRoot returns the LinearLayout root that was passed in.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no state beyond the view references, so it is only as valid as the view tree it was bound
 * to.
 */
public final class ActivityYesterdayStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator bookIndicator;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final LinearLayout btnRank;

  @NonNull
  public final TextView btnRankTv;

  /**
   * Bound as an EditText, so text typed into the statistics screen can be read from this field.
   */
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView errorPeople;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameter order matches the lookup order in bind and the order of the fields.
   */
  private ActivityYesterdayStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator bookIndicator, @NonNull TextView btnFilter,
      @NonNull LinearLayout btnRank, @NonNull TextView btnRankTv, @NonNull EditText edittext,
      @NonNull TextView errorPeople, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bookIndicator = bookIndicator;
    this.btnFilter = btnFilter;
    this.btnRank = btnRank;
    this.btnRankTv = btnRankTv;
    this.edittext = edittext;
    this.errorPeople = errorPeople;
    this.recycler = recycler;
    this.smartRef = smartRef;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYesterdayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYesterdayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done separately below so that root
    // is the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_yesterday_statistics, parent, false);
    // With attachToParent true and a null parent, addView is called on null, so callers pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYesterdayStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so on a break id names the view that was just missing;
    // views after it are never searched.
    missingId: {
      id = R.id.book_indicator;
      MagicIndicator bookIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bookIndicator == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      LinearLayout btnRank = ViewBindings.findChildViewById(rootView, id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btn_rank_tv;
      TextView btnRankTv = ViewBindings.findChildViewById(rootView, id);
      if (btnRankTv == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.error_people;
      TextView errorPeople = ViewBindings.findChildViewById(rootView, id);
      if (errorPeople == null) {
        break missingId;
      }

      // The recycler and smart_ref ids also appear in the detail layout's binding; each lookup
      // searches only beneath the rootView passed in, so equal ids in different layouts do not
      // clash.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException after all nine
      // lookups succeed.
      return new ActivityYesterdayStatisticsBinding((LinearLayout) rootView, bookIndicator,
          btnFilter, btnRank, btnRankTv, edittext, errorPeople, recycler, smartRef, timeTv);
    }
    // If book_indicator is absent, the first lookup breaks at once and the message names
    // book_indicator, even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
