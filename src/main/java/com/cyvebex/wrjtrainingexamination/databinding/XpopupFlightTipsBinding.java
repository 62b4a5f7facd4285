/*
 * Exposes the four required children of the xpopup_flight_tips layout, plus its LinearLayout root,
 * as typed fields. Inflation goes through inflate and ends in bind. bind finds each child by ID
 * and either builds the instance or throws NullPointerException naming the first child it could
 * not find.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupFlightTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView flySecurityTips;

  @NonNull
  public final TextView title;

  private XpopupFlightTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView enter, @NonNull TextView flySecurityTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.enter = enter;
    this.flySecurityTips = flySecurityTips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFlightTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFlightTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards still lets parent shape the
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_flight_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFlightTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id left at
    // the failing view's ID. For example, if only flySecurityTips is absent, the exception names
    // it after close and enter were found.
    missingId: {
      id = R.id.close;
      // Only views below rootView are searched, and the result is cast to ImageView, so a view of
      // another class with this ID throws ClassCastException.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.flySecurityTips;
      TextView flySecurityTips = ViewBindings.findChildViewById(rootView, id);
      if (flySecurityTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new XpopupFlightTipsBinding((LinearLayout) rootView, close, enter, flySecurityTips,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
