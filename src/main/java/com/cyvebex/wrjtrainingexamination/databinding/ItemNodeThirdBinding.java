/*
 * Wraps the item_node_third layout, whose root is a LinearLayout. inflate builds the tree and
 * hands it to bind, which fetches the iv_head_layout ImageView and the title TextView and returns
 * them in a holder, or throws naming whichever id is missing first.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemNodeThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an ImageView, while ItemNodeFirstBinding casts a view with the same id to
   * RelativeLayout.
   */
  @NonNull
  public final ImageView ivHeadLayout;

  @NonNull
  public final TextView title;

  private ItemNodeThirdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivHeadLayout = ivHeadLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the branch below does, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_node_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeThirdBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_head_layout;
      ImageView ivHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's return type; a root of any other type throws
      // ClassCastException after both lookups succeed.
      return new ItemNodeThirdBinding((LinearLayout) rootView, ivHeadLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
