/*
 * Wraps the xpopup_review_window layout, whose LinearLayout root holds a title, a close icon, a
 * spinner, an edit text field, a reason title, a cancel button and a confirm text view. Inflating
 * builds the tree and passes it to bind, which checks all seven children in a fixed order and
 * builds the binding only when each is present. Callers reach every view through the public final
 * fields, with getRoot giving the container.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupReviewWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText audioEd;

  @NonNull
  public final Button btnCancel;

  /**
   * btn_confirm is a TextView while btn_cancel is a Button; changing either type means keeping the
   * field in step with bind's lookup.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView reviewReasonTitle;

  @NonNull
  public final Spinner spinnerAudio;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches bind's lookup order, which runs alphabetically by id.
   */
  private XpopupReviewWindowBinding(@NonNull LinearLayout rootView, @NonNull EditText audioEd,
      @NonNull Button btnCancel, @NonNull TextView btnConfirm, @NonNull ImageView closeIv,
      @NonNull TextView reviewReasonTitle, @NonNull Spinner spinnerAudio,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.audioEd = audioEd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeIv = closeIv;
    this.reviewReasonTitle = reviewReasonTitle;
    this.spinnerAudio = spinnerAudio;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupReviewWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupReviewWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.xpopup_review_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupReviewWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.audio_ed;
      EditText audioEd = ViewBindings.findChildViewById(rootView, id);
      if (audioEd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // close_iv is also an id in other popup layouts here; the lookup is scoped to rootView, so
      // it finds this layout's icon.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.review_reason_title;
      TextView reviewReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewReasonTitle == null) {
        break missingId;
      }

      id = R.id.spinner_audio;
      Spinner spinnerAudio = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAudio == null) {
        break missingId;
      }

      // title is checked last, so if both it and close_iv are missing the error names close_iv.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new XpopupReviewWindowBinding((LinearLayout) rootView, audioEd, btnCancel, btnConfirm,
          closeIv, reviewReasonTitle, spinnerAudio, title);
    }
    // Reached only through a break; id then holds the first missing view's id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
