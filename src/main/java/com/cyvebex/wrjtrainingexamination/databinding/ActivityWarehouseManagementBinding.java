/*
 * Exposes the nine required views of activity_warehouse_management: a back image, several text
 * views used as labels and buttons, a RecyclerView and a SmartRefreshLayout. inflate creates the
 * tree from the layout and always calls bind. bind resolves each id in turn and either returns a
 * fully populated binding or throws on the first id it cannot find. The binding holds only these
 * references and wires no listeners or adapters itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWarehouseManagementBinding implements ViewBinding {
  /**
   * Cast from the bind argument, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView inLibraryTv;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView inStockEquipmentBtn;

  @NonNull
  public final TextView outLibraryTv;

  @NonNull
  public final TextView outStockEquipmentBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView screenTv;

  /**
   * Only found and stored here; the binding sets no refresh or load behaviour on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ActivityWarehouseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView inLibraryTv,
      @NonNull TextView inStockEquipmentBtn, @NonNull TextView outLibraryTv,
      @NonNull TextView outStockEquipmentBtn, @NonNull RecyclerView recycler,
      @NonNull TextView resetBtn, @NonNull TextView screenTv, @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.inLibraryTv = inLibraryTv;
    this.inStockEquipmentBtn = inStockEquipmentBtn;
    this.outLibraryTv = outLibraryTv;
    this.outStockEquipmentBtn = outStockEquipmentBtn;
    this.recycler = recycler;
    this.resetBtn = resetBtn;
    this.screenTv = screenTv;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the optional addView below attaches
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_warehouse_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at the break it names the view that was not found;
    // later ids are not checked.
    missingId: {
      // back_btn and recycler are ids shared with other layouts; the search is limited to this
      // rootView, so views from other screens are not matched.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.in_library_tv;
      TextView inLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (inLibraryTv == null) {
        break missingId;
      }

      id = R.id.in_stock_equipment_btn;
      TextView inStockEquipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (inStockEquipmentBtn == null) {
        break missingId;
      }

      id = R.id.out_library_tv;
      TextView outLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (outLibraryTv == null) {
        break missingId;
      }

      id = R.id.out_stock_equipment_btn;
      TextView outStockEquipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (outStockEquipmentBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Found by searching the whole tree under rootView, so it is located even when nested inside
      // smartRef.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      // A view with this id that is not a SmartRefreshLayout fails the assignment with
      // ClassCastException.
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      return new ActivityWarehouseManagementBinding((LinearLayout) rootView, backBtn, inLibraryTv,
          inStockEquipmentBtn, outLibraryTv, outStockEquipmentBtn, recycler, resetBtn, screenTv,
          smartRef);
    }
    // Turns the numeric id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
