/*
 * Wraps an inflated list screen and exposes four TextViews, a RecyclerView and a
 * SmartRefreshLayout as final fields. Both inflate overloads end in bind, which finds the six
 * views in a fixed order and throws NullPointerException naming the first id it cannot find. The
 * constructor is private and only bind calls it, so each field is non-null once an instance
 * exists.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInOutAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four button-like fields are TextViews, not Buttons, so click handling goes through
   * TextView's listener methods.
   */
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView inAudioBtn;

  @NonNull
  public final TextView outAudioBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The binding only locates this view and the RecyclerView; their adapters, layout managers and
   * listeners are set elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  private ActivityInOutAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFilter,
      @NonNull TextView btnReset, @NonNull TextView inAudioBtn, @NonNull TextView outAudioBtn,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRef) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.inAudioBtn = inAudioBtn;
    this.outAudioBtn = outAudioBtn;
    this.recycler = recycler;
    this.smartRef = smartRef;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInOutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInOutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_in_out_audio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInOutAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break leaves it naming the missing view; for example, with
    // only smart_ref absent, five lookups succeed and the message ends in "id/smart_ref".
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.in_audio_btn;
      TextView inAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (inAudioBtn == null) {
        break missingId;
      }

      id = R.id.out_audio_btn;
      TextView outAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (outAudioBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityInOutAudioBinding((LinearLayout) rootView, btnFilter, btnReset, inAudioBtn,
          outAudioBtn, recycler, smartRef);
    }
    // getResourceName turns the integer id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
