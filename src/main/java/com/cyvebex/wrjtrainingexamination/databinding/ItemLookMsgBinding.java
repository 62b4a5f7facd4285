/*
 * Binds item_look_msg, a RelativeLayout message row with a text block, a content container, a
 * second text view, an audio icon and a duration label. bind checks the required ids in a fixed
 * order and stops at the first absent one. llTextReceive is not looked up but reuses the root, so
 * it and getRoot() return the same RelativeLayout. Callers get references only and set content
 * through them.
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

public final class ItemLookMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final TextView focusFountTv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final RelativeLayout llTextReceive;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the references as given; the constructor is private and bind, its only caller here,
   * never passes null.
   */
  private ItemLookMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView autoText,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull TextView focusFountTv,
      @NonNull ImageView ivAudio, @NonNull RelativeLayout llTextReceive,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.autoText = autoText;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.focusFountTv = focusFountTv;
    this.ivAudio = ivAudio;
    this.llTextReceive = llTextReceive;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is built detached, with parent used only for layout params, then added by addView if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_look_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order is auto_text, chat_item_layout_content, focus_fount_tv, ivAudio, tvDuration; e.g. if
    // only ivAudio is missing, the first three succeed and the message names ivAudio.
    missingId: {
      id = R.id.auto_text;
      TextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.focus_fount_tv;
      TextView focusFountTv = ViewBindings.findChildViewById(rootView, id);
      if (focusFountTv == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      // This step neither searches nor changes id, so it cannot fail and does not affect which id
      // a later failure reports.
      RelativeLayout llTextReceive = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root cast needs a
      // RelativeLayout.
      return new ItemLookMsgBinding((RelativeLayout) rootView, autoText, chatItemLayoutContent,
          focusFountTv, ivAudio, llTextReceive, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
