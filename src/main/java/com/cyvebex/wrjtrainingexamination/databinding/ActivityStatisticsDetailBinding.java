/*
 * Binds the statistics detail layout: a LinearLayout root with one TextView and one RecyclerView,
 * kept in final fields that are set once by the private constructor. Both inflate overloads end in
 * bind, which finds each child by id under the given root. bind either returns a complete binding
 * or throws a NullPointerException that names the first missing id. Each instance refers to the
 * views of exactly one inflated tree.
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

public final class ActivityStatisticsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTitleName;

  @NonNull
  public final RecyclerView recycler;

  private ActivityStatisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailTitleName, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.detailTitleName = detailTitleName;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so the root is created detached. If a parent
    // is given, the root's layout params are still built from it.
    View root = inflater.inflate(R.layout.activity_statistics_detail, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.detail_title_name;
      TextView detailTitleName = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleName == null) {
        break missingId;
      }

      // R.id.recycler is also bound by ActivityStatisticsListBinding. Each lookup is limited to
      // its own rootView, so the two layouts do not pick up each other's list.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The constructor is reached only after both lookups have succeeded.
      return new ActivityStatisticsDetailBinding((LinearLayout) rootView, detailTitleName,
          recycler);
    }
    // For example, a layout with detail_title_name but no recycler leaves id at R.id.recycler, so
    // the message ends with the resource name of recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
