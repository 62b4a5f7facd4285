/*
 * Binds the statistics layout, a LinearLayout root holding a Spinner and a RecyclerView, and
 * exposes the two children as final public fields. inflate creates the view tree and hands its
 * root to bind. bind resolves both children by id in a fixed order and builds the instance only
 * when every one is found, so it never returns a half-filled binding. getRoot returns the root
 * typed as LinearLayout rather than as a plain View.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final RecyclerView statisticsRecycler;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerClass,
      @NonNull RecyclerView statisticsRecycler) {
    this.rootView = rootView;
    this.spinnerClass = spinnerClass;
    this.statisticsRecycler = statisticsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's own layout_ attributes, and nothing
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names spinner_class,
      // the first one checked.
      id = R.id.spinner_class;
      Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.statistics_recycler;
      RecyclerView statisticsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRecycler == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a LinearLayout throws ClassCastException instead
      // of reaching the missing-view error below.
      return new ActivityStatisticsBinding((LinearLayout) rootView, spinnerClass,
          statisticsRecycler);
    }
    // The resource name is read from the root's own Resources, which turns the last id tried into
    // readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
