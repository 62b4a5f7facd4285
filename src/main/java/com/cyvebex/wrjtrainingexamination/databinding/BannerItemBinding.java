/*
 * Binds the banner_item layout. Its RelativeLayout root holds an ImageView and a TextView, which
 * bind looks up by ID. inflate creates the tree and passes it to bind. The mainRel field is the
 * root view itself, so the binding exposes that one object both through getRoot and as mainRel.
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

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView content;

  /**
   * Refers to the same object as rootView, as assigned in bind.
   */
  @NonNull
  public final RelativeLayout mainRel;

  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerIcon,
      @NonNull TextView content, @NonNull RelativeLayout mainRel) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.content = content;
    this.mainRel = mainRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with the parent used only for layout parameters. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups can break out of this block. mainRel is never searched for, so it cannot be
    // the ID reported.
    missingId: {
      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // mainRel is taken straight from the root instead of being looked up, because a search
      // starting at rootView covers only its children, not the root itself. No null check is
      // needed, since rootView is already the view.
      RelativeLayout mainRel = (RelativeLayout) rootView;

      return new BannerItemBinding((RelativeLayout) rootView, bannerIcon, content, mainRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
