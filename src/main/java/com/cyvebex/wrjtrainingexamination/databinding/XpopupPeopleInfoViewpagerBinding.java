/*
 * Wraps the xpopup_people_info_viewpager layout, exposing its one child, a Banner from the
 * com.youth.banner library, as a typed field. Inflating hands the tree to bind, which finds the
 * banner and builds the binding, or throws when it is missing.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.youth.banner.Banner;

public final class XpopupPeopleInfoViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and set once, so the same Banner instance serves for the binding's lifetime.
   */
  @NonNull
  public final Banner banner;

  private XpopupPeopleInfoViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPeopleInfoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPeopleInfoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_people_info_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPeopleInfoViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Only reached after the banner was found; the RelativeLayout cast requires that type at the
      // layout root.
      return new XpopupPeopleInfoViewpagerBinding((RelativeLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
