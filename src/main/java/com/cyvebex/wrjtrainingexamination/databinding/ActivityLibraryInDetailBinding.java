/*
 * Binds the activity_library_in_detail layout, whose RelativeLayout root holds a status image,
 * title and info text, two buttons, a LinearLayout section and an included title bar. inflate
 * builds the tree and hands it to bind. bind resolves the seven children in a set order and turns
 * the included title into a nested BaseTitleBinding. Any missing child ends the lookup with an
 * exception naming its id. All references are final, and the included title is reachable only
 * through its own binding.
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

public final class ActivityLibraryInDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceDetailBtn;

  @NonNull
  public final RelativeLayout deviceListBtn;

  @NonNull
  public final LinearLayout inViewLl;

  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView title;

  private ActivityLibraryInDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceDetailBtn, @NonNull RelativeLayout deviceListBtn,
      @NonNull LinearLayout inViewLl, @NonNull BaseTitleBinding includeTitle, @NonNull TextView info,
      @NonNull ImageView statusIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.deviceDetailBtn = deviceDetailBtn;
    this.deviceListBtn = deviceListBtn;
    this.inViewLl = inViewLl;
    this.includeTitle = includeTitle;
    this.info = info;
    this.statusIv = statusIv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach; parent only shapes the root's LayoutParams. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_library_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryInDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.device_detail_btn;
      TextView deviceDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBtn == null) {
        break missingId;
      }

      id = R.id.device_list_btn;
      RelativeLayout deviceListBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceListBtn == null) {
        break missingId;
      }

      id = R.id.in_view_ll;
      LinearLayout inViewLl = ViewBindings.findChildViewById(rootView, id);
      if (inViewLl == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is looked up as a plain View because the field holds its binding, not the view
      // itself.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is created before info, status_iv and title are checked. If one of those
      // is later missing, this nested binding is discarded along with the exception.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      // Lookups after the include continue in the same order, so a layout missing both info and
      // title reports only info.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded once control gets here. The root must also be a RelativeLayout, or
      // the cast throws.
      return new ActivityLibraryInDetailBinding((RelativeLayout) rootView, deviceDetailBtn,
          deviceListBtn, inViewLl, binding_includeTitle, info, statusIv, title);
    }
    // getResourceName converts id into its qualified resource name. For a missing status_iv, the
    // message ends with the package, then ":id/status_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
