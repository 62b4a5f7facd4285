/*
 * Holds direct references to every ID-bearing child of the activity_ocr_fusion_sign layout, so
 * callers can read and change the form without repeated findViewById calls. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child,
 * wraps the included title view in a BaseTitleBinding, and passes everything to the private
 * constructor. That constructor is reachable only from bind, so every public field of a returned
 * instance refers to a view that was found. A missing child ends binding with an exception that
 * names its resource ID, and no half-filled object is returned.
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
 * All fields are final and set once, and the class is final, so one instance stays tied to one
 * inflated view tree for its whole lifetime.
 */
public final class ActivityOcrFusionSignBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, so a layout whose top element is
   * another type cannot be bound by this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEd;

  /**
   * Typed as plain View, so only View methods such as visibility and click handling are available
   * on it without a cast.
   */
  @NonNull
  public final View blackBg;

  /**
   * Held as TextView rather than EditText, as is dateEd, so code that wants EditText behaviour
   * from either must cast, and that cast can fail.
   */
  @NonNull
  public final TextView cityEt;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final LinearLayout collection1;

  @NonNull
  public final TextView dateEd;

  @NonNull
  public final EditText detailAddressEd;

  @NonNull
  public final EditText emailEd;

  @NonNull
  public final ImageView idCardOneIv;

  @NonNull
  public final ImageView idCardOneIvClose;

  @NonNull
  public final ImageView idCardTwoIv;

  @NonNull
  public final ImageView idCardTwoIvClose;

  /**
   * Custom pager widget from the app's own widget package; bind obtains it by ID in exactly the
   * same way as the platform views.
   */
  @NonNull
  public final ImageViewPager imageViewPager;

  /**
   * A child binding for the included title layout rather than a View; its views are reached
   * through this object, and its root is the view found under R.id.include_title.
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
  public final ImageView picAdd;

  @NonNull
  public final ImageView picClose;

  @NonNull
  public final EditText pinyinEd;

  @NonNull
  public final EditText postalCodeEd;

  /**
   * This spinner, spinnerGuo and spinnerMin are only located here; adapters and selection
   * listeners must be attached by the caller after binding.
   */
  @NonNull
  public final Spinner sexSpinner;

  @NonNull
  public final EditText signingBoss;

  @NonNull
  public final TextView signingDate;

  @NonNull
  public final TextView signingUnDate;

  @NonNull
  public final Spinner spinnerGuo;

  @NonNull
  public final Spinner spinnerMin;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final EditText userIdCard;

  @NonNull
  public final EditText userName;

  /**
   * Typed TextView like each of the other x-prefixed fields; each one is found by the R.id entry
   * of the same name.
   */
  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView x10;

  @NonNull
  public final TextView x11;

  @NonNull
  public final TextView x111;

  @NonNull
  public final TextView x12;

  @NonNull
  public final TextView x122;

  @NonNull
  public final TextView x13;

  @NonNull
  public final TextView x14;

  @NonNull
  public final TextView x15;

  @NonNull
  public final TextView x16;

  @NonNull
  public final TextView x166;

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
   * Private, so the only path to an instance is through bind, which has already null-checked every
   * argument; the constructor itself only stores references and does no checking.
   */
  private ActivityOcrFusionSignBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressEd,
      @NonNull View blackBg, @NonNull TextView cityEt, @NonNull LinearLayout collection,
      @NonNull LinearLayout collection1, @NonNull TextView dateEd, @NonNull EditText detailAddressEd,
      @NonNull EditText emailEd, @NonNull ImageView idCardOneIv,
      @NonNull ImageView idCardOneIvClose, @NonNull ImageView idCardTwoIv,
      @NonNull ImageView idCardTwoIvClose, @NonNull ImageViewPager imageViewPager,
      @NonNull BaseTitleBinding includeTitle, @NonNull ImageView longTimeIv, @NonNull TextView nextBtn,
      @NonNull TextView ocrAddress, @NonNull TextView ocrDate, @NonNull TextView ocrEnter,
      @NonNull TextView ocrEnterTwo, @NonNull TextView ocrIdCard, @NonNull LinearLayout ocrInfoLl,
      @NonNull LinearLayout ocrInfoTwoLl, @NonNull TextView ocrMin, @NonNull TextView ocrName,
      @NonNull TextView ocrSex, @NonNull TextView ocrSigning, @NonNull TextView ocrSigningDate,
      @NonNull TextView ocrSigningUnDate, @NonNull LinearLayout photoTopLl, @NonNull ImageView picAdd,
      @NonNull ImageView picClose, @NonNull EditText pinyinEd, @NonNull EditText postalCodeEd,
      @NonNull Spinner sexSpinner, @NonNull EditText signingBoss, @NonNull TextView signingDate,
      @NonNull TextView signingUnDate, @NonNull Spinner spinnerGuo, @NonNull Spinner spinnerMin,
      @NonNull TextView tipsTv, @NonNull EditText userIdCard, @NonNull EditText userName,
      @NonNull TextView x1, @NonNull TextView x10, @NonNull TextView x11, @NonNull TextView x111,
      @NonNull TextView x12, @NonNull TextView x122, @NonNull TextView x13, @NonNull TextView x14,
      @NonNull TextView x15, @NonNull TextView x16, @NonNull TextView x166, @NonNull TextView x3,
      @NonNull TextView x4, @NonNull TextView x5, @NonNull TextView x6, @NonNull TextView x7,
      @NonNull TextView x8, @NonNull TextView x9) {
    // The parameter list is positional and many parameters share a type, so swapping two arguments
    // in bind would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.addressEd = addressEd;
    this.blackBg = blackBg;
    this.cityEt = cityEt;
    this.collection = collection;
    this.collection1 = collection1;
    this.dateEd = dateEd;
    this.detailAddressEd = detailAddressEd;
    this.emailEd = emailEd;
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
    this.picAdd = picAdd;
    this.picClose = picClose;
    this.pinyinEd = pinyinEd;
    this.postalCodeEd = postalCodeEd;
    this.sexSpinner = sexSpinner;
    this.signingBoss = signingBoss;
    this.signingDate = signingDate;
    this.signingUnDate = signingUnDate;
    this.spinnerGuo = spinnerGuo;
    this.spinnerMin = spinnerMin;
    this.tipsTv = tipsTv;
    this.userIdCard = userIdCard;
    this.userName = userName;
    this.x1 = x1;
    this.x10 = x10;
    this.x11 = x11;
    this.x111 = x111;
    this.x12 = x12;
    this.x122 = x122;
    this.x13 = x13;
    this.x14 = x14;
    this.x15 = x15;
    this.x16 = x16;
    this.x166 = x166;
    this.x3 = x3;
    this.x4 = x4;
    this.x5 = x5;
    this.x6 = x6;
    this.x7 = x7;
    this.x8 = x8;
    this.x9 = x9;
  }

  /**
   * Returns the exact object given to bind, narrowed to RelativeLayout, which satisfies
   * ViewBinding.getRoot() through a covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityOcrFusionSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it; with attachToParent false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static ActivityOcrFusionSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; passing parent
    // still lets the root's layout attributes become parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_ocr_fusion_sign, parent, false);
    // Attaching is done by hand after inflation so that the returned binding wraps the inflated
    // root; LayoutInflater returns the parent instead of the root when it attaches the view
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view is reported only once the root already
    // sits in parent.
    return bind(root);
  }

  /**
   * Usable on any view whose tree came from this layout, not only on one from inflate. rootView
   * must be a RelativeLayout and must contain every required ID; otherwise a ClassCastException or
   * NullPointerException is thrown and nothing is returned.
   */
  @NonNull
  public static ActivityOcrFusionSignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets a failed check jump past the return to the throw below. id keeps the
    // value of the lookup that failed, because it is reassigned just before each search.
    missingId: {
      // Lookups run in the order of the field names, so when several views are missing, the one
      // reported is the first in that order; for example, with black_bg and x9 both absent,
      // black_bg is named.
      id = R.id.address_ed;
      // findChildViewById searches the children of rootView and returns null when the ID is
      // absent. The result is cast to EditText on assignment, so a view of another class under
      // this ID fails with ClassCastException rather than being skipped.
      EditText addressEd = ViewBindings.findChildViewById(rootView, id);
      if (addressEd == null) {
        break missingId;
      }

      id = R.id.black_bg;
      // Declared as View, so any view class under black_bg is accepted and no cast failure can
      // happen at this step.
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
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

      id = R.id.collection1;
      LinearLayout collection1 = ViewBindings.findChildViewById(rootView, id);
      if (collection1 == null) {
        break missingId;
      }

      id = R.id.date_ed;
      TextView dateEd = ViewBindings.findChildViewById(rootView, id);
      if (dateEd == null) {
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
      // Looked up as a plain View first, because the null check must happen before the included
      // layout is wrapped.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapped at once, before the later lookups run; the constructor receives this binding in
      // place of the raw view.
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

      // This ID mixes camel case with an underscore, so R.id spells it postalCode_ed; a change to
      // the name in the layout needs the same spelling here.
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
      EditText userIdCard = ViewBindings.findChildViewById(rootView, id);
      if (userIdCard == null) {
        break missingId;
      }

      // As with postalCode_ed, the ID keeps the layout's exact casing, R.id.userName, and does not
      // follow the snake_case of most other IDs.
      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The x-prefixed IDs are ordered as text, not by number, so x111 is checked between x11 and
      // x12 and x9 comes last; this order decides which of them is reported when several are
      // absent.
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

      id = R.id.x111;
      TextView x111 = ViewBindings.findChildViewById(rootView, id);
      if (x111 == null) {
        break missingId;
      }

      id = R.id.x12;
      TextView x12 = ViewBindings.findChildViewById(rootView, id);
      if (x12 == null) {
        break missingId;
      }

      id = R.id.x122;
      TextView x122 = ViewBindings.findChildViewById(rootView, id);
      if (x122 == null) {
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

      id = R.id.x166;
      TextView x166 = ViewBindings.findChildViewById(rootView, id);
      if (x166 == null) {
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

      // Reached only if every lookup succeeded. The cast to RelativeLayout comes after the
      // lookups, so a missing child is reported before a wrong root type would be.
      return new ActivityOcrFusionSignBinding((RelativeLayout) rootView, addressEd, blackBg,
          cityEt, collection, collection1, dateEd, detailAddressEd, emailEd, idCardOneIv,
          idCardOneIvClose, idCardTwoIv, idCardTwoIvClose, imageViewPager, binding_includeTitle,
          longTimeIv, nextBtn, ocrAddress, ocrDate, ocrEnter, ocrEnterTwo, ocrIdCard, ocrInfoLl,
          ocrInfoTwoLl, ocrMin, ocrName, ocrSex, ocrSigning, ocrSigningDate, ocrSigningUnDate,
          photoTopLl, picAdd, picClose, pinyinEd, postalCodeEd, sexSpinner, signingBoss,
          signingDate, signingUnDate, spinnerGuo, spinnerMin, tipsTv, userIdCard, userName, x1,
          x10, x11, x111, x12, x122, x13, x14, x15, x16, x166, x3, x4, x5, x6, x7, x8, x9);
    }
    // getResourceName yields the full package:type/entry form, for example a name ending in
    // id/black_bg when that view was absent. It throws Resources.NotFoundException itself if id is
    // unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that bind never returns null or a partly built binding;
    // callers that need to recover must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
