/*
 * Binds the item_question_provider layout, a NestedScrollView root holding one question's views:
 * text views for question text, progress, status, answers and analysis, an answer RecyclerView,
 * two RelativeLayout buttons with ImageViews, an image view, a LinearLayout, divider Views and a
 * ConstraintLayout Group. Both inflate overloads inflate unattached, optionally add the root to
 * the parent, and call bind. bind resolves twenty children by id in a fixed order and takes one
 * more field directly from the root itself, so it does no lookup for that field. The binding is
 * built only when every lookup succeeds; otherwise bind throws naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemQuestionProviderBinding implements ViewBinding {
  /**
   * Holds the same object as questionItemLayout; bind assigns both from the one root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout analysisSpjxBtn;

  @NonNull
  public final RelativeLayout analysisTwjxBtn;

  @NonNull
  public final AppCompatTextView btnQuestionAnalytic;

  @NonNull
  public final AppCompatTextView btnSubmitForMultiple;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView paperCard;

  @NonNull
  public final AppCompatTextView questionAnalytic;

  @NonNull
  public final AppCompatTextView questionAnalyticContent;

  @NonNull
  public final View questionAnalyticContentLine;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and similar changes to the views
   * it references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group questionAnalyticGroup;

  @NonNull
  public final LinearLayout questionAnalyticVideo;

  @NonNull
  public final AppCompatTextView questionAnswer;

  /**
   * Only resolved here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView questionAnswerRecycler;

  @NonNull
  public final AppCompatTextView questionAnswerTitle;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView questionItemLayout;

  @NonNull
  public final AppCompatTextView questionProgress;

  @NonNull
  public final AppCompatTextView questionStatus;

  @NonNull
  public final AppCompatTextView questionTxt;

  @NonNull
  public final AppCompatTextView questionUserAnswer;

  @NonNull
  public final ImageView spjxIv;

  @NonNull
  public final ImageView twjxIv;

  private ItemQuestionProviderBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout analysisSpjxBtn, @NonNull RelativeLayout analysisTwjxBtn,
      @NonNull AppCompatTextView btnQuestionAnalytic,
      @NonNull AppCompatTextView btnSubmitForMultiple, @NonNull View dividerLine,
      @NonNull AppCompatImageView paperCard, @NonNull AppCompatTextView questionAnalytic,
      @NonNull AppCompatTextView questionAnalyticContent, @NonNull View questionAnalyticContentLine,
      @NonNull Group questionAnalyticGroup, @NonNull LinearLayout questionAnalyticVideo,
      @NonNull AppCompatTextView questionAnswer, @NonNull RecyclerView questionAnswerRecycler,
      @NonNull AppCompatTextView questionAnswerTitle, @NonNull NestedScrollView questionItemLayout,
      @NonNull AppCompatTextView questionProgress, @NonNull AppCompatTextView questionStatus,
      @NonNull AppCompatTextView questionTxt, @NonNull AppCompatTextView questionUserAnswer,
      @NonNull ImageView spjxIv, @NonNull ImageView twjxIv) {
    this.rootView = rootView;
    this.analysisSpjxBtn = analysisSpjxBtn;
    this.analysisTwjxBtn = analysisTwjxBtn;
    this.btnQuestionAnalytic = btnQuestionAnalytic;
    this.btnSubmitForMultiple = btnSubmitForMultiple;
    this.dividerLine = dividerLine;
    this.paperCard = paperCard;
    this.questionAnalytic = questionAnalytic;
    this.questionAnalyticContent = questionAnalyticContent;
    this.questionAnalyticContentLine = questionAnalyticContentLine;
    this.questionAnalyticGroup = questionAnalyticGroup;
    this.questionAnalyticVideo = questionAnalyticVideo;
    this.questionAnswer = questionAnswer;
    this.questionAnswerRecycler = questionAnswerRecycler;
    this.questionAnswerTitle = questionAnswerTitle;
    this.questionItemLayout = questionItemLayout;
    this.questionProgress = questionProgress;
    this.questionStatus = questionStatus;
    this.questionTxt = questionTxt;
    this.questionUserAnswer = questionUserAnswer;
    this.spjxIv = spjxIv;
    this.twjxIv = twjxIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; layout_* attributes on the root
    // NestedScrollView are then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_provider, parent, false);
    // A true flag requires a non-null parent, because the inflated root is added with addView here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup and the first null breaks out, so the exception names exactly
    // one missing view, the earliest in this order.
    missingId: {
      id = R.id.analysis_spjx_btn;
      // The result takes the type of the assignment target; a view with this id but another class
      // throws ClassCastException here instead of breaking out.
      RelativeLayout analysisSpjxBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisSpjxBtn == null) {
        break missingId;
      }

      id = R.id.analysis_twjx_btn;
      RelativeLayout analysisTwjxBtn = ViewBindings.findChildViewById(rootView, id);
      if (analysisTwjxBtn == null) {
        break missingId;
      }

      id = R.id.btn_question_analytic;
      AppCompatTextView btnQuestionAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionAnalytic == null) {
        break missingId;
      }

      id = R.id.btn_submit_for_multiple;
      AppCompatTextView btnSubmitForMultiple = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitForMultiple == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.paper_card;
      AppCompatImageView paperCard = ViewBindings.findChildViewById(rootView, id);
      if (paperCard == null) {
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

      // A Group is a View subclass in the hierarchy, so it is found by id like the other children.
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

      // The recycler is resolved like any other child; bind never touches its contents.
      id = R.id.question_answer_recycler;
      RecyclerView questionAnswerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerRecycler == null) {
        break missingId;
      }

      id = R.id.question_answer_title;
      AppCompatTextView questionAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerTitle == null) {
        break missingId;
      }

      // Sits between the lookups without a null check, because the root passed to bind is never
      // null by contract; the cast requires the layout's root element to be a NestedScrollView,
      // otherwise it throws ClassCastException before the remaining lookups run.
      NestedScrollView questionItemLayout = (NestedScrollView) rootView;

      id = R.id.question_progress;
      AppCompatTextView questionProgress = ViewBindings.findChildViewById(rootView, id);
      if (questionProgress == null) {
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

      // Reached only after all twenty lookups succeed; the root is cast again for rootView, giving
      // the same object that questionItemLayout holds.
      return new ItemQuestionProviderBinding((NestedScrollView) rootView, analysisSpjxBtn,
          analysisTwjxBtn, btnQuestionAnalytic, btnSubmitForMultiple, dividerLine, paperCard,
          questionAnalytic, questionAnalyticContent, questionAnalyticContentLine,
          questionAnalyticGroup, questionAnalyticVideo, questionAnswer, questionAnswerRecycler,
          questionAnswerTitle, questionItemLayout, questionProgress, questionStatus, questionTxt,
          questionUserAnswer, spjxIv, twjxIv);
    }
    // getResourceName converts the failing numeric id into a package:type/entry name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
