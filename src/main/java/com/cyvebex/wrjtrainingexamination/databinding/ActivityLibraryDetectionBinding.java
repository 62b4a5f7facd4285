/*
 * Binds the activity_library_detection layout, a LinearLayout root holding filter and reset
 * buttons, two text buttons, a RecyclerView and a SmartRefreshLayout. Each of the six children is
 * required. bind fetches them in declaration order, stops at the first missing one and throws with
 * its resource name. Both inflate overloads end in bind, so every way of getting an instance runs
 * the same checks. The binding keeps final references and holds no other state.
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

public final class ActivityLibraryDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final SmartRefreshLayout smartRef;

  private ActivityLibraryDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFilter, @NonNull TextView btnReset, @NonNull TextView inAudioBtn,
      @NonNull TextView outAudioBtn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRef) {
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
  public static ActivityLibraryDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent only lets the inflater build LayoutParams
    // for the root. When attachToParent is true, addView below does the attaching, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_library_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryDetectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it identifies exactly the view
      // that was not found.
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

      // Reached only when all six lookups returned non-null, which is why every field can be
      // marked NonNull. The root itself must be a LinearLayout, or this cast throws.
      return new ActivityLibraryDetectionBinding((LinearLayout) rootView, btnFilter, btnReset,
          inAudioBtn, outAudioBtn, recycler, smartRef);
    }
    // For example, if the layout lacks out_audio_btn, the four lookups before it succeed, id still
    // equals R.id.out_audio_btn, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
