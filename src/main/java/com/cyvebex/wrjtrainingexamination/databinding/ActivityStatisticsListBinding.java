/*
 * Binds the statistics list layout: a LinearLayout root with two TextViews and a RecyclerView,
 * exposed as final public fields. inflate creates the tree and passes its root to bind, and bind
 * resolves the three children by id in a fixed order before calling the private constructor. A
 * missing child stops the lookups at once and is reported by its resource name, so a returned
 * binding always has all three views.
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

public final class ActivityStatisticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView recycler;

  private ActivityStatisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFilter, @NonNull TextView btnReset, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Any requested attachment is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order of lookup is btn_filter, btn_reset, then recycler. Only the first absent id is ever
      // reported.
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

      // The same R.id.recycler appears in ActivityStatisticsDetailBinding. The lookup is confined
      // to this rootView.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException for a root of another
      // type.
      return new ActivityStatisticsListBinding((LinearLayout) rootView, btnFilter, btnReset,
          recycler);
    }
    // If btn_reset and recycler are both missing, the loop of checks broke at btn_reset, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
