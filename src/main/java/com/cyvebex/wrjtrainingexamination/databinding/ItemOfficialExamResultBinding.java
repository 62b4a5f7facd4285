/*
 * Binds the item_official_exam_result layout, a RelativeLayout holding seven TextViews. The
 * inflate overloads build that tree and defer to bind. bind looks up each TextView by id in a
 * fixed sequence and stops at the first absent one; otherwise it returns a holder whose public
 * final fields stay tied to that one view tree. Calling bind again on a root yields a new holder
 * over the same views rather than new views.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemOfficialExamResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOfficialDimianResult;

  @NonNull
  public final TextView tvOfficialFlyResult;

  @NonNull
  public final TextView tvOfficialLevel;

  @NonNull
  public final TextView tvOfficialLevelKind;

  @NonNull
  public final TextView tvOfficialLilunResult;

  @NonNull
  public final TextView tvOfficialModel;

  @NonNull
  public final TextView tvOfficialZongheResult;

  private ItemOfficialExamResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOfficialDimianResult, @NonNull TextView tvOfficialFlyResult,
      @NonNull TextView tvOfficialLevel, @NonNull TextView tvOfficialLevelKind,
      @NonNull TextView tvOfficialLilunResult, @NonNull TextView tvOfficialModel,
      @NonNull TextView tvOfficialZongheResult) {
    this.rootView = rootView;
    this.tvOfficialDimianResult = tvOfficialDimianResult;
    this.tvOfficialFlyResult = tvOfficialFlyResult;
    this.tvOfficialLevel = tvOfficialLevel;
    this.tvOfficialLevelKind = tvOfficialLevelKind;
    this.tvOfficialLilunResult = tvOfficialLilunResult;
    this.tvOfficialModel = tvOfficialModel;
    this.tvOfficialZongheResult = tvOfficialZongheResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToParent false so that its layout parameters apply to root.
    // Attaching happens only in the branch below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_official_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialExamResultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Seven lookups follow in alphabetical order of field name, from dimian to zonghe. For
      // example, if tv_official_level and tv_official_model are both missing, the error names
      // tv_official_level because it is searched third.
      id = R.id.tv_official_dimian_result;
      TextView tvOfficialDimianResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialDimianResult == null) {
        break missingId;
      }

      id = R.id.tv_official_fly_result;
      TextView tvOfficialFlyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialFlyResult == null) {
        break missingId;
      }

      id = R.id.tv_official_level;
      TextView tvOfficialLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialLevel == null) {
        break missingId;
      }

      // tv_official_level and tv_official_level_kind are separate ids, each looked up and required
      // on its own.
      id = R.id.tv_official_level_kind;
      TextView tvOfficialLevelKind = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialLevelKind == null) {
        break missingId;
      }

      id = R.id.tv_official_lilun_result;
      TextView tvOfficialLilunResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialLilunResult == null) {
        break missingId;
      }

      id = R.id.tv_official_model;
      TextView tvOfficialModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialModel == null) {
        break missingId;
      }

      id = R.id.tv_official_zonghe_result;
      TextView tvOfficialZongheResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialZongheResult == null) {
        break missingId;
      }

      // All seven views are non-null here; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemOfficialExamResultBinding((RelativeLayout) rootView, tvOfficialDimianResult,
          tvOfficialFlyResult, tvOfficialLevel, tvOfficialLevelKind, tvOfficialLilunResult,
          tvOfficialModel, tvOfficialZongheResult);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. The
    // thrown type is NullPointerException, so callers handling missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
