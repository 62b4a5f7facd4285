/*
 * Wraps the item_node_class layout: inflate builds the view tree and passes its root to bind,
 * which resolves six child views in a fixed order and returns a holder whose final fields stay
 * tied to that one tree. Callers either inflate a new row or bind an existing root. In both cases
 * a missing child aborts with an exception naming its id instead of returning a partial holder.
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

public final class ItemNodeClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This is the same object as the root view, not a separate child; bind fills it by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout firstRel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpandStatus;

  private ItemNodeClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout firstRel, @NonNull ImageView icon, @NonNull ImageView iv,
      @NonNull LinearLayout statusLl, @NonNull TextView title, @NonNull TextView tvExpandStatus) {
    this.rootView = rootView;
    this.content = content;
    this.firstRel = firstRel;
    this.icon = icon;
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
  public static ItemNodeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. addView then
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeClassBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup is made for firstRel: the root itself is cast, so a root that is not a
      // RelativeLayout throws ClassCastException after content is found but before icon is
      // searched.
      RelativeLayout firstRel = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.status_ll;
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

      return new ItemNodeClassBinding((RelativeLayout) rootView, content, firstRel, icon, iv,
          statusLl, title, tvExpandStatus);
    }
    // getResourceName yields the package:type/entry form, so a missing title, for example, is
    // reported by its full resource name after the fixed prefix; an id unknown to the resources
    // would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
