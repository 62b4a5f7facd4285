/*
 * Ties the activity_device_in_out_inventory layout, rooted in a RelativeLayout, to typed fields.
 * The included title bar is exposed as its own BaseTitleBinding rather than as a raw view. Every
 * inflate path ends in bind, which checks six ids in a fixed order and converts the include as
 * soon as it is found. It then either builds the holder or throws NullPointerException naming the
 * first id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityDeviceInOutInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Holds the nested binding produced from the include's root view, not the view itself; its typed
   * children are reached through this object.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView scanCodePs;

  @NonNull
  public final TextView subMit;

  /**
   * Only bind calls this, with every view already null-checked. scanCode, scanCodePs and subMit
   * share a type, so their positional order must match the fields.
   */
  private ActivityDeviceInOutInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull BaseTitleBinding includeTitle,
      @NonNull RecyclerView recycler, @NonNull TextView scanCode, @NonNull TextView scanCodePs,
      @NonNull TextView subMit) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.includeTitle = includeTitle;
    this.recycler = recycler;
    this.scanCode = scanCode;
    this.scanCodePs = scanCodePs;
    this.subMit = subMit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInOutInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInOutInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, and parent only supplies layout parameters. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_in_out_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInOutInventoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View, because the include's root type is left to BaseTitleBinding.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Bound right after the null check and before the remaining lookups. Any failure inside
      // BaseTitleBinding.bind therefore surfaces before recycler and the three text views are
      // checked.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scan_code;
      TextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.scan_code_ps;
      TextView scanCodePs = ViewBindings.findChildViewById(rootView, id);
      if (scanCodePs == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityDeviceInOutInventoryBinding((RelativeLayout) rootView, bottomLl,
          binding_includeTitle, recycler, scanCode, scanCodePs, subMit);
    }
    // id holds the lookup that broke out. For example, scan_code_ps is reported when bottom_ll
    // through scan_code were all found, and sub_mit is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
