/*
 * Binds R.layout.activity_paper_orientation_list. Its LinearLayout root contains a
 * HorizontalScrollView, a RadioGroup, two ImageViews, a RecyclerView, a SmartRefreshLayout from
 * the smart refresh library and a RelativeLayout. inflate creates the tree and passes the root to
 * bind. bind fetches the seven required child views in a fixed order and fails on the first
 * missing one. Callers read the views through the public final fields, and getRoot returns the
 * LinearLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPaperOrientationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final RadioGroup rgSelectZhuanye;

  @NonNull
  public final ImageView rowIv;

  @NonNull
  public final ImageView rowIvLeft;

  @NonNull
  public final RecyclerView rvChartList;

  @NonNull
  public final SmartRefreshLayout srlIndex;

  @NonNull
  public final RelativeLayout zs;

  private ActivityPaperOrientationListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScroll, @NonNull RadioGroup rgSelectZhuanye,
      @NonNull ImageView rowIv, @NonNull ImageView rowIvLeft, @NonNull RecyclerView rvChartList,
      @NonNull SmartRefreshLayout srlIndex, @NonNull RelativeLayout zs) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.rowIv = rowIv;
    this.rowIvLeft = rowIvLeft;
    this.rvChartList = rvChartList;
    this.srlIndex = srlIndex;
    this.zs = zs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperOrientationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperOrientationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, if requested, is the explicit
    // addView that follows, so the returned binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.activity_paper_orientation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperOrientationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left with break as soon as a lookup returns null, and id still holds
    // that lookup's resource id. For example, a layout lacking srl_index but holding the five
    // earlier views leaves id equal to R.id.srl_index, and zs is never searched for.
    missingId: {
      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.rg_select_zhuanye;
      RadioGroup rgSelectZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectZhuanye == null) {
        break missingId;
      }

      id = R.id.row_iv;
      ImageView rowIv = ViewBindings.findChildViewById(rootView, id);
      if (rowIv == null) {
        break missingId;
      }

      id = R.id.row_iv_left;
      ImageView rowIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowIvLeft == null) {
        break missingId;
      }

      id = R.id.rv_chart_list;
      RecyclerView rvChartList = ViewBindings.findChildViewById(rootView, id);
      if (rvChartList == null) {
        break missingId;
      }

      id = R.id.srl_index;
      SmartRefreshLayout srlIndex = ViewBindings.findChildViewById(rootView, id);
      if (srlIndex == null) {
        break missingId;
      }

      id = R.id.zs;
      RelativeLayout zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      return new ActivityPaperOrientationListBinding((LinearLayout) rootView, horizontalScroll,
          rgSelectZhuanye, rowIv, rowIvLeft, rvChartList, srlIndex, zs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
