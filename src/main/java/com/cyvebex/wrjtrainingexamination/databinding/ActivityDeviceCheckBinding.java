/*
 * Binds the activity_device_check layout to typed fields: two text views, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Both inflate overloads build the view tree and end
 * in bind, which looks up each id in a fixed order. It either returns a holder whose fields
 * callers read directly or throws naming the first id it could not find.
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

public final class ActivityDeviceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDeviceCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFilter,
      @NonNull TextView btnReset, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityDeviceCheckBinding((LinearLayout) rootView, btnFilter, btnReset,
          recycler, smartRef);
    }
    // Reached only through a break. For example, with btn_filter found but btn_reset absent, id
    // still equals R.id.btn_reset, and recycler and smart_ref are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
