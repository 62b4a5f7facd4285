/*
 * Wraps the adapter_in_out_inventory layout: a RelativeLayout root whose five required children,
 * four TextViews and one AlphaImageView, are exposed as final fields. The inflate overloads create
 * the tree and defer to bind. bind looks each child up in order and throws with the resource name
 * of the first missing one.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.AlphaImageView;

public final class AdapterInOutInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView formId;

  /**
   * Typed as AlphaImageView, so the view under status_iv must be of that type for binding to
   * succeed.
   */
  @NonNull
  public final AlphaImageView statusIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView updateTime;

  /**
   * Only bind constructs this, and only after all five lookups returned views.
   */
  private AdapterInOutInventoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView formId,
      @NonNull AlphaImageView statusIv, @NonNull TextView title, @NonNull TextView updateName,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.formId = formId;
    this.statusIv = statusIv;
    this.title = title;
    this.updateName = updateName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInOutInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInOutInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own root view, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.adapter_in_out_inventory, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInOutInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If formId is absent, id already equals R.id.formId at the break, so the exception names it
      // and status_iv is never searched.
      id = R.id.formId;
      TextView formId = ViewBindings.findChildViewById(rootView, id);
      if (formId == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AlphaImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateName;
      TextView updateName = ViewBindings.findChildViewById(rootView, id);
      if (updateName == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; bind on any other root throws
      // ClassCastException.
      return new AdapterInOutInventoryBinding((RelativeLayout) rootView, formId, statusIv, title,
          updateName, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
