/*
 * Binds the item_paper_card_header_layout layout, whose whole content is a single
 * AppCompatTextView root. No lookups happen: bind casts the root and stores it twice, so cardTitle
 * and getRoot() return the same view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemPaperCardHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView cardTitle;

  private ItemPaperCardHeaderLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView cardTitle) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperCardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paper_card_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperCardHeaderLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, a null would pass
    // the casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, for example when bind receives a
    // view from a different layout.
    AppCompatTextView cardTitle = (AppCompatTextView) rootView;

    return new ItemPaperCardHeaderLayoutBinding((AppCompatTextView) rootView, cardTitle);
  }
}
