/*
 * Binds the four views of the item_question_search_answer_layout layout, whose root is a
 * ConstraintLayout, to typed fields. inflate inflates the layout without attaching it, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up tv_answer_item,
 * tv_answer_item_iv, tv_answer_item_rl and tv_answer_key in that order and throws for the first
 * one absent, so a returned binding never has an empty field.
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

public final class ItemQuestionSearchAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnswerItem;

  /**
   * Declared as a plain View, so any view class under this id passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View tvAnswerItemIv;

  @NonNull
  public final RelativeLayout tvAnswerItemRl;

  @NonNull
  public final AppCompatTextView tvAnswerKey;

  private ItemQuestionSearchAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemQuestionSearchAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSearchAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the layout root, not parent; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_question_search_answer_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSearchAnswerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view. For example, if
    // tv_answer_item_rl and tv_answer_key are both absent, only tv_answer_item_rl is reported.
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
      RelativeLayout tvAnswerItemRl = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerItemRl == null) {
        break missingId;
      }

      id = R.id.tv_answer_key;
      AppCompatTextView tvAnswerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerKey == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if bind is given a root of another class.
      return new ItemQuestionSearchAnswerLayoutBinding((ConstraintLayout) rootView, tvAnswerItem,
          tvAnswerItemIv, tvAnswerItemRl, tvAnswerKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
