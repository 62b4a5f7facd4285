/*
 * Binds the item_question_answer_layout row: a ConstraintLayout root containing two text views, a
 * plain View and a RelativeLayout. The inflate overloads inflate the row unattached, optionally
 * add it to the given parent, and pass it to bind; bind finds each of the four children once and
 * builds the binding only when all are present, otherwise it throws naming the missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemQuestionAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnswerItem;

  /**
   * Typed as plain View, so whatever view class the layout uses under this id is accepted, but
   * only View methods are available without a cast.
   */
  @NonNull
  public final View tvAnswerItemIv;

  @NonNull
  public final RelativeLayout tvAnswerItemRl;

  @NonNull
  public final AppCompatTextView tvAnswerKey;

  private ItemQuestionAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAnswerItem, @NonNull View tvAnswerItemIv,
      @NonNull RelativeLayout tvAnswerItemRl, @NonNull AppCompatTextView tvAnswerKey) {
    this.rootView = rootView;
    this.tvAnswerItem = tvAnswerItem;
    this.tvAnswerItemIv = tvAnswerItemIv;
    this.tvAnswerItemRl = tvAnswerItemRl;
    this.tvAnswerKey = tvAnswerKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the row is never
    // attached by the inflater itself.
    View root = inflater.inflate(R.layout.item_question_answer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below and the first null breaks out, so a row missing several views
    // reports only the earliest one.
    missingId: {
      id = R.id.tv_answer_item;
      AppCompatTextView tvAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerItem == null) {
        break missingId;
      }

      id = R.id.tv_answer_item_iv;
      View tvAnswerItemIv = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerItemIv == null) {
        break missingId;
      }

      id = R.id.tv_answer_item_rl;
      // The declared RelativeLayout type is enforced by the cast at this assignment; a different
      // container class with this id throws ClassCastException.
      RelativeLayout tvAnswerItemRl = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerItemRl == null) {
        break missingId;
      }

      id = R.id.tv_answer_key;
      AppCompatTextView tvAnswerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerKey == null) {
        break missingId;
      }

      // The root cast requires the row's top element to be a ConstraintLayout.
      return new ItemQuestionAnswerLayoutBinding((ConstraintLayout) rootView, tvAnswerItem,
          tvAnswerItemIv, tvAnswerItemRl, tvAnswerKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
