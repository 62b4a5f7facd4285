/*
 * Gives typed access to the popup_paper_card_layout resource: a LinearLayout root, an image view,
 * two LinearLayout containers, a RecyclerView and two TextViews. Callers get an instance from
 * inflate, which builds the tree and passes it to bind, or from bind on an existing tree. bind
 * looks up all six ids in order and returns a binding only when every one resolves; the first that
 * does not ends the search with a NullPointerException naming it.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class PopupPaperCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * cardType1 and cardType2 are both LinearLayouts resolved by different ids, so each field refers
   * to its own container.
   */
  @NonNull
  public final LinearLayout cardType1;

  @NonNull
  public final LinearLayout cardType2;

  /**
   * Resolved by the camel-case id recyclerView, unlike the snake_case ids of the other fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleType1No;

  @NonNull
  public final TextView titleType1Yes;

  private PopupPaperCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayout cardType1,
      @NonNull LinearLayout cardType2, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleType1No, @NonNull TextView titleType1Yes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardType1 = cardType1;
    this.cardType2 = cardType2;
    this.recyclerView = recyclerView;
    this.titleType1No = titleType1No;
    this.titleType1Yes = titleType1Yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaperCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaperCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind wraps the popup's LinearLayout; attaching
    // afterwards calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.popup_paper_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaperCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    // The order is btn_close, card_type_1, card_type_2, recyclerView, title_type_1_no,
    // title_type_1_yes; with card_type_2 absent, id stays R.id.card_type_2 and the last three ids
    // are never searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_type_1;
      LinearLayout cardType1 = ViewBindings.findChildViewById(rootView, id);
      if (cardType1 == null) {
        break missingId;
      }

      id = R.id.card_type_2;
      LinearLayout cardType2 = ViewBindings.findChildViewById(rootView, id);
      if (cardType2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_type_1_no;
      TextView titleType1No = ViewBindings.findChildViewById(rootView, id);
      if (titleType1No == null) {
        break missingId;
      }

      id = R.id.title_type_1_yes;
      TextView titleType1Yes = ViewBindings.findChildViewById(rootView, id);
      if (titleType1Yes == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new PopupPaperCardLayoutBinding((LinearLayout) rootView, btnClose, cardType1,
          cardType2, recyclerView, titleType1No, titleType1Yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
