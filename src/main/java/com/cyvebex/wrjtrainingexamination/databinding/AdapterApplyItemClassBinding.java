/*
 * Binds one inflated adapter_apply_item_class layout to typed fields for its check box, text
 * views, image, dot view and root. inflate produces the view tree, then delegates to bind. bind
 * locates each child by id, in order, and either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterApplyItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dotView;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rowIv;

  @NonNull
  public final TextView status;

  private AdapterApplyItemClassBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull TextView content, @NonNull View dotView, @NonNull LinearLayout mainLl,
      @NonNull TextView name, @NonNull ImageView rowIv, @NonNull TextView status) {
    this.rootView = rootView;
    this.check = check;
    this.content = content;
    this.dotView = dotView;
    this.mainLl = mainLl;
    this.name = name;
    this.rowIv = rowIv;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplyItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplyItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_apply_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated item root, such as one being reused. All six listed ids must be
   * present under it for the call to return.
   */
  @NonNull
  public static AdapterApplyItemClassBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // The root carries this id, so it is cast directly rather than searched for, because
      // findChildViewById skips the root itself. mainLl and rootView therefore reference the same
      // object.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.row_iv;
      ImageView rowIv = ViewBindings.findChildViewById(rootView, id);
      if (rowIv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new AdapterApplyItemClassBinding((LinearLayout) rootView, check, content, dotView,
          mainLl, name, rowIv, status);
    }
    // id still holds the lookup that returned null. If, for example, row_iv were absent, the
    // message would end with com.cyvebex.wrjtrainingexamination:id/row_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
