/*
 * Turns the activity_create_practice_fly_result layout into typed references. bind finds twelve
 * views under the root, the last being the title_ll include, which it wraps via
 * BaseTitleBinding.bind. It then builds the instance, whose public final fields and getRoot
 * callers read directly. If a lookup fails, no instance is made and a NullPointerException names
 * the missing id.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityCreatePracticeFlyResultBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  /**
   * Typed as a LinearLayout rather than a Button, so any click listener goes on this container
   * view; takeErCodeBtn below is the same kind of view.
   */
  @NonNull
  public final LinearLayout closeFlyBtn;

  @NonNull
  public final ImageView erCodeIv;

  @NonNull
  public final LinearLayout erCodeLl;

  @NonNull
  public final TextView finishPeopleFlyBtn;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout studentContent;

  @NonNull
  public final TextView studentContentTv;

  @NonNull
  public final LinearLayout takeErCodeBtn;

  @NonNull
  public final TextView teacherName;

  /**
   * Nested binding built from the title_ll include, not the include's raw view.
   */
  @NonNull
  public final BaseTitleBinding titleLl;

  private ActivityCreatePracticeFlyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull LinearLayout closeFlyBtn,
      @NonNull ImageView erCodeIv, @NonNull LinearLayout erCodeLl,
      @NonNull TextView finishPeopleFlyBtn, @NonNull TextView lookBtn,
      @NonNull TextView startTime, @NonNull LinearLayout studentContent,
      @NonNull TextView studentContentTv, @NonNull LinearLayout takeErCodeBtn,
      @NonNull TextView teacherName, @NonNull BaseTitleBinding titleLl) {
    this.rootView = rootView;
    this.className = className;
    this.closeFlyBtn = closeFlyBtn;
    this.erCodeIv = erCodeIv;
    this.erCodeLl = erCodeLl;
    this.finishPeopleFlyBtn = finishPeopleFlyBtn;
    this.lookBtn = lookBtn;
    this.startTime = startTime;
    this.studentContent = studentContent;
    this.studentContentTv = studentContentTv;
    this.takeErCodeBtn = takeErCodeBtn;
    this.teacherName = teacherName;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePracticeFlyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePracticeFlyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_practice_fly_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePracticeFlyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the break leaves it on the first missing view. With
    // className and teacherName both absent, for example, the error names className.
    missingId: {
      // Ids in this layout mix camelCase (className, startTime, teacherName) and snake_case. Each
      // R.id constant must match the layout's id exactly.
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.close_fly_btn;
      LinearLayout closeFlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeFlyBtn == null) {
        break missingId;
      }

      id = R.id.er_code_iv;
      ImageView erCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (erCodeIv == null) {
        break missingId;
      }

      id = R.id.er_code_ll;
      LinearLayout erCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (erCodeLl == null) {
        break missingId;
      }

      id = R.id.finish_people_fly_btn;
      TextView finishPeopleFlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishPeopleFlyBtn == null) {
        break missingId;
      }

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.student_content;
      LinearLayout studentContent = ViewBindings.findChildViewById(rootView, id);
      if (studentContent == null) {
        break missingId;
      }

      id = R.id.student_content_tv;
      TextView studentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (studentContentTv == null) {
        break missingId;
      }

      id = R.id.take_er_code_btn;
      LinearLayout takeErCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeErCodeBtn == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Kept as a plain View because it is only passed on to BaseTitleBinding.bind.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // The include's children are resolved inside BaseTitleBinding.bind, not by the lookups in
      // this method.
      BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

      // Reached only after all twelve lookups succeed; arguments follow the constructor's
      // parameter order, and the cast requires a RelativeLayout root.
      return new ActivityCreatePracticeFlyResultBinding((RelativeLayout) rootView, className,
          closeFlyBtn, erCodeIv, erCodeLl, finishPeopleFlyBtn, lookBtn, startTime, studentContent,
          studentContentTv, takeErCodeBtn, teacherName, binding_titleLl);
    }
    // Turns the failing id into its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
