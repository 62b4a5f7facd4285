/*
 * Holds typed references to the activity_exam_records layout: three tab labels, a search field and
 * button, a RecyclerView and a SmartRefreshLayout under a RelativeLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up the seven children in a fixed order and throws
 * at the first absent one. The final fields are set once by the private constructor, so the
 * binding stays tied to the tree it was built from, and getRoot returns that root.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExamRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterTab;

  @NonNull
  public final TextView imitateTab;

  @NonNull
  public final TextView realTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEd;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; a view with this ID of another
   * class fails with ClassCastException at the assignment in bind, not with the missing-view
   * message.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  /**
   * Parameters are positional and five of them are TextViews, so swapping two arguments compiles
   * but wires a field to the wrong view.
   */
  private ActivityExamRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterTab, @NonNull TextView imitateTab, @NonNull TextView realTab,
      @NonNull RecyclerView recycler, @NonNull TextView searchBtn, @NonNull EditText searchEd,
      @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.chapterTab = chapterTab;
    this.imitateTab = imitateTab;
    this.realTab = realTab;
    this.recycler = recycler;
    this.searchBtn = searchBtn;
    this.searchEd = searchEd;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is what gets bound; the parent only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_exam_records, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it identifies the first child found missing;
    // lookups after that one are never tried.
    missingId: {
      id = R.id.chapter_tab;
      TextView chapterTab = ViewBindings.findChildViewById(rootView, id);
      if (chapterTab == null) {
        break missingId;
      }

      id = R.id.imitate_tab;
      TextView imitateTab = ViewBindings.findChildViewById(rootView, id);
      if (imitateTab == null) {
        break missingId;
      }

      id = R.id.real_tab;
      TextView realTab = ViewBindings.findChildViewById(rootView, id);
      if (realTab == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityExamRecordsBinding((RelativeLayout) rootView, chapterTab, imitateTab,
          realTab, recycler, searchBtn, searchEd, smartRef);
    }
    // For example, a layout without search_ed gives "Missing required view with ID:
    // com.cyvebex.wrjtrainingexamination:id/search_ed", provided chapter_tab through search_btn were
    // all found first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every @NonNull field truly non-null, so callers can use the fields
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
