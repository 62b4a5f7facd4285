/*
 * Binds the answer_sheet_item_content layout, whose only required child is cardRg, an instance of
 * the project's FlowRadioGroup widget, held beside the LinearLayout root. inflate creates the view
 * tree and hands it to bind. bind can also wrap a tree that is already inflated.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.FlowRadioGroup;

public final class AnswerSheetItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowRadioGroup cardRg;

  private AnswerSheetItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull FlowRadioGroup cardRg) {
    this.rootView = rootView;
    this.cardRg = cardRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSheetItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSheetItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached. When attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.answer_sheet_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSheetItemContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup here, so a failure can only ever name card_rg.
    missingId: {
      id = R.id.card_rg;
      FlowRadioGroup cardRg = ViewBindings.findChildViewById(rootView, id);
      if (cardRg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new AnswerSheetItemContentBinding((LinearLayout) rootView, cardRg);
    }
    // getResourceName resolves the stored ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
