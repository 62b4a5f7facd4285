/*
 * Holds typed references to the views of the adapter_measuer_item layout: a LinearLayout root with
 * one Button, four TextViews and a nested LinearLayout. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each id in order and builds the object only when all
 * are present; otherwise it throws with the resource name of the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterMeasuerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * deleteBtn is a Button while edBtn is a TextView; the layout must use those classes under
   * delete_btn and ed_btn, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView edBtn;

  @NonNull
  public final TextView measureName;

  @NonNull
  public final TextView nameTime;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final LinearLayout statusLl;

  private AdapterMeasuerItemBinding(@NonNull LinearLayout rootView, @NonNull Button deleteBtn,
      @NonNull TextView edBtn, @NonNull TextView measureName, @NonNull TextView nameTime,
      @NonNull TextView otherName, @NonNull LinearLayout statusLl) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.edBtn = edBtn;
    this.measureName = measureName;
    this.nameTime = nameTime;
    this.otherName = otherName;
    this.statusLl = statusLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeasuerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeasuerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_measuer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeasuerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if delete_btn and ed_btn exist but measure_name does not, id equals
      // R.id.measure_name at the break and the exception names it; name_time and later ids are
      // never searched.
      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.ed_btn;
      TextView edBtn = ViewBindings.findChildViewById(rootView, id);
      if (edBtn == null) {
        break missingId;
      }

      id = R.id.measure_name;
      TextView measureName = ViewBindings.findChildViewById(rootView, id);
      if (measureName == null) {
        break missingId;
      }

      id = R.id.name_time;
      TextView nameTime = ViewBindings.findChildViewById(rootView, id);
      if (nameTime == null) {
        break missingId;
      }

      id = R.id.other_name;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new AdapterMeasuerItemBinding((LinearLayout) rootView, deleteBtn, edBtn, measureName,
          nameTime, otherName, statusLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
