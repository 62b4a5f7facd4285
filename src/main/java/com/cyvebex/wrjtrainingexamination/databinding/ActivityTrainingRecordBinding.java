/*
 * Binds the activity_training_record layout to typed fields: two TextViews, a TabLayout and a
 * ViewPager2, a RecyclerView, a SmartRefreshLayout, a LinearLayout, and an included title bar held
 * as its own BaseTitleBinding. inflate inflates the layout into a RelativeLayout root and hands it
 * to bind. bind resolves all eight children by id in a fixed order and wraps the title view with
 * BaseTitleBinding.bind. It builds the object only when nothing is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrainingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examinationBtn;

  @NonNull
  public final TabLayout paperTabLayout;

  @NonNull
  public final ViewPager2 paperViewpager;

  @NonNull
  public final TextView practiceBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * smartRef and recycler are bound independently. bind does not check how they are nested, only
   * that both ids exist under the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final LinearLayout tabLl;

  /**
   * Binding for the included title layout, not the included View. It is built last in bind, after
   * every other lookup has passed.
   */
  @NonNull
  public final BaseTitleBinding titleInclude;

  private ActivityTrainingRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examinationBtn, @NonNull TabLayout paperTabLayout,
      @NonNull ViewPager2 paperViewpager, @NonNull TextView practiceBtn,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef,
      @NonNull LinearLayout tabLl, @NonNull BaseTitleBinding titleInclude) {
    this.rootView = rootView;
    this.examinationBtn = examinationBtn;
    this.paperTabLayout = paperTabLayout;
    this.paperViewpager = paperViewpager;
    this.practiceBtn = practiceBtn;
    this.recycler = recycler;
    this.smartRef = smartRef;
    this.tabLl = tabLl;
    this.titleInclude = titleInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical id order, which decides which id is reported when several are
      // missing: with both recycler and tab_ll absent, the message names recycler.
      id = R.id.examination_btn;
      TextView examinationBtn = ViewBindings.findChildViewById(rootView, id);
      if (examinationBtn == null) {
        break missingId;
      }

      id = R.id.paper_tab_layout;
      TabLayout paperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperTabLayout == null) {
        break missingId;
      }

      id = R.id.paper_viewpager;
      ViewPager2 paperViewpager = ViewBindings.findChildViewById(rootView, id);
      if (paperViewpager == null) {
        break missingId;
      }

      id = R.id.practice_btn;
      TextView practiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (practiceBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // Runs only after title_include was found. An exception from BaseTitleBinding.bind
      // propagates out of this method as is, without the missing-id message below.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      return new ActivityTrainingRecordBinding((RelativeLayout) rootView, examinationBtn,
          paperTabLayout, paperViewpager, practiceBtn, recycler, smartRef, tabLl,
          binding_titleInclude);
    }
    // Example: if smart_ref is absent, the first five lookups pass, the break fires with id set to
    // R.id.smart_ref, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
