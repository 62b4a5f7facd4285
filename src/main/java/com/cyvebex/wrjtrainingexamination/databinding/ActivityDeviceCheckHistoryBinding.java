/*
 * Wraps the activity_device_check_history layout, exposing its RecyclerView and SmartRefreshLayout
 * under a LinearLayout root. Each inflate path ends in bind, which looks up recycler and then
 * smart_ref, and throws NullPointerException naming the first id that is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeviceCheckHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Only bind calls this, and only once both lookups returned non-null.
   */
  private ActivityDeviceCheckHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent still provides layout
    // parameters. The manual addView below runs only when asked to and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_device_check_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCheckHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Requires a LinearLayout root; any other root class fails here with ClassCastException.
      return new ActivityDeviceCheckHistoryBinding((LinearLayout) rootView, recycler, smartRef);
    }
    // If recycler is missing, smart_ref is never looked up and id still holds R.id.recycler, so
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
