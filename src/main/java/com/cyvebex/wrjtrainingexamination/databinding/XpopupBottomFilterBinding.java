/*
 * Binds the xpopup_bottom_filter layout under a LinearLayout root: a close icon, cancel and
 * confirm TextViews, a memory-type TextView, a framework RadioGroup and two MyRadioGroup
 * instances. Callers get an instance only through inflate or bind. bind checks seven ids in
 * alphabetical order and throws a NullPointerException with the resource name of the first missing
 * one, so every public field is non-null once an instance exists.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.MyRadioGroup;

public final class XpopupBottomFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as MyRadioGroup, unlike rankRg, which is a framework RadioGroup. If the layout's view
   * types change, the assignment at lookup fails with a cast error.
   */
  @NonNull
  public final MyRadioGroup groupRg;

  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  @NonNull
  public final TextView memoryType;

  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final MyRadioGroup tagRg;

  private XpopupBottomFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull MyRadioGroup groupRg, @NonNull TextView markCancelTv,
      @NonNull TextView markConfirmTv, @NonNull TextView memoryType, @NonNull RadioGroup rankRg,
      @NonNull MyRadioGroup tagRg) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.groupRg = groupRg;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.memoryType = memoryType;
    this.rankRg = rankRg;
    this.tagRg = tagRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_bottom_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next, and a null one jumps to the error code
    // after the block with id still set to that lookup's id. For example, a missing rank_rg is
    // reported even though tag_rg was never checked.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.group_rg;
      MyRadioGroup groupRg = ViewBindings.findChildViewById(rootView, id);
      if (groupRg == null) {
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

      id = R.id.memory_type;
      TextView memoryType = ViewBindings.findChildViewById(rootView, id);
      if (memoryType == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.tag_rg;
      MyRadioGroup tagRg = ViewBindings.findChildViewById(rootView, id);
      if (tagRg == null) {
        break missingId;
      }

      // Arguments go in constructor order. groupRg and tagRg share a type, so swapping them
      // compiles but binds the wrong views.
      return new XpopupBottomFilterBinding((LinearLayout) rootView, closeIv, groupRg, markCancelTv,
          markConfirmTv, memoryType, rankRg, tagRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
