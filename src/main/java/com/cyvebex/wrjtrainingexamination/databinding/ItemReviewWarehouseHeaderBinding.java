/*
 * Wraps the item_review_warehouse_header layout. inflate builds the view tree and passes its root
 * to bind. bind looks up nine required children by id and keeps them, with the CardView root, in
 * final public fields that callers read or set. Each instance holds only the views of the tree it
 * was bound to.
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

public final class ItemReviewWarehouseHeaderBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to CardView only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView applyClass;

  @NonNull
  public final AppCompatTextView applyClassGroup;

  @NonNull
  public final AppCompatTextView applyTime;

  @NonNull
  public final AppCompatTextView applyUser;

  /**
   * Typed as a plain View, so only generic View calls work on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView reviewId;

  @NonNull
  public final AppCompatTextView reviewStatus;

  @NonNull
  public final AppCompatTextView reviewTime;

  @NonNull
  public final AppCompatTextView reviewTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemReviewWarehouseHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView applyClass, @NonNull AppCompatTextView applyClassGroup,
      @NonNull AppCompatTextView applyTime, @NonNull AppCompatTextView applyUser,
      @NonNull View dividerLine, @NonNull AppCompatTextView reviewId,
      @NonNull AppCompatTextView reviewStatus, @NonNull AppCompatTextView reviewTime,
      @NonNull AppCompatTextView reviewTitle) {
    this.rootView = rootView;
    this.applyClass = applyClass;
    this.applyClassGroup = applyClassGroup;
    this.applyTime = applyTime;
    this.applyUser = applyUser;
    this.dividerLine = dividerLine;
    this.reviewId = reviewId;
    this.reviewStatus = reviewStatus;
    this.reviewTime = reviewTime;
    this.reviewTitle = reviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewWarehouseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewWarehouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return parent instead of
    // the new root. The parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_review_warehouse_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewWarehouseHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still names the view that was
      // not found. Checks run in the order below and stop at the first miss.
      id = R.id.apply_class;
      AppCompatTextView applyClass = ViewBindings.findChildViewById(rootView, id);
      if (applyClass == null) {
        break missingId;
      }

      id = R.id.apply_class_group;
      AppCompatTextView applyClassGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyClassGroup == null) {
        break missingId;
      }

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

      id = R.id.review_status;
      AppCompatTextView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      id = R.id.review_time;
      AppCompatTextView reviewTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewTime == null) {
        break missingId;
      }

      id = R.id.review_title;
      AppCompatTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemReviewWarehouseHeaderBinding((CardView) rootView, applyClass, applyClassGroup,
          applyTime, applyUser, dividerLine, reviewId, reviewStatus, reviewTime, reviewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // apply_time is absent, the first two lookups pass, id holds R.id.apply_time, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
