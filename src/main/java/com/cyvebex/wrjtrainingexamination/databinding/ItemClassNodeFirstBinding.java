/*
 * Exposes the views of the item_class_node_first layout: a RelativeLayout root, an image, a
 * LinearLayout status area and two text views. The field firstRel is not looked up; it is the root
 * itself. The inflate overloads produce the tree and call bind, which casts the root for firstRel
 * and then resolves four children in order. Only after all four are found does bind call the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemClassNodeFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always identical to rootView, because bind assigns it from the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout firstRel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpandStatus;

  private ItemClassNodeFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstRel, @NonNull ImageView iv, @NonNull LinearLayout statusLl,
      @NonNull TextView title, @NonNull TextView tvExpandStatus) {
    this.rootView = rootView;
    this.firstRel = firstRel;
    this.iv = iv;
    this.statusLl = statusLl;
    this.title = title;
    this.tvExpandStatus = tvExpandStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassNodeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassNodeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the layout's root.
    View root = inflater.inflate(R.layout.item_class_node_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassNodeFirstBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child can be reported missing.
      RelativeLayout firstRel = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.status_ll;
      // status_ll must be a LinearLayout; a view with this id but a different class fails on
      // assignment rather than being reported as missing.
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expand_status;
      TextView tvExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandStatus == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as firstRel.
      return new ItemClassNodeFirstBinding((RelativeLayout) rootView, firstRel, iv, statusLl, title,
          tvExpandStatus);
    }
    // Reports the first missing child by resource name, e.g. the tv_expand_status id when only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
