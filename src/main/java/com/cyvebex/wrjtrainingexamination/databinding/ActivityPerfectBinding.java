/*
 * Binds R.layout.activity_perfect, a RelativeLayout screen with EditTexts, TextViews, a Spinner,
 * image views, an ImageViewPager from the app's widget package and an included title section.
 * inflate creates the tree and hands the root to bind. bind looks up twenty-one required child
 * views by id in a fixed order and throws on the first one missing. The included title is not kept
 * as a View: bind wraps it in its own BaseTitleBinding, so callers reach its views through
 * includeTitle. All public fields are final and set once by the private constructor.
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

public final class ActivityPerfectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cityEt;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final EditText detailAddressEd;

  @NonNull
  public final EditText emailEd;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final ImageViewPager imageViewPager;

  /**
   * Holds a nested binding for the included title layout rather than the include's root View; its
   * views are reached as includeTitle's own fields.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final ImageView picAdd;

  @NonNull
  public final ImageView picClose;

  @NonNull
  public final EditText pinyinEd;

  @NonNull
  public final EditText postalCodeEd;

  @NonNull
  public final Spinner spinnerGuo;

  @NonNull
  public final TextView tipsTv;

  /**
   * The x-named TextViews are looked up in alphabetical order of their id names, like every other
   * view here, so x10, x11 and x12 are checked before x4.
   */
  @NonNull
  public final TextView x10;

  @NonNull
  public final TextView x11;

  @NonNull
  public final TextView x12;

  @NonNull
  public final TextView x4;

  @NonNull
  public final TextView x6;

  @NonNull
  public final TextView x8;

  @NonNull
  public final TextView x9;

  /**
   * Parameters arrive in the same alphabetical order as the lookups in bind. Adding a view means
   * keeping the fields, this signature and the final constructor call in bind aligned.
   */
  private ActivityPerfectBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView cityEt, @NonNull LinearLayout collection,
      @NonNull EditText detailAddressEd, @NonNull EditText emailEd, @NonNull TextView enterBtn,
      @NonNull ImageViewPager imageViewPager, @NonNull BaseTitleBinding includeTitle,
      @NonNull ImageView picAdd, @NonNull ImageView picClose, @NonNull EditText pinyinEd,
      @NonNull EditText postalCodeEd, @NonNull Spinner spinnerGuo, @NonNull TextView tipsTv,
      @NonNull TextView x10, @NonNull TextView x11, @NonNull TextView x12, @NonNull TextView x4,
      @NonNull TextView x6, @NonNull TextView x8, @NonNull TextView x9) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cityEt = cityEt;
    this.collection = collection;
    this.detailAddressEd = detailAddressEd;
    this.emailEd = emailEd;
    this.enterBtn = enterBtn;
    this.imageViewPager = imageViewPager;
    this.includeTitle = includeTitle;
    this.picAdd = picAdd;
    this.picClose = picClose;
    this.pinyinEd = pinyinEd;
    this.postalCodeEd = postalCodeEd;
    this.spinnerGuo = spinnerGuo;
    this.tipsTv = tipsTv;
    this.x10 = x10;
    this.x11 = x11;
    this.x12 = x12;
    this.x4 = x4;
    this.x6 = x6;
    this.x8 = x8;
    this.x9 = x9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. The root is added by addView
    // when attachToParent is true, then bound.
    View root = inflater.inflate(R.layout.activity_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if email_ed is missing, the four views before it were found, nothing
    // after it is searched, and the message names email_ed.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.detail_address_ed;
      EditText detailAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressEd == null) {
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

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      // The include is fetched as a plain View and checked for null here, so an absent include is
      // reported with include_title's id before it is handed to BaseTitleBinding.bind.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it exists even if a later
      // view turns out missing; it is then discarded along with the exception.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.pic_add;
      ImageView picAdd = ViewBindings.findChildViewById(rootView, id);
      if (picAdd == null) {
        break missingId;
      }

      id = R.id.pic_close;
      ImageView picClose = ViewBindings.findChildViewById(rootView, id);
      if (picClose == null) {
        break missingId;
      }

      id = R.id.pinyin_ed;
      EditText pinyinEd = ViewBindings.findChildViewById(rootView, id);
      if (pinyinEd == null) {
        break missingId;
      }

      id = R.id.postalCode_ed;
      EditText postalCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEd == null) {
        break missingId;
      }

      id = R.id.spinner_guo;
      Spinner spinnerGuo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGuo == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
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

      id = R.id.x4;
      TextView x4 = ViewBindings.findChildViewById(rootView, id);
      if (x4 == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView x6 = ViewBindings.findChildViewById(rootView, id);
      if (x6 == null) {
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

      // The cast needs a RelativeLayout root. The included title is passed as its binding, not as
      // the View found above.
      return new ActivityPerfectBinding((RelativeLayout) rootView, cancelBtn, cityEt, collection,
          detailAddressEd, emailEd, enterBtn, imageViewPager, binding_includeTitle, picAdd, picClose,
          pinyinEd, postalCodeEd, spinnerGuo, tipsTv, x10, x11, x12, x4, x6, x8, x9);
    }
    // Reachable only through break. getResourceName yields the full resource name; for R.id.x4,
    // for example, it ends in id/x4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
