/*
 * Gives typed access to the views of the activity_my_collect layout so callers need not look them
 * up by id. Either inflate overload builds the view tree and hands its root to bind, which finds
 * each required child in turn and stops with a NullPointerException naming the first one absent.
 * Otherwise bind wraps the root and all six children in one instance whose fields are final, and
 * getRoot returns that root for setContentView or a parent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RelativeLayout isNullRel;

  @NonNull
  public final RadioGroup rgSelectZhuanye;

  @NonNull
  public final ViewPager2 vpContainer;

  @NonNull
  public final HorizontalScrollView zs;

  private ActivityMyCollectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull RelativeLayout isNullRel,
      @NonNull RadioGroup rgSelectZhuanye, @NonNull ViewPager2 vpContainer,
      @NonNull HorizontalScrollView zs) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.isNullRel = isNullRel;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.vpContainer = vpContainer;
    this.zs = zs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // yet still return the layout's own root; attaching here would return the parent instead,
    // which the RelativeLayout cast in bind would reject.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was absent, and
    // only the first missing one is reported: with empty_iv present and empty_tv absent, the
    // second check breaks and the message names empty_tv.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.is_null_rel;
      RelativeLayout isNullRel = ViewBindings.findChildViewById(rootView, id);
      if (isNullRel == null) {
        break missingId;
      }

      id = R.id.rg_select_zhuanye;
      RadioGroup rgSelectZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectZhuanye == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.zs;
      HorizontalScrollView zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivityMyCollectBinding((RelativeLayout) rootView, emptyIv, emptyTv, isNullRel,
          rgSelectZhuanye, vpContainer, zs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
