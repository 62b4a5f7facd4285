/*
 * Wraps the dialog_record layout and exposes three children as fields: a WXVoiceButton, an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves the ids in order and stops at the first missing
 * one with a NullPointerException naming it. It builds the object only when all three are present.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.sound.voice.WXVoiceButton;

public final class DialogRecordBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById is generic, so the cast happens when the result is assigned. If the view
   * under btn_wx_voice is not a WXVoiceButton, bind fails there with a ClassCastException, not
   * with the missing-view NullPointerException.
   */
  @NonNull
  public final WXVoiceButton btnWxVoice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView rcAudioStateText;

  private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull WXVoiceButton btnWxVoice,
      @NonNull ImageView ivBg, @NonNull TextView rcAudioStateText) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.ivBg = ivBg;
    this.rcAudioStateText = rcAudioStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root and not parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order: btn_wx_voice, iv_bg, rc_audio_state_text. If only rc_audio_state_text is
    // absent, the first two lookups succeed, id ends as R.id.rc_audio_state_text, and the message
    // names it.
    missingId: {
      id = R.id.btn_wx_voice;
      WXVoiceButton btnWxVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      // Runs only after all three lookups returned non-null views.
      return new DialogRecordBinding((FrameLayout) rootView, btnWxVoice, ivBg, rcAudioStateText);
    }
    // getResourceName maps the saved int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
