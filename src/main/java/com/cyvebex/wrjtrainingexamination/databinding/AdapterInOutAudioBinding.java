/*
 * Holds the eight child views of the adapter_in_out_audio layout (seven TextViews and one
 * AlphaImageView under a RelativeLayout root), so callers reach them without repeated id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and either returns the holder or throws, naming the first missing id. The private
 * constructor makes bind the only source of instances, and every field is assigned once.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.AlphaImageView;

public final class AdapterInOutAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTime;

  @NonNull
  public final TextView formId;

  @NonNull
  public final TextView receiverClass;

  @NonNull
  public final TextView receiverGroup;

  @NonNull
  public final AlphaImageView statusIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView updateTime;

  private AdapterInOutAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTime,
      @NonNull TextView formId, @NonNull TextView receiverClass, @NonNull TextView receiverGroup,
      @NonNull AlphaImageView statusIv, @NonNull TextView title, @NonNull TextView updateName,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.appTime = appTime;
    this.formId = formId;
    this.receiverClass = receiverClass;
    this.receiverGroup = receiverGroup;
    this.statusIv = statusIv;
    this.title = title;
    this.updateName = updateName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInOutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInOutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies the root's layout
    // params, and attaching is done by hand so that bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.adapter_in_out_audio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInOutAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Storing the id before each lookup leaves it on the failing view after a break. If app_time
      // is found but formId is not, the message names formId and the later views are not searched.
      id = R.id.app_time;
      TextView appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.formId;
      TextView formId = ViewBindings.findChildViewById(rootView, id);
      if (formId == null) {
        break missingId;
      }

      id = R.id.receiverClass;
      TextView receiverClass = ViewBindings.findChildViewById(rootView, id);
      if (receiverClass == null) {
        break missingId;
      }

      id = R.id.receiverGroup;
      TextView receiverGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AlphaImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateName;
      TextView updateName = ViewBindings.findChildViewById(rootView, id);
      if (updateName == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new AdapterInOutAudioBinding((RelativeLayout) rootView, appTime, formId, receiverClass,
          receiverGroup, statusIv, title, updateName, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
