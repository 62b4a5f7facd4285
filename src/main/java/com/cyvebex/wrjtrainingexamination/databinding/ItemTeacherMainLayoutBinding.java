/*
 * Gives typed access to the views of the item_teacher_main_layout layout. The inflate overloads
 * create the view tree and delegate to bind. bind fetches four children by id and reuses the root
 * as teacherMainItem, then passes them all to the private constructor. Any missing child aborts
 * binding with a NullPointerException that names the absent id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ItemTeacherMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This must be an AppCompatImageView or a subclass of it. The generic lookup result is cast on
   * assignment, so a plain ImageView with this id would throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView mainIcon;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final CardView teacherMainCard;

  /**
   * This is the root view itself, obtained by casting in bind, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout teacherMainItem;

  @NonNull
  public final ImageView tipsIv;

  private ItemTeacherMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView mainIcon, @NonNull AppCompatTextView mainTitle,
      @NonNull CardView teacherMainCard, @NonNull RelativeLayout teacherMainItem,
      @NonNull ImageView tipsIv) {
    this.rootView = rootView;
    this.mainIcon = mainIcon;
    this.mainTitle = mainTitle;
    this.teacherMainCard = teacherMainCard;
    this.teacherMainItem = teacherMainItem;
    this.tipsIv = tipsIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach disabled keeps the layout root as the result, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_teacher_main_layout, parent, false);
    // A null parent combined with attachToParent true ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_icon;
      AppCompatImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.teacher_main_card;
      // The view found with this id must be a CardView or a subclass, or the assignment throws
      // ClassCastException.
      CardView teacherMainCard = ViewBindings.findChildViewById(rootView, id);
      if (teacherMainCard == null) {
        break missingId;
      }

      // This cast runs after the main_icon, main_title and teacher_main_card lookups but before
      // tips_iv. A wrong root type therefore only surfaces once those three children are found.
      RelativeLayout teacherMainItem = (RelativeLayout) rootView;

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      return new ItemTeacherMainLayoutBinding((RelativeLayout) rootView, mainIcon, mainTitle,
          teacherMainCard, teacherMainItem, tipsIv);
    }
    // The reported name is for id, the last id tried, so it is always the first one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
