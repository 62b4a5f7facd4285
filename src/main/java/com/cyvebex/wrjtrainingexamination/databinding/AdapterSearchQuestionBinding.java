/*
 * Binds the adapter_search_question layout, a LinearLayout root holding a nested list and two text
 * views, to typed fields. inflate creates the tree and passes its root to bind, which resolves
 * three children by id, uses the root itself as main, and calls the private constructor only when
 * all were found. A missing child throws a NullPointerException naming the first absent id, and a
 * root of another type fails its LinearLayout cast.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterSearchQuestionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  /**
   * Set by casting the root rather than by id lookup, so main and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView questionAnswerRecycler;

  @NonNull
  public final AppCompatTextView questionStatus;

  @NonNull
  public final AppCompatTextView questionTxt;

  /**
   * Called only from bind with non-null views; rootView and main receive the same object.
   */
  private AdapterSearchQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull LinearLayout main, @NonNull RecyclerView questionAnswerRecycler,
      @NonNull AppCompatTextView questionStatus, @NonNull AppCompatTextView questionTxt) {
    this.rootView = rootView;
    this.item = item;
    this.main = main;
    this.questionAnswerRecycler = questionAnswerRecycler;
    this.questionStatus = questionStatus;
    this.questionTxt = questionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only for layout params, with attach always false there; the
   * manual addView needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookup order is item, question_answer_recycler, question_status, question_txt; the first
    // null result leaves id at that child for the message.
    missingId: {
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast runs after item is found and before the other lookups, and id is not updated for
      // it, so a non-LinearLayout root throws ClassCastException here rather than the missing-view
      // exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.question_answer_recycler;
      RecyclerView questionAnswerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerRecycler == null) {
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

      return new AdapterSearchQuestionBinding((LinearLayout) rootView, item, main,
          questionAnswerRecycler, questionStatus, questionTxt);
    }
    // id still holds the failing lookup; getResourceName turns it into a full package:id/entry
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
