/*
 * Binds the view tree of R.layout.fragment_teacher_me to typed fields, so callers reach each
 * widget through one object. Both inflate methods inflate that layout and end in bind. A caller
 * can also pass an already inflated root straight to bind. bind looks up every required child by
 * ID in a fixed order, then either builds the instance through the private constructor or throws,
 * naming the first ID it could not find. The object holds only final view references, so it stays
 * tied to the single view tree it was built from.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTeacherMeBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is typed as FrameLayout because bind casts the passed
   * view to that class, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backNow;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * The fields ending in 1, 2 and 3 form parallel groups of same-typed views, and each is bound to
   * the ID with the matching digit. For example, classContent2 comes from R.id.class_content2, so
   * a rename in the layout must keep those suffixes paired.
   */
  @NonNull
  public final TextView classContent1;

  @NonNull
  public final TextView classContent2;

  @NonNull
  public final TextView classContent3;

  /**
   * Unlike the text fields, the image fields in these numbered groups use IDs with an underscore
   * before the digit. For example, classContentChange1 maps to R.id.class_content_change_1, not
   * class_content_change1.
   */
  @NonNull
  public final ImageView classContentChange1;

  @NonNull
  public final ImageView classContentChange2;

  @NonNull
  public final ImageView classContentChange3;

  @NonNull
  public final LinearLayout classLl1;

  @NonNull
  public final LinearLayout classLl2;

  @NonNull
  public final LinearLayout classLl3;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final TextView classTime1;

  @NonNull
  public final TextView classTime2;

  @NonNull
  public final TextView classTime3;

  @NonNull
  public final ImageView classTimeChange1;

  @NonNull
  public final ImageView classTimeChange2;

  @NonNull
  public final ImageView classTimeChange3;

  @NonNull
  public final TextView classType1;

  @NonNull
  public final TextView classType2;

  @NonNull
  public final TextView classType3;

  @NonNull
  public final ImageView classTypeChange1;

  @NonNull
  public final ImageView classTypeChange2;

  @NonNull
  public final ImageView classTypeChange3;

  @NonNull
  public final RelativeLayout coursesPlanLayout;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final LinearLayout dateContentLl;

  @NonNull
  public final LinearLayout dateIndicator;

  @NonNull
  public final ImageView emptyIv;

  /**
   * Typed as the CircleImageView library widget, so the layout's img_user_head element must be
   * that class for the cast in the lookup to succeed.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final TextView nullClassTable;

  @NonNull
  public final LinearLayout nullViewLl;

  @NonNull
  public final RelativeLayout planTitleRl;

  @NonNull
  public final TextView preMonth;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final ImageView settingBtn;

  /**
   * Typed as the SmartRefreshLayout class from the refresh library, so callers can use that
   * library's refresh API on this field directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final ImageView spinnerIv;

  @NonNull
  public final TextView teacherMeTitle;

  @NonNull
  public final ImageView tipsWen;

  @NonNull
  public final TextView todayStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameType;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so bind is the only way to create an instance, and every argument arrives already
   * checked non-null. The parameters follow the field order, so adding a view means updating the
   * field list, this signature, the assignments and the call in bind together.
   */
  private FragmentTeacherMeBinding(@NonNull FrameLayout rootView, @NonNull Button backNow,
      @NonNull ConstraintLayout clUser, @NonNull TextView classContent1,
      @NonNull TextView classContent2, @NonNull TextView classContent3,
      @NonNull ImageView classContentChange1, @NonNull ImageView classContentChange2,
      @NonNull ImageView classContentChange3, @NonNull LinearLayout classLl1,
      @NonNull LinearLayout classLl2, @NonNull LinearLayout classLl3, @NonNull Spinner classSpinner,
      @NonNull TextView classTime1, @NonNull TextView classTime2, @NonNull TextView classTime3,
      @NonNull ImageView classTimeChange1, @NonNull ImageView classTimeChange2,
      @NonNull ImageView classTimeChange3, @NonNull TextView classType1,
      @NonNull TextView classType2, @NonNull TextView classType3,
      @NonNull ImageView classTypeChange1, @NonNull ImageView classTypeChange2,
      @NonNull ImageView classTypeChange3, @NonNull RelativeLayout coursesPlanLayout,
      @NonNull TextView currentDate, @NonNull LinearLayout dateContentLl,
      @NonNull LinearLayout dateIndicator, @NonNull ImageView emptyIv,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView messageBtn,
      @NonNull TextView nextMonth, @NonNull TextView nullClassTable,
      @NonNull LinearLayout nullViewLl, @NonNull RelativeLayout planTitleRl,
      @NonNull TextView preMonth, @NonNull LinearLayout selectTime, @NonNull ImageView settingBtn,
      @NonNull SmartRefreshLayout smartRef, @NonNull ImageView spinnerIv,
      @NonNull TextView teacherMeTitle, @NonNull ImageView tipsWen, @NonNull TextView todayStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameType, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.backNow = backNow;
    this.clUser = clUser;
    this.classContent1 = classContent1;
    this.classContent2 = classContent2;
    this.classContent3 = classContent3;
    this.classContentChange1 = classContentChange1;
    this.classContentChange2 = classContentChange2;
    this.classContentChange3 = classContentChange3;
    this.classLl1 = classLl1;
    this.classLl2 = classLl2;
    this.classLl3 = classLl3;
    this.classSpinner = classSpinner;
    this.classTime1 = classTime1;
    this.classTime2 = classTime2;
    this.classTime3 = classTime3;
    this.classTimeChange1 = classTimeChange1;
    this.classTimeChange2 = classTimeChange2;
    this.classTimeChange3 = classTimeChange3;
    this.classType1 = classType1;
    this.classType2 = classType2;
    this.classType3 = classType3;
    this.classTypeChange1 = classTypeChange1;
    this.classTypeChange2 = classTypeChange2;
    this.classTypeChange3 = classTypeChange3;
    this.coursesPlanLayout = coursesPlanLayout;
    this.currentDate = currentDate;
    this.dateContentLl = dateContentLl;
    this.dateIndicator = dateIndicator;
    this.emptyIv = emptyIv;
    this.imgUserHead = imgUserHead;
    this.messageBtn = messageBtn;
    this.nextMonth = nextMonth;
    this.nullClassTable = nullClassTable;
    this.nullViewLl = nullViewLl;
    this.planTitleRl = planTitleRl;
    this.preMonth = preMonth;
    this.selectTime = selectTime;
    this.settingBtn = settingBtn;
    this.smartRef = smartRef;
    this.spinnerIv = spinnerIv;
    this.teacherMeTitle = teacherMeTitle;
    this.tipsWen = tipsWen;
    this.todayStatus = todayStatus;
    this.tvUserName = tvUserName;
    this.tvUserNameType = tvUserNameType;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so a fragment can hand it back as its
    // content view.
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The root then gets no
   * layout params from a parent until some caller adds it to one.
   */
  @NonNull
  public static FragmentTeacherMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is non-null, it supplies layout params for the
   * root even if attachToParent is false. The returned binding's root is the inflated view, never
   * the parent.
   */
  @NonNull
  public static FragmentTeacherMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With true, LayoutInflater would
    // return the parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_teacher_me, parent, false);
    // Precondition: a caller passing true must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that already holds the layout. It searches below rootView for
   * each ID in the order written and throws as soon as one is absent. A null from
   * findChildViewById therefore never reaches a field.
   */
  @NonNull
  public static FragmentTeacherMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to report its ID.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code. The
    // id variable is left holding the ID of the lookup that failed.
    missingId: {
      // id is set before each lookup so the error path after the block can report exactly which ID
      // was not found.
      id = R.id.backNow;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view carries the ID.
      Button backNow = ViewBindings.findChildViewById(rootView, id);
      if (backNow == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.class_content1;
      TextView classContent1 = ViewBindings.findChildViewById(rootView, id);
      if (classContent1 == null) {
        break missingId;
      }

      id = R.id.class_content2;
      TextView classContent2 = ViewBindings.findChildViewById(rootView, id);
      if (classContent2 == null) {
        break missingId;
      }

      id = R.id.class_content3;
      TextView classContent3 = ViewBindings.findChildViewById(rootView, id);
      if (classContent3 == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both class_content_change_1 and tips_wen are
      // absent, only class_content_change_1 appears in the message, because the block exits at the
      // first miss.
      id = R.id.class_content_change_1;
      ImageView classContentChange1 = ViewBindings.findChildViewById(rootView, id);
      if (classContentChange1 == null) {
        break missingId;
      }

      id = R.id.class_content_change_2;
      ImageView classContentChange2 = ViewBindings.findChildViewById(rootView, id);
      if (classContentChange2 == null) {
        break missingId;
      }

      id = R.id.class_content_change_3;
      ImageView classContentChange3 = ViewBindings.findChildViewById(rootView, id);
      if (classContentChange3 == null) {
        break missingId;
      }

      id = R.id.class_ll1;
      LinearLayout classLl1 = ViewBindings.findChildViewById(rootView, id);
      if (classLl1 == null) {
        break missingId;
      }

      id = R.id.class_ll2;
      LinearLayout classLl2 = ViewBindings.findChildViewById(rootView, id);
      if (classLl2 == null) {
        break missingId;
      }

      id = R.id.class_ll3;
      LinearLayout classLl3 = ViewBindings.findChildViewById(rootView, id);
      if (classLl3 == null) {
        break missingId;
      }

      id = R.id.class_spinner;
      Spinner classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.class_time1;
      TextView classTime1 = ViewBindings.findChildViewById(rootView, id);
      if (classTime1 == null) {
        break missingId;
      }

      id = R.id.class_time2;
      TextView classTime2 = ViewBindings.findChildViewById(rootView, id);
      if (classTime2 == null) {
        break missingId;
      }

      id = R.id.class_time3;
      TextView classTime3 = ViewBindings.findChildViewById(rootView, id);
      if (classTime3 == null) {
        break missingId;
      }

      id = R.id.class_time_change_1;
      ImageView classTimeChange1 = ViewBindings.findChildViewById(rootView, id);
      if (classTimeChange1 == null) {
        break missingId;
      }

      id = R.id.class_time_change_2;
      ImageView classTimeChange2 = ViewBindings.findChildViewById(rootView, id);
      if (classTimeChange2 == null) {
        break missingId;
      }

      id = R.id.class_time_change_3;
      ImageView classTimeChange3 = ViewBindings.findChildViewById(rootView, id);
      if (classTimeChange3 == null) {
        break missingId;
      }

      id = R.id.class_type1;
      TextView classType1 = ViewBindings.findChildViewById(rootView, id);
      if (classType1 == null) {
        break missingId;
      }

      id = R.id.class_type2;
      TextView classType2 = ViewBindings.findChildViewById(rootView, id);
      if (classType2 == null) {
        break missingId;
      }

      id = R.id.class_type3;
      TextView classType3 = ViewBindings.findChildViewById(rootView, id);
      if (classType3 == null) {
        break missingId;
      }

      id = R.id.class_type_change_1;
      ImageView classTypeChange1 = ViewBindings.findChildViewById(rootView, id);
      if (classTypeChange1 == null) {
        break missingId;
      }

      id = R.id.class_type_change_2;
      ImageView classTypeChange2 = ViewBindings.findChildViewById(rootView, id);
      if (classTypeChange2 == null) {
        break missingId;
      }

      id = R.id.class_type_change_3;
      ImageView classTypeChange3 = ViewBindings.findChildViewById(rootView, id);
      if (classTypeChange3 == null) {
        break missingId;
      }

      id = R.id.courses_plan_layout;
      RelativeLayout coursesPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursesPlanLayout == null) {
        break missingId;
      }

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.date_content_ll;
      LinearLayout dateContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dateContentLl == null) {
        break missingId;
      }

      id = R.id.date_indicator;
      LinearLayout dateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dateIndicator == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.next_month;
      TextView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.null_class_table;
      TextView nullClassTable = ViewBindings.findChildViewById(rootView, id);
      if (nullClassTable == null) {
        break missingId;
      }

      id = R.id.null_view_ll;
      LinearLayout nullViewLl = ViewBindings.findChildViewById(rootView, id);
      if (nullViewLl == null) {
        break missingId;
      }

      id = R.id.plan_title_rl;
      RelativeLayout planTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (planTitleRl == null) {
        break missingId;
      }

      id = R.id.pre_month;
      TextView preMonth = ViewBindings.findChildViewById(rootView, id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.select_time;
      LinearLayout selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.spinner_iv;
      ImageView spinnerIv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIv == null) {
        break missingId;
      }

      id = R.id.teacher_me_title;
      TextView teacherMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherMeTitle == null) {
        break missingId;
      }

      id = R.id.tips_wen;
      ImageView tipsWen = ViewBindings.findChildViewById(rootView, id);
      if (tipsWen == null) {
        break missingId;
      }

      id = R.id.today_status;
      TextView todayStatus = ViewBindings.findChildViewById(rootView, id);
      if (todayStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_type;
      TextView tvUserNameType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameType == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The cast to FrameLayout is checked
      // here, after all the child lookups, so a wrong root type surfaces only once the children
      // are confirmed present.
      return new FragmentTeacherMeBinding((FrameLayout) rootView, backNow, clUser, classContent1,
          classContent2, classContent3, classContentChange1, classContentChange2,
          classContentChange3, classLl1, classLl2, classLl3, classSpinner, classTime1, classTime2,
          classTime3, classTimeChange1, classTimeChange2, classTimeChange3, classType1, classType2,
          classType3, classTypeChange1, classTypeChange2, classTypeChange3, coursesPlanLayout,
          currentDate, dateContentLl, dateIndicator, emptyIv, imgUserHead, messageBtn, nextMonth,
          nullClassTable, nullViewLl, planTitleRl, preMonth, selectTime, settingBtn, smartRef,
          spinnerIv, teacherMeTitle, tipsWen, todayStatus, tvUserName, tvUserNameType, tvUserPhone);
    }
    // Reached only by a break. getResourceName turns the integer ID into its package:type/entry
    // form, so a missing cl_user yields a name ending in id/cl_user.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals an absent view as a NullPointerException with a message such as "Missing required
    // view with ID: " followed by that resource name, so the failing layout element can be found
    // without decoding numbers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
