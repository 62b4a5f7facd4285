/*
 * Gives typed access to the views of the activity_paper_layout layout resource. The inflate
 * methods turn the layout into a view tree and pass its root to bind. bind looks up every required
 * child by id in a fixed order, wraps the included title view in a BaseTitleBinding, and hands all
 * results to the private constructor. If any lookup fails, bind throws with the name of the first
 * missing id, so a binding is either complete or not created at all. Callers may also call bind
 * directly on a view tree they inflated themselves.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.DecoratedCircularAvatarView;
import com.cyvebex.wrjtrainingexamination.widget.SwitchButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per bound view and never replaces it, so each field keeps pointing at
 * the same view object for the binding's lifetime; getRoot is the only access to the top view.
 */
public final class ActivityPaperLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed root to RelativeLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout answerCard;

  /**
   * A nested binding object rather than a View; bind builds it with BaseTitleBinding.bind from the
   * view found under base_title_include, and the included layout's children are reached through
   * it.
   */
  @NonNull
  public final BaseTitleBinding baseTitleInclude;

  @NonNull
  public final LinearLayout bottomMenu;

  /**
   * Typed as LinearLayout, as is btnSetting, so only container and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout btnCollection;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPre;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The only field typed as Button; btnNext, btnPre, btnSubmit, subBtn and addBtn are all
   * TextView, so Button-specific code applies to this field alone.
   */
  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView collection;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final TextView errorRemoveCountData;

  /**
   * The single editable text field in the binding; the other text fields are TextView or
   * AppCompatTextView.
   */
  @NonNull
  public final EditText errorRemoveCountEd;

  @NonNull
  public final RelativeLayout errorRemoveCountRl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView examType;

  @NonNull
  public final RelativeLayout examTypeRl;

  /**
   * Declared as plain View, like verticalDivider, so the layout may use any view class under this
   * id without breaking the lookup cast in bind.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RelativeLayout memoryRl;

  @NonNull
  public final TextView memoryStatistics;

  @NonNull
  public final TextView memoryType;

  @NonNull
  public final RelativeLayout menuDown;

  @NonNull
  public final ConstraintLayout paperLayout;

  @NonNull
  public final RelativeLayout paperOldLayout;

  @NonNull
  public final AppCompatTextView paperResultDesc;

  @NonNull
  public final ConstraintLayout paperResultLayout;

  /**
   * A custom widget from the app's widget package; the generic lookup in bind casts to this class,
   * so the layout must declare exactly this class or a subclass under paper_result_logo.
   */
  @NonNull
  public final DecoratedCircularAvatarView paperResultLogo;

  @NonNull
  public final AppCompatTextView paperResultScore;

  @NonNull
  public final AppCompatTextView paperRightCount;

  @NonNull
  public final ImageView paperRightIcon;

  /**
   * TabLayout from the Material components library, bound alongside two separate ViewPager2
   * fields.
   */
  @NonNull
  public final TabLayout paperTabLayout;

  @NonNull
  public final AppCompatTextView paperTotalCount;

  /**
   * One of two ViewPager2 fields; paperViewpager (id paper_viewpager) and viewpager (id viewpager)
   * are distinct views, so code must pick the one it means.
   */
  @NonNull
  public final ViewPager2 paperViewpager;

  @NonNull
  public final LinearLayout practiceRightTitleLl;

  @NonNull
  public final TextView progress;

  /**
   * A ProgressBar, distinct from the progress field, which is a TextView under its own id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rateTv;

  /**
   * The first of three RadioGroup fields, each bound to its own id: rg_exam_type, rg_memory_type
   * and rg_select_trainingContent.
   */
  @NonNull
  public final RadioGroup rgExamType;

  @NonNull
  public final RadioGroup rgMemoryType;

  @NonNull
  public final RadioGroup rgSelectTrainingContent;

  @NonNull
  public final RelativeLayout rightAutoNextRel;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView subBtn;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView surplusTime;

  /**
   * One of three SwitchButton fields from the app's widget package, together with switchMemory and
   * trueAutoNext.
   */
  @NonNull
  public final SwitchButton switch1;

  @NonNull
  public final LinearLayout switchAutoLl;

  @NonNull
  public final TextView switchAutoTv;

  @NonNull
  public final SwitchButton switchMemory;

  @NonNull
  public final RelativeLayout switchMemoryRl;

  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final RelativeLayout tipsRl;

  @NonNull
  public final TextView trainingContentData;

  @NonNull
  public final RelativeLayout trainingContentDataRl;

  @NonNull
  public final SwitchButton trueAutoNext;

  @NonNull
  public final TextView trueAutoNextTitle;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   * Many neighbouring parameters share the type TextView or RelativeLayout, so a change to this
   * list must keep the same order in the call in bind; two swapped arguments of the same type
   * would still compile.
   */
  private ActivityPaperLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLl, @NonNull TextView addBtn, @NonNull LinearLayout answerCard,
      @NonNull BaseTitleBinding baseTitleInclude, @NonNull LinearLayout bottomMenu,
      @NonNull LinearLayout btnCollection, @NonNull TextView btnNext, @NonNull TextView btnPre,
      @NonNull LinearLayout btnSetting, @NonNull TextView btnSubmit, @NonNull Button clearBtn,
      @NonNull ImageView closeIv, @NonNull TextView collection, @NonNull ImageView collectionIv,
      @NonNull TextView errorRemoveCountData, @NonNull EditText errorRemoveCountEd,
      @NonNull RelativeLayout errorRemoveCountRl, @NonNull TextView errorTv,
      @NonNull TextView examType, @NonNull RelativeLayout examTypeRl,
      @NonNull View horizontalDivider, @NonNull RelativeLayout memoryRl,
      @NonNull TextView memoryStatistics, @NonNull TextView memoryType,
      @NonNull RelativeLayout menuDown, @NonNull ConstraintLayout paperLayout,
      @NonNull RelativeLayout paperOldLayout, @NonNull AppCompatTextView paperResultDesc,
      @NonNull ConstraintLayout paperResultLayout,
      @NonNull DecoratedCircularAvatarView paperResultLogo,
      @NonNull AppCompatTextView paperResultScore, @NonNull AppCompatTextView paperRightCount,
      @NonNull ImageView paperRightIcon, @NonNull TabLayout paperTabLayout,
      @NonNull AppCompatTextView paperTotalCount, @NonNull ViewPager2 paperViewpager,
      @NonNull LinearLayout practiceRightTitleLl, @NonNull TextView progress,
      @NonNull ProgressBar progressBar, @NonNull TextView rateTv, @NonNull RadioGroup rgExamType,
      @NonNull RadioGroup rgMemoryType, @NonNull RadioGroup rgSelectTrainingContent,
      @NonNull RelativeLayout rightAutoNextRel, @NonNull TextView rightTv,
      @NonNull RelativeLayout rlBg, @NonNull TextView setting, @NonNull ImageView settingIv,
      @NonNull TextView subBtn, @NonNull TextView subMit, @NonNull TextView surplusTime,
      @NonNull SwitchButton switch1, @NonNull LinearLayout switchAutoLl,
      @NonNull TextView switchAutoTv, @NonNull SwitchButton switchMemory,
      @NonNull RelativeLayout switchMemoryRl, @NonNull RelativeLayout timeRel,
      @NonNull RelativeLayout tipsRl, @NonNull TextView trainingContentData,
      @NonNull RelativeLayout trainingContentDataRl, @NonNull SwitchButton trueAutoNext,
      @NonNull TextView trueAutoNextTitle, @NonNull View verticalDivider,
      @NonNull ViewPager2 viewpager) {
    // Only stores references; no view is created, copied or changed here.
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.addBtn = addBtn;
    this.answerCard = answerCard;
    this.baseTitleInclude = baseTitleInclude;
    this.bottomMenu = bottomMenu;
    this.btnCollection = btnCollection;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.btnSetting = btnSetting;
    this.btnSubmit = btnSubmit;
    this.clearBtn = clearBtn;
    this.closeIv = closeIv;
    this.collection = collection;
    this.collectionIv = collectionIv;
    this.errorRemoveCountData = errorRemoveCountData;
    this.errorRemoveCountEd = errorRemoveCountEd;
    this.errorRemoveCountRl = errorRemoveCountRl;
    this.errorTv = errorTv;
    this.examType = examType;
    this.examTypeRl = examTypeRl;
    this.horizontalDivider = horizontalDivider;
    this.memoryRl = memoryRl;
    this.memoryStatistics = memoryStatistics;
    this.memoryType = memoryType;
    this.menuDown = menuDown;
    this.paperLayout = paperLayout;
    this.paperOldLayout = paperOldLayout;
    this.paperResultDesc = paperResultDesc;
    this.paperResultLayout = paperResultLayout;
    this.paperResultLogo = paperResultLogo;
    this.paperResultScore = paperResultScore;
    this.paperRightCount = paperRightCount;
    this.paperRightIcon = paperRightIcon;
    this.paperTabLayout = paperTabLayout;
    this.paperTotalCount = paperTotalCount;
    this.paperViewpager = paperViewpager;
    this.practiceRightTitleLl = practiceRightTitleLl;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rateTv = rateTv;
    this.rgExamType = rgExamType;
    this.rgMemoryType = rgMemoryType;
    this.rgSelectTrainingContent = rgSelectTrainingContent;
    this.rightAutoNextRel = rightAutoNextRel;
    this.rightTv = rightTv;
    this.rlBg = rlBg;
    this.setting = setting;
    this.settingIv = settingIv;
    this.subBtn = subBtn;
    this.subMit = subMit;
    this.surplusTime = surplusTime;
    this.switch1 = switch1;
    this.switchAutoLl = switchAutoLl;
    this.switchAutoTv = switchAutoTv;
    this.switchMemory = switchMemory;
    this.switchMemoryRl = switchMemoryRl;
    this.timeRel = timeRel;
    this.tipsRl = tipsRl;
    this.trainingContentData = trainingContentData;
    this.trainingContentDataRl = trainingContentDataRl;
    this.trueAutoNext = trueAutoNext;
    this.trueAutoNextTitle = trueAutoNextTitle;
    this.verticalDivider = verticalDivider;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers get the root's class without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater does not build
   * layout params for the root, so its layout_* attributes from the XML are not applied until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build the root's layout params even when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, because with true LayoutInflater returns the
    // parent instead of the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_paper_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. ViewBindings.findChildViewById searches the
   * descendants of rootView rather than rootView itself, and its generic result is cast to the
   * declared local type.
   */
  @NonNull
  public static ActivityPaperLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup that succeeds falls through to the return at the end of the block. A failed
    // lookup breaks out to the code after the block, which therefore runs only on failure and
    // reads the id left in the variable.
    missingId: {
      // The id is stored before each lookup so the failure path reports the right resource. For
      // example, if action_ll is found but add_btn is not, the break happens with id equal to
      // R.id.add_btn, and the message names add_btn.
      id = R.id.action_ll;
      // A view found under this id but of another class is not treated as missing; the generic
      // cast throws ClassCastException here instead of the NullPointerException at the end.
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.answer_card;
      LinearLayout answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.base_title_include;
      // Looked up as a plain View because only the included layout's own binding knows its
      // structure.
      View baseTitleInclude = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      BaseTitleBinding binding_baseTitleInclude = BaseTitleBinding.bind(baseTitleInclude);

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_collection;
      LinearLayout btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      TextView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection_iv;
      ImageView collectionIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.errorRemoveCount_data;
      TextView errorRemoveCountData = ViewBindings.findChildViewById(rootView, id);
      if (errorRemoveCountData == null) {
        break missingId;
      }

      id = R.id.errorRemoveCount_ed;
      EditText errorRemoveCountEd = ViewBindings.findChildViewById(rootView, id);
      if (errorRemoveCountEd == null) {
        break missingId;
      }

      id = R.id.errorRemoveCount_rl;
      RelativeLayout errorRemoveCountRl = ViewBindings.findChildViewById(rootView, id);
      if (errorRemoveCountRl == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.exam_type;
      TextView examType = ViewBindings.findChildViewById(rootView, id);
      if (examType == null) {
        break missingId;
      }

      id = R.id.exam_type_rl;
      RelativeLayout examTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (examTypeRl == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      // Declared as View, so any view class under horizontal_divider passes this lookup.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.memory_rl;
      RelativeLayout memoryRl = ViewBindings.findChildViewById(rootView, id);
      if (memoryRl == null) {
        break missingId;
      }

      id = R.id.memory_statistics;
      TextView memoryStatistics = ViewBindings.findChildViewById(rootView, id);
      if (memoryStatistics == null) {
        break missingId;
      }

      id = R.id.memory_type;
      TextView memoryType = ViewBindings.findChildViewById(rootView, id);
      if (memoryType == null) {
        break missingId;
      }

      id = R.id.menu_down;
      RelativeLayout menuDown = ViewBindings.findChildViewById(rootView, id);
      if (menuDown == null) {
        break missingId;
      }

      id = R.id.paper_layout;
      // The first of two ConstraintLayout lookups; paper_result_layout is the other.
      ConstraintLayout paperLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperLayout == null) {
        break missingId;
      }

      id = R.id.paper_old_layout;
      RelativeLayout paperOldLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperOldLayout == null) {
        break missingId;
      }

      id = R.id.paper_result_desc;
      AppCompatTextView paperResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (paperResultDesc == null) {
        break missingId;
      }

      id = R.id.paper_result_layout;
      ConstraintLayout paperResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperResultLayout == null) {
        break missingId;
      }

      id = R.id.paper_result_logo;
      // The cast to this custom class happens on assignment, so a plain ImageView in the layout
      // under this id would fail here.
      DecoratedCircularAvatarView paperResultLogo = ViewBindings.findChildViewById(rootView, id);
      if (paperResultLogo == null) {
        break missingId;
      }

      id = R.id.paper_result_score;
      AppCompatTextView paperResultScore = ViewBindings.findChildViewById(rootView, id);
      if (paperResultScore == null) {
        break missingId;
      }

      id = R.id.paper_right_count;
      AppCompatTextView paperRightCount = ViewBindings.findChildViewById(rootView, id);
      if (paperRightCount == null) {
        break missingId;
      }

      id = R.id.paper_right_icon;
      ImageView paperRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (paperRightIcon == null) {
        break missingId;
      }

      id = R.id.paper_tab_layout;
      TabLayout paperTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperTabLayout == null) {
        break missingId;
      }

      id = R.id.paper_total_count;
      AppCompatTextView paperTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (paperTotalCount == null) {
        break missingId;
      }

      id = R.id.paper_viewpager;
      ViewPager2 paperViewpager = ViewBindings.findChildViewById(rootView, id);
      if (paperViewpager == null) {
        break missingId;
      }

      id = R.id.practice_right_title_ll;
      LinearLayout practiceRightTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (practiceRightTitleLl == null) {
        break missingId;
      }

      id = R.id.progress;
      // Bound as a TextView under the id progress, unlike progress_bar below, which is a
      // ProgressBar.
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.rg_exam_type;
      RadioGroup rgExamType = ViewBindings.findChildViewById(rootView, id);
      if (rgExamType == null) {
        break missingId;
      }

      id = R.id.rg_memory_type;
      RadioGroup rgMemoryType = ViewBindings.findChildViewById(rootView, id);
      if (rgMemoryType == null) {
        break missingId;
      }

      id = R.id.rg_select_trainingContent;
      RadioGroup rgSelectTrainingContent = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectTrainingContent == null) {
        break missingId;
      }

      id = R.id.right_auto_next_rel;
      RelativeLayout rightAutoNextRel = ViewBindings.findChildViewById(rootView, id);
      if (rightAutoNextRel == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      TextView subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.surplus_time;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.switch1;
      // The first of three SwitchButton lookups; the order of lookups decides which id is reported
      // when several are missing, since only the first failure is named.
      SwitchButton switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_auto_ll;
      LinearLayout switchAutoLl = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoLl == null) {
        break missingId;
      }

      id = R.id.switch_auto_tv;
      TextView switchAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoTv == null) {
        break missingId;
      }

      id = R.id.switch_memory;
      SwitchButton switchMemory = ViewBindings.findChildViewById(rootView, id);
      if (switchMemory == null) {
        break missingId;
      }

      id = R.id.switch_memory_rl;
      RelativeLayout switchMemoryRl = ViewBindings.findChildViewById(rootView, id);
      if (switchMemoryRl == null) {
        break missingId;
      }

      id = R.id.time_rel;
      RelativeLayout timeRel = ViewBindings.findChildViewById(rootView, id);
      if (timeRel == null) {
        break missingId;
      }

      id = R.id.tips_rl;
      RelativeLayout tipsRl = ViewBindings.findChildViewById(rootView, id);
      if (tipsRl == null) {
        break missingId;
      }

      id = R.id.trainingContent_data;
      TextView trainingContentData = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentData == null) {
        break missingId;
      }

      id = R.id.trainingContent_data_rl;
      RelativeLayout trainingContentDataRl = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentDataRl == null) {
        break missingId;
      }

      id = R.id.true_auto_next;
      SwitchButton trueAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (trueAutoNext == null) {
        break missingId;
      }

      id = R.id.true_auto_next_title;
      TextView trueAutoNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (trueAutoNextTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The last lookup; reaching past this check means all 63 view fields and the nested binding
      // were found.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds, so a tree with all ids
      // but a different root class fails here with ClassCastException. Arguments follow the
      // constructor's parameter order exactly.
      return new ActivityPaperLayoutBinding((RelativeLayout) rootView, actionLl, addBtn,
          answerCard, binding_baseTitleInclude, bottomMenu, btnCollection, btnNext, btnPre,
          btnSetting, btnSubmit, clearBtn, closeIv, collection, collectionIv, errorRemoveCountData,
          errorRemoveCountEd, errorRemoveCountRl, errorTv, examType, examTypeRl, horizontalDivider,
          memoryRl, memoryStatistics, memoryType, menuDown, paperLayout, paperOldLayout,
          paperResultDesc, paperResultLayout, paperResultLogo, paperResultScore, paperRightCount,
          paperRightIcon, paperTabLayout, paperTotalCount, paperViewpager, practiceRightTitleLl,
          progress, progressBar, rateTv, rgExamType, rgMemoryType, rgSelectTrainingContent,
          rightAutoNextRel, rightTv, rlBg, setting, settingIv, subBtn, subMit, surplusTime,
          switch1, switchAutoLl, switchAutoTv, switchMemory, switchMemoryRl, timeRel, tipsRl,
          trainingContentData, trainingContentDataRl, trueAutoNext, trueAutoNextTitle,
          verticalDivider, viewpager);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/add_btn. The ids
    // come from R, so the app's resources contain them.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, with the resolved name appended
    // to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
