/*
 * Connects the views of the activity_ocr layout to typed public fields, so callers reach each view
 * directly instead of looking it up by id every time. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly with a root that is
 * already inflated. bind looks up every required child by id in a fixed order and wraps the
 * included title view in its own BaseTitleBinding. It builds the object only after every lookup
 * has succeeded; the first id not found ends the search, and its resource name goes into a
 * NullPointerException. The instance holds nothing but these references, which the private
 * constructor sets once.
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

/**
 * Every public field points into the tree whose root getRoot returns. The references are final and
 * never reassigned, so a new view tree needs a fresh call to inflate or bind.
 */
public final class ActivityOcrBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEd;

  @NonNull
  public final View blackBg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final TextView dateEd;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ImageView idCardOneIv;

  @NonNull
  public final ImageView idCardOneIvClose;

  @NonNull
  public final ImageView idCardTwoIv;

  @NonNull
  public final ImageView idCardTwoIvClose;

  /**
   * The lookup is typed to ImageViewPager, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ImageViewPager imageViewPager;

  /**
   * Holds a nested binding built from the included view, not the view itself. The included
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final ImageView longTimeIv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView ocrAddress;

  @NonNull
  public final TextView ocrDate;

  @NonNull
  public final TextView ocrEnter;

  @NonNull
  public final TextView ocrEnterTwo;

  @NonNull
  public final TextView ocrIdCard;

  @NonNull
  public final LinearLayout ocrInfoLl;

  @NonNull
  public final LinearLayout ocrInfoTwoLl;

  @NonNull
  public final TextView ocrMin;

  @NonNull
  public final TextView ocrName;

  @NonNull
  public final TextView ocrSex;

  @NonNull
  public final TextView ocrSigning;

  @NonNull
  public final TextView ocrSigningDate;

  @NonNull
  public final TextView ocrSigningUnDate;

  @NonNull
  public final LinearLayout photoTopLl;

  @NonNull
  public final Spinner sexSpinner;

  @NonNull
  public final EditText signingBoss;

  @NonNull
  public final TextView signingDate;

  @NonNull
  public final TextView signingUnDate;

  @NonNull
  public final Spinner spinnerMin;

  @NonNull
  public final EditText userIdCard;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView x11;

  @NonNull
  public final TextView x12;

  @NonNull
  public final TextView x13;

  @NonNull
  public final TextView x14;

  @NonNull
  public final TextView x15;

  @NonNull
  public final TextView x16;

  @NonNull
  public final TextView x3;

  @NonNull
  public final TextView x5;

  @NonNull
  public final TextView x7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the single call in bind exactly. Many parameters share the type
   * TextView, so swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  private ActivityOcrBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressEd,
      @NonNull View blackBg, @NonNull LinearLayout bottomLl, @NonNull LinearLayout collection,
      @NonNull TextView dateEd, @NonNull TextView finishBtn, @NonNull ImageView idCardOneIv,
      @NonNull ImageView idCardOneIvClose, @NonNull ImageView idCardTwoIv,
      @NonNull ImageView idCardTwoIvClose, @NonNull ImageViewPager imageViewPager,
      @NonNull BaseTitleBinding includeTitle, @NonNull ImageView longTimeIv,
      @NonNull TextView nextBtn, @NonNull TextView ocrAddress, @NonNull TextView ocrDate,
      @NonNull TextView ocrEnter, @NonNull TextView ocrEnterTwo, @NonNull TextView ocrIdCard,
      @NonNull LinearLayout ocrInfoLl, @NonNull LinearLayout ocrInfoTwoLl, @NonNull TextView ocrMin,
      @NonNull TextView ocrName, @NonNull TextView ocrSex, @NonNull TextView ocrSigning,
      @NonNull TextView ocrSigningDate, @NonNull TextView ocrSigningUnDate,
      @NonNull LinearLayout photoTopLl, @NonNull Spinner sexSpinner,
      @NonNull EditText signingBoss, @NonNull TextView signingDate,
      @NonNull TextView signingUnDate, @NonNull Spinner spinnerMin, @NonNull EditText userIdCard,
      @NonNull EditText userName, @NonNull TextView x1, @NonNull TextView x11, @NonNull TextView x12,
      @NonNull TextView x13, @NonNull TextView x14, @NonNull TextView x15, @NonNull TextView x16,
      @NonNull TextView x3, @NonNull TextView x5, @NonNull TextView x7) {
    this.rootView = rootView;
    this.addressEd = addressEd;
    this.blackBg = blackBg;
    this.bottomLl = bottomLl;
    this.collection = collection;
    this.dateEd = dateEd;
    this.finishBtn = finishBtn;
    this.idCardOneIv = idCardOneIv;
    this.idCardOneIvClose = idCardOneIvClose;
    this.idCardTwoIv = idCardTwoIv;
    this.idCardTwoIvClose = idCardTwoIvClose;
    this.imageViewPager = imageViewPager;
    this.includeTitle = includeTitle;
    this.longTimeIv = longTimeIv;
    this.nextBtn = nextBtn;
    this.ocrAddress = ocrAddress;
    this.ocrDate = ocrDate;
    this.ocrEnter = ocrEnter;
    this.ocrEnterTwo = ocrEnterTwo;
    this.ocrIdCard = ocrIdCard;
    this.ocrInfoLl = ocrInfoLl;
    this.ocrInfoTwoLl = ocrInfoTwoLl;
    this.ocrMin = ocrMin;
    this.ocrName = ocrName;
    this.ocrSex = ocrSex;
    this.ocrSigning = ocrSigning;
    this.ocrSigningDate = ocrSigningDate;
    this.ocrSigningUnDate = ocrSigningUnDate;
    this.photoTopLl = photoTopLl;
    this.sexSpinner = sexSpinner;
    this.signingBoss = signingBoss;
    this.signingDate = signingDate;
    this.signingUnDate = signingUnDate;
    this.spinnerMin = spinnerMin;
    this.userIdCard = userIdCard;
    this.userName = userName;
    this.x1 = x1;
    this.x11 = x11;
    this.x12 = x12;
    this.x13 = x13;
    this.x14 = x14;
    this.x15 = x15;
    this.x16 = x16;
    this.x3 = x3;
    this.x5 = x5;
    this.x7 = x7;
  }

  /**
   * Returns the same view that was passed to bind. The return type is narrowed to RelativeLayout,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no container. With a null parent, the inflater has no container to
   * resolve the root's own layout attributes against, and nothing is attached.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are created from it. The
   * inflater is always told not to attach. If it attached, it would return the parent rather than
   * the inflated root, and bind would then search the wrong tree.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach. If an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id, not only one produced by inflate. Each
   * lookup searches rootView's descendants for the id. A null result from any of them aborts the
   * whole call, so a partially filled binding is never returned.
   */
  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Falling through to the return inside this block means every lookup succeeded. Leaving it by
    // any break skips the constructor entirely.
    missingId: {
      // id is reassigned before each lookup because the error path reads its last value. For
      // example, if address_ed is found but black_bg is not, id still equals R.id.black_bg when
      // control leaves the block.
      id = R.id.address_ed;
      EditText addressEd = ViewBindings.findChildViewById(rootView, id);
      if (addressEd == null) {
        break missingId;
      }

      id = R.id.black_bg;
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.date_ed;
      TextView dateEd = ViewBindings.findChildViewById(rootView, id);
      if (dateEd == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      TextView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.id_card_one_iv;
      ImageView idCardOneIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardOneIv == null) {
        break missingId;
      }

      id = R.id.id_card_one_iv_close;
      ImageView idCardOneIvClose = ViewBindings.findChildViewById(rootView, id);
      if (idCardOneIvClose == null) {
        break missingId;
      }

      id = R.id.id_card_two_iv;
      ImageView idCardTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTwoIv == null) {
        break missingId;
      }

      id = R.id.id_card_two_iv_close;
      ImageView idCardTwoIvClose = ViewBindings.findChildViewById(rootView, id);
      if (idCardTwoIvClose == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImageViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, because here it is only the container of the included layout.
      // Its typed children come from the nested binding built next.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before any of the later
      // lookups run. Anything BaseTitleBinding.bind raises therefore surfaces here, ahead of
      // checks on views further down.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.long_time_iv;
      ImageView longTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (longTimeIv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.ocr_address;
      TextView ocrAddress = ViewBindings.findChildViewById(rootView, id);
      if (ocrAddress == null) {
        break missingId;
      }

      id = R.id.ocr_date;
      TextView ocrDate = ViewBindings.findChildViewById(rootView, id);
      if (ocrDate == null) {
        break missingId;
      }

      id = R.id.ocr_enter;
      TextView ocrEnter = ViewBindings.findChildViewById(rootView, id);
      if (ocrEnter == null) {
        break missingId;
      }

      id = R.id.ocr_enter_two;
      TextView ocrEnterTwo = ViewBindings.findChildViewById(rootView, id);
      if (ocrEnterTwo == null) {
        break missingId;
      }

      id = R.id.ocr_id_card;
      TextView ocrIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ocrIdCard == null) {
        break missingId;
      }

      id = R.id.ocr_info_ll;
      LinearLayout ocrInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (ocrInfoLl == null) {
        break missingId;
      }

      id = R.id.ocr_info_two_ll;
      LinearLayout ocrInfoTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (ocrInfoTwoLl == null) {
        break missingId;
      }

      id = R.id.ocr_min;
      TextView ocrMin = ViewBindings.findChildViewById(rootView, id);
      if (ocrMin == null) {
        break missingId;
      }

      id = R.id.ocr_name;
      TextView ocrName = ViewBindings.findChildViewById(rootView, id);
      if (ocrName == null) {
        break missingId;
      }

      id = R.id.ocr_sex;
      TextView ocrSex = ViewBindings.findChildViewById(rootView, id);
      if (ocrSex == null) {
        break missingId;
      }

      id = R.id.ocr_signing;
      TextView ocrSigning = ViewBindings.findChildViewById(rootView, id);
      if (ocrSigning == null) {
        break missingId;
      }

      id = R.id.ocr_signing_date;
      TextView ocrSigningDate = ViewBindings.findChildViewById(rootView, id);
      if (ocrSigningDate == null) {
        break missingId;
      }

      id = R.id.ocr_signing_un_date;
      TextView ocrSigningUnDate = ViewBindings.findChildViewById(rootView, id);
      if (ocrSigningUnDate == null) {
        break missingId;
      }

      id = R.id.photo_top_ll;
      LinearLayout photoTopLl = ViewBindings.findChildViewById(rootView, id);
      if (photoTopLl == null) {
        break missingId;
      }

      // Both Spinner fields are looked up the same way as the text fields. A Spinner found under
      // this id with a different widget type would fail at assignment rather than returning null.
      id = R.id.sex_spinner;
      Spinner sexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sexSpinner == null) {
        break missingId;
      }

      id = R.id.signing_boss;
      EditText signingBoss = ViewBindings.findChildViewById(rootView, id);
      if (signingBoss == null) {
        break missingId;
      }

      id = R.id.signing_date;
      TextView signingDate = ViewBindings.findChildViewById(rootView, id);
      if (signingDate == null) {
        break missingId;
      }

      id = R.id.signing_un_date;
      TextView signingUnDate = ViewBindings.findChildViewById(rootView, id);
      if (signingUnDate == null) {
        break missingId;
      }

      id = R.id.spinner_min;
      Spinner spinnerMin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMin == null) {
        break missingId;
      }

      id = R.id.user_id_card;
      EditText userIdCard = ViewBindings.findChildViewById(rootView, id);
      if (userIdCard == null) {
        break missingId;
      }

      // This resource id is spelled userName, unlike the underscore style of the others. A rename
      // in the layout must be matched here and in R.
      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ids from here through x7 are checked in the order written, not numerically. If several
      // are absent, the first one in this sequence is the one reported.
      id = R.id.x1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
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

      id = R.id.x13;
      TextView x13 = ViewBindings.findChildViewById(rootView, id);
      if (x13 == null) {
        break missingId;
      }

      id = R.id.x14;
      TextView x14 = ViewBindings.findChildViewById(rootView, id);
      if (x14 == null) {
        break missingId;
      }

      id = R.id.x15;
      TextView x15 = ViewBindings.findChildViewById(rootView, id);
      if (x15 == null) {
        break missingId;
      }

      id = R.id.x16;
      TextView x16 = ViewBindings.findChildViewById(rootView, id);
      if (x16 == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView x3 = ViewBindings.findChildViewById(rootView, id);
      if (x3 == null) {
        break missingId;
      }

      id = R.id.x5;
      TextView x5 = ViewBindings.findChildViewById(rootView, id);
      if (x5 == null) {
        break missingId;
      }

      id = R.id.x7;
      TextView x7 = ViewBindings.findChildViewById(rootView, id);
      if (x7 == null) {
        break missingId;
      }

      // The cast cannot fail when the root came from inflate and the layout's top element is a
      // RelativeLayout. If a view of another type is passed to bind directly, it throws
      // ClassCastException here, after all the lookups have already passed.
      return new ActivityOcrBinding((RelativeLayout) rootView, addressEd, blackBg, bottomLl,
          collection, dateEd, finishBtn, idCardOneIv, idCardOneIvClose, idCardTwoIv,
          idCardTwoIvClose, imageViewPager, binding_includeTitle, longTimeIv, nextBtn, ocrAddress,
          ocrDate, ocrEnter, ocrEnterTwo, ocrIdCard, ocrInfoLl, ocrInfoTwoLl, ocrMin, ocrName,
          ocrSex, ocrSigning, ocrSigningDate, ocrSigningUnDate, photoTopLl, sexSpinner, signingBoss,
          signingDate, signingUnDate, spinnerMin, userIdCard, userName, x1, x11, x12, x13, x14, x15,
          x16, x3, x5, x7);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view that was not found, for example the black_bg entry when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no return value on failure, so the exception is the only signal. Only the first
    // missing id is reported, even when several views are absent, so fixing one may reveal the
    // next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
