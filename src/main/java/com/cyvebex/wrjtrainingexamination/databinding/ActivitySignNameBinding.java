/*
 * Binds the activity_sign_name layout: a RelativeLayout root with a back button, a clear button, a
 * hint text, a SignatureView, a submit text and a title row with its text. inflate builds the tree
 * and calls bind. bind looks up the seven children by id in order and stops at the first missing
 * one, throwing with that view's resource name. The signature field is typed as the app's own
 * SignatureView widget, so callers reach that widget's methods without a cast.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.SignatureView;

public final class ActivitySignNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final TextView hintText;

  /**
   * Declared as the app's SignatureView. bind assigns the found view to this type, so a view of
   * another class under signature fails with ClassCastException.
   */
  @NonNull
  public final SignatureView signature;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final TextView titleTv;

  private ActivitySignNameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button clearBtn, @NonNull TextView hintText, @NonNull SignatureView signature,
      @NonNull TextView subMit, @NonNull RelativeLayout titleRel, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.hintText = hintText;
    this.signature = signature;
    this.subMit = subMit;
    this.titleRel = titleRel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Adding the root to it waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.activity_sign_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so a break carries out the id of the child that was not
    // found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.signature;
      // The found view is assigned to SignatureView, so the layout must place that class, or a
      // subclass, under this id.
      SignatureView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.title_rel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven children were found. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivitySignNameBinding((RelativeLayout) rootView, backBtn, clearBtn, hintText,
          signature, subMit, titleRel, titleTv);
    }
    // Turns the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
