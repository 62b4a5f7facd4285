/*
 * Gives typed access to the views of the item_tik_tok layout, including the custom TikTokView and
 * an ExpandableTextView4List. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up ten children in declaration order and casts the root only when building the
 * object. The private constructor simply stores them. Binding stops at the first absent id with a
 * NullPointerException that names it.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eric.android.view.ExpandableTextView4List;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final RelativeLayout isFreeRel;

  @NonNull
  public final LinearLayout screenTv;

  /**
   * Its type comes from the app's widget package, and the view with id tiktok_View must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView typeTv;

  /**
   * This must be an ExpandableTextView4List or a subclass; the cast on assignment in bind enforces
   * it.
   */
  @NonNull
  public final ExpandableTextView4List videoDesc;

  private ItemTikTokBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonLl,
      @NonNull FrameLayout container, @NonNull TextView favoriteCount,
      @NonNull ImageView favoriteIv, @NonNull RelativeLayout isFreeRel,
      @NonNull LinearLayout screenTv, @NonNull TikTokView tiktokView, @NonNull TextView tvTitle,
      @NonNull ImageView typeTv, @NonNull ExpandableTextView4List videoDesc) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.container = container;
    this.favoriteCount = favoriteCount;
    this.favoriteIv = favoriteIv;
    this.isFreeRel = isFreeRel;
    this.screenTv = screenTv;
    this.tiktokView = tiktokView;
    this.tvTitle = tvTitle;
    this.typeTv = typeTv;
    this.videoDesc = videoDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, while supplying parent still
    // gives it fitting layout parameters.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookups use the id names exactly as declared, so favoriteCount, isFree_rel and tiktok_View
      // keep their mixed case; renaming an id in the layout changes which R constant these lines
      // reference.
      id = R.id.favoriteCount;
      TextView favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      id = R.id.favorite_iv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.isFree_rel;
      RelativeLayout isFreeRel = ViewBindings.findChildViewById(rootView, id);
      if (isFreeRel == null) {
        break missingId;
      }

      // screen_tv is bound here as a LinearLayout. Elsewhere in the document the same id name is a
      // TextView, and each binding casts according to its own layout.
      id = R.id.screen_tv;
      LinearLayout screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // type_tv is an ImageView in this layout, while ItemTiktokLayoutBinding reads the same id as
      // a TextView. Each bind casts only to the type that its own layout uses.
      id = R.id.type_tv;
      ImageView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.video_desc;
      ExpandableTextView4List videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemTikTokBinding((RelativeLayout) rootView, buttonLl, container, favoriteCount,
          favoriteIv, isFreeRel, screenTv, tiktokView, tvTitle, typeTv, videoDesc);
    }
    // If, for example, container is absent, id equals R.id.container at the break, and the message
    // ends with id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
