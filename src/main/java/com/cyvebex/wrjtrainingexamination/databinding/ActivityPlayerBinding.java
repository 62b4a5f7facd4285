/*
 * Turns the activity_player layout into one object of typed, non-null view references. Both
 * inflate overloads build the view tree from R.layout.activity_player and hand its root to bind.
 * bind looks up every required child by id and wraps the two included layouts in their own binding
 * objects. Only then does it call the private constructor. If any id is absent, bind throws
 * instead of returning a partly filled object, so a caller that holds an instance can use every
 * field without null checks. Instances share nothing; each holds the views of the one tree it was
 * bound to.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.SwitchButton;

/**
 * Holds one final field per required id in the layout, plus the layout root; no field changes
 * after construction.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView answerTv;

  /**
   * Not a raw view: the child under base_pan is passed through LayoutDiscviewBinding.bind, so this
   * field gives typed access into that included layout.
   */
  @NonNull
  public final LayoutDiscviewBinding basePan;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView cardBtn;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final RelativeLayout errorRemoveCountRl;

  @NonNull
  public final TextView examType;

  @NonNull
  public final RelativeLayout examTypeRl;

  @NonNull
  public final TextView intervalEd;

  @NonNull
  public final TextView isReadItem;

  /**
   * Typed as the project's own SwitchButton widget, so the view under is_read_item_switch must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final SwitchButton isReadItemSwitch;

  @NonNull
  public final ImageView musicCollect;

  @NonNull
  public final RelativeLayout musicTime;

  @NonNull
  public final LinearLayout playControl;

  @NonNull
  public final ImageView playMode;

  @NonNull
  public final RelativeLayout playNext;

  @NonNull
  public final ImageView playNextIv;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final RelativeLayout playPre;

  @NonNull
  public final ImageView playPreIv;

  @NonNull
  public final ImageView playingList;

  @NonNull
  public final TextView questionStatus;

  @NonNull
  public final RadioGroup rgSpeedType;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView subBtn;

  @NonNull
  public final TextView subMit;

  /**
   * Like basePan, this wraps an included layout: the title_include view goes to
   * BaseTitleBinding.bind and only the resulting binding is stored.
   */
  @NonNull
  public final BaseTitleBinding titleInclude;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final RelativeLayout trainingContentDataRl;

  /**
   * Reachable only through bind, which has already checked every argument for null; the
   * constructor stores them without further checks.
   */
  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView answerTv, @NonNull LayoutDiscviewBinding basePan,
      @NonNull LinearLayout bottomMenu, @NonNull ImageView cardBtn, @NonNull Button clearBtn,
      @NonNull ImageView closeIv, @NonNull TextView currentTime,
      @NonNull RelativeLayout errorRemoveCountRl, @NonNull TextView examType,
      @NonNull RelativeLayout examTypeRl, @NonNull TextView intervalEd,
      @NonNull TextView isReadItem, @NonNull SwitchButton isReadItemSwitch,
      @NonNull ImageView musicCollect, @NonNull RelativeLayout musicTime,
      @NonNull LinearLayout playControl, @NonNull ImageView playMode,
      @NonNull RelativeLayout playNext, @NonNull ImageView playNextIv,
      @NonNull ImageView playOrPause, @NonNull RelativeLayout playPre,
      @NonNull ImageView playPreIv, @NonNull ImageView playingList,
      @NonNull TextView questionStatus, @NonNull RadioGroup rgSpeedType,
      @NonNull RelativeLayout rlBg, @NonNull SeekBar seekbar, @NonNull ImageView settingBtn,
      @NonNull TextView subBtn, @NonNull TextView subMit, @NonNull BaseTitleBinding titleInclude,
      @NonNull TextView totalTime, @NonNull RelativeLayout trainingContentDataRl) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.answerTv = answerTv;
    this.basePan = basePan;
    this.bottomMenu = bottomMenu;
    this.cardBtn = cardBtn;
    this.clearBtn = clearBtn;
    this.closeIv = closeIv;
    this.currentTime = currentTime;
    this.errorRemoveCountRl = errorRemoveCountRl;
    this.examType = examType;
    this.examTypeRl = examTypeRl;
    this.intervalEd = intervalEd;
    this.isReadItem = isReadItem;
    this.isReadItemSwitch = isReadItemSwitch;
    this.musicCollect = musicCollect;
    this.musicTime = musicTime;
    this.playControl = playControl;
    this.playMode = playMode;
    this.playNext = playNext;
    this.playNextIv = playNextIv;
    this.playOrPause = playOrPause;
    this.playPre = playPre;
    this.playPreIv = playPreIv;
    this.playingList = playingList;
    this.questionStatus = questionStatus;
    this.rgSpeedType = rgSpeedType;
    this.rlBg = rlBg;
    this.seekbar = seekbar;
    this.settingBtn = settingBtn;
    this.subBtn = subBtn;
    this.subMit = subMit;
    this.titleInclude = titleInclude;
    this.totalTime = totalTime;
    this.trainingContentDataRl = trainingContentDataRl;
  }

  /**
   * Returns the same RelativeLayout on every call; the return type narrows the View declared by
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and is not attached, so
   * the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because addView is then
   * called on it. A parent passed with attachToParent false still matters, since the inflater uses
   * it to build layout params for the root.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With
    // attachToRoot true, LayoutInflater would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end here, so the same id checks apply to both overloads.
    return bind(root);
  }

  /**
   * Resolves every field from an already built tree, which can also be a view inflated elsewhere,
   * as long as it is a RelativeLayout holding all the ids below. Throws NullPointerException
   * naming the first id it cannot find.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, add_btn first and trainingContent_data_rl last, and the first
    // failure skips the rest. For example, if both card_btn and seekbar are missing, only card_btn
    // is reported.
    missingId: {
      id = R.id.add_btn;
      // The generic lookup is assigned to the declared type, so a view under add_btn that is not a
      // TextView fails here with ClassCastException rather than the missing-view error.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      // The include root is fetched as a plain View; its concrete type is left to the nested
      // binding.
      id = R.id.base_pan;
      View basePan = ViewBindings.findChildViewById(rootView, id);
      if (basePan == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups,
      // so a later missing id still throws after this object was created and dropped.
      LayoutDiscviewBinding binding_basePan = LayoutDiscviewBinding.bind(basePan);

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.card_btn;
      ImageView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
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

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.errorRemoveCount_rl;
      RelativeLayout errorRemoveCountRl = ViewBindings.findChildViewById(rootView, id);
      if (errorRemoveCountRl == null) {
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

      id = R.id.interval_ed;
      TextView intervalEd = ViewBindings.findChildViewById(rootView, id);
      if (intervalEd == null) {
        break missingId;
      }

      id = R.id.is_read_item;
      TextView isReadItem = ViewBindings.findChildViewById(rootView, id);
      if (isReadItem == null) {
        break missingId;
      }

      id = R.id.is_read_item_switch;
      SwitchButton isReadItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isReadItemSwitch == null) {
        break missingId;
      }

      id = R.id.music_collect;
      ImageView musicCollect = ViewBindings.findChildViewById(rootView, id);
      if (musicCollect == null) {
        break missingId;
      }

      id = R.id.music_time;
      RelativeLayout musicTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.play_control;
      LinearLayout playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.play_mode;
      ImageView playMode = ViewBindings.findChildViewById(rootView, id);
      if (playMode == null) {
        break missingId;
      }

      id = R.id.play_next;
      RelativeLayout playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_next_iv;
      ImageView playNextIv = ViewBindings.findChildViewById(rootView, id);
      if (playNextIv == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.play_pre;
      RelativeLayout playPre = ViewBindings.findChildViewById(rootView, id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.play_pre_iv;
      ImageView playPreIv = ViewBindings.findChildViewById(rootView, id);
      if (playPreIv == null) {
        break missingId;
      }

      id = R.id.playing_list;
      ImageView playingList = ViewBindings.findChildViewById(rootView, id);
      if (playingList == null) {
        break missingId;
      }

      id = R.id.question_status;
      TextView questionStatus = ViewBindings.findChildViewById(rootView, id);
      if (questionStatus == null) {
        break missingId;
      }

      id = R.id.rg_speed_type;
      RadioGroup rgSpeedType = ViewBindings.findChildViewById(rootView, id);
      if (rgSpeedType == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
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

      id = R.id.title_include;
      View titleInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleInclude == null) {
        break missingId;
      }
      // The second include is handled the same way as base_pan; the outer binding keeps only the
      // nested binding object.
      BaseTitleBinding binding_titleInclude = BaseTitleBinding.bind(titleInclude);

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.trainingContent_data_rl;
      RelativeLayout trainingContentDataRl = ViewBindings.findChildViewById(rootView, id);
      if (trainingContentDataRl == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The cast of the root happens only
      // here, so a root of another type fails with ClassCastException even after every child was
      // found.
      return new ActivityPlayerBinding((RelativeLayout) rootView, addBtn, answerTv, binding_basePan,
          bottomMenu, cardBtn, clearBtn, closeIv, currentTime, errorRemoveCountRl, examType,
          examTypeRl, intervalEd, isReadItem, isReadItemSwitch, musicCollect, musicTime, playControl,
          playMode, playNext, playNextIv, playOrPause, playPre, playPreIv, playingList, questionStatus,
          rgSpeedType, rlBg, seekbar, settingBtn, subBtn, subMit, binding_titleInclude, totalTime,
          trainingContentDataRl);
    }
    // Converts the numeric id left by the failed lookup into the package:id/entry form that
    // getResourceName returns; for example, it ends in id/seekbar when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so the missing id shows up
    // in the message rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
