/*
 * Binds item_msg, a RelativeLayout message row with a content container, a delete icon, an audio
 * icon and a duration label. It mirrors ItemLookMsgBinding's structure without its two extra text
 * views and with the delete icon added; as there, llTextReceive is the root itself rather than a
 * looked-up child. bind stops at the first missing id and reports its name.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final RelativeLayout llTextReceive;

  @NonNull
  public final TextView tvDuration;

  private ItemMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull ImageView delete,
      @NonNull ImageView ivAudio, @NonNull RelativeLayout llTextReceive,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.delete = delete;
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
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the row is attached afterwards with addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order is chat_item_layout_content, delete, ivAudio, tvDuration; with delete missing, id
      // stays R.id.delete when the block is left, and that name is reported.
      id = R.id.chat_item_layout_content;
      LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      // Reusing the root needs no search and leaves id untouched, so this step can't be the one an
      // error names.
      RelativeLayout llTextReceive = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // All four lookups succeeded; the RelativeLayout cast applies to the same root already used
      // for llTextReceive.
      return new ItemMsgBinding((RelativeLayout) rootView, chatItemLayoutContent, delete, ivAudio,
          llTextReceive, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
