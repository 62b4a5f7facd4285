/*
 * Binds the xpopup_fly_error layout to typed fields for two images, a text view, a RelativeLayout
 * and a RecyclerView, all under a LinearLayout root. inflate builds the tree and calls bind. bind
 * looks each child up by ID in a fixed order and constructs the instance only after all five are
 * found; it throws NullPointerException for the first one absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupFlyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RelativeLayout nullRel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; bind is the only caller, and it reaches this constructor only with non-null views.
   */
  private XpopupFlyErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull RelativeLayout nullRel,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.nullRel = nullRel;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFlyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFlyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added
    // manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.xpopup_fly_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFlyErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and read only after a break, so it names whichever
    // required view was not found first. For example, with recycler missing, the four earlier
    // lookups succeed and the message names recycler.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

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

      id = R.id.null_rel;
      RelativeLayout nullRel = ViewBindings.findChildViewById(rootView, id);
      if (nullRel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose top element is not a
      // LinearLayout.
      return new XpopupFlyErrorBinding((LinearLayout) rootView, closeIv, emptyIv, emptyTv, nullRel,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
