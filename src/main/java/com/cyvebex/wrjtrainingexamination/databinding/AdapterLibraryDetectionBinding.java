/*
 * Binds the adapter_library_detection layout, whose root is a RelativeLayout, to typed fields for
 * five child views. inflate builds the view tree, bind resolves each child by id, and the private
 * constructor stores them in final fields. A binding is only returned once all five are found.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterLibraryDetectionBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind fixes its type, so a root of another class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView formId;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateName;

  @NonNull
  public final TextView updateTime;

  private AdapterLibraryDetectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView formId,
      @NonNull ImageView statusIv, @NonNull TextView title, @NonNull TextView updateName,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.formId = formId;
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
  public static AdapterLibraryDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLibraryDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request, so bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.adapter_library_detection, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLibraryDetectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Lookups run in the order formId, status_iv, title, updateName, updateTime; if formId is
    // found but status_iv is not, the break leaves id at R.id.status_iv and the later lookups are
    // skipped.
    missingId: {
      id = R.id.formId;
      TextView formId = ViewBindings.findChildViewById(rootView, id);
      if (formId == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new AdapterLibraryDetectionBinding((RelativeLayout) rootView, formId, statusIv, title,
          updateName, updateTime);
    }
    // The exception carries the resource name of the one missing id, not a list of all missing
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
