/*
 * Gives typed access to the child views of the adapter_curriculum layout so callers can fill them
 * without their own id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id and passes them all, with the root,
 * to the private constructor. If any child is absent, bind stops at the first one and throws, so
 * no instance ever holds a null field. All references are final, so an instance stays tied to the
 * one tree it was built from.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot; this class narrows that
 * return type to RelativeLayout.
 */
public final class AdapterCurriculumBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same object bind received and
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The afternoon, morning and night groups share one shape: a main text, a time text, two
   * numbered time texts, a line text and a LinearLayout holder, and bind requires all of them.
   */
  @NonNull
  public final TextView afternoonText;

  @NonNull
  public final TextView afternoonTextTime;

  @NonNull
  public final TextView afternoonTextTime1;

  @NonNull
  public final TextView afternoonTextTime2;

  @NonNull
  public final TextView afternoonTextTimeLine;

  /**
   * Typed as LinearLayout, so the view under afternoon_text_time_ll must be a LinearLayout or a
   * subclass; any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout afternoonTextTimeLl;

  @NonNull
  public final TextView detail;

  /**
   * Each Title/Text pair (fxsc, kscs, kshgl, scks, xxsc, zts) is two separate TextViews with their
   * own ids, and bind needs both views of each pair.
   */
  @NonNull
  public final TextView fxscText;

  @NonNull
  public final TextView fxscTitle;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView kscsText;

  @NonNull
  public final TextView kscsTitle;

  @NonNull
  public final TextView kshglText;

  @NonNull
  public final TextView kshglTitle;

  @NonNull
  public final TextView morningText;

  @NonNull
  public final TextView morningTextTime;

  @NonNull
  public final TextView morningTextTime1;

  @NonNull
  public final TextView morningTextTime2;

  @NonNull
  public final TextView morningTextTimeLine;

  @NonNull
  public final LinearLayout morningTextTimeLl;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView nightTextTime;

  @NonNull
  public final TextView nightTextTime1;

  @NonNull
  public final TextView nightTextTime2;

  @NonNull
  public final TextView nightTextTimeLine;

  @NonNull
  public final LinearLayout nightTextTimeLl;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView scksText;

  @NonNull
  public final TextView scksTitle;

  /**
   * Typed as a TextView, not a Button, because bind assigns the sub_mit_2 view to that type; a
   * click listener still works since any View accepts one.
   */
  @NonNull
  public final TextView subMit2;

  /**
   * sumLl is the one LinearLayout besides the three time-group holders.
   */
  @NonNull
  public final LinearLayout sumLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView xxscText;

  @NonNull
  public final TextView xxscTitle;

  @NonNull
  public final TextView ztsText;

  @NonNull
  public final TextView ztsTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. Most
   * parameters share the TextView type, so a swap in bind's call would still compile but put views
   * in the wrong fields; the order must match that call exactly.
   */
  private AdapterCurriculumBinding(@NonNull RelativeLayout rootView, @NonNull TextView afternoonText,
      @NonNull TextView afternoonTextTime, @NonNull TextView afternoonTextTime1,
      @NonNull TextView afternoonTextTime2, @NonNull TextView afternoonTextTimeLine,
      @NonNull LinearLayout afternoonTextTimeLl, @NonNull TextView detail,
      @NonNull TextView fxscText, @NonNull TextView fxscTitle, @NonNull TextView groupName,
      @NonNull TextView kscsText, @NonNull TextView kscsTitle, @NonNull TextView kshglText,
      @NonNull TextView kshglTitle, @NonNull TextView morningText, @NonNull TextView morningTextTime,
      @NonNull TextView morningTextTime1, @NonNull TextView morningTextTime2,
      @NonNull TextView morningTextTimeLine, @NonNull LinearLayout morningTextTimeLl,
      @NonNull TextView nightText, @NonNull TextView nightTextTime, @NonNull TextView nightTextTime1,
      @NonNull TextView nightTextTime2, @NonNull TextView nightTextTimeLine,
      @NonNull LinearLayout nightTextTimeLl, @NonNull TextView remark, @NonNull TextView scksText,
      @NonNull TextView scksTitle, @NonNull TextView subMit2, @NonNull LinearLayout sumLl,
      @NonNull TextView userName, @NonNull TextView xxscText, @NonNull TextView xxscTitle,
      @NonNull TextView ztsText, @NonNull TextView ztsTitle) {
    this.rootView = rootView;
    this.afternoonText = afternoonText;
    this.afternoonTextTime = afternoonTextTime;
    this.afternoonTextTime1 = afternoonTextTime1;
    this.afternoonTextTime2 = afternoonTextTime2;
    this.afternoonTextTimeLine = afternoonTextTimeLine;
    this.afternoonTextTimeLl = afternoonTextTimeLl;
    this.detail = detail;
    this.fxscText = fxscText;
    this.fxscTitle = fxscTitle;
    this.groupName = groupName;
    this.kscsText = kscsText;
    this.kscsTitle = kscsTitle;
    this.kshglText = kshglText;
    this.kshglTitle = kshglTitle;
    this.morningText = morningText;
    this.morningTextTime = morningTextTime;
    this.morningTextTime1 = morningTextTime1;
    this.morningTextTime2 = morningTextTime2;
    this.morningTextTimeLine = morningTextTimeLine;
    this.morningTextTimeLl = morningTextTimeLl;
    this.nightText = nightText;
    this.nightTextTime = nightTextTime;
    this.nightTextTime1 = nightTextTime1;
    this.nightTextTime2 = nightTextTime2;
    this.nightTextTimeLine = nightTextTimeLine;
    this.nightTextTimeLl = nightTextTimeLl;
    this.remark = remark;
    this.scksText = scksText;
    this.scksTitle = scksTitle;
    this.subMit2 = subMit2;
    this.sumLl = sumLl;
    this.userName = userName;
    this.xxscText = xxscText;
    this.xxscTitle = xxscTitle;
    this.ztsText = ztsText;
    this.ztsTitle = ztsTitle;
  }

  /**
   * Returns the exact root bind received, so adding it to a parent places the same tree that every
   * field points into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params from the root's layout_ attributes,
   * so those attributes are dropped and the tree is left detached.
   */
  @NonNull
  public static AdapterCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater turn the root's layout_ attributes into
    // params suited to parent, while the attaching is left to the step below.
    View root = inflater.inflate(R.layout.adapter_curriculum, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds every id below and its root is a
   * RelativeLayout.
   */
  @NonNull
  public static AdapterCurriculumBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the code after this block, where id still holds the id just
    // tried; that is how the failing id reaches the message.
    missingId: {
      id = R.id.afternoon_text;
      // findChildViewById searches only inside the children of rootView and returns null when
      // nothing matches; if an id appears twice, the match in the earliest child subtree is
      // returned.
      TextView afternoonText = ViewBindings.findChildViewById(rootView, id);
      if (afternoonText == null) {
        break missingId;
      }

      id = R.id.afternoon_text_time;
      TextView afternoonTextTime = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTextTime == null) {
        break missingId;
      }

      id = R.id.afternoon_text_time1;
      TextView afternoonTextTime1 = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTextTime1 == null) {
        break missingId;
      }

      id = R.id.afternoon_text_time2;
      TextView afternoonTextTime2 = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTextTime2 == null) {
        break missingId;
      }

      id = R.id.afternoon_text_time_line;
      TextView afternoonTextTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTextTimeLine == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and this one returns null, the break leaves id
      // equal to R.id.afternoon_text_time_ll and that name appears in the message; later views are
      // not looked up.
      id = R.id.afternoon_text_time_ll;
      LinearLayout afternoonTextTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTextTimeLl == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.fxsc_text;
      TextView fxscText = ViewBindings.findChildViewById(rootView, id);
      if (fxscText == null) {
        break missingId;
      }

      id = R.id.fxsc_title;
      TextView fxscTitle = ViewBindings.findChildViewById(rootView, id);
      if (fxscTitle == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.kscs_text;
      TextView kscsText = ViewBindings.findChildViewById(rootView, id);
      if (kscsText == null) {
        break missingId;
      }

      id = R.id.kscs_title;
      TextView kscsTitle = ViewBindings.findChildViewById(rootView, id);
      if (kscsTitle == null) {
        break missingId;
      }

      id = R.id.kshgl_text;
      TextView kshglText = ViewBindings.findChildViewById(rootView, id);
      if (kshglText == null) {
        break missingId;
      }

      id = R.id.kshgl_title;
      TextView kshglTitle = ViewBindings.findChildViewById(rootView, id);
      if (kshglTitle == null) {
        break missingId;
      }

      // Moving a lookup earlier or later changes which id gets reported when several views are
      // absent together.
      id = R.id.morning_text;
      TextView morningText = ViewBindings.findChildViewById(rootView, id);
      if (morningText == null) {
        break missingId;
      }

      id = R.id.morning_text_time;
      TextView morningTextTime = ViewBindings.findChildViewById(rootView, id);
      if (morningTextTime == null) {
        break missingId;
      }

      id = R.id.morning_text_time1;
      TextView morningTextTime1 = ViewBindings.findChildViewById(rootView, id);
      if (morningTextTime1 == null) {
        break missingId;
      }

      id = R.id.morning_text_time2;
      TextView morningTextTime2 = ViewBindings.findChildViewById(rootView, id);
      if (morningTextTime2 == null) {
        break missingId;
      }

      id = R.id.morning_text_time_line;
      TextView morningTextTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (morningTextTimeLine == null) {
        break missingId;
      }

      id = R.id.morning_text_time_ll;
      LinearLayout morningTextTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (morningTextTimeLl == null) {
        break missingId;
      }

      id = R.id.night_text;
      TextView nightText = ViewBindings.findChildViewById(rootView, id);
      if (nightText == null) {
        break missingId;
      }

      id = R.id.night_text_time;
      TextView nightTextTime = ViewBindings.findChildViewById(rootView, id);
      if (nightTextTime == null) {
        break missingId;
      }

      id = R.id.night_text_time1;
      TextView nightTextTime1 = ViewBindings.findChildViewById(rootView, id);
      if (nightTextTime1 == null) {
        break missingId;
      }

      id = R.id.night_text_time2;
      TextView nightTextTime2 = ViewBindings.findChildViewById(rootView, id);
      if (nightTextTime2 == null) {
        break missingId;
      }

      id = R.id.night_text_time_line;
      TextView nightTextTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (nightTextTimeLine == null) {
        break missingId;
      }

      id = R.id.night_text_time_ll;
      LinearLayout nightTextTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (nightTextTimeLl == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.scks_text;
      TextView scksText = ViewBindings.findChildViewById(rootView, id);
      if (scksText == null) {
        break missingId;
      }

      id = R.id.scks_title;
      TextView scksTitle = ViewBindings.findChildViewById(rootView, id);
      if (scksTitle == null) {
        break missingId;
      }

      // The result is assigned to TextView, so a view of another type under sub_mit_2 throws
      // ClassCastException here rather than breaking out.
      id = R.id.sub_mit_2;
      TextView subMit2 = ViewBindings.findChildViewById(rootView, id);
      if (subMit2 == null) {
        break missingId;
      }

      id = R.id.sum_ll;
      LinearLayout sumLl = ViewBindings.findChildViewById(rootView, id);
      if (sumLl == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.xxsc_text;
      TextView xxscText = ViewBindings.findChildViewById(rootView, id);
      if (xxscText == null) {
        break missingId;
      }

      id = R.id.xxsc_title;
      TextView xxscTitle = ViewBindings.findChildViewById(rootView, id);
      if (xxscTitle == null) {
        break missingId;
      }

      id = R.id.zts_text;
      TextView ztsText = ViewBindings.findChildViewById(rootView, id);
      if (ztsText == null) {
        break missingId;
      }

      id = R.id.zts_title;
      TextView ztsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ztsTitle == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast throws ClassCastException if the root
      // is not a RelativeLayout, even though every child was found.
      return new AdapterCurriculumBinding((RelativeLayout) rootView, afternoonText,
          afternoonTextTime, afternoonTextTime1, afternoonTextTime2, afternoonTextTimeLine,
          afternoonTextTimeLl, detail, fxscText, fxscTitle, groupName, kscsText, kscsTitle, kshglText,
          kshglTitle, morningText, morningTextTime, morningTextTime1, morningTextTime2,
          morningTextTimeLine, morningTextTimeLl, nightText, nightTextTime, nightTextTime1,
          nightTextTime2, nightTextTimeLine, nightTextTimeLl, remark, scksText, scksTitle, subMit2,
          sumLl, userName, xxscText, xxscTitle, ztsText, ztsTitle);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.cyvebex.wrjtrainingexamination:id/remark".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException; only the message tells which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
