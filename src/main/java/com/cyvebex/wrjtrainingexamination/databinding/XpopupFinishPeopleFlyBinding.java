/*
 * Binds the xpopup_finish_people_fly layout, whose top element is a RelativeLayout, to five typed
 * fields. Either inflate overload inflates the layout and passes the result to bind. bind fills
 * each field by ID lookup and builds the instance only when none is missing; otherwise it throws.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class XpopupFinishPeopleFlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private XpopupFinishPeopleFlyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull ImageView closeIv, @NonNull TextView content,
      @NonNull TextView subMit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeIv = closeIv;
    this.content = content;
    this.subMit = subMit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFinishPeopleFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFinishPeopleFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, though parent still supplies layout
    // params. The root is added by hand below only when attachToParent is set, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xpopup_finish_people_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFinishPeopleFlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a failed step can break straight to the error
    // code and name that view. A layout lacking both content and title reports content, since
    // content is checked first.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the tree passed to bind has a
      // different top element.
      return new XpopupFinishPeopleFlyBinding((RelativeLayout) rootView, cancelBtn, closeIv,
          content, subMit, title);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
