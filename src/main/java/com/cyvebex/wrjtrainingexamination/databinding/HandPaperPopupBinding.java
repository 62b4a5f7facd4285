/*
 * Binds the hand_paper_popup layout, a LinearLayout root holding four text views, to fields that
 * code can use without further lookups. Either inflate overload builds the view tree and then
 * passes the root to bind. bind checks that every required child is present and only then calls
 * the private constructor. So a returned instance always has all four references set.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class HandPaperPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  private HandPaperPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull TextView contentTv, @NonNull TextView markCancelTv, @NonNull TextView markConfirmTv) {
    this.rootView = rootView;
    this.className = className;
    this.contentTv = contentTv;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandPaperPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandPaperPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters on
    // the root while returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.hand_paper_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandPaperPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, className, content_tv, mark_cancel_tv, mark_confirm_tv, and stop
    // at the first null. If both cancel and confirm are absent, only mark_cancel_tv is reported.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so none of the constructor arguments is null;
      // the cast expects the root to be a LinearLayout.
      return new HandPaperPopupBinding((LinearLayout) rootView, className, contentTv, markCancelTv,
          markConfirmTv);
    }
    // The resource name is resolved from the last id assigned before the break, giving a readable
    // id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
