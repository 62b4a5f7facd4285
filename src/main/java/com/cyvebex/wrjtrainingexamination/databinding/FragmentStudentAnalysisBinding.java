/*
 * Binds a LinearLayout root that holds a content LinearLayout, an included empty-state layout
 * wrapped as EmptyDataLayoutBinding, start and end time TextViews, and a people-selection
 * RelativeLayout with its TextView. inflate builds the tree and passes it to bind. bind checks the
 * six children in a fixed order and either builds the instance or throws, naming the first absent
 * id. The fields are final, so each inflated tree needs its own binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FragmentStudentAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * A nested binding built from the child with id empty_rl.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyRl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout selectPeople;

  @NonNull
  public final TextView selectPeopleTv;

  @NonNull
  public final TextView startTime;

  private FragmentStudentAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EmptyDataLayoutBinding emptyRl,
      @NonNull TextView endTime, @NonNull RelativeLayout selectPeople,
      @NonNull TextView selectPeopleTv, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyRl = emptyRl;
    this.endTime = endTime;
    this.selectPeople = selectPeople;
    this.selectPeopleTv = selectPeopleTv;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_student_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_rl;
      // Typed as plain View, since only the nested binding needs its concrete type.
      View emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }
      // Created before end_time is checked; if this nested bind throws, the remaining lookups
      // never run.
      EmptyDataLayoutBinding binding_emptyRl = EmptyDataLayoutBinding.bind(emptyRl);

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.select_people;
      RelativeLayout selectPeople = ViewBindings.findChildViewById(rootView, id);
      if (selectPeople == null) {
        break missingId;
      }

      id = R.id.select_people_tv;
      TextView selectPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleTv == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new FragmentStudentAnalysisBinding((LinearLayout) rootView, contentView, binding_emptyRl,
          endTime, selectPeople, selectPeopleTv, startTime);
    }
    // id holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
