/*
 * Wraps the adapter_class_room_mark layout: inflate builds the view tree, and bind finds its
 * single TextView, hotelMark, under the LinearLayout root. With only one view to find, bind checks
 * it directly and throws a NullPointerException carrying the resolved resource name when it is
 * absent.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class AdapterClassRoomMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelMark;

  private AdapterClassRoomMarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotelMark) {
    this.rootView = rootView;
    this.hotelMark = hotelMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassRoomMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassRoomMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_class_room_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassRoomMarkBinding bind(@NonNull View rootView) {
    TextView hotelMark = ViewBindings.findChildViewById(rootView, R.id.hotel_mark);
    if (hotelMark == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.hotel_mark)));
    }

    // Reached only when hotelMark was found; the cast fails if the given root is not a
    // LinearLayout.
    return new AdapterClassRoomMarkBinding((LinearLayout) rootView, hotelMark);
  }
}
