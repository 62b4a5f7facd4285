/*
 * Gives typed access to the four child views of adapter_nfc_people_manager, three TextViews and an
 * ImageView, under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind
 * finds card_type, phone, status and username in that order and only then calls the private
 * constructor, so every public field is non-null.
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

public final class AdapterNfcPeopleManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView username;

  private AdapterNfcPeopleManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardType, @NonNull TextView phone, @NonNull ImageView status,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.cardType = cardType;
    this.phone = phone;
    this.status = status;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNfcPeopleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNfcPeopleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the inflater never attaches the view, and addView
    // below does so only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_nfc_people_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNfcPeopleManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss on any of the four ids breaks out of this block with id still holding that id, which
    // is turned into a resource name for the exception; later ids are not looked up.
    missingId: {
      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.status;
      // status is bound as ImageView, so a view of another type under this id throws
      // ClassCastException rather than the missing-id error.
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout succeeds only when the layout's top view is a
      // RelativeLayout or subclass of it.
      return new AdapterNfcPeopleManagerBinding((RelativeLayout) rootView, cardType, phone, status,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
