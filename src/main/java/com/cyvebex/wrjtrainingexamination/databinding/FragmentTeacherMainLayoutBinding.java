/*
 * Binds a RelativeLayout root that holds a background ImageView, a logo ImageView, a plain line
 * View, a service RecyclerView, a RelativeLayout named switchLl and an organisation-name TextView.
 * bind looks up the six children in declaration order and builds the instance only when every one
 * is present. Otherwise it throws with the resource name of the first absent id. Both inflate
 * overloads end in bind, so a freshly inflated tree is checked right away.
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

public final class FragmentTeacherMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIv;

  /**
   * Typed as plain View, so a child with id line of any widget class satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final RelativeLayout switchLl;

  @NonNull
  public final TextView tvOrgName;

  private FragmentTeacherMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgIv, @NonNull View line, @NonNull ImageView logoIv,
      @NonNull RecyclerView serviceRecycler, @NonNull RelativeLayout switchLl,
      @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.line = line;
    this.logoIv = logoIv;
    this.serviceRecycler = serviceRecycler;
    this.switchLl = switchLl;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherMainLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.switch_ll;
      RelativeLayout switchLl = ViewBindings.findChildViewById(rootView, id);
      if (switchLl == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentTeacherMainLayoutBinding((RelativeLayout) rootView, bgIv, line, logoIv,
          serviceRecycler, switchLl, tvOrgName);
    }
    // If both bg_iv and tv_org_name are missing, only bg_iv is named, because the first break ends
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
