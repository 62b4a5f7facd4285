/*
 * Binds the views of the xpopup_comment layout, whose root is a ConstraintLayout, through the same
 * inflate-then-bind path. inflate builds the layout, optionally adds it to a parent and calls
 * bind, which resolves twelve ids in order before the private constructor stores them. A missing
 * id stops the lookups and is reported by its resource name.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.sound.voice.RecordButton;

public final class XpopupCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all twelve
   * children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecordButton is a widget class of this app. The view under btnAudio in the layout must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final EditText charEd;

  @NonNull
  public final LinearLayout charEnterLl;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView subMit2;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button voiceBtn;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Private, so only bind creates instances, and only once every reference is non-null.
   */
  private XpopupCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RecordButton btnAudio,
      @NonNull EditText charEd, @NonNull LinearLayout charEnterLl, @NonNull TextView clearText,
      @NonNull ImageView closeIv, @NonNull TextView count, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveBtn, @NonNull TextView subMit2, @NonNull TextView title,
      @NonNull Button voiceBtn, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.charEd = charEd;
    this.charEnterLl = charEnterLl;
    this.clearText = clearText;
    this.closeIv = closeIv;
    this.count = count;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.subMit2 = subMit2;
    this.title = title;
    this.voiceBtn = voiceBtn;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout size attributes are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root itself; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.xpopup_comment, parent, false);
    // A true attachToParent with a null parent fails at addView, before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCommentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAudio;
      RecordButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.char_ed;
      EditText charEd = ViewBindings.findChildViewById(rootView, id);
      if (charEd == null) {
        break missingId;
      }

      id = R.id.char_enter_ll;
      LinearLayout charEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (charEnterLl == null) {
        break missingId;
      }

      id = R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      // close_iv and title are ids shared with the check-device layout. Each lookup is scoped to
      // this binding's own root, so views of another inflated layout are never picked up.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // A RecyclerView found here has no adapter or layout manager set by the binding; the holder
      // must supply both.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sub_mit_2;
      TextView subMit2 = ViewBindings.findChildViewById(rootView, id);
      if (subMit2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      Button voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new object is
      // non-null.
      return new XpopupCommentBinding((ConstraintLayout) rootView, btnAudio, charEd, charEnterLl,
          clearText, closeIv, count, recyclerView, saveBtn, subMit2, title, voiceBtn, voiceLl);
    }
    // id still holds the first id whose lookup returned null, giving a message such as one ending
    // in id/voice_ll when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
