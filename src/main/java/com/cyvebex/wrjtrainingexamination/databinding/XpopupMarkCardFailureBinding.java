/*
 * Binds the xpopup_mark_card_failure layout, a LinearLayout root with the TextView card_tips, the
 * ImageView close_iv1 and the TextView close_iv2. The inflate methods inflate the layout and hand
 * its root to bind, which finds the three children in turn and builds the binding only if all of
 * them exist.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupMarkCardFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTips;

  @NonNull
  public final ImageView closeIv1;

  /**
   * Typed as a TextView, unlike closeIv1; bind looks up close_iv2 with this type, so a view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public final TextView closeIv2;

  private XpopupMarkCardFailureBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTips,
      @NonNull ImageView closeIv1, @NonNull TextView closeIv2) {
    this.rootView = rootView;
    this.cardTips = cardTips;
    this.closeIv1 = closeIv1;
    this.closeIv2 = closeIv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMarkCardFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMarkCardFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; with attachToParent true the root is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.xpopup_mark_card_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMarkCardFailureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.card_tips;
      TextView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      // Reached only when card_tips exists; a root missing both close_iv1 and close_iv2 is
      // reported under close_iv1.
      id = R.id.close_iv1;
      ImageView closeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (closeIv1 == null) {
        break missingId;
      }

      id = R.id.close_iv2;
      TextView closeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (closeIv2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new XpopupMarkCardFailureBinding((LinearLayout) rootView, cardTips, closeIv1,
          closeIv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
