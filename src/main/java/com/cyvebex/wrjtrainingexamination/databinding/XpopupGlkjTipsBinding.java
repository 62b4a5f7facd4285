/*
 * Holds typed references into the xpopup_glkj_tips layout, which has a ConstraintLayout root and
 * six required children. The inflate overloads inflate the layout and pass it to bind. bind checks
 * each child by ID and hands them to the private constructor if all are present; otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupGlkjTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button subMit;

  @NonNull
  public final TextView subMit2;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout twoBtnLl;

  /**
   * Private, so the null checks in bind are the only route to an instance.
   */
  private XpopupGlkjTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView content, @NonNull Button subMit, @NonNull TextView subMit2,
      @NonNull TextView title, @NonNull LinearLayout twoBtnLl) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.subMit = subMit;
    this.subMit2 = subMit2;
    this.title = title;
    this.twoBtnLl = twoBtnLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGlkjTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGlkjTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The root is attached with addView
    // afterwards, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.xpopup_glkj_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGlkjTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its own ID in id and breaks to the shared throw below, so the
    // order here decides which ID a layout with several gaps reports.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      // Typed as Button, while sub_mit_2 below is a TextView. Because of the inferred cast, the
      // view at each ID must match its declared class or a ClassCastException follows.
      Button subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.sub_mit_2;
      TextView subMit2 = ViewBindings.findChildViewById(rootView, id);
      if (subMit2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two_btn_ll;
      LinearLayout twoBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (twoBtnLl == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new XpopupGlkjTipsBinding((ConstraintLayout) rootView, cancelBtn, content, subMit,
          subMit2, title, twoBtnLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
