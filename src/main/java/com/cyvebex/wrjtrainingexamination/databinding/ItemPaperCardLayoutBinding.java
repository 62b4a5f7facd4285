/*
 * Binds item_paper_card_layout, whose root is a single SquareTextView from the app's widget
 * package. Both inflate overloads run through bind, which casts the root and stores it as both
 * rootView and answerCardTv, so the two refer to one view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.SquareTextView;

public final class ItemPaperCardLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareTextView rootView;

  @NonNull
  public final SquareTextView answerCardTv;

  private ItemPaperCardLayoutBinding(@NonNull SquareTextView rootView,
      @NonNull SquareTextView answerCardTv) {
    this.rootView = rootView;
    this.answerCardTv = answerCardTv;
  }

  @Override
  @NonNull
  public SquareTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paper_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperCardLayoutBinding bind(@NonNull View rootView) {
    // Annotations do not stop null at run time. Casting null succeeds in Java, so without this
    // check bind would return a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SquareTextView. No child IDs are
    // checked because the root is the only view.
    SquareTextView answerCardTv = (SquareTextView) rootView;

    return new ItemPaperCardLayoutBinding((SquareTextView) rootView, answerCardTv);
  }
}
