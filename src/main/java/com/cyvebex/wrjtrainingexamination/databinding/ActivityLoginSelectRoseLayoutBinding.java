/*
 * Gives typed access to the text, image and RelativeLayout views of the
 * activity_login_select_rose_layout layout. The inflate overloads inflate the tree and call bind,
 * or a caller can pass an existing root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one missing. switchRoleRel differs from the other fields:
 * it is not looked up but is the root itself, so getRoot() and switchRoleRel return the same
 * object.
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

public final class ActivityLoginSelectRoseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final RelativeLayout stuBtn;

  @NonNull
  public final ImageView stuIcon;

  @NonNull
  public final TextView stuName;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout switchRoleRel;

  @NonNull
  public final RelativeLayout teacherBtn;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView teacherName;

  /**
   * switchRoleRel and rootView arrive as the same reference from bind; they must stay equal for
   * the field and getRoot to agree.
   */
  private ActivityLoginSelectRoseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTitle2, @NonNull TextView myTitle, @NonNull RelativeLayout stuBtn,
      @NonNull ImageView stuIcon, @NonNull TextView stuName,
      @NonNull RelativeLayout switchRoleRel, @NonNull RelativeLayout teacherBtn,
      @NonNull ImageView teacherIcon, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.mTitle2 = mTitle2;
    this.myTitle = myTitle;
    this.stuBtn = stuBtn;
    this.stuIcon = stuIcon;
    this.stuName = stuName;
    this.switchRoleRel = switchRoleRel;
    this.teacherBtn = teacherBtn;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSelectRoseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSelectRoseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, which it also uses as
    // switchRoleRel. Attaching is done by the addView below, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_login_select_rose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSelectRoseLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.m_title2;
      TextView mTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2 == null) {
        break missingId;
      }

      id = R.id.my_title;
      TextView myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.stu_btn;
      RelativeLayout stuBtn = ViewBindings.findChildViewById(rootView, id);
      if (stuBtn == null) {
        break missingId;
      }

      id = R.id.stu_icon;
      ImageView stuIcon = ViewBindings.findChildViewById(rootView, id);
      if (stuIcon == null) {
        break missingId;
      }

      id = R.id.stu_name;
      TextView stuName = ViewBindings.findChildViewById(rootView, id);
      if (stuName == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by casting
      // rootView. A root that is not a RelativeLayout throws ClassCastException here, before the
      // teacher_ lookups run.
      RelativeLayout switchRoleRel = (RelativeLayout) rootView;

      id = R.id.teacher_btn;
      RelativeLayout teacherBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherBtn == null) {
        break missingId;
      }

      id = R.id.teacher_icon;
      ImageView teacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new ActivityLoginSelectRoseLayoutBinding((RelativeLayout) rootView, mTitle2, myTitle,
          stuBtn, stuIcon, stuName, switchRoleRel, teacherBtn, teacherIcon, teacherName);
    }
    // Reached only through a break, never after the return, so id always refers to a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
