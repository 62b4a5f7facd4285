/*
 * Gives typed access to the adapter_clock_in layout, whose root is a RelativeLayout. The inflate
 * overloads create the view tree and pass its root to bind. bind finds six children in order (four
 * TextViews, a ConstraintLayout and a plain View) and hands them to the private constructor. The
 * first id that is absent ends bind with a NullPointerException naming that id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterClockInBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers can use RelativeLayout methods without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final ConstraintLayout mainBgCl;

  @NonNull
  public final TextView ruleTv;

  /**
   * Plain View, so bind accepts any view type that carries the select_view id, and callers get
   * only View methods.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView updateBtn;

  private AdapterClockInBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkStatus,
      @NonNull ConstraintLayout mainBgCl, @NonNull TextView ruleTv, @NonNull View selectView,
      @NonNull TextView startTv, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.mainBgCl = mainBgCl;
    this.ruleTv = ruleTv;
    this.selectView = selectView;
    this.startTv = startTv;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below attaches the root, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClockInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it on the failing view; for example, if rule_tv
    // is missing, select_view, start_tv and update_btn are never looked up.
    missingId: {
      id = R.id.checkStatus;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.main_bg_cl;
      ConstraintLayout mainBgCl = ViewBindings.findChildViewById(rootView, id);
      if (mainBgCl == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only with all six views found; the RelativeLayout cast fails if bind is handed a
      // view of another type.
      return new AdapterClockInBinding((RelativeLayout) rootView, checkStatus, mainBgCl, ruleTv,
          selectView, startTv, updateBtn);
    }
    // The int id is turned into its full resource name so the thrown message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
