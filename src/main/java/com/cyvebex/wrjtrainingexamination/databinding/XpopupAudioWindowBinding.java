/*
 * Binds the xpopup_audio_window layout under a RelativeLayout root and exposes an EditText, a
 * Button, a close ImageView, a Spinner and two TextViews. The flow matches the other bindings
 * here: inflate unattached, optionally addView, then bind resolves six ids in order. bind either
 * returns a full holder or throws.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupAudioWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText audioEd;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Spinner spinnerAudio;

  /**
   * Here subMit is a TextView, while the field of the same name in the apply-class binding is a
   * Button. The type follows this layout.
   */
  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView title;

  private XpopupAudioWindowBinding(@NonNull RelativeLayout rootView, @NonNull EditText audioEd,
      @NonNull Button cancelBtn, @NonNull ImageView closeIv, @NonNull Spinner spinnerAudio,
      @NonNull TextView subMit, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioEd = audioEd;
    this.cancelBtn = cancelBtn;
    this.closeIv = closeIv;
    this.spinnerAudio = spinnerAudio;
    this.subMit = subMit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAudioWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAudioWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at inflation time.
    View root = inflater.inflate(R.layout.xpopup_audio_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAudioWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is audio_ed, cancel_btn, close_iv, spinner_audio, sub_mit, title. The first
    // missing one stops the search, so a layout missing both close_iv and title reports only
    // close_iv.
    missingId: {
      id = R.id.audio_ed;
      EditText audioEd = ViewBindings.findChildViewById(rootView, id);
      if (audioEd == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.spinner_audio;
      Spinner spinnerAudio = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAudio == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new XpopupAudioWindowBinding((RelativeLayout) rootView, audioEd, cancelBtn, closeIv,
          spinnerAudio, subMit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
