/*
 * Binds the six views of the item_review_in_warehouse layout, whose root is a CardView, to typed
 * fields; reviewStatus is the app's own AlphaImageView. A caller gets an instance from inflate,
 * which inflates without attaching, adds the root to the parent on request and then calls bind, or
 * by calling bind on an existing root. bind checks each id in order and throws for the first one
 * absent. It looks up the same ids as the out-warehouse binding, apart from review_in in place of
 * review_out.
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

public final class ItemReviewInWarehouseBinding implements ViewBinding {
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
  public final AppCompatTextView reviewIn;

  /**
   * Its class comes from this app's widget package; bind assigns the lookup to AlphaImageView, so
   * a view of an unrelated class under review_status fails with ClassCastException.
   */
  @NonNull
  public final AlphaImageView reviewStatus;

  private ItemReviewInWarehouseBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView applyTime, @NonNull AppCompatTextView applyUser,
      @NonNull View dividerLine, @NonNull AppCompatTextView reviewId,
      @NonNull AppCompatTextView reviewIn, @NonNull AlphaImageView reviewStatus) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.applyUser = applyUser;
    this.dividerLine = dividerLine;
    this.reviewId = reviewId;
    this.reviewIn = reviewIn;
    this.reviewStatus = reviewStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewInWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root keeps no parent layout params until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewInWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent; a non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.item_review_in_warehouse, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewInWarehouseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view, and later views are not checked,
    // so a layout missing both apply_user and review_id reports only apply_user.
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

      id = R.id.review_in;
      AppCompatTextView reviewIn = ViewBindings.findChildViewById(rootView, id);
      if (reviewIn == null) {
        break missingId;
      }

      id = R.id.review_status;
      AlphaImageView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      // Runs only after all six lookups; the CardView cast throws ClassCastException for a root of
      // another class.
      return new ItemReviewInWarehouseBinding((CardView) rootView, applyTime, applyUser, dividerLine,
          reviewId, reviewIn, reviewStatus);
    }
    // For example, a layout without review_status reports
    // "com.cyvebex.wrjtrainingexamination:id/review_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
