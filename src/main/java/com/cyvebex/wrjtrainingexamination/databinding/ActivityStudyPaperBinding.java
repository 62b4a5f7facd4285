/*
 * Binds the study paper layout: a RelativeLayout root with eight required children, among them a
 * RadioGroup, a RecyclerView, a SmartRefreshLayout, a TabLayout and an included block wrapped in a
 * BaseTitleBinding. inflate creates the tree and passes its root to bind. bind looks up the
 * children one by one in a fixed order and binds the included block as soon as it is found. The
 * private constructor is called only when all eight are present, so every public field of a
 * returned instance refers to a view in the same tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStudyPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A RelativeLayout nested inside the root, bound under its own id.
   */
  @NonNull
  public final RelativeLayout isNullRel;

  @NonNull
  public final RadioGroup rgPaperKind;

  @NonNull
  public final RecyclerView rvStudyPaperList;

  /**
   * Its type comes from the com.scwang.smart.refresh.layout library, so the view in the layout
   * must be of that class for the lookup to yield it.
   */
  @NonNull
  public final SmartRefreshLayout srlStudyPaper;

  /**
   * A nested binding for an included block, not a View. Its children are reached through it.
   */
  @NonNull
  public final BaseTitleBinding studyTitle;

  /**
   * The TabLayout type here is the Material Components one from com.google.android.material.tabs.
   */
  @NonNull
  public final TabLayout tabMajor;

  /**
   * The constructor takes nine arguments in field order, and the call at the end of bind passes
   * them positionally. Reordering parameters means reordering that call too, since several of them
   * share the TextView or RelativeLayout type and a mismatch may still compile.
   */
  private ActivityStudyPaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull RelativeLayout isNullRel, @NonNull RadioGroup rgPaperKind,
      @NonNull RecyclerView rvStudyPaperList, @NonNull SmartRefreshLayout srlStudyPaper,
      @NonNull BaseTitleBinding studyTitle, @NonNull TabLayout tabMajor) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.isNullRel = isNullRel;
    this.rgPaperKind = rgPaperKind;
    this.rvStudyPaperList = rvStudyPaperList;
    this.srlStudyPaper = srlStudyPaper;
    this.studyTitle = studyTitle;
    this.tabMajor = tabMajor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. A non-null parent only supplies layout params, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.activity_study_paper, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // There are eight lookups in field order, from empty_iv to tab_major. The first absent id ends
    // the block and is the only one reported.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.is_null_rel;
      // This lookup is typed as RelativeLayout, so the view with this id must be of that class, or
      // one derived from it, for the assignment to hold.
      RelativeLayout isNullRel = ViewBindings.findChildViewById(rootView, id);
      if (isNullRel == null) {
        break missingId;
      }

      id = R.id.rg_paper_kind;
      RadioGroup rgPaperKind = ViewBindings.findChildViewById(rootView, id);
      if (rgPaperKind == null) {
        break missingId;
      }

      id = R.id.rv_study_paper_list;
      RecyclerView rvStudyPaperList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyPaperList == null) {
        break missingId;
      }

      id = R.id.srl_study_paper;
      SmartRefreshLayout srlStudyPaper = ViewBindings.findChildViewById(rootView, id);
      if (srlStudyPaper == null) {
        break missingId;
      }

      id = R.id.study_title;
      // The included block is fetched as a plain View, since only its presence is checked at this
      // step.
      View studyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTitle == null) {
        break missingId;
      }
      // This is bound before tab_major is looked up. An exception from BaseTitleBinding.bind
      // therefore surfaces even when tab_major is also missing.
      BaseTitleBinding binding_studyTitle = BaseTitleBinding.bind(studyTitle);

      id = R.id.tab_major;
      TabLayout tabMajor = ViewBindings.findChildViewById(rootView, id);
      if (tabMajor == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked and throws ClassCastException if the root has another
      // type.
      return new ActivityStudyPaperBinding((RelativeLayout) rootView, emptyIv, emptyTv, isNullRel,
          rgPaperKind, rvStudyPaperList, srlStudyPaper, binding_studyTitle, tabMajor);
    }
    // If rg_paper_kind is the first missing view, id holds R.id.rg_paper_kind, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
