/*
 * Holds typed references to the views of the activity_teacher_setting layout, so callers reach
 * them as fields instead of looking them up by id. Callers get an instance from inflate, which
 * builds the layout from a LayoutInflater and then delegates to bind, or from bind directly on an
 * existing view tree. bind looks up seven child views by id in a fixed order and constructs the
 * object only once every lookup succeeds. The first missing id aborts with a NullPointerException
 * that carries that id's resource name. getRoot returns the root as a RelativeLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityTeacherSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAboutUs;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout loginLL;

  @NonNull
  public final RelativeLayout passwordBtn;

  @NonNull
  public final View peopleInfoLine;

  @NonNull
  public final TextView showAppVersion;

  @NonNull
  public final RelativeLayout sizeFountBtn;

  private ActivityTeacherSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAboutUs, @NonNull Button btnLogout,
      @NonNull LinearLayout loginLL, @NonNull RelativeLayout passwordBtn,
      @NonNull View peopleInfoLine, @NonNull TextView showAppVersion,
      @NonNull RelativeLayout sizeFountBtn) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnLogout = btnLogout;
    this.loginLL = loginLL;
    this.passwordBtn = passwordBtn;
    this.peopleInfoLine = peopleInfoLine;
    this.showAppVersion = showAppVersion;
    this.sizeFountBtn = sizeFountBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the new root rather than the parent; attaching, when
    // asked for, is done by hand on the next lines. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when any check breaks out of this block, the code
    // after it reports the id that was not found.
    missingId: {
      id = R.id.btn_about_us;
      RelativeLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.login_LL;
      LinearLayout loginLL = ViewBindings.findChildViewById(rootView, id);
      if (loginLL == null) {
        break missingId;
      }

      id = R.id.password_btn;
      RelativeLayout passwordBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordBtn == null) {
        break missingId;
      }

      id = R.id.people_info_line;
      View peopleInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (peopleInfoLine == null) {
        break missingId;
      }

      id = R.id.show_app_version;
      TextView showAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (showAppVersion == null) {
        break missingId;
      }

      id = R.id.size_fount_btn;
      RelativeLayout sizeFountBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeFountBtn == null) {
        break missingId;
      }

      return new ActivityTeacherSettingBinding((RelativeLayout) rootView, btnAboutUs, btnLogout,
          loginLL, passwordBtn, peopleInfoLine, showAppVersion, sizeFountBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
