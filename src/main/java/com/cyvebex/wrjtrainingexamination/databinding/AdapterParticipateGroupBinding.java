/*
 * Binds the adapter_participate_group layout to typed view fields. inflate builds the view tree
 * and passes its root to bind, which looks up twenty required children by id and hands them with
 * the root to the private constructor. Instances come only from inflate or bind, so every public
 * field refers to a view that was found in the tree. A missing child makes bind throw a
 * NullPointerException naming the first absent id in lookup order, and a root that is not a
 * LinearLayout fails the cast with a ClassCastException.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterParticipateGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot typed as LinearLayout; bind
   * stores the very view it was given, cast, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view below is final and assigned once by the constructor; bind returns only after
   * all of its lookups succeed, so none of them holds null.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final LinearLayout expandBtn;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final TextView groupCompletionRateTv;

  @NonNull
  public final ImageView groupIv;

  @NonNull
  public final TextView groupLeaderStr;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button remindBtn;

  @NonNull
  public final Button takeCardBtn;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  /**
   * Each valueX field has a companion valueXUnit field; the two are separate views with their own
   * ids, so both must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueOneUnit;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueThreeUnit;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueTwoUnit;

  /**
   * Only bind calls this, and only with views it has already checked for null; the argument order
   * must match the field list, since every argument has a view type and a swap of two same-typed
   * views would still compile.
   */
  private AdapterParticipateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView detailBtn, @NonNull LinearLayout expandBtn,
      @NonNull TextView expandTv, @NonNull TextView groupCompletionRateTv,
      @NonNull ImageView groupIv, @NonNull TextView groupLeaderStr, @NonNull TextView groupName,
      @NonNull ProgressBar progressBar, @NonNull Button remindBtn, @NonNull Button takeCardBtn,
      @NonNull TextView titleOne, @NonNull TextView titleThree, @NonNull TextView titleTwo,
      @NonNull TextView valueOne, @NonNull TextView valueOneUnit, @NonNull TextView valueThree,
      @NonNull TextView valueThreeUnit, @NonNull TextView valueTwo, @NonNull TextView valueTwoUnit) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.detailBtn = detailBtn;
    this.expandBtn = expandBtn;
    this.expandTv = expandTv;
    this.groupCompletionRateTv = groupCompletionRateTv;
    this.groupIv = groupIv;
    this.groupLeaderStr = groupLeaderStr;
    this.groupName = groupName;
    this.progressBar = progressBar;
    this.remindBtn = remindBtn;
    this.takeCardBtn = takeCardBtn;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.valueOne = valueOne;
    this.valueOneUnit = valueOneUnit;
    this.valueThree = valueThree;
    this.valueThreeUnit = valueThreeUnit;
    this.valueTwo = valueTwo;
    this.valueTwoUnit = valueTwoUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the stored root itself, so adding it to a parent is up to the caller unless
    // inflate already did so.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; with a null parent the inflater builds
   * no layout params for the XML root, so the caller sets them when adding the view.
   */
  @NonNull
  public static AdapterParticipateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root, while attach
   * is always false there; the view is then added by hand when attachToParent is true, which means
   * parent must be non-null in that case.
   */
  @NonNull
  public static AdapterParticipateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_participate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order from content_ll to valueTwo_unit, updating id before each
   * lookup; when several are missing, e.g. group_iv and titleTwo, the exception names group_iv
   * because it is checked first.
   */
  @NonNull
  public static AdapterParticipateGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // The block ends with a return, so code after it is reached only through a break, that is,
    // only when a lookup came back null.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      LinearLayout expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.groupCompletionRate_tv;
      TextView groupCompletionRateTv = ViewBindings.findChildViewById(rootView, id);
      if (groupCompletionRateTv == null) {
        break missingId;
      }

      id = R.id.group_iv;
      ImageView groupIv = ViewBindings.findChildViewById(rootView, id);
      if (groupIv == null) {
        break missingId;
      }

      id = R.id.groupLeaderStr;
      TextView groupLeaderStr = ViewBindings.findChildViewById(rootView, id);
      if (groupLeaderStr == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remind_btn;
      Button remindBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindBtn == null) {
        break missingId;
      }

      id = R.id.take_card_btn;
      Button takeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeCardBtn == null) {
        break missingId;
      }

      id = R.id.titleOne;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.titleThree;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.titleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.valueOne;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.valueOne_unit;
      TextView valueOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueOneUnit == null) {
        break missingId;
      }

      id = R.id.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.valueThree_unit;
      TextView valueThreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueThreeUnit == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.valueTwo_unit;
      TextView valueTwoUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all twenty children were found.
      return new AdapterParticipateGroupBinding((LinearLayout) rootView, contentLl, detailBtn,
          expandBtn, expandTv, groupCompletionRateTv, groupIv, groupLeaderStr, groupName,
          progressBar, remindBtn, takeCardBtn, titleOne, titleThree, titleTwo, valueOne,
          valueOneUnit, valueThree, valueThreeUnit, valueTwo, valueTwoUnit);
    }
    // id still holds the lookup that failed; getResourceName turns it into a full resource name of
    // the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
