/*
 * Wraps an inflated font-size screen in an object whose final fields hold a title include binding,
 * four TextViews, a confirm Button and a BubbleSeekBar. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either builds the object or throws for the first
 * id it cannot find. The constructor is private and only bind calls it, so every public field is
 * set once and is non-null for any instance that exists.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.xw.repo.BubbleSeekBar;

public final class ActivityFountSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds what BaseTitleBinding.bind returned for the included title view, not the included view
   * itself.
   */
  @NonNull
  public final BaseTitleBinding baseTitleInclude;

  @NonNull
  public final TextView bigTv;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final TextView superBigTv;

  private ActivityFountSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleBinding baseTitleInclude, @NonNull TextView bigTv,
      @NonNull Button btnConfirm, @NonNull TextView defaultTv, @NonNull BubbleSeekBar seekbar,
      @NonNull TextView showTv, @NonNull TextView superBigTv) {
    this.rootView = rootView;
    this.baseTitleInclude = baseTitleInclude;
    this.bigTv = bigTv;
    this.btnConfirm = btnConfirm;
    this.defaultTv = defaultTv;
    this.seekbar = seekbar;
    this.showTv = showTv;
    this.superBigTv = superBigTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFountSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFountSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout root
    // itself, which bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_fount_size, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFountSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.base_title_include;
      View baseTitleInclude = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleInclude == null) {
        break missingId;
      }
      // Runs only after the include is found, so a missing include throws before the nested bind
      // is tried.
      BaseTitleBinding binding_baseTitleInclude = BaseTitleBinding.bind(baseTitleInclude);

      id = R.id.big_tv;
      TextView bigTv = ViewBindings.findChildViewById(rootView, id);
      if (bigTv == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      BubbleSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.show_tv;
      TextView showTv = ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      id = R.id.super_big_tv;
      TextView superBigTv = ViewBindings.findChildViewById(rootView, id);
      if (superBigTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityFountSizeBinding((RelativeLayout) rootView, binding_baseTitleInclude,
          bigTv, btnConfirm, defaultTv, seekbar, showTv, superBigTv);
    }
    // For example, a layout lacking the seek bar gives a message ending in "id/seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
