/*
 * Wraps the xpopup_select_company_bottom_search layout, giving callers its close icon and its
 * recycler list as typed fields on a LinearLayout root. Inflating passes the tree to bind, which
 * finds both children and builds the binding, throwing instead when either is absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupSelectCompanyBottomSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private XpopupSelectCompanyBottomSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectCompanyBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; add getRoot to a parent
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectCompanyBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_select_company_bottom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSelectCompanyBottomSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // close_iv is searched first, so a layout missing both children reports close_iv and
      // recycler is never searched.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type; another root type fails here.
      return new XpopupSelectCompanyBottomSearchBinding((LinearLayout) rootView, closeIv, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the crash message shows which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
