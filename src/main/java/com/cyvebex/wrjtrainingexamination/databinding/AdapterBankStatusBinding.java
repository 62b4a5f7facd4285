/*
 * Binds the adapter_bank_status layout: a LinearLayout root holding text, image, ViewPager2 and
 * DividerView children. The inflate overloads inflate that layout and delegate to bind. bind looks
 * up ten children by id in a fixed order, takes the root itself as rlHistoryRoot, and builds an
 * instance only when every lookup succeeds. A missing child ends in a NullPointerException that
 * names it, so an instance never carries a null field.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.DividerView;

/**
 * The eleven public fields are final and set once by the private constructor, which only bind
 * calls.
 */
public final class AdapterBankStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView downBtn;

  @NonNull
  public final ImageView ivHistoryRhombus;

  @NonNull
  public final DividerView lineDown;

  @NonNull
  public final DividerView lineUp;

  @NonNull
  public final TextView moneyTv;

  /**
   * Refers to the root layout itself, the same object getRoot returns, not to a child found by id.
   */
  @NonNull
  public final LinearLayout rlHistoryRoot;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upBtn;

  @NonNull
  public final ViewPager2 viewpager;

  private AdapterBankStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView downBtn, @NonNull ImageView ivHistoryRhombus,
      @NonNull DividerView lineDown, @NonNull DividerView lineUp, @NonNull TextView moneyTv,
      @NonNull LinearLayout rlHistoryRoot, @NonNull TextView tipsTv, @NonNull TextView title,
      @NonNull ImageView upBtn, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.content = content;
    this.downBtn = downBtn;
    this.ivHistoryRhombus = ivHistoryRhombus;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.moneyTv = moneyTv;
    this.rlHistoryRoot = rlHistoryRoot;
    this.tipsTv = tipsTv;
    this.title = title;
    this.upBtn = upBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static AdapterBankStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the parent only supplies LayoutParams during inflation.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_bank_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankStatusBinding bind(@NonNull View rootView) {
    // Looks up every required child; a missing one jumps to the exception below.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the exception names the
    // earliest one. For example, with money_tv and viewpager both absent, id is left at
    // R.id.money_tv.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.down_btn;
      ImageView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.iv_history_rhombus;
      ImageView ivHistoryRhombus = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRhombus == null) {
        break missingId;
      }

      id = R.id.line_down;
      DividerView lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      DividerView lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root of another type throws ClassCastException
      // here, before tips_tv, title, up_btn and viewpager are searched.
      LinearLayout rlHistoryRoot = (LinearLayout) rootView;

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_btn;
      ImageView upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // If the view with this id is not a ViewPager2, the generic result fails its cast here with
      // ClassCastException rather than returning null.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new AdapterBankStatusBinding((LinearLayout) rootView, content, downBtn,
          ivHistoryRhombus, lineDown, lineUp, moneyTv, rlHistoryRoot, tipsTv, title, upBtn,
          viewpager);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
