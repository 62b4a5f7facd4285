/*
 * Holds direct references to the views of the adapter_license_manage layout, so code using that
 * layout reads fields instead of searching the view tree. Both inflate overloads end in bind. bind
 * looks up each required id under the root in a fixed order and calls the private constructor only
 * after all of them are found, so an instance exists only when every view is present. The root
 * must be a LinearLayout. All fields are final, so a binding always points at the one view tree it
 * was built from, and a new tree needs a new inflate or bind call.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * Field names follow the layout ids with underscores removed and the next letter capitalised, so
 * abortTime_iv becomes abortTimeIv and sub_mit_updata becomes subMitUpdata.
 */
public final class AdapterLicenseManageBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast to LinearLayout; outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abortTime;

  /**
   * Three distinct ImageViews, from ids abortTime_iv, abortTime_iv1 and abortTime_iv2; the numeric
   * suffix is the only thing telling them apart.
   */
  @NonNull
  public final ImageView abortTimeIv;

  @NonNull
  public final ImageView abortTimeIv1;

  @NonNull
  public final ImageView abortTimeIv2;

  @NonNull
  public final LinearLayout abortTimeLl;

  /**
   * addPic, collectionShow and the three selectDate fields are RelativeLayouts, not LinearLayouts,
   * so code that changes their layout params must use the RelativeLayout variety.
   */
  @NonNull
  public final RelativeLayout addPic;

  @NonNull
  public final LinearLayout bottomMenuLl;

  /**
   * Declared as Button, while subMit and subMitUpdata are TextViews; the declared class must match
   * what the layout puts under each id, because the lookup result is cast to it.
   */
  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button clearBtnUpdata;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final RelativeLayout collectionShow;

  @NonNull
  public final ImageView deleteLicense;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateLl;

  @NonNull
  public final TextView endTimeXing;

  @NonNull
  public final TextView issueTime;

  @NonNull
  public final LinearLayout issueTimeLl;

  /**
   * The only EditText in the binding; every other text field here is a plain TextView.
   */
  @NonNull
  public final EditText licenseNum;

  @NonNull
  public final LinearLayout licenseNumberLl;

  @NonNull
  public final TextView licenseNumberShow;

  @NonNull
  public final LinearLayout licenseNumberShowLl;

  @NonNull
  public final TextView picXing;

  /**
   * The date text itself is held in separate TextViews such as endDate, signDate and startDate,
   * each also with its own LinearLayout ending in Ll.
   */
  @NonNull
  public final RelativeLayout selectDateEnd;

  @NonNull
  public final RelativeLayout selectDateSign;

  @NonNull
  public final RelativeLayout selectDateStart;

  @NonNull
  public final ImageView showPic;

  @NonNull
  public final ImageView showPicShow;

  @NonNull
  public final TextView signDate;

  @NonNull
  public final LinearLayout signDateLl;

  /**
   * One of four Spinners (spinnerAir, spinnerGrade, spinnerLevel, spinnerType), each paired with a
   * LinearLayout of the same stem ending in Ll.
   */
  @NonNull
  public final Spinner spinnerAir;

  @NonNull
  public final LinearLayout spinnerAirLl;

  @NonNull
  public final TextView spinnerAirShow;

  @NonNull
  public final LinearLayout spinnerAirShowLl;

  /**
   * spinnerContentShow, spinnerPaperShow and spinnerPeopleShow are TextViews with no Spinner field
   * of the same stem; only spinnerAirShow has a matching Spinner.
   */
  @NonNull
  public final TextView spinnerContentShow;

  @NonNull
  public final LinearLayout spinnerContentShowLl;

  @NonNull
  public final Spinner spinnerGrade;

  @NonNull
  public final LinearLayout spinnerGradeLl;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final LinearLayout spinnerLevelLl;

  @NonNull
  public final TextView spinnerPaperShow;

  @NonNull
  public final LinearLayout spinnerPaperShowLl;

  @NonNull
  public final TextView spinnerPeopleShow;

  @NonNull
  public final LinearLayout spinnerPeopleShowLl;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final LinearLayout spinnerTypeLl;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateLl;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView subMit;

  @NonNull
  public final TextView subMitUpdata;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument; the constructor only stores references and does no lookups of its own.
   */
  private AdapterLicenseManageBinding(@NonNull LinearLayout rootView, @NonNull TextView abortTime,
      @NonNull ImageView abortTimeIv, @NonNull ImageView abortTimeIv1,
      @NonNull ImageView abortTimeIv2, @NonNull LinearLayout abortTimeLl,
      @NonNull RelativeLayout addPic, @NonNull LinearLayout bottomMenuLl, @NonNull Button clearBtn,
      @NonNull Button clearBtnUpdata, @NonNull LinearLayout collection,
      @NonNull RelativeLayout collectionShow, @NonNull ImageView deleteLicense,
      @NonNull TextView endDate, @NonNull LinearLayout endDateLl, @NonNull TextView endTimeXing,
      @NonNull TextView issueTime, @NonNull LinearLayout issueTimeLl, @NonNull EditText licenseNum,
      @NonNull LinearLayout licenseNumberLl, @NonNull TextView licenseNumberShow,
      @NonNull LinearLayout licenseNumberShowLl, @NonNull TextView picXing,
      @NonNull RelativeLayout selectDateEnd, @NonNull RelativeLayout selectDateSign,
      @NonNull RelativeLayout selectDateStart, @NonNull ImageView showPic,
      @NonNull ImageView showPicShow, @NonNull TextView signDate, @NonNull LinearLayout signDateLl,
      @NonNull Spinner spinnerAir, @NonNull LinearLayout spinnerAirLl,
      @NonNull TextView spinnerAirShow, @NonNull LinearLayout spinnerAirShowLl,
      @NonNull TextView spinnerContentShow, @NonNull LinearLayout spinnerContentShowLl,
      @NonNull Spinner spinnerGrade, @NonNull LinearLayout spinnerGradeLl,
      @NonNull Spinner spinnerLevel, @NonNull LinearLayout spinnerLevelLl,
      @NonNull TextView spinnerPaperShow, @NonNull LinearLayout spinnerPaperShowLl,
      @NonNull TextView spinnerPeopleShow, @NonNull LinearLayout spinnerPeopleShowLl,
      @NonNull Spinner spinnerType, @NonNull LinearLayout spinnerTypeLl,
      @NonNull TextView startDate, @NonNull LinearLayout startDateLl, @NonNull TextView startTime,
      @NonNull LinearLayout startTimeLl, @NonNull TextView subMit, @NonNull TextView subMitUpdata) {
    this.rootView = rootView;
    this.abortTime = abortTime;
    this.abortTimeIv = abortTimeIv;
    this.abortTimeIv1 = abortTimeIv1;
    this.abortTimeIv2 = abortTimeIv2;
    this.abortTimeLl = abortTimeLl;
    this.addPic = addPic;
    this.bottomMenuLl = bottomMenuLl;
    this.clearBtn = clearBtn;
    this.clearBtnUpdata = clearBtnUpdata;
    this.collection = collection;
    this.collectionShow = collectionShow;
    this.deleteLicense = deleteLicense;
    this.endDate = endDate;
    this.endDateLl = endDateLl;
    this.endTimeXing = endTimeXing;
    this.issueTime = issueTime;
    this.issueTimeLl = issueTimeLl;
    this.licenseNum = licenseNum;
    this.licenseNumberLl = licenseNumberLl;
    this.licenseNumberShow = licenseNumberShow;
    this.licenseNumberShowLl = licenseNumberShowLl;
    this.picXing = picXing;
    this.selectDateEnd = selectDateEnd;
    this.selectDateSign = selectDateSign;
    this.selectDateStart = selectDateStart;
    this.showPic = showPic;
    this.showPicShow = showPicShow;
    this.signDate = signDate;
    this.signDateLl = signDateLl;
    this.spinnerAir = spinnerAir;
    this.spinnerAirLl = spinnerAirLl;
    this.spinnerAirShow = spinnerAirShow;
    this.spinnerAirShowLl = spinnerAirShowLl;
    this.spinnerContentShow = spinnerContentShow;
    this.spinnerContentShowLl = spinnerContentShowLl;
    this.spinnerGrade = spinnerGrade;
    this.spinnerGradeLl = spinnerGradeLl;
    this.spinnerLevel = spinnerLevel;
    this.spinnerLevelLl = spinnerLevelLl;
    this.spinnerPaperShow = spinnerPaperShow;
    this.spinnerPaperShowLl = spinnerPaperShowLl;
    this.spinnerPeopleShow = spinnerPeopleShow;
    this.spinnerPeopleShowLl = spinnerPeopleShowLl;
    this.spinnerType = spinnerType;
    this.spinnerTypeLl = spinnerTypeLl;
    this.startDate = startDate;
    this.startDateLl = startDateLl;
    this.startTime = startTime;
    this.startTimeLl = startTimeLl;
    this.subMit = subMit;
    this.subMitUpdata = subMitUpdata;
  }

  /**
   * Returns the same LinearLayout on every call; the narrower return type, instead of View, lets
   * callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AdapterLicenseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterLicenseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without attaching it. Attaching in the next step means bind always receives the
    // layout's own root rather than parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.adapter_license_manage, parent, false);
    if (attachToParent) {
      // addView with no index places the root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; rootView must be a LinearLayout
   * whose descendants carry every id listed below, or bind throws.
   */
  @NonNull
  public static AdapterLicenseManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the block with the id that failed. The
    // code after the block runs only on that path, because the success path returns inside the
    // block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest in this list is reported.
      id = R.id.abortTime;
      TextView abortTime = ViewBindings.findChildViewById(rootView, id);
      if (abortTime == null) {
        break missingId;
      }

      id = R.id.abortTime_iv;
      ImageView abortTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (abortTimeIv == null) {
        break missingId;
      }

      id = R.id.abortTime_iv1;
      ImageView abortTimeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (abortTimeIv1 == null) {
        break missingId;
      }

      id = R.id.abortTime_iv2;
      ImageView abortTimeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (abortTimeIv2 == null) {
        break missingId;
      }

      id = R.id.abortTime_ll;
      LinearLayout abortTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (abortTimeLl == null) {
        break missingId;
      }

      // Example: if abortTime through abortTime_ll are found but add_pic is not, id equals
      // R.id.add_pic when the break fires, and the exception names that resource; bottom_menu_ll
      // and every later id are never searched.
      id = R.id.add_pic;
      RelativeLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.bottom_menu_ll;
      LinearLayout bottomMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLl == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn_updata;
      Button clearBtnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (clearBtnUpdata == null) {
        break missingId;
      }

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection_show;
      RelativeLayout collectionShow = ViewBindings.findChildViewById(rootView, id);
      if (collectionShow == null) {
        break missingId;
      }

      id = R.id.delete_license;
      ImageView deleteLicense = ViewBindings.findChildViewById(rootView, id);
      if (deleteLicense == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_ll;
      LinearLayout endDateLl = ViewBindings.findChildViewById(rootView, id);
      if (endDateLl == null) {
        break missingId;
      }

      id = R.id.end_time_xing;
      TextView endTimeXing = ViewBindings.findChildViewById(rootView, id);
      if (endTimeXing == null) {
        break missingId;
      }

      id = R.id.issueTime;
      TextView issueTime = ViewBindings.findChildViewById(rootView, id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.issueTime_ll;
      LinearLayout issueTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeLl == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than with the missing-view message.
      id = R.id.licenseNum;
      EditText licenseNum = ViewBindings.findChildViewById(rootView, id);
      if (licenseNum == null) {
        break missingId;
      }

      id = R.id.license_number_ll;
      LinearLayout licenseNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberLl == null) {
        break missingId;
      }

      id = R.id.license_number_show;
      TextView licenseNumberShow = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberShow == null) {
        break missingId;
      }

      id = R.id.license_number_show_ll;
      LinearLayout licenseNumberShowLl = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumberShowLl == null) {
        break missingId;
      }

      id = R.id.pic_xing;
      TextView picXing = ViewBindings.findChildViewById(rootView, id);
      if (picXing == null) {
        break missingId;
      }

      id = R.id.select_date_end;
      RelativeLayout selectDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (selectDateEnd == null) {
        break missingId;
      }

      id = R.id.select_date_sign;
      RelativeLayout selectDateSign = ViewBindings.findChildViewById(rootView, id);
      if (selectDateSign == null) {
        break missingId;
      }

      id = R.id.select_date_start;
      RelativeLayout selectDateStart = ViewBindings.findChildViewById(rootView, id);
      if (selectDateStart == null) {
        break missingId;
      }

      id = R.id.show_pic;
      ImageView showPic = ViewBindings.findChildViewById(rootView, id);
      if (showPic == null) {
        break missingId;
      }

      id = R.id.show_pic_show;
      ImageView showPicShow = ViewBindings.findChildViewById(rootView, id);
      if (showPicShow == null) {
        break missingId;
      }

      id = R.id.sign_date;
      TextView signDate = ViewBindings.findChildViewById(rootView, id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.sign_date_ll;
      LinearLayout signDateLl = ViewBindings.findChildViewById(rootView, id);
      if (signDateLl == null) {
        break missingId;
      }

      id = R.id.spinner_air;
      Spinner spinnerAir = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAir == null) {
        break missingId;
      }

      id = R.id.spinner_air_ll;
      LinearLayout spinnerAirLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAirLl == null) {
        break missingId;
      }

      id = R.id.spinner_air_show;
      TextView spinnerAirShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAirShow == null) {
        break missingId;
      }

      id = R.id.spinner_air_show_ll;
      LinearLayout spinnerAirShowLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAirShowLl == null) {
        break missingId;
      }

      id = R.id.spinner_content_show;
      TextView spinnerContentShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentShow == null) {
        break missingId;
      }

      id = R.id.spinner_content_show_ll;
      LinearLayout spinnerContentShowLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentShowLl == null) {
        break missingId;
      }

      id = R.id.spinner_grade;
      Spinner spinnerGrade = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrade == null) {
        break missingId;
      }

      id = R.id.spinner_grade_ll;
      LinearLayout spinnerGradeLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGradeLl == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_level_ll;
      LinearLayout spinnerLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevelLl == null) {
        break missingId;
      }

      id = R.id.spinner_paper_show;
      TextView spinnerPaperShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperShow == null) {
        break missingId;
      }

      id = R.id.spinner_paper_show_ll;
      LinearLayout spinnerPaperShowLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperShowLl == null) {
        break missingId;
      }

      id = R.id.spinner_people_show;
      TextView spinnerPeopleShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeopleShow == null) {
        break missingId;
      }

      id = R.id.spinner_people_show_ll;
      LinearLayout spinnerPeopleShowLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeopleShowLl == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spinner_type_ll;
      LinearLayout spinnerTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeLl == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_ll;
      LinearLayout startDateLl = ViewBindings.findChildViewById(rootView, id);
      if (startDateLl == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTime_ll;
      LinearLayout startTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLl == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup in the block succeeded.
      id = R.id.sub_mit_updata;
      TextView subMitUpdata = ViewBindings.findChildViewById(rootView, id);
      if (subMitUpdata == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, after all child lookups have already passed.
      return new AdapterLicenseManageBinding((LinearLayout) rootView, abortTime, abortTimeIv,
          abortTimeIv1, abortTimeIv2, abortTimeLl, addPic, bottomMenuLl, clearBtn, clearBtnUpdata,
          collection, collectionShow, deleteLicense, endDate, endDateLl, endTimeXing, issueTime,
          issueTimeLl, licenseNum, licenseNumberLl, licenseNumberShow, licenseNumberShowLl, picXing,
          selectDateEnd, selectDateSign, selectDateStart, showPic, showPicShow, signDate, signDateLl,
          spinnerAir, spinnerAirLl, spinnerAirShow, spinnerAirShowLl, spinnerContentShow,
          spinnerContentShowLl, spinnerGrade, spinnerGradeLl, spinnerLevel, spinnerLevelLl,
          spinnerPaperShow, spinnerPaperShowLl, spinnerPeopleShow, spinnerPeopleShowLl, spinnerType,
          spinnerTypeLl, startDate, startDateLl, startTime, startTimeLl, subMit, subMitUpdata);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, not a dedicated type, so callers
    // that want to catch it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
