/*
 * Binds the teacher flying layout: a RelativeLayout root with ten required children, among them
 * TextViews, two LinearLayouts and an included block wrapped in a BaseTitleBinding. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id in a fixed order, wraps the
 * included block as soon as it is found, and calls the private constructor only when all ten are
 * present. A missing child stops the lookups at once and is reported by resource name. The fields
 * are final, so each binding stays tied to one inflated tree.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityTeacherFlyingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout closeFlyBtn;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView locatorTv;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView teacherName;

  /**
   * Holds a nested binding for the included block, not a View. Its own children are reached
   * through it.
   */
  @NonNull
  public final BaseTitleBinding titleLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userStatusLl;

  /**
   * The constructor has eleven parameters, seven of them TextView. The final call in bind passes
   * them by position, so swapping two TextView parameters would still compile while binding the
   * wrong views.
   */
  private ActivityTeacherFlyingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull LinearLayout closeFlyBtn, @NonNull TextView detailBtn,
      @NonNull TextView locatorTv, @NonNull TextView lookBtn, @NonNull TextView startTime,
      @NonNull TextView teacherName, @NonNull BaseTitleBinding titleLl,
      @NonNull TextView userName, @NonNull LinearLayout userStatusLl) {
    this.rootView = rootView;
    this.className = className;
    this.closeFlyBtn = closeFlyBtn;
    this.detailBtn = detailBtn;
    this.locatorTv = locatorTv;
    this.lookBtn = lookBtn;
    this.startTime = startTime;
    this.teacherName = teacherName;
    this.titleLl = titleLl;
    this.userName = userName;
    this.userStatusLl = userStatusLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherFlyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherFlyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. A non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_teacher_flying, parent, false);
    // When this is true, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherFlyingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The ten lookups run in field order, from className to user_status_ll.
    missingId: {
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

      id = R.id.detail_btn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.locator_tv;
      TextView locatorTv = ViewBindings.findChildViewById(rootView, id);
      if (locatorTv == null) {
        break missingId;
      }

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      // The ids mix camelCase, as with className, startTime and teacherName, and snake_case, as
      // with the rest. Each constant must match the id spelled in the layout.
      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // The included block is fetched as a plain View, because only its presence matters at this
      // step.
      View titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }
      // This is bound before user_name and user_status_ll are checked. An exception from
      // BaseTitleBinding.bind surfaces before either of those could be reported missing.
      BaseTitleBinding binding_titleLl = BaseTitleBinding.bind(titleLl);

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status_ll;
      LinearLayout userStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (userStatusLl == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked and throws ClassCastException for a root of another
      // type.
      return new ActivityTeacherFlyingBinding((RelativeLayout) rootView, className, closeFlyBtn,
          detailBtn, locatorTv, lookBtn, startTime, teacherName, binding_titleLl, userName,
          userStatusLl);
    }
    // If both look_btn and user_name are absent, the block broke at look_btn, so id holds
    // R.id.look_btn and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
