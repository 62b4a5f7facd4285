/*
 * Inflates the xpopup_tiktok_bottom_menu layout and binds its children for callers. inflate builds
 * the view tree from the layout resource and hands the root to bind. bind finds a RelativeLayout,
 * a RecyclerView and an ImageView by id and stores them, with the LinearLayout root, in final
 * fields. Only bind constructs the class, and it throws when any of the three children is missing,
 * so a returned binding has every field set.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Use the {@link XpopupTiktokBottomMenuBinding#inflate} factory methods.
 */
public final class XpopupTiktokBottomMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout collectionRel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sumIcon;

  private XpopupTiktokBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout collectionRel, @NonNull RecyclerView recycler,
      @NonNull ImageView sumIcon) {
    this.rootView = rootView;
    this.collectionRel = collectionRel;
    this.recycler = recycler;
    this.sumIcon = sumIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupTiktokBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupTiktokBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. Attaching is done by hand
    // afterwards and throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.xpopup_tiktok_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupTiktokBottomMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup records its id first, so after a break id names the first absent view in the
    // order collection_rel, recycler, sum_icon. If recycler is missing, for instance,
    // collection_rel was found and the message names recycler.
    missingId: {
      id = R.id.collection_rel;
      RelativeLayout collectionRel = ViewBindings.findChildViewById(rootView, id);
      if (collectionRel == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only the subtree under rootView is searched, so a view with this id elsewhere in the
      // window is not picked up.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sum_icon;
      ImageView sumIcon = ViewBindings.findChildViewById(rootView, id);
      if (sumIcon == null) {
        break missingId;
      }

      return new XpopupTiktokBottomMenuBinding((LinearLayout) rootView, collectionRel, recycler,
          sumIcon);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
