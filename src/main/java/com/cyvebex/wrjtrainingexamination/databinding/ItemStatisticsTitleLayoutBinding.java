/*
 * Binding for item_statistics_title_layout, a layout that is one TextView. inflate creates it and
 * bind wraps it, so getRoot and tvStatisticsTitle refer to the same view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemStatisticsTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStatisticsTitle;

  private ItemStatisticsTitleLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvStatisticsTitle) {
    this.rootView = rootView;
    this.tvStatisticsTitle = tvStatisticsTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView itself. Attaching, if asked for, is
    // done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsTitleLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not block null at run time, so a null root is rejected here with
    // an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made because the root is the title. A root of another type throws
    // ClassCastException here.
    TextView tvStatisticsTitle = (TextView) rootView;

    return new ItemStatisticsTitleLayoutBinding((TextView) rootView, tvStatisticsTitle);
  }
}
