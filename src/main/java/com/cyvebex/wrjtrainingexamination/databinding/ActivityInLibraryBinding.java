/*
 * Wraps an inflated form layout and exposes 39 of its child views as final public fields: eight
 * EditText inputs, twelve LinearLayout containers, five Spinners and fourteen TextViews. Both
 * inflate overloads end in bind, which searches for each id in a fixed order and stops at the
 * first one it cannot find, throwing NullPointerException with that id's resource name. The
 * constructor is private and bind calls it only after all 39 lookups succeed, so any instance has
 * every field set once and non-null.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;

public final class ActivityInLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText borrowIdCard;

  @NonNull
  public final EditText borrowName;

  @NonNull
  public final EditText borrowPrincipalContact;

  /**
   * The twelve fields ending in Ll are containers typed apart from the inputs; the binding does
   * not check which EditText or Spinner sits inside which container.
   */
  @NonNull
  public final LinearLayout buyLl;

  @NonNull
  public final LinearLayout documentNumberLl;

  @NonNull
  public final LinearLayout hirePeopleLl;

  @NonNull
  public final LinearLayout hireSnLl;

  @NonNull
  public final LinearLayout idCardLl;

  @NonNull
  public final LinearLayout idCardPhoneLl;

  @NonNull
  public final EditText leaseFormNum;

  @NonNull
  public final LinearLayout nameLl;

  /**
   * Typed as TextView rather than Button, so only TextView methods such as setText and
   * setOnClickListener are reachable through this field.
   */
  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LinearLayout peopleLl;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final EditText principalContact;

  @NonNull
  public final EditText receiveClass;

  @NonNull
  public final LinearLayout receiveClassLl;

  @NonNull
  public final EditText receiveGroup;

  @NonNull
  public final LinearLayout receiveGroupLl;

  @NonNull
  public final EditText receiver;

  @NonNull
  public final TextView requiredFlagForReceiveClass;

  @NonNull
  public final TextView requiredFlagForReceiveGroup;

  @NonNull
  public final LinearLayout snLl;

  /**
   * The binding only locates the five Spinners; their items and selection come from the layout or
   * from the caller.
   */
  @NonNull
  public final Spinner spinnerBorrow;

  @NonNull
  public final Spinner spinnerLeaseholder;

  @NonNull
  public final Spinner spinnerMin;

  @NonNull
  public final Spinner spinnerPurchase;

  @NonNull
  public final Spinner spinnerReceive;

  /**
   * The xing fields are declared and looked up in string order of their names, so xing10 and
   * xing11 come between xing1 and xing2.
   */
  @NonNull
  public final TextView xing1;

  @NonNull
  public final TextView xing10;

  @NonNull
  public final TextView xing11;

  @NonNull
  public final TextView xing2;

  @NonNull
  public final TextView xing3;

  @NonNull
  public final TextView xing4;

  @NonNull
  public final TextView xing5;

  @NonNull
  public final TextView xing6;

  @NonNull
  public final TextView xing7;

  @NonNull
  public final TextView xing8;

  @NonNull
  public final TextView xing9;

  /**
   * Takes the root and then the 39 views in the same order as the field declarations.
   */
  private ActivityInLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText borrowIdCard, @NonNull EditText borrowName,
      @NonNull EditText borrowPrincipalContact, @NonNull LinearLayout buyLl,
      @NonNull LinearLayout documentNumberLl, @NonNull LinearLayout hirePeopleLl,
      @NonNull LinearLayout hireSnLl, @NonNull LinearLayout idCardLl,
      @NonNull LinearLayout idCardPhoneLl, @NonNull EditText leaseFormNum,
      @NonNull LinearLayout nameLl, @NonNull TextView nextBtn, @NonNull LinearLayout peopleLl,
      @NonNull LinearLayout phoneLl, @NonNull EditText principalContact,
      @NonNull EditText receiveClass, @NonNull LinearLayout receiveClassLl,
      @NonNull EditText receiveGroup, @NonNull LinearLayout receiveGroupLl,
      @NonNull EditText receiver, @NonNull TextView requiredFlagForReceiveClass,
      @NonNull TextView requiredFlagForReceiveGroup, @NonNull LinearLayout snLl,
      @NonNull Spinner spinnerBorrow, @NonNull Spinner spinnerLeaseholder,
      @NonNull Spinner spinnerMin, @NonNull Spinner spinnerPurchase,
      @NonNull Spinner spinnerReceive, @NonNull TextView xing1, @NonNull TextView xing10,
      @NonNull TextView xing11, @NonNull TextView xing2, @NonNull TextView xing3,
      @NonNull TextView xing4, @NonNull TextView xing5, @NonNull TextView xing6,
      @NonNull TextView xing7, @NonNull TextView xing8, @NonNull TextView xing9) {
    this.rootView = rootView;
    this.borrowIdCard = borrowIdCard;
    this.borrowName = borrowName;
    this.borrowPrincipalContact = borrowPrincipalContact;
    this.buyLl = buyLl;
    this.documentNumberLl = documentNumberLl;
    this.hirePeopleLl = hirePeopleLl;
    this.hireSnLl = hireSnLl;
    this.idCardLl = idCardLl;
    this.idCardPhoneLl = idCardPhoneLl;
    this.leaseFormNum = leaseFormNum;
    this.nameLl = nameLl;
    this.nextBtn = nextBtn;
    this.peopleLl = peopleLl;
    this.phoneLl = phoneLl;
    this.principalContact = principalContact;
    this.receiveClass = receiveClass;
    this.receiveClassLl = receiveClassLl;
    this.receiveGroup = receiveGroup;
    this.receiveGroupLl = receiveGroupLl;
    this.receiver = receiver;
    this.requiredFlagForReceiveClass = requiredFlagForReceiveClass;
    this.requiredFlagForReceiveGroup = requiredFlagForReceiveGroup;
    this.snLl = snLl;
    this.spinnerBorrow = spinnerBorrow;
    this.spinnerLeaseholder = spinnerLeaseholder;
    this.spinnerMin = spinnerMin;
    this.spinnerPurchase = spinnerPurchase;
    this.spinnerReceive = spinnerReceive;
    this.xing1 = xing1;
    this.xing10 = xing10;
    this.xing11 = xing11;
    this.xing2 = xing2;
    this.xing3 = xing3;
    this.xing4 = xing4;
    this.xing5 = xing5;
    this.xing6 = xing6;
    this.xing7 = xing7;
    this.xing8 = xing8;
    this.xing9 = xing9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Return type is narrowed from View to LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityInLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the layout
    // root and can be handed straight to bind.
    View root = inflater.inflate(R.layout.activity_in_library, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss; views after it are never
    // searched.
    missingId: {
      // id is assigned before each search so that on break it still names the view that was
      // missing.
      id = R.id.borrowIdCard;
      // The found view is cast to the declared type at this assignment, so an id that resolves to
      // a different widget class throws ClassCastException instead of taking the missing-id path.
      EditText borrowIdCard = ViewBindings.findChildViewById(rootView, id);
      if (borrowIdCard == null) {
        break missingId;
      }

      id = R.id.borrowName;
      EditText borrowName = ViewBindings.findChildViewById(rootView, id);
      if (borrowName == null) {
        break missingId;
      }

      id = R.id.borrowPrincipalContact;
      EditText borrowPrincipalContact = ViewBindings.findChildViewById(rootView, id);
      if (borrowPrincipalContact == null) {
        break missingId;
      }

      id = R.id.buy_ll;
      LinearLayout buyLl = ViewBindings.findChildViewById(rootView, id);
      if (buyLl == null) {
        break missingId;
      }

      id = R.id.document_number_ll;
      LinearLayout documentNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberLl == null) {
        break missingId;
      }

      id = R.id.hire_people_ll;
      LinearLayout hirePeopleLl = ViewBindings.findChildViewById(rootView, id);
      if (hirePeopleLl == null) {
        break missingId;
      }

      id = R.id.hire_sn_ll;
      LinearLayout hireSnLl = ViewBindings.findChildViewById(rootView, id);
      if (hireSnLl == null) {
        break missingId;
      }

      id = R.id.id_card_ll;
      LinearLayout idCardLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardLl == null) {
        break missingId;
      }

      id = R.id.id_card_phone_ll;
      LinearLayout idCardPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (idCardPhoneLl == null) {
        break missingId;
      }

      id = R.id.leaseFormNum;
      EditText leaseFormNum = ViewBindings.findChildViewById(rootView, id);
      if (leaseFormNum == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.people_ll;
      LinearLayout peopleLl = ViewBindings.findChildViewById(rootView, id);
      if (peopleLl == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.principalContact;
      EditText principalContact = ViewBindings.findChildViewById(rootView, id);
      if (principalContact == null) {
        break missingId;
      }

      id = R.id.receive_class;
      EditText receiveClass = ViewBindings.findChildViewById(rootView, id);
      if (receiveClass == null) {
        break missingId;
      }

      id = R.id.receive_class_ll;
      LinearLayout receiveClassLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveClassLl == null) {
        break missingId;
      }

      id = R.id.receive_group;
      EditText receiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveGroup == null) {
        break missingId;
      }

      id = R.id.receive_group_ll;
      LinearLayout receiveGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveGroupLl == null) {
        break missingId;
      }

      id = R.id.receiver;
      EditText receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.required_flag_for_receive_class;
      TextView requiredFlagForReceiveClass = ViewBindings.findChildViewById(rootView, id);
      if (requiredFlagForReceiveClass == null) {
        break missingId;
      }

      id = R.id.required_flag_for_receive_group;
      TextView requiredFlagForReceiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (requiredFlagForReceiveGroup == null) {
        break missingId;
      }

      id = R.id.sn_ll;
      LinearLayout snLl = ViewBindings.findChildViewById(rootView, id);
      if (snLl == null) {
        break missingId;
      }

      id = R.id.spinner_borrow;
      Spinner spinnerBorrow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBorrow == null) {
        break missingId;
      }

      id = R.id.spinner_leaseholder;
      Spinner spinnerLeaseholder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLeaseholder == null) {
        break missingId;
      }

      id = R.id.spinner_min;
      Spinner spinnerMin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMin == null) {
        break missingId;
      }

      id = R.id.spinner_purchase;
      Spinner spinnerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurchase == null) {
        break missingId;
      }

      id = R.id.spinner_receive;
      Spinner spinnerReceive = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceive == null) {
        break missingId;
      }

      // Order decides which miss is reported: if both xing2 and xing10 are absent, xing10 is
      // checked first, right after xing1, and is the one named.
      id = R.id.xing1;
      TextView xing1 = ViewBindings.findChildViewById(rootView, id);
      if (xing1 == null) {
        break missingId;
      }

      id = R.id.xing10;
      TextView xing10 = ViewBindings.findChildViewById(rootView, id);
      if (xing10 == null) {
        break missingId;
      }

      id = R.id.xing11;
      TextView xing11 = ViewBindings.findChildViewById(rootView, id);
      if (xing11 == null) {
        break missingId;
      }

      id = R.id.xing2;
      TextView xing2 = ViewBindings.findChildViewById(rootView, id);
      if (xing2 == null) {
        break missingId;
      }

      id = R.id.xing3;
      TextView xing3 = ViewBindings.findChildViewById(rootView, id);
      if (xing3 == null) {
        break missingId;
      }

      id = R.id.xing4;
      TextView xing4 = ViewBindings.findChildViewById(rootView, id);
      if (xing4 == null) {
        break missingId;
      }

      // For example, with only xing5 absent, the 34 lookups before it succeed, id is left at
      // R.id.xing5 and the message ends in "id/xing5".
      id = R.id.xing5;
      TextView xing5 = ViewBindings.findChildViewById(rootView, id);
      if (xing5 == null) {
        break missingId;
      }

      id = R.id.xing6;
      TextView xing6 = ViewBindings.findChildViewById(rootView, id);
      if (xing6 == null) {
        break missingId;
      }

      id = R.id.xing7;
      TextView xing7 = ViewBindings.findChildViewById(rootView, id);
      if (xing7 == null) {
        break missingId;
      }

      id = R.id.xing8;
      TextView xing8 = ViewBindings.findChildViewById(rootView, id);
      if (xing8 == null) {
        break missingId;
      }

      id = R.id.xing9;
      TextView xing9 = ViewBindings.findChildViewById(rootView, id);
      if (xing9 == null) {
        break missingId;
      }

      // Reached only when all 39 lookups found a view; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityInLibraryBinding((LinearLayout) rootView, borrowIdCard, borrowName,
          borrowPrincipalContact, buyLl, documentNumberLl, hirePeopleLl, hireSnLl, idCardLl,
          idCardPhoneLl, leaseFormNum, nameLl, nextBtn, peopleLl, phoneLl, principalContact,
          receiveClass, receiveClassLl, receiveGroup, receiveGroupLl, receiver,
          requiredFlagForReceiveClass, requiredFlagForReceiveGroup, snLl, spinnerBorrow,
          spinnerLeaseholder, spinnerMin, spinnerPurchase, spinnerReceive, xing1, xing10, xing11,
          xing2, xing3, xing4, xing5, xing6, xing7, xing8, xing9);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the missing id
    // even though only its integer was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
