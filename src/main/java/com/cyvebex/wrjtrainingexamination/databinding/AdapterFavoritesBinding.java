/*
 * Gives typed access to the image view and text view of the adapter_favorites row. inflate creates
 * the row and passes it to bind, which looks up select_iv and then show_type_tv under the root.
 * The found views and the LinearLayout root are wrapped in an immutable holder. The first id that
 * cannot be found is reported in a NullPointerException.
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

public final class AdapterFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView showTypeTv;

  private AdapterFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectIv,
      @NonNull TextView showTypeTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.showTypeTv = showTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form never attaches and gives the row no parent layout parameters at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout parameters without adding the
    // row. The explicit addView below does that only when asked.
    View root = inflater.inflate(R.layout.adapter_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the missing view. With
    // select_iv present and show_type_tv absent, the exception names show_type_tv.
    missingId: {
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.show_type_tv;
      TextView showTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTypeTv == null) {
        break missingId;
      }

      // Only reached when both lookups returned views, so neither constructor argument can be
      // null.
      return new AdapterFavoritesBinding((LinearLayout) rootView, selectIv, showTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
