/*
 * Binds the activity_setting layout, a RelativeLayout root holding fourteen required children: one
 * button, one LinearLayout, one plain View and eleven RelativeLayout rows. inflate creates the
 * tree and passes it to bind. bind checks the fourteen ids in a fixed order, from btn_about_us to
 * write_off, and throws a NullPointerException naming the first one it cannot find. Only when
 * every lookup succeeds does it call the private constructor, which stores each reference once. A
 * returned binding therefore always has all fields non-null.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to RelativeLayout and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAboutUs;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout callService;

  @NonNull
  public final RelativeLayout classInfo;

  @NonNull
  public final RelativeLayout classMangerInfo;

  @NonNull
  public final RelativeLayout faceBackRl;

  @NonNull
  public final RelativeLayout fountSizeLl;

  @NonNull
  public final LinearLayout loginLL;

  @NonNull
  public final RelativeLayout password;

  @NonNull
  public final RelativeLayout peopleInfo;

  /**
   * Declared as plain View, so bind only checks that people_info_line exists and does not require
   * any subclass.
   */
  @NonNull
  public final View peopleInfoLine;

  @NonNull
  public final RelativeLayout peopleLl;

  @NonNull
  public final RelativeLayout privateLl;

  @NonNull
  public final RelativeLayout writeOff;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAboutUs, @NonNull Button btnLogout,
      @NonNull RelativeLayout callService, @NonNull RelativeLayout classInfo,
      @NonNull RelativeLayout classMangerInfo, @NonNull RelativeLayout faceBackRl,
      @NonNull RelativeLayout fountSizeLl, @NonNull LinearLayout loginLL,
      @NonNull RelativeLayout password, @NonNull RelativeLayout peopleInfo,
      @NonNull View peopleInfoLine, @NonNull RelativeLayout peopleLl,
      @NonNull RelativeLayout privateLl, @NonNull RelativeLayout writeOff) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnLogout = btnLogout;
    this.callService = callService;
    this.classInfo = classInfo;
    this.classMangerInfo = classMangerInfo;
    this.faceBackRl = faceBackRl;
    this.fountSizeLl = fountSizeLl;
    this.loginLL = loginLL;
    this.password = password;
    this.peopleInfo = peopleInfo;
    this.peopleInfoLine = peopleInfoLine;
    this.peopleLl = peopleLl;
    this.privateLl = privateLl;
    this.writeOff = writeOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is controlled by
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that failed,
    // which the code after this block reports.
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

      id = R.id.call_service;
      RelativeLayout callService = ViewBindings.findChildViewById(rootView, id);
      if (callService == null) {
        break missingId;
      }

      id = R.id.class_info;
      RelativeLayout classInfo = ViewBindings.findChildViewById(rootView, id);
      if (classInfo == null) {
        break missingId;
      }

      id = R.id.class_manger_info;
      RelativeLayout classMangerInfo = ViewBindings.findChildViewById(rootView, id);
      if (classMangerInfo == null) {
        break missingId;
      }

      id = R.id.face_back_rl;
      RelativeLayout faceBackRl = ViewBindings.findChildViewById(rootView, id);
      if (faceBackRl == null) {
        break missingId;
      }

      id = R.id.fount_size_ll;
      RelativeLayout fountSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (fountSizeLl == null) {
        break missingId;
      }

      // The resource name login_LL mixes case and is matched exactly as written. The field name
      // loginLL is derived from it.
      id = R.id.login_LL;
      LinearLayout loginLL = ViewBindings.findChildViewById(rootView, id);
      if (loginLL == null) {
        break missingId;
      }

      id = R.id.password;
      RelativeLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.people_info;
      RelativeLayout peopleInfo = ViewBindings.findChildViewById(rootView, id);
      if (peopleInfo == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id satisfies the check.
      id = R.id.people_info_line;
      View peopleInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (peopleInfoLine == null) {
        break missingId;
      }

      id = R.id.people_ll;
      RelativeLayout peopleLl = ViewBindings.findChildViewById(rootView, id);
      if (peopleLl == null) {
        break missingId;
      }

      id = R.id.private_ll;
      RelativeLayout privateLl = ViewBindings.findChildViewById(rootView, id);
      if (privateLl == null) {
        break missingId;
      }

      id = R.id.write_off;
      RelativeLayout writeOff = ViewBindings.findChildViewById(rootView, id);
      if (writeOff == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The argument order must match the constructor's parameter
      // order, and the root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnAboutUs, btnLogout,
          callService, classInfo, classMangerInfo, faceBackRl, fountSizeLl, loginLL, password,
          peopleInfo, peopleInfoLine, peopleLl, privateLl, writeOff);
    }
    // Resolves the failing numeric id to its resource name for the exception message, for example
    // a name ending in id/write_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
