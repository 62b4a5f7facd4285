/*
 * Binds the xpopup_mark_card_success layout, whose root is a NestedScrollView holding the TextView
 * card_tips, the LinearLayout class_ll, the ImageView close_iv1, the TextView close_iv2 and four
 * user_ TextViews. The inflate methods inflate the layout and call bind, which looks up the eight
 * children in order and builds the binding only when each was found. Several of these ids are also
 * looked up by XpopupMarkCardBinding, and since an R.id constant is the same wherever it is used,
 * each lookup is scoped by the root passed to bind, not by the id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupMarkCardSuccessBinding implements ViewBinding {
  /**
   * Kept as a NestedScrollView, so getRoot hands callers the scrolling container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardTips;

  @NonNull
  public final LinearLayout classLl;

  @NonNull
  public final ImageView closeIv1;

  /**
   * A TextView despite sharing the close_iv naming with the ImageView closeIv1; bind looks it up
   * with this type.
   */
  @NonNull
  public final TextView closeIv2;

  @NonNull
  public final TextView userClass;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userType;

  private XpopupMarkCardSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardTips, @NonNull LinearLayout classLl, @NonNull ImageView closeIv1,
      @NonNull TextView closeIv2, @NonNull TextView userClass, @NonNull TextView userName,
      @NonNull TextView userPhone, @NonNull TextView userType) {
    this.rootView = rootView;
    this.cardTips = cardTips;
    this.classLl = classLl;
    this.closeIv1 = closeIv1;
    this.closeIv2 = closeIv2;
    this.userClass = userClass;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userType = userType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMarkCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMarkCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_mark_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMarkCardSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.card_tips;
      TextView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.class_ll;
      LinearLayout classLl = ViewBindings.findChildViewById(rootView, id);
      if (classLl == null) {
        break missingId;
      }

      id = R.id.close_iv1;
      ImageView closeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (closeIv1 == null) {
        break missingId;
      }

      id = R.id.close_iv2;
      TextView closeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (closeIv2 == null) {
        break missingId;
      }

      // The four user_ ids are looked up last, so a layout missing both class_ll and user_name is
      // reported under class_ll.
      id = R.id.user_class;
      TextView userClass = ViewBindings.findChildViewById(rootView, id);
      if (userClass == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed; a LinearLayout root, as in
      // the other mark card layouts, would throw ClassCastException here.
      return new XpopupMarkCardSuccessBinding((NestedScrollView) rootView, cardTips, classLl,
          closeIv1, closeIv2, userClass, userName, userPhone, userType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
