/*
 * Binds activity_warehouse_review_detail_layout, which needs a back image, a review Button, a
 * RecyclerView and a title text view. inflate builds the tree and delegates to bind. bind fetches
 * each view by id in order and returns the binding only when all four are present, otherwise it
 * throws naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityWarehouseReviewDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so any other root type throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so a binding always holds four non-null views.
   */
  private ActivityWarehouseReviewDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button btnReview, @NonNull RecyclerView recycler,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnReview = btnReview;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseReviewDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseReviewDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; the root is added to
    // parent only on request.
    View root = inflater.inflate(R.layout.activity_warehouse_review_detail_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseReviewDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception after the block can name it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_review;
      // Typed as Button; a view with this id of another type fails the assignment with
      // ClassCastException.
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityWarehouseReviewDetailLayoutBinding((LinearLayout) rootView, backBtn,
          btnReview, recycler, titleTv);
    }
    // getResourceName resolves the id against rootView's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
