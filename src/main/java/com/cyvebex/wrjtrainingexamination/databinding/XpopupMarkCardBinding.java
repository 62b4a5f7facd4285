/*
 * Binds the xpopup_mark_card layout, whose LinearLayout root carries thirteen child views: four
 * LinearLayouts, eight TextViews and one ImageView. Both inflate methods inflate the layout and
 * pass the root to bind, and bind can also be handed a root inflated elsewhere. bind looks up the
 * thirteen ids one by one and calls the private constructor only when every one was found, so each
 * public field of an instance refers to a live view of that root. The fields are final, so one
 * binding stays tied to one view tree.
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

public final class XpopupMarkCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView cardTips;

  @NonNull
  public final LinearLayout classLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tipsLlTv;

  @NonNull
  public final TextView userClass;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userType;

  /**
   * Private, so instances come only from bind, which passes the thirteen found views in this same
   * parameter order.
   */
  private XpopupMarkCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLl,
      @NonNull TextView cardTips, @NonNull LinearLayout classLl, @NonNull ImageView closeIv,
      @NonNull LinearLayout contentLl, @NonNull TextView markCancelTv,
      @NonNull TextView markConfirmTv, @NonNull LinearLayout tipsLl, @NonNull TextView tipsLlTv,
      @NonNull TextView userClass, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.cardTips = cardTips;
    this.classLl = classLl;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.tipsLl = tipsLl;
    this.tipsLlTv = tipsLlTv;
    this.userClass = userClass;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static XpopupMarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned has no parent; the caller is expected to add it to a container or
    // otherwise display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below runs only for a true
    // attachToParent, and then a null parent throws.
    View root = inflater.inflate(R.layout.xpopup_mark_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMarkCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The thirteen lookups run in the order below, and each is reached only after every earlier
      // one succeeded.
      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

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

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      // tips_ll and tips_ll_tv are separate ids, each looked up on its own. If both are missing,
      // the error names tips_ll, the earlier of the two.
      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.tips_ll_tv;
      TextView tipsLlTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsLlTv == null) {
        break missingId;
      }

      id = R.id.user_class;
      TextView userClass = ViewBindings.findChildViewById(rootView, id);
      if (userClass == null) {
        break missingId;
      }

      id = R.id.user_name;
      // A child found under an id but of another class than the variable's type throws
      // ClassCastException at the assignment, not the NullPointerException below.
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

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all thirteen lookups have passed.
      return new XpopupMarkCardBinding((LinearLayout) rootView, btnLl, cardTips, classLl, closeIv,
          contentLl, markCancelTv, markConfirmTv, tipsLl, tipsLlTv, userClass, userName, userPhone,
          userType);
    }
    // For a layout lacking user_phone, the message reads "Missing required view with ID:
    // com.cyvebex.wrjtrainingexamination:id/user_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
