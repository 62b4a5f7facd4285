/*
 * Binds R.layout.fragment_training_process_class, whose LinearLayout root holds a content
 * container, start and end time labels, a search field with its icon, and an included empty-state
 * layout. The inflate methods inflate the layout and hand the root to bind. bind looks up each
 * child in order, and for empty_ll it also builds a nested EmptyDataLayoutSmallBinding, so callers
 * reach the empty-state views through emptyLl. A missing ID makes bind throw, naming that ID.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FragmentTrainingProcessClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Holds a nested binding rather than a plain view, so the empty-state widgets are reached as
   * fields of this object.
   */
  @NonNull
  public final EmptyDataLayoutSmallBinding emptyLl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView startTime;

  private FragmentTrainingProcessClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EmptyDataLayoutSmallBinding emptyLl,
      @NonNull TextView endTime, @NonNull EditText searchEd, @NonNull ImageView searchIv,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyLl = emptyLl;
    this.endTime = endTime;
    this.searchEd = searchEd;
    this.searchIv = searchIv;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingProcessClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingProcessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_process_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingProcessClassBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      // Fetched as a plain View because only its ID is checked here. Typed access comes from
      // wrapping it in the next step.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // straight out of this method, not through the missingId path, and ahead of any later
      // missing ID such as end_time.
      EmptyDataLayoutSmallBinding binding_emptyLl = EmptyDataLayoutSmallBinding.bind(emptyLl);

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw empty_ll view. The LinearLayout cast is checked
      // only after every lookup has succeeded.
      return new FragmentTrainingProcessClassBinding((LinearLayout) rootView, contentView,
          binding_emptyLl, endTime, searchEd, searchIv, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
