/*
 * Binds the adapter_yesterday_statistics layout, with a RelativeLayout root, to five child views:
 * three TextViews, an ImageView and a LinearLayout. inflate builds the tree and hands the root to
 * bind, which looks up each id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterYesterdayStatisticsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to RelativeLayout only after all
   * five lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  /**
   * A LinearLayout found by id name_ll below the root; it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameType;

  private AdapterYesterdayStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull ImageView iv, @NonNull TextView name,
      @NonNull LinearLayout nameLl, @NonNull TextView nameType) {
    this.rootView = rootView;
    this.className = className;
    this.iv = iv;
    this.name = name;
    this.nameLl = nameLl;
    this.nameType = nameType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater does not apply the layout params declared on the layout's
   * root element.
   */
  @NonNull
  public static AdapterYesterdayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; parent.addView attaches it when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static AdapterYesterdayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_yesterday_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run class_name, iv, name, name_ll, name_type. The className field comes from id
   * class_name, so a missing one is reported as com.cyvebex.wrjtrainingexamination:id/class_name.
   * With both iv and name_type absent, the message names iv, because it is checked earlier.
   */
  @NonNull
  public static AdapterYesterdayStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.name_type;
      TextView nameType = ViewBindings.findChildViewById(rootView, id);
      if (nameType == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a RelativeLayout throws a
      // ClassCastException only after all five views were found.
      return new AdapterYesterdayStatisticsBinding((RelativeLayout) rootView, className, iv, name,
          nameLl, nameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
