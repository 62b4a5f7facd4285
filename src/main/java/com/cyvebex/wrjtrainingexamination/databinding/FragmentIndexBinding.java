/*
 * Gathers the views of the fragment_index layout into one object with a public, final, non-null
 * field per view, so callers reach them without repeated id searches. inflate builds the layout
 * and hands its root to bind. bind resolves each child by id in turn, wraps the index_list_empty
 * subtree in its own nested binding, reuses the root itself as container, and builds the instance
 * through the private constructor. If any id is not found, bind throws a NullPointerException
 * naming the first one, so no partly filled instance can exist.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bannerview.banner_view.BannerView;
import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as container, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracyRate;

  @NonNull
  public final TextView accuracyRateDay;

  /**
   * Typed by an external library class; if a view of another class sits at that id, the lookup
   * fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final BannerView banner;

  @NonNull
  public final RelativeLayout companyRel;

  /**
   * Not looked up by id: bind fills it with the root view, because findChildViewById searches only
   * the root's descendants and would never match the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dayExercisesSum;

  @NonNull
  public final TextView doExercisesSum;

  @NonNull
  public final LinearLayout errorPaperLl;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * A nested binding built from the view found at index_list_empty, not that view itself; the
   * views of that subtree are reached through it.
   */
  @NonNull
  public final EmptyDataLayoutSmallBinding indexListEmpty;

  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llFunEnter;

  @NonNull
  public final LinearLayout llMock;

  @NonNull
  public final LinearLayout llOfficial;

  @NonNull
  public final LinearLayout llStudyPaper;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayout mainScanLl;

  @NonNull
  public final LinearLayout mainTakeCardLl;

  @NonNull
  public final LinearLayout paperCollection;

  @NonNull
  public final TextView payNowBtn;

  @NonNull
  public final RadioGroup rgSelectZhuanye;

  @NonNull
  public final ImageView rowIv;

  @NonNull
  public final ImageView rowIvLeft;

  @NonNull
  public final RecyclerView rvChartList;

  /**
   * Declared as plain View, so any view class at sao_bg is accepted without a cast failure.
   */
  @NonNull
  public final View saoBg;

  @NonNull
  public final RelativeLayout scanEnterRel;

  @NonNull
  public final LinearLayout searchLib;

  /**
   * Typed by a library class, so the view at srl_index must be a SmartRefreshLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlIndex;

  @NonNull
  public final TextView theoryBtn;

  @NonNull
  public final LinearLayout topTips;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvUserOrgName;

  @NonNull
  public final LinearLayout userStatisticsLl;

  @NonNull
  public final RelativeLayout zs;

  /**
   * Private and called only from bind, which guarantees that every argument is non-null. The long
   * positional list must stay in step with the call in bind, because several neighbours share a
   * type and a swap would still compile.
   */
  private FragmentIndexBinding(@NonNull RelativeLayout rootView, @NonNull TextView accuracyRate,
      @NonNull TextView accuracyRateDay, @NonNull BannerView banner,
      @NonNull RelativeLayout companyRel, @NonNull RelativeLayout container,
      @NonNull TextView dayExercisesSum, @NonNull TextView doExercisesSum,
      @NonNull LinearLayout errorPaperLl, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull EmptyDataLayoutSmallBinding indexListEmpty, @NonNull ImageView ivBannerImage,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llFav, @NonNull LinearLayout llFunEnter,
      @NonNull LinearLayout llMock, @NonNull LinearLayout llOfficial,
      @NonNull LinearLayout llStudyPaper, @NonNull LinearLayout llWrong, @NonNull ImageView logoIv,
      @NonNull LinearLayout mainScanLl, @NonNull LinearLayout mainTakeCardLl,
      @NonNull LinearLayout paperCollection, @NonNull TextView payNowBtn,
      @NonNull RadioGroup rgSelectZhuanye, @NonNull ImageView rowIv, @NonNull ImageView rowIvLeft,
      @NonNull RecyclerView rvChartList, @NonNull View saoBg,
      @NonNull RelativeLayout scanEnterRel, @NonNull LinearLayout searchLib,
      @NonNull SmartRefreshLayout srlIndex, @NonNull TextView theoryBtn,
      @NonNull LinearLayout topTips, @NonNull TextView tv1, @NonNull TextView tvUserOrgName,
      @NonNull LinearLayout userStatisticsLl, @NonNull RelativeLayout zs) {
    this.rootView = rootView;
    this.accuracyRate = accuracyRate;
    this.accuracyRateDay = accuracyRateDay;
    this.banner = banner;
    this.companyRel = companyRel;
    this.container = container;
    this.dayExercisesSum = dayExercisesSum;
    this.doExercisesSum = doExercisesSum;
    this.errorPaperLl = errorPaperLl;
    this.horizontalScroll = horizontalScroll;
    this.indexListEmpty = indexListEmpty;
    this.ivBannerImage = ivBannerImage;
    this.ll1 = ll1;
    this.llFav = llFav;
    this.llFunEnter = llFunEnter;
    this.llMock = llMock;
    this.llOfficial = llOfficial;
    this.llStudyPaper = llStudyPaper;
    this.llWrong = llWrong;
    this.logoIv = logoIv;
    this.mainScanLl = mainScanLl;
    this.mainTakeCardLl = mainTakeCardLl;
    this.paperCollection = paperCollection;
    this.payNowBtn = payNowBtn;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.rowIv = rowIv;
    this.rowIvLeft = rowIvLeft;
    this.rvChartList = rvChartList;
    this.saoBg = saoBg;
    this.scanEnterRel = scanEnterRel;
    this.searchLib = searchLib;
    this.srlIndex = srlIndex;
    this.theoryBtn = theoryBtn;
    this.topTips = topTips;
    this.tv1 = tv1;
    this.tvUserOrgName = tvUserOrgName;
    this.userStatisticsLl = userStatisticsLl;
    this.zs = zs;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters until a container
    // adds it, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; had it attached, inflate
    // would have returned the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, since it searches only under root.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first view not found, which the
    // error path reports.
    int id;
    // Breaking out of this labeled block skips the final return and lands on the error path.
    // Lookups go in alphabetical order of id name, so that order decides which missing view is
    // reported first.
    missingId: {
      id = R.id.accuracy_rate;
      // findChildViewById is generic, so each result is cast to its variable's type on assignment;
      // a view of the wrong class at an id throws ClassCastException here instead of returning
      // null.
      TextView accuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (accuracyRate == null) {
        break missingId;
      }

      id = R.id.accuracy_rate_day;
      TextView accuracyRateDay = ViewBindings.findChildViewById(rootView, id);
      if (accuracyRateDay == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.company_rel;
      RelativeLayout companyRel = ViewBindings.findChildViewById(rootView, id);
      if (companyRel == null) {
        break missingId;
      }

      // The "container" view is the root layout itself
      RelativeLayout container = (RelativeLayout) rootView;

      // The cast to RelativeLayout above runs after only four lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException at that point, before the remaining ids are
      // checked.
      id = R.id.day_exercises_sum;
      TextView dayExercisesSum = ViewBindings.findChildViewById(rootView, id);
      if (dayExercisesSum == null) {
        break missingId;
      }

      id = R.id.do_exercises_sum;
      TextView doExercisesSum = ViewBindings.findChildViewById(rootView, id);
      if (doExercisesSum == null) {
        break missingId;
      }

      id = R.id.error_paper_ll;
      LinearLayout errorPaperLl = ViewBindings.findChildViewById(rootView, id);
      if (errorPaperLl == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.index_list_empty;
      // Located as a plain View first, so only its presence is checked here; the view class behind
      // the id does not matter.
      View indexListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (indexListEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the id is found and then handles the subtree's own views;
      // the outer search continues afterwards.
      EmptyDataLayoutSmallBinding binding_indexListEmpty = EmptyDataLayoutSmallBinding.bind(indexListEmpty);

      id = R.id.iv_banner_image;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_fun_enter;
      LinearLayout llFunEnter = ViewBindings.findChildViewById(rootView, id);
      if (llFunEnter == null) {
        break missingId;
      }

      id = R.id.ll_mock;
      LinearLayout llMock = ViewBindings.findChildViewById(rootView, id);
      if (llMock == null) {
        break missingId;
      }

      id = R.id.ll_official;
      LinearLayout llOfficial = ViewBindings.findChildViewById(rootView, id);
      if (llOfficial == null) {
        break missingId;
      }

      id = R.id.ll_study_paper;
      LinearLayout llStudyPaper = ViewBindings.findChildViewById(rootView, id);
      if (llStudyPaper == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.main_scan_ll;
      LinearLayout mainScanLl = ViewBindings.findChildViewById(rootView, id);
      if (mainScanLl == null) {
        break missingId;
      }

      id = R.id.main_take_card_ll;
      LinearLayout mainTakeCardLl = ViewBindings.findChildViewById(rootView, id);
      if (mainTakeCardLl == null) {
        break missingId;
      }

      id = R.id.paper_collection;
      LinearLayout paperCollection = ViewBindings.findChildViewById(rootView, id);
      if (paperCollection == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      TextView payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.rg_select_zhuanye;
      RadioGroup rgSelectZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectZhuanye == null) {
        break missingId;
      }

      id = R.id.row_iv;
      ImageView rowIv = ViewBindings.findChildViewById(rootView, id);
      if (rowIv == null) {
        break missingId;
      }

      id = R.id.row_iv_left;
      ImageView rowIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowIvLeft == null) {
        break missingId;
      }

      id = R.id.rv_chart_list;
      RecyclerView rvChartList = ViewBindings.findChildViewById(rootView, id);
      if (rvChartList == null) {
        break missingId;
      }

      id = R.id.sao_bg;
      View saoBg = ViewBindings.findChildViewById(rootView, id);
      if (saoBg == null) {
        break missingId;
      }

      id = R.id.scan_enter_rel;
      RelativeLayout scanEnterRel = ViewBindings.findChildViewById(rootView, id);
      if (scanEnterRel == null) {
        break missingId;
      }

      id = R.id.search_lib;
      LinearLayout searchLib = ViewBindings.findChildViewById(rootView, id);
      if (searchLib == null) {
        break missingId;
      }

      id = R.id.srl_index;
      SmartRefreshLayout srlIndex = ViewBindings.findChildViewById(rootView, id);
      if (srlIndex == null) {
        break missingId;
      }

      id = R.id.theory_btn;
      TextView theoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (theoryBtn == null) {
        break missingId;
      }

      id = R.id.top_tips;
      LinearLayout topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_user_org_name;
      TextView tvUserOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrgName == null) {
        break missingId;
      }

      id = R.id.user_statistics_ll;
      LinearLayout userStatisticsLl = ViewBindings.findChildViewById(rootView, id);
      if (userStatisticsLl == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every id was found.
      id = R.id.zs;
      RelativeLayout zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      // Passes the root twice, as the root and as container, so getRoot() and container return the
      // same object. The cast cannot fail here because the same cast already succeeded for
      // container.
      return new FragmentIndexBinding((RelativeLayout) rootView, accuracyRate, accuracyRateDay,
          banner, companyRel, container, dayExercisesSum, doExercisesSum, errorPaperLl,
          horizontalScroll, binding_indexListEmpty, ivBannerImage, ll1, llFav, llFunEnter, llMock,
          llOfficial, llStudyPaper, llWrong, logoIv, mainScanLl, mainTakeCardLl, paperCollection,
          payNowBtn, rgSelectZhuanye, rowIv, rowIvLeft, rvChartList, saoBg,
          scanEnterRel, searchLib, srlIndex, theoryBtn, topTips, tv1, tvUserOrgName,
          userStatisticsLl, zs);
    }
    // For example, if search_lib were absent while all earlier ids were found, id would still hold
    // that id and the message would end in its package:id/search_lib resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than an exception of its own type, so callers that catch
    // by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
