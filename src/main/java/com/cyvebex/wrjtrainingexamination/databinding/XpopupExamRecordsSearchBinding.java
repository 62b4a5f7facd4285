/*
 * Gives typed access to the views of the xpopup_exam_records_search layout. Both inflate overloads
 * build the view tree and end in bind, and a caller can also call bind directly on a tree it
 * already holds. bind resolves seven required children by ID and calls the private constructor
 * only once all of them are found, so a returned instance never holds a null view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class XpopupExamRecordsSearchBinding implements ViewBinding {
  /**
   * Top of the tree, reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText deviceSlEd;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView downIcon1;

  @NonNull
  public final TextView enter;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final Spinner spinnerGroup;

  private XpopupExamRecordsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull EditText deviceSlEd, @NonNull ImageView downIcon,
      @NonNull ImageView downIcon1, @NonNull TextView enter, @NonNull Spinner spinnerClass,
      @NonNull Spinner spinnerGroup) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deviceSlEd = deviceSlEd;
    this.downIcon = downIcon;
    this.downIcon1 = downIcon1;
    this.enter = enter;
    this.spinnerClass = spinnerClass;
    this.spinnerGroup = spinnerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExamRecordsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExamRecordsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_exam_records_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExamRecordsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // failed. Only the first gap in written order is reported: if enter and spinner_group are both
    // absent, the message names enter.
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the ID. Its result is cast to the declared type, so a view of another class at
      // this ID throws ClassCastException.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.device_sl_ed;
      EditText deviceSlEd = ViewBindings.findChildViewById(rootView, id);
      if (deviceSlEd == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.down_icon1;
      ImageView downIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (downIcon1 == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.spinner_class;
      Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      return new XpopupExamRecordsSearchBinding((LinearLayout) rootView, closeIv, deviceSlEd,
          downIcon, downIcon1, enter, spinnerClass, spinnerGroup);
    }
    // Reached only by a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
