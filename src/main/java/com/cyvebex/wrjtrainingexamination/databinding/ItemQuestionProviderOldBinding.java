/*
 * Binds the views of the item_question_provider_old layout to typed fields, so callers reach each
 * view without repeated lookups. A caller either uses inflate, which inflates the layout and hands
 * its root to bind, or calls bind on a root it already holds. bind looks up each required view by
 * id in a fixed order, stops at the first one that is absent, and throws naming it, so a returned
 * binding has every field filled. The root must be a NestedScrollView, and that one object is both
 * the root and questionItemLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Holds 23 public view fields plus the private root, all final and set once in the private
 * constructor.
 */
public final class ItemQuestionProviderOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout analysisSpjxBtn;

  @NonNull
  public final RelativeLayout analysisTwjxBtn;

  @NonNull
  public final TextView avgNumberTv;

  @NonNull
  public final AppCompatTextView btnSubmitForMultiple;

  @NonNull
  public final TextView completionCount;

  @NonNull
  public final TextView errorCount;

  @NonNull
  public final AppCompatTextView questionAnalytic;

  @NonNull
  public final AppCompatTextView questionAnalyticContent;

  @NonNull
  public final View questionAnalyticContentLine;

  /**
   * Found by id like the plain views, although its class is a ConstraintLayout helper that refers
   * to other views rather than drawing content of its own.
   */
  @NonNull
  public final Group questionAnalyticGroup;

  @NonNull
  public final LinearLayout questionAnalyticVideo;

  @NonNull
  public final AppCompatTextView questionAnswer;

  @NonNull
  public final RecyclerView questionAnswerRecycler;

  /**
   * Not looked up by id: bind casts the root itself to NestedScrollView and stores it here, so
   * this field and getRoot() hold the same object.
   */
  @NonNull
  public final NestedScrollView questionItemLayout;

  @NonNull
  public final LinearLayout questionMemoryMenuLl;

  @NonNull
  public final LinearLayout questionPaperPracticeLl;

  @NonNull
  public final AppCompatTextView questionStatus;

  @NonNull
  public final AppCompatTextView questionTxt;

  @NonNull
  public final AppCompatTextView questionUserAnswer;

  @NonNull
  public final TextView rememberNumTv;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final ImageView spjxIv;

  @NonNull
  public final ImageView twjxIv;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded; each field is therefore non-null.
   */
  private ItemQuestionProviderOldBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout analysisSpjxBtn, @NonNull RelativeLayout analysisTwjxBtn,
      @NonNull TextView avgNumberTv, @NonNull AppCompatTextView btnSubmitForMultiple,
      @NonNull TextView completionCount, @NonNull TextView errorCount,
      @NonNull AppCompatTextView questionAnalytic, @NonNull AppCompatTextView questionAnalyticContent,
      @NonNull View questionAnalyticContentLine, @NonNull Group questionAnalyticGroup,
      @NonNull LinearLayout questionAnalyticVideo, @NonNull AppCompatTextView questionAnswer,
      @NonNull RecyclerView questionAnswerRecycler, @NonNull NestedScrollView questionItemLayout,
      @NonNull LinearLayout questionMemoryMenuLl, @NonNull LinearLayout questionPaperPracticeLl,
      @NonNull AppCompatTextView questionStatus, @NonNull AppCompatTextView questionTxt,
      @NonNull AppCompatTextView questionUserAnswer, @NonNull TextView rememberNumTv,
      @NonNull TextView rightCount, @NonNull ImageView spjxIv, @NonNull ImageView twjxIv) {
    this.rootView = rootView;
    this.analysisSpjxBtn = analysisSpjxBtn;
    this.analysisTwjxBtn = analysisTwjxBtn;
    this.avgNumberTv = avgNumberTv;
    this.btnSubmitForMultiple = btnSubmitForMultiple;
    this.completionCount = completionCount;
    this.errorCount = errorCount;
    this.questionAnalytic = questionAnalytic;
    this.questionAnalyticContent = questionAnalyticContent;
    this.questionAnalyticContentLine = questionAnalyticContentLine;
    this.questionAnalyticGroup = questionAnalyticGroup;
    this.questionAnalyticVideo = questionAnalyticVideo;
    this.questionAnswer = questionAnswer;
    this.questionAnswerRecycler = questionAnswerRecycler;
    this.questionItemLayout = questionItemLayout;
    this.questionMemoryMenuLl = questionMemoryMenuLl;
    this.questionPaperPracticeLl = questionPaperPracticeLl;
    this.questionStatus = questionStatus;
    this.questionTxt = questionTxt;
    this.questionUserAnswer = questionUserAnswer;
    this.rememberNumTv = rememberNumTv;
    this.rightCount = rightCount;
    this.spjxIv = spjxIv;
    this.twjxIv = twjxIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionProviderOldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionProviderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so this returns the
    // layout root rather than parent. A non-null parent still supplies the root's layout params,
    // and attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_question_provider_old, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the addView above, so when attaching, the root is already in parent even if
    // bind then throws for a missing view.
    return bind(root);
  }

  @NonNull
  public static ItemQuestionProviderOldBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; a full pass returns
    // from inside it. Lookups run in id-name order, so only the first absent view is reported:
    // with avg_number_tv and errorCount both gone, the message names avg_number_tv.
    missingId: {
      id = R.id.analysis_spjx_btn;
      // The result goes to the declared type without a check, so a view of another class under
      // this id fails with ClassCastException.
      RelativeLayout analysisSpjxBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpjxBtn == null) {
        break missingId;
      }

      id = R.id.analysis_twjx_btn;
      RelativeLayout analysisTwjxBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisTwjxBtn == null) {
        break missingId;
      }

      id = R.id.avg_number_tv;
      TextView avgNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (avgNumberTv == null) {
        break missingId;
      }

      id = R.id.btn_submit_for_multiple;
      AppCompatTextView btnSubmitForMultiple = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitForMultiple == null) {
        break missingId;
      }

      id = R.id.completionCount;
      TextView completionCount = ViewBindings.findChildViewById(rootView, id);
      if (completionCount == null) {
        break missingId;
      }

      id = R.id.errorCount;
      TextView errorCount = ViewBindings.findChildViewById(rootView, id);
      if (errorCount == null) {
        break missingId;
      }

      id = R.id.question_analytic;
      AppCompatTextView questionAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalytic == null) {
        break missingId;
      }

      id = R.id.question_analytic_content;
      AppCompatTextView questionAnalyticContent = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalyticContent == null) {
        break missingId;
      }

      id = R.id.question_analytic_content_line;
      View questionAnalyticContentLine = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalyticContentLine == null) {
        break missingId;
      }

      id = R.id.question_analytic_group;
      Group questionAnalyticGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalyticGroup == null) {
        break missingId;
      }

      id = R.id.question_analytic_video;
      LinearLayout questionAnalyticVideo = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalyticVideo == null) {
        break missingId;
      }

      id = R.id.question_answer;
      AppCompatTextView questionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswer == null) {
        break missingId;
      }

      id = R.id.question_answer_recycler;
      RecyclerView questionAnswerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerRecycler == null) {
        break missingId;
      }

      // A cast, not a lookup. A root of another class throws ClassCastException here, before the
      // remaining ids are checked.
      NestedScrollView questionItemLayout = (NestedScrollView) rootView;

      id = R.id.question_memory_menu_ll;
      LinearLayout questionMemoryMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (questionMemoryMenuLl == null) {
        break missingId;
      }

      id = R.id.question_paper_practice_ll;
      LinearLayout questionPaperPracticeLl = ViewBindings.findChildViewById(rootView, id);
      if (questionPaperPracticeLl == null) {
        break missingId;
      }

      id = R.id.question_status;
      AppCompatTextView questionStatus = ViewBindings.findChildViewById(rootView, id);
      if (questionStatus == null) {
        break missingId;
      }

      id = R.id.question_txt;
      AppCompatTextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.question_user_answer;
      AppCompatTextView questionUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (questionUserAnswer == null) {
        break missingId;
      }

      id = R.id.rememberNum_tv;
      TextView rememberNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberNumTv == null) {
        break missingId;
      }

      id = R.id.rightCount;
      TextView rightCount = ViewBindings.findChildViewById(rootView, id);
      if (rightCount == null) {
        break missingId;
      }

      id = R.id.spjx_iv;
      ImageView spjxIv = ViewBindings.findChildViewById(rootView, id);
      if (spjxIv == null) {
        break missingId;
      }

      id = R.id.twjx_iv;
      ImageView twjxIv = ViewBindings.findChildViewById(rootView, id);
      if (twjxIv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have succeeded; rootView is passed twice, as the root and
      // as questionItemLayout.
      return new ItemQuestionProviderOldBinding((NestedScrollView) rootView, analysisSpjxBtn,
          analysisTwjxBtn, avgNumberTv, btnSubmitForMultiple, completionCount, errorCount,
          questionAnalytic, questionAnalyticContent, questionAnalyticContentLine,
          questionAnalyticGroup, questionAnalyticVideo, questionAnswer, questionAnswerRecycler,
          questionItemLayout, questionMemoryMenuLl, questionPaperPracticeLl, questionStatus,
          questionTxt, questionUserAnswer, rememberNumTv, rightCount, spjxIv, twjxIv);
    }
    // The message uses the full resource name, for example
    // "com.cyvebex.wrjtrainingexamination:id/twjx_iv". This shows which view the layout no longer
    // has.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a binding with an empty
    // field. The exception is unchecked, so no throws clause is needed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
