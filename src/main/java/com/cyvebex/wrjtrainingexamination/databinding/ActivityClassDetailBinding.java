/*
 * Binds the activity_class_detail layout to thirteen typed child fields under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind. bind resolves each child by id in
 * declaration order and calls the private constructor only if all thirteen are present. A missing
 * child ends bind with a NullPointerException whose message carries the resource name of the first
 * id that failed.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised:
   * er_code_btn gives erCodeBtn and rx_is_read gives rxIsRead.
   */
  @NonNull
  public final LinearLayout erCodeBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout roomBtn;

  @NonNull
  public final TextView rxIsRead;

  @NonNull
  public final TextView rxszIsRead;

  @NonNull
  public final LinearLayout rxxzBtn;

  @NonNull
  public final TextView rxxzTitle;

  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final LinearLayout xyszBtn;

  @NonNull
  public final TextView xyszTitle;

  @NonNull
  public final LinearLayout zlxzBtn;

  /**
   * Parameters follow the alphabetical order of the field names, and bind must pass them in the
   * same order; seven of the children are LinearLayouts and four are TextViews, so a swap within
   * either group would compile unnoticed.
   */
  private ActivityClassDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout erCodeBtn, @NonNull RecyclerView recycler,
      @NonNull LinearLayout roomBtn, @NonNull TextView rxIsRead, @NonNull TextView rxszIsRead,
      @NonNull LinearLayout rxxzBtn, @NonNull TextView rxxzTitle,
      @NonNull SmartRefreshLayout smartRef, @NonNull LinearLayout titleLl,
      @NonNull LinearLayout topMenu, @NonNull LinearLayout xyszBtn, @NonNull TextView xyszTitle,
      @NonNull LinearLayout zlxzBtn) {
    this.rootView = rootView;
    this.erCodeBtn = erCodeBtn;
    this.recycler = recycler;
    this.roomBtn = roomBtn;
    this.rxIsRead = rxIsRead;
    this.rxszIsRead = rxszIsRead;
    this.rxxzBtn = rxxzBtn;
    this.rxxzTitle = rxxzTitle;
    this.smartRef = smartRef;
    this.titleLl = titleLl;
    this.topMenu = topMenu;
    this.xyszBtn = xyszBtn;
    this.xyszTitle = xyszTitle;
    this.zlxzBtn = zlxzBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; the same instance is returned on every call.
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching LayoutParams while still
    // returning the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A labeled block: any failed lookup jumps past the return to the throw, with id left at the
    // id that was not found.
    missingId: {
      id = R.id.er_code_btn;
      LinearLayout erCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (erCodeBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.room_btn;
      LinearLayout roomBtn = ViewBindings.findChildViewById(rootView, id);
      if (roomBtn == null) {
        break missingId;
      }

      id = R.id.rx_is_read;
      TextView rxIsRead = ViewBindings.findChildViewById(rootView, id);
      if (rxIsRead == null) {
        break missingId;
      }

      id = R.id.rxsz_is_read;
      TextView rxszIsRead = ViewBindings.findChildViewById(rootView, id);
      if (rxszIsRead == null) {
        break missingId;
      }

      id = R.id.rxxz_btn;
      LinearLayout rxxzBtn = ViewBindings.findChildViewById(rootView, id);
      if (rxxzBtn == null) {
        break missingId;
      }

      id = R.id.rxxz_title;
      TextView rxxzTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxxzTitle == null) {
        break missingId;
      }

      // The smart_ref id is also bound by the chapter statistics layout; each binding searches
      // only beneath its own root, so the two never pick up each other's view.
      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.top_menu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.xysz_btn;
      LinearLayout xyszBtn = ViewBindings.findChildViewById(rootView, id);
      if (xyszBtn == null) {
        break missingId;
      }

      id = R.id.xysz_title;
      TextView xyszTitle = ViewBindings.findChildViewById(rootView, id);
      if (xyszTitle == null) {
        break missingId;
      }

      id = R.id.zlxz_btn;
      LinearLayout zlxzBtn = ViewBindings.findChildViewById(rootView, id);
      if (zlxzBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityClassDetailBinding((LinearLayout) rootView, erCodeBtn, recycler, roomBtn,
          rxIsRead, rxszIsRead, rxxzBtn, rxxzTitle, smartRef, titleLl, topMenu, xyszBtn, xyszTitle,
          zlxzBtn);
    }
    // Yields package:id/entry, e.g. com.cyvebex.wrjtrainingexamination:id/zlxz_btn when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull result contract, so a layout mismatch
    // surfaces at bind time, not at later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
