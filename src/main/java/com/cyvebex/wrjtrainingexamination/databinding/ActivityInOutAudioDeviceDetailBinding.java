/*
 * Binds the activity_in_out_audio_device_detail layout: a RelativeLayout root with a Button at
 * R.id.audio_btn and a RecyclerView at R.id.recycler. inflate hands the inflated root to bind.
 * bind checks both ids in that order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityInOutAudioDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button audioBtn;

  @NonNull
  public final RecyclerView recycler;

  private ActivityInOutAudioDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button audioBtn, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.audioBtn = audioBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInOutAudioDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInOutAudioDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root comes back, and adds it to parent only
    // when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_in_out_audio_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInOutAudioDeviceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If audio_btn is missing, recycler is never looked up, and the message names audio_btn.
    missingId: {
      id = R.id.audio_btn;
      Button audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root other than a RelativeLayout,
      // even when both views were found.
      return new ActivityInOutAudioDeviceDetailBinding((RelativeLayout) rootView, audioBtn,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
