/*
 * Binds the out-library screen layout. inflate builds the tree from R.layout.activity_out_library,
 * optionally adds it to a parent, and hands the root to bind. bind looks up seven required child
 * views by id and stores them in public final fields beside the RelativeLayout root. Lookups run
 * in a fixed order, and the first that returns null aborts binding with a NullPointerException
 * naming that id. So a binding object exists only when every listed view was found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityOutLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  private ActivityOutLibraryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView nextBtn, @NonNull RecyclerView recycler, @NonNull TextView scanCode,
      @NonNull TextView screenTv, @NonNull RelativeLayout titleRel, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.recycler = recycler;
    this.scanCode = scanCode;
    this.screenTv = screenTv;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added by the
    // addView below, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.activity_out_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first writes its id into id, so when a null result breaks out, id names the
    // missing view. For example, if back_btn is found but next_btn is not, the message names
    // next_btn and the later views are never looked up.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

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

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityOutLibraryBinding((RelativeLayout) rootView, backBtn, nextBtn, recycler,
          scanCode, screenTv, titleRel, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
