/*
 * Binds the analysis image-view layout, whose RelativeLayout root holds a title bar with a back
 * button and title text, a select-all text view, a project ImageViewPager and one more image view.
 * Inflate passes the inflated root to bind, which looks up all six IDs in order and builds the
 * binding only after each is found. If one is missing, bind throws a NullPointerException naming
 * the first absent ID, so callers never get a binding with a null field.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.ImageViewPager;

public final class ActivityAnalysisImageViewBinding implements ViewBinding {
  /**
   * Bind casts the given root to RelativeLayout, so only trees with that root type can be wrapped.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView backBtn;

  /**
   * A project widget type; the XML must declare this exact class at image_view_pager or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final ImageView iv;

  /**
   * A RelativeLayout found among the root's descendants, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the sole creator and passes only views it has found.
   */
  private ActivityAnalysisImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView backBtn,
      @NonNull ImageViewPager imageViewPager, @NonNull ImageView iv,
      @NonNull RelativeLayout titleRel, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.backBtn = backBtn;
    this.imageViewPager = imageViewPager;
    this.iv = iv;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, which bind needs; attaching to parent happens
    // below.
    View root = inflater.inflate(R.layout.activity_analysis_image_view, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisImageViewBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the throw below can name the first missing view.
    int id;
    missingId: {
      // all_select is checked first, so if it and title_tv are both absent, the message names
      // all_select.
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityAnalysisImageViewBinding((RelativeLayout) rootView, allSelect, backBtn,
          imageViewPager, iv, titleRel, titleTv);
    }
    // The message uses the full package:id/entry name from getResourceName, for example one ending
    // in id/back_btn when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
