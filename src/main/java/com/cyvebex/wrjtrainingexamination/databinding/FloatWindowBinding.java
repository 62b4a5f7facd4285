/*
 * Binds the float_window layout to typed fields. bind looks up four descendants by id in a fixed
 * order: two LinearLayouts, a RelativeLayout and a TextView. It returns a binding holding all four
 * with the LinearLayout root, or throws as soon as one lookup comes back null. The inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyClassBtn;

  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final RelativeLayout shouRel;

  @NonNull
  public final TextView textShou;

  private FloatWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout applyClassBtn,
      @NonNull LinearLayout feedbackBtn, @NonNull RelativeLayout shouRel,
      @NonNull TextView textShou) {
    this.rootView = rootView;
    this.applyClassBtn = applyClassBtn;
    this.feedbackBtn = feedbackBtn;
    this.shouRel = shouRel;
    this.textShou = textShou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params from it, while false keeps the root
    // detached. The addView call below gives the attachment when it is requested.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so if apply_class_btn is found but feedback_btn is absent, the message names
    // feedback_btn and no later view.
    missingId: {
      id = R.id.apply_class_btn;
      LinearLayout applyClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyClassBtn == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      LinearLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.shou_rel;
      RelativeLayout shouRel = ViewBindings.findChildViewById(rootView, id);
      if (shouRel == null) {
        break missingId;
      }

      id = R.id.text_shou;
      TextView textShou = ViewBindings.findChildViewById(rootView, id);
      if (textShou == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new FloatWindowBinding((LinearLayout) rootView, applyClassBtn, feedbackBtn, shouRel,
          textShou);
    }
    // getResourceName turns the numeric id into its full resource name (package, then id/ and the
    // entry, such as id/text_shou) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
