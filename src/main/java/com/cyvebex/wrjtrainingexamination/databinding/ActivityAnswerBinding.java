/*
 * Maps the activity_answer layout onto typed fields for an answering screen: paging, answer card,
 * collection, timer, progress and an auto-switch toggle. inflate creates the tree from that layout
 * and passes the root to bind. bind resolves twenty-five child views and one included title view
 * by id, one after another. The included view is wrapped in its own BaseTitleBinding. If every
 * lookup succeeds, all of them go to the private constructor; the first absent id instead ends in
 * a NullPointerException naming it. Callers reach every view through the public final fields and
 * the RelativeLayout root through getRoot.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.FlowRadioGroup;
import com.cyvebex.wrjtrainingexamination.widget.SwitchButton;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final RecyclerView anCardRecycler;

  @NonNull
  public final LinearLayout answerCard;

  @NonNull
  public final RelativeLayout answerCardBg;

  @NonNull
  public final LinearLayout answerCardLl;

  /**
   * Holds the nested binding object built from the included title view, not the view itself, so
   * callers go through that object to reach the title's children.
   */
  @NonNull
  public final BaseTitleBinding baseTitleInclude;

  @NonNull
  public final FlowRadioGroup cardRg;

  @NonNull
  public final ImageView closeAnswerCardLl;

  @NonNull
  public final TextView collection;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final LinearLayout collectionLl;

  @NonNull
  public final TextView downBtn;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyIvRl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RelativeLayout menuDown;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView surplusTime;

  @NonNull
  public final SwitchButton switch1;

  @NonNull
  public final LinearLayout switchAutoLl;

  @NonNull
  public final TextView switchAutoTv;

  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final TextView upBtn;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters follow field order, and bind must pass them in the same order. Eight of them are
   * TextView, so swapping two of them, such as submit and progress, would still compile and
   * silently wire the wrong views.
   */
  private ActivityAnswerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLl,
      @NonNull RecyclerView anCardRecycler, @NonNull LinearLayout answerCard,
      @NonNull RelativeLayout answerCardBg, @NonNull LinearLayout answerCardLl,
      @NonNull BaseTitleBinding baseTitleInclude, @NonNull FlowRadioGroup cardRg,
      @NonNull ImageView closeAnswerCardLl, @NonNull TextView collection,
      @NonNull ImageView collectionIv, @NonNull LinearLayout collectionLl,
      @NonNull TextView downBtn, @NonNull ImageView emptyIv, @NonNull RelativeLayout emptyIvRl,
      @NonNull TextView emptyTv, @NonNull RelativeLayout menuDown, @NonNull TextView progress,
      @NonNull ProgressBar progressBar, @NonNull TextView submit, @NonNull TextView surplusTime,
      @NonNull SwitchButton switch1, @NonNull LinearLayout switchAutoLl,
      @NonNull TextView switchAutoTv, @NonNull RelativeLayout timeRel, @NonNull TextView upBtn,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.anCardRecycler = anCardRecycler;
    this.answerCard = answerCard;
    this.answerCardBg = answerCardBg;
    this.answerCardLl = answerCardLl;
    this.baseTitleInclude = baseTitleInclude;
    this.cardRg = cardRg;
    this.closeAnswerCardLl = closeAnswerCardLl;
    this.collection = collection;
    this.collectionIv = collectionIv;
    this.collectionLl = collectionLl;
    this.downBtn = downBtn;
    this.emptyIv = emptyIv;
    this.emptyIvRl = emptyIvRl;
    this.emptyTv = emptyTv;
    this.menuDown = menuDown;
    this.progress = progress;
    this.progressBar = progressBar;
    this.submit = submit;
    this.surplusTime = surplusTime;
    this.switch1 = switch1;
    this.switchAutoLl = switchAutoLl;
    this.switchAutoTv = switchAutoTv;
    this.timeRel = timeRel;
    this.upBtn = upBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so container layout params are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching stays false here
    // and is done explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run from action_ll down to viewpager and id is updated before each one. If empty_tv
    // and viewpager are both absent, the block breaks at empty_tv, and that is the name reported.
    missingId: {
      id = R.id.action_ll;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.anCard_recycler;
      RecyclerView anCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (anCardRecycler == null) {
        break missingId;
      }

      id = R.id.answer_card;
      LinearLayout answerCard = ViewBindings.findChildViewById(rootView, id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.answer_card_bg;
      RelativeLayout answerCardBg = ViewBindings.findChildViewById(rootView, id);
      if (answerCardBg == null) {
        break missingId;
      }

      id = R.id.answer_card_ll;
      LinearLayout answerCardLl = ViewBindings.findChildViewById(rootView, id);
      if (answerCardLl == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only the binding built from it is kept.
      id = R.id.base_title_include;
      View baseTitleInclude = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleInclude == null) {
        break missingId;
      }
      // BaseTitleBinding.bind runs before any later id here is checked, so any exception it raises
      // comes ahead of a report for an absent card_rg or later view.
      BaseTitleBinding binding_baseTitleInclude = BaseTitleBinding.bind(baseTitleInclude);

      id = R.id.card_rg;
      FlowRadioGroup cardRg = ViewBindings.findChildViewById(rootView, id);
      if (cardRg == null) {
        break missingId;
      }

      id = R.id.close_answer_card_ll;
      ImageView closeAnswerCardLl = ViewBindings.findChildViewById(rootView, id);
      if (closeAnswerCardLl == null) {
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

      id = R.id.collection_ll;
      LinearLayout collectionLl = ViewBindings.findChildViewById(rootView, id);
      if (collectionLl == null) {
        break missingId;
      }

      id = R.id.down_btn;
      TextView downBtn = ViewBindings.findChildViewById(rootView, id);
      if (downBtn == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_iv_rl;
      RelativeLayout emptyIvRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyIvRl == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.menu_down;
      RelativeLayout menuDown = ViewBindings.findChildViewById(rootView, id);
      if (menuDown == null) {
        break missingId;
      }

      // progress and progress_bar are separate ids: the first must be a TextView, the second a
      // ProgressBar.
      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surplus_time;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.switch1;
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

      id = R.id.time_rel;
      RelativeLayout timeRel = ViewBindings.findChildViewById(rootView, id);
      if (timeRel == null) {
        break missingId;
      }

      id = R.id.up_btn;
      TextView upBtn = ViewBindings.findChildViewById(rootView, id);
      if (upBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last lookup; a non-null result here means all twenty-six views are in hand.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // a ClassCastException.
      return new ActivityAnswerBinding((RelativeLayout) rootView, actionLl, anCardRecycler,
          answerCard, answerCardBg, answerCardLl, binding_baseTitleInclude, cardRg,
          closeAnswerCardLl, collection, collectionIv, collectionLl, downBtn, emptyIv, emptyIvRl,
          emptyTv, menuDown, progress, progressBar, submit, surplusTime, switch1, switchAutoLl,
          switchAutoTv, timeRel, upBtn, viewpager);
    }
    // Converts the id that ended the block into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
