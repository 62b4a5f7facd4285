/*
 * Binds the six views of the item_review_out_warehouse layout, whose root is a CardView, to typed
 * fields. inflate inflates without attaching, attaches to the parent only when attachToParent is
 * true, and passes the root to bind; bind can also be called on a root that is already inflated.
 * Lookups run in a fixed order and stop at the first missing id, which is named in a
 * NullPointerException, so a returned binding has no null field. reviewOut takes the place that
 * reviewIn holds in the in-warehouse binding; the other ids are the same.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.AlphaImageView;

public final class ItemReviewOutWarehouseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView applyTime;

  @NonNull
  public final AppCompatTextView applyUser;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView reviewId;

  @NonNull
  public final AppCompatTextView reviewOut;

  /**
   * AlphaImageView comes from the app's widget package; the view under review_status must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlphaImageView reviewStatus;

  private ItemReviewOutWarehouseBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView applyTime, @NonNull AppCompatTextView applyUser,
      @NonNull View dividerLine, @NonNull AppCompatTextView reviewId,
      @NonNull AppCompatTextView reviewOut, @NonNull AlphaImageView reviewStatus) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.applyUser = applyUser;
    this.dividerLine = dividerLine;
    this.reviewId = reviewId;
    this.reviewOut = reviewOut;
    this.reviewStatus = reviewStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewOutWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root keeps no parent layout params until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewOutWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_review_out_warehouse, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewOutWarehouseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if only review_out is absent, the first four lookups succeed, the fifth breaks out
    // with id set to review_out, and review_status is never looked up.
    missingId: {
      id = R.id.apply_time;
      AppCompatTextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.apply_user;
      AppCompatTextView applyUser = ViewBindings.findChildViewById(rootView, id);
      if (applyUser == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.review_id;
      AppCompatTextView reviewId = ViewBindings.findChildViewById(rootView, id);
      if (reviewId == null) {
        break missingId;
      }

      id = R.id.review_out;
      AppCompatTextView reviewOut = ViewBindings.findChildViewById(rootView, id);
      if (reviewOut == null) {
        break missingId;
      }

      id = R.id.review_status;
      AlphaImageView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the CardView cast fails with
      // ClassCastException for a root of another class.
      return new ItemReviewOutWarehouseBinding((CardView) rootView, applyTime, applyUser, dividerLine,
          reviewId, reviewOut, reviewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName has turned the int id back into a package:type/name string, so the message
    // names the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
