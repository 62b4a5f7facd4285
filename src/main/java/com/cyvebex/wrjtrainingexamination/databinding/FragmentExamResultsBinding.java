/*
 * Wraps the views of the fragment_exam_results layout in one object that holds typed, non-null
 * references. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on an existing view tree. bind resolves each required child
 * by id and throws on the first one it cannot find, so every built instance holds all its views.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExamResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EmptyDataLayoutSmallBinding emptyLl;

  @NonNull
  public final SmartRefreshLayout smartRef;

  private FragmentExamResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EmptyDataLayoutSmallBinding emptyLl,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyLl = emptyLl;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so root is always the inflated layout and not the
    // parent; parent only supplies layout parameters. Attaching is done by addView when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found, in
    // the order written here.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      EmptyDataLayoutSmallBinding binding_emptyLl = EmptyDataLayoutSmallBinding.bind(emptyLl);

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      return new FragmentExamResultsBinding((RelativeLayout) rootView, contentView,
          binding_emptyLl, smartRef);
    }
    // For example, a missing empty_ll gives a message ending in its full resource name, in the
    // form package:id/empty_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
