/*
 * Holds typed references to every view of the activity_enter_user_info layout, a form of text
 * fields, spinners, image views and labels under a RelativeLayout root. inflate builds the tree
 * from that layout and passes the root to bind. bind looks up 31 required children in a fixed
 * order, stopping at the first absent one. The included title is bound through BaseTitleBinding,
 * so it is exposed as a nested binding rather than a bare view. Once built, the final fields never
 * change, and getRoot returns the root for setContentView.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvebex.wrjtrainingexamination.widget.ImageViewPager;

public final class ActivityEnterUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEd;

  @NonNull
  public final TextView cityEt;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final EditText emailEd;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final ImageView idCardOneIv;

  @NonNull
  public final ImageView idCardTwoIv;

  /**
   * Custom widget from the app's own widget package; bind requires it like any framework view, and
   * a view with this ID of another class fails at the cast on assignment.
   */
  @NonNull
  public final ImageViewPager imageViewPager;

  /**
   * A nested binding, not a view: bind finds the include's root by include_title and wraps it with
   * BaseTitleBinding.bind, so title views are reached as includeTitle's own fields.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final ImageView picAdd;

  @NonNull
  public final EditText pinyinEd;

  @NonNull
  public final EditText postalCodeEd;

  @NonNull
  public final Spinner sexSpinner;

  @NonNull
  public final Spinner spinnerGuo;

  @NonNull
  public final Spinner spinnerMin;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView userIdCard;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * x1 to x12 are required TextViews like the rest; the constructor and bind take them in the
   * order x1, x10, x11, x12, x2 … x9, so any new x field must follow that parameter order.
   */
  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView x10;

  @NonNull
  public final TextView x11;

  @NonNull
  public final TextView x12;

  @NonNull
  public final TextView x2;

  @NonNull
  public final TextView x3;

  @NonNull
  public final TextView x4;

  @NonNull
  public final TextView x5;

  @NonNull
  public final TextView x6;

  @NonNull
  public final TextView x7;

  @NonNull
  public final TextView x8;

  @NonNull
  public final TextView x9;

  /**
   * Takes 32 positional parameters: the root, 30 child views and the title binding. Many share the
   * TextView type, so swapping two arguments still compiles but wires a field to the wrong view.
   */
  private ActivityEnterUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressEd, @NonNull TextView cityEt, @NonNull LinearLayout collection,
      @NonNull EditText emailEd, @NonNull TextView enterBtn, @NonNull ImageView idCardOneIv,
      @NonNull ImageView idCardTwoIv, @NonNull ImageViewPager imageViewPager,
      @NonNull BaseTitleBinding includeTitle, @NonNull ImageView picAdd, @NonNull EditText pinyinEd,
      @NonNull EditText postalCodeEd, @NonNull Spinner sexSpinner, @NonNull Spinner spinnerGuo,
      @NonNull Spinner spinnerMin, @NonNull TextView tipsTv, @NonNull TextView userIdCard,
      @NonNull TextView userName, @NonNull TextView userPhone, @NonNull TextView x1,
      @NonNull TextView x10, @NonNull TextView x11, @NonNull TextView x12, @NonNull TextView x2,
      @NonNull TextView x3, @NonNull TextView x4, @NonNull TextView x5, @NonNull TextView x6,
      @NonNull TextView x7, @NonNull TextView x8, @NonNull TextView x9) {
    this.rootView = rootView;
    this.addressEd = addressEd;
    this.cityEt = cityEt;
    this.collection = collection;
    this.emailEd = emailEd;
    this.enterBtn = enterBtn;
    this.idCardOneIv = idCardOneIv;
    this.idCardTwoIv = idCardTwoIv;
    this.imageViewPager = imageViewPager;
    this.includeTitle = includeTitle;
    this.picAdd = picAdd;
    this.pinyinEd = pinyinEd;
    this.postalCodeEd = postalCodeEd;
    this.sexSpinner = sexSpinner;
    this.spinnerGuo = spinnerGuo;
    this.spinnerMin = spinnerMin;
    this.tipsTv = tipsTv;
    this.userIdCard = userIdCard;
    this.userName = userName;
    this.userPhone = userPhone;
    this.x1 = x1;
    this.x10 = x10;
    this.x11 = x11;
    this.x12 = x12;
    this.x2 = x2;
    this.x3 = x3;
    this.x4 = x4;
    this.x5 = x5;
    this.x6 = x6;
    this.x7 = x7;
    this.x8 = x8;
    this.x9 = x9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is done separately below
    // so the returned tree's root is the one bound.
    View root = inflater.inflate(R.layout.activity_enter_user_info, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest in this
    // sequence is reported; for example, with both email_ed and x3 missing, the exception names
    // email_ed.
    missingId: {
      id = R.id.address_ed;
      EditText addressEd = ViewBindings.findChildViewById(rootView, id);
      if (addressEd == null) {
        break missingId;
      }

      id = R.id.city_et;
      TextView cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.email_ed;
      EditText emailEd = ViewBindings.findChildViewById(rootView, id);
      if (emailEd == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      TextView enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.id_card_one_iv;
      ImageView idCardOneIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardOneIv == null) {
        break missingId;
      }

      id = R.id.id_card_two_iv;
      ImageView idCardTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTwoIv == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      // Found as a plain View because the include's root type comes from the included layout, not
      // from this one.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from BaseTitleBinding.bind leaves this method directly, bypassing the
      // missing-view message below; because it runs before pic_add is looked up, a failing title
      // is reported ahead of any later missing view.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.pic_add;
      ImageView picAdd = ViewBindings.findChildViewById(rootView, id);
      if (picAdd == null) {
        break missingId;
      }

      id = R.id.pinyin_ed;
      EditText pinyinEd = ViewBindings.findChildViewById(rootView, id);
      if (pinyinEd == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, so a miss here is reported as id/postalCode_ed
      // while the field is postalCodeEd.
      id = R.id.postalCode_ed;
      EditText postalCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEd == null) {
        break missingId;
      }

      id = R.id.sex_spinner;
      Spinner sexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sexSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_guo;
      Spinner spinnerGuo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGuo == null) {
        break missingId;
      }

      id = R.id.spinner_min;
      Spinner spinnerMin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMin == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.user_id_card;
      TextView userIdCard = ViewBindings.findChildViewById(rootView, id);
      if (userIdCard == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      id = R.id.x10;
      TextView x10 = ViewBindings.findChildViewById(rootView, id);
      if (x10 == null) {
        break missingId;
      }

      id = R.id.x11;
      TextView x11 = ViewBindings.findChildViewById(rootView, id);
      if (x11 == null) {
        break missingId;
      }

      id = R.id.x12;
      TextView x12 = ViewBindings.findChildViewById(rootView, id);
      if (x12 == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView x3 = ViewBindings.findChildViewById(rootView, id);
      if (x3 == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView x4 = ViewBindings.findChildViewById(rootView, id);
      if (x4 == null) {
        break missingId;
      }

      id = R.id.x5;
      TextView x5 = ViewBindings.findChildViewById(rootView, id);
      if (x5 == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView x6 = ViewBindings.findChildViewById(rootView, id);
      if (x6 == null) {
        break missingId;
      }

      id = R.id.x7;
      TextView x7 = ViewBindings.findChildViewById(rootView, id);
      if (x7 == null) {
        break missingId;
      }

      id = R.id.x8;
      TextView x8 = ViewBindings.findChildViewById(rootView, id);
      if (x8 == null) {
        break missingId;
      }

      id = R.id.x9;
      TextView x9 = ViewBindings.findChildViewById(rootView, id);
      if (x9 == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed; the root cast is the last check and throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new ActivityEnterUserInfoBinding((RelativeLayout) rootView, addressEd, cityEt,
          collection, emailEd, enterBtn, idCardOneIv, idCardTwoIv, imageViewPager,
          binding_includeTitle, picAdd, pinyinEd, postalCodeEd, sexSpinner, spinnerGuo, spinnerMin,
          tipsTv, userIdCard, userName, userPhone, x1, x10, x11, x12, x2, x3, x4, x5, x6, x7, x8, x9
          );
    }
    // id still holds the ID from the step that broke out; for example, a missing x10 gives
    // "Missing required view with ID: com.cyvebex.wrjtrainingexamination:id/x10", provided every
    // lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps every @NonNull field truly non-null, so later code can use
    // the fields without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
