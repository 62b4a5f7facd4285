/*
 * Binds the participate_class_menu_popup layout: a LinearLayout root with two required TextView
 * children. The inflate overloads create the tree and delegate to bind. bind finds analysis and
 * then plan_btn by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ParticipateClassMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final TextView planBtn;

  private ParticipateClassMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysis, @NonNull TextView planBtn) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.planBtn = planBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipateClassMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipateClassMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done explicitly below
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.participate_class_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipateClassMenuPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The block is left at the first null lookup with id still set to that child; with both
    // children absent, analysis is reported because it is checked first.
    missingId: {
      id = R.id.analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.plan_btn;
      TextView planBtn = ViewBindings.findChildViewById(rootView, id);
      if (planBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // both children were found.
      return new ParticipateClassMenuPopupBinding((LinearLayout) rootView, analysis, planBtn);
    }
    // getResourceName converts the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
