/*
 * Maps the activity_out_bound layout onto typed, final view references so callers can reach each
 * widget without calling findViewById. Control enters through one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or goes straight to bind when a view tree already
 * exists. bind looks up each required id in a fixed order and either builds an instance through
 * the private constructor or throws, so no instance can hold a null view. Once built, an instance
 * only hands out the views it was given, and getRoot returns the LinearLayout at the top of the
 * tree.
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
 * Implements ViewBinding so code written against that interface can ask for the root. The
 * constructor is private, so bind is the only way to create one. Every field is final, so the
 * references fixed at bind time stay for the life of the object, even if views are later removed
 * from the tree.
 */
public final class ActivityOutBoundBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind gets it by casting the view it was given, so a root of any
   * other type fails there with ClassCastException. It is kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here to borrowUpLoadBtn hold views whose ids start with borrow_. Each is
   * non-null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView borrowClose;

  @NonNull
  public final EditText borrowDateEd;

  @NonNull
  public final LinearLayout borrowDateLl;

  @NonNull
  public final ImageView borrowFileIcon;

  /**
   * A RelativeLayout, unlike the LinearLayout rows around it. borrowFileIcon and borrowFileTv are
   * found by their own ids, not through this field, so they bind wherever they sit in the tree.
   */
  @NonNull
  public final RelativeLayout borrowFileRel;

  @NonNull
  public final TextView borrowFileTv;

  @NonNull
  public final EditText borrowFuzeEd;

  @NonNull
  public final LinearLayout borrowFuzeLl;

  @NonNull
  public final EditText borrowFuzePhoneEd;

  @NonNull
  public final LinearLayout borrowFuzePhoneLl;

  @NonNull
  public final EditText borrowIdCardEd;

  @NonNull
  public final LinearLayout borrowIdCardLl;

  @NonNull
  public final LinearLayout borrowLl;

  @NonNull
  public final EditText borrowMoneyEd;

  @NonNull
  public final LinearLayout borrowMoneyLl;

  @NonNull
  public final EditText borrowNameEd;

  @NonNull
  public final LinearLayout borrowNameLl;

  @NonNull
  public final EditText borrowNumEd;

  @NonNull
  public final EditText borrowPhoneEd;

  @NonNull
  public final LinearLayout borrowPhoneLl;

  /**
   * Declared as TextView, although its neighbours ending in Ed are EditText, and bind looks it up
   * as TextView. Callers therefore see only the TextView API here and must cast themselves to
   * treat it as editable.
   */
  @NonNull
  public final TextView borrowReDateEd;

  @NonNull
  public final LinearLayout borrowReDateLl;

  @NonNull
  public final EditText borrowTipsEd;

  @NonNull
  public final LinearLayout borrowTipsLl;

  @NonNull
  public final TextView borrowTv;

  /**
   * One of three Buttons in the binding; lease_ and receive_ each have a matching up-load button.
   */
  @NonNull
  public final Button borrowUpLoadBtn;

  /**
   * The fields whose ids begin with lease_ start here. This group has no date, money or name
   * fields, unlike the borrow_ group above.
   */
  @NonNull
  public final ImageView leaseClose;

  @NonNull
  public final EditText leaseEd;

  @NonNull
  public final ImageView leaseFileIcon;

  @NonNull
  public final RelativeLayout leaseFileRel;

  @NonNull
  public final TextView leaseFileTv;

  @NonNull
  public final EditText leaseFuzeEd;

  @NonNull
  public final LinearLayout leaseFuzeLl;

  @NonNull
  public final EditText leaseFuzePhoneEd;

  @NonNull
  public final LinearLayout leaseFuzePhoneLl;

  @NonNull
  public final EditText leaseIdCardEd;

  @NonNull
  public final LinearLayout leaseIdCardLl;

  @NonNull
  public final LinearLayout leaseLl;

  @NonNull
  public final EditText leaseNumEd;

  @NonNull
  public final LinearLayout leasePeopleLl;

  @NonNull
  public final EditText leasePhoneEd;

  @NonNull
  public final LinearLayout leasePhoneLl;

  @NonNull
  public final EditText leaseTipsEd;

  @NonNull
  public final LinearLayout leaseTipsLl;

  @NonNull
  public final TextView leaseTv;

  @NonNull
  public final Button leaseUpLoadBtn;

  /**
   * mark_cancel_tv and mark_confirm_tv are typed as TextView rather than Button, so callers see
   * only the TextView API. Any response to taps has to come from listeners attached outside this
   * class.
   */
  @NonNull
  public final TextView markCancelTv;

  @NonNull
  public final TextView markConfirmTv;

  /**
   * The fields whose ids begin with receive_ start here. Only this group has class and group rows,
   * and spinnerReceiveClass and spinnerReceiveGroup are declared alongside them further down.
   */
  @NonNull
  public final LinearLayout receiveClassLl;

  @NonNull
  public final ImageView receiveClose;

  @NonNull
  public final ImageView receiveFileIcon;

  @NonNull
  public final RelativeLayout receiveFileRel;

  @NonNull
  public final TextView receiveFileTv;

  @NonNull
  public final LinearLayout receiveGroupLl;

  @NonNull
  public final EditText receiveIdCardEd;

  @NonNull
  public final LinearLayout receiveIdCardLl;

  @NonNull
  public final EditText receiveNumEd;

  @NonNull
  public final LinearLayout receiveNumberLl;

  @NonNull
  public final LinearLayout receivePeopleLl;

  @NonNull
  public final EditText receivePhoneEd;

  @NonNull
  public final LinearLayout receivePhoneLl;

  @NonNull
  public final EditText receiveTipsEd;

  @NonNull
  public final LinearLayout receiveTipsLl;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final Button receiveUpLoadBtn;

  /**
   * The four Spinner fields hold only the widgets. Nothing here sets adapters or selection
   * listeners, so whoever uses the binding must supply them.
   */
  @NonNull
  public final Spinner spinnerReceive;

  @NonNull
  public final Spinner spinnerReceiveClass;

  @NonNull
  public final Spinner spinnerReceiveGroup;

  @NonNull
  public final Spinner spinnerType;

  /**
   * xing1 through xing40 are TextViews with ids of the same names. The numbering skips values such
   * as xing32. An id added to the layout gets no field here unless a field, constructor parameter,
   * assignment and lookup in bind are added together.
   */
  @NonNull
  public final TextView xing1;

  @NonNull
  public final TextView xing11;

  @NonNull
  public final TextView xing12;

  @NonNull
  public final TextView xing13;

  @NonNull
  public final TextView xing14;

  @NonNull
  public final TextView xing15;

  @NonNull
  public final TextView xing16;

  @NonNull
  public final TextView xing17;

  @NonNull
  public final TextView xing20;

  @NonNull
  public final TextView xing21;

  @NonNull
  public final TextView xing211;

  @NonNull
  public final TextView xing212;

  @NonNull
  public final TextView xing22;

  @NonNull
  public final TextView xing23;

  @NonNull
  public final TextView xing24;

  @NonNull
  public final TextView xing30;

  @NonNull
  public final TextView xing31;

  @NonNull
  public final TextView xing33;

  @NonNull
  public final TextView xing34;

  @NonNull
  public final TextView xing35;

  @NonNull
  public final TextView xing36;

  @NonNull
  public final TextView xing37;

  @NonNull
  public final TextView xing38;

  @NonNull
  public final TextView xing39;

  @NonNull
  public final TextView xing40;

  /**
   * Takes one argument per field, in declaration order. Many neighbouring parameters share a type,
   * such as the long run of TextViews from xing1 to xing40. An argument swapped in the call from
   * bind still compiles and silently wires the wrong widget, so the call and this list must stay
   * in step.
   */
  private ActivityOutBoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView borrowClose,
      @NonNull EditText borrowDateEd, @NonNull LinearLayout borrowDateLl,
      @NonNull ImageView borrowFileIcon, @NonNull RelativeLayout borrowFileRel,
      @NonNull TextView borrowFileTv, @NonNull EditText borrowFuzeEd,
      @NonNull LinearLayout borrowFuzeLl, @NonNull EditText borrowFuzePhoneEd,
      @NonNull LinearLayout borrowFuzePhoneLl, @NonNull EditText borrowIdCardEd,
      @NonNull LinearLayout borrowIdCardLl, @NonNull LinearLayout borrowLl,
      @NonNull EditText borrowMoneyEd, @NonNull LinearLayout borrowMoneyLl,
      @NonNull EditText borrowNameEd, @NonNull LinearLayout borrowNameLl,
      @NonNull EditText borrowNumEd, @NonNull EditText borrowPhoneEd,
      @NonNull LinearLayout borrowPhoneLl, @NonNull TextView borrowReDateEd,
      @NonNull LinearLayout borrowReDateLl, @NonNull EditText borrowTipsEd,
      @NonNull LinearLayout borrowTipsLl, @NonNull TextView borrowTv,
      @NonNull Button borrowUpLoadBtn, @NonNull ImageView leaseClose, @NonNull EditText leaseEd,
      @NonNull ImageView leaseFileIcon, @NonNull RelativeLayout leaseFileRel,
      @NonNull TextView leaseFileTv, @NonNull EditText leaseFuzeEd,
      @NonNull LinearLayout leaseFuzeLl, @NonNull EditText leaseFuzePhoneEd,
      @NonNull LinearLayout leaseFuzePhoneLl, @NonNull EditText leaseIdCardEd,
      @NonNull LinearLayout leaseIdCardLl, @NonNull LinearLayout leaseLl,
      @NonNull EditText leaseNumEd, @NonNull LinearLayout leasePeopleLl,
      @NonNull EditText leasePhoneEd, @NonNull LinearLayout leasePhoneLl,
      @NonNull EditText leaseTipsEd, @NonNull LinearLayout leaseTipsLl, @NonNull TextView leaseTv,
      @NonNull Button leaseUpLoadBtn, @NonNull TextView markCancelTv,
      @NonNull TextView markConfirmTv, @NonNull LinearLayout receiveClassLl,
      @NonNull ImageView receiveClose, @NonNull ImageView receiveFileIcon,
      @NonNull RelativeLayout receiveFileRel, @NonNull TextView receiveFileTv,
      @NonNull LinearLayout receiveGroupLl, @NonNull EditText receiveIdCardEd,
      @NonNull LinearLayout receiveIdCardLl, @NonNull EditText receiveNumEd,
      @NonNull LinearLayout receiveNumberLl, @NonNull LinearLayout receivePeopleLl,
      @NonNull EditText receivePhoneEd, @NonNull LinearLayout receivePhoneLl,
      @NonNull EditText receiveTipsEd, @NonNull LinearLayout receiveTipsLl,
      @NonNull TextView receiveTv, @NonNull Button receiveUpLoadBtn,
      @NonNull Spinner spinnerReceive, @NonNull Spinner spinnerReceiveClass,
      @NonNull Spinner spinnerReceiveGroup, @NonNull Spinner spinnerType, @NonNull TextView xing1,
      @NonNull TextView xing11, @NonNull TextView xing12, @NonNull TextView xing13,
      @NonNull TextView xing14, @NonNull TextView xing15, @NonNull TextView xing16,
      @NonNull TextView xing17, @NonNull TextView xing20, @NonNull TextView xing21,
      @NonNull TextView xing211, @NonNull TextView xing212, @NonNull TextView xing22,
      @NonNull TextView xing23, @NonNull TextView xing24, @NonNull TextView xing30,
      @NonNull TextView xing31, @NonNull TextView xing33, @NonNull TextView xing34,
      @NonNull TextView xing35, @NonNull TextView xing36, @NonNull TextView xing37,
      @NonNull TextView xing38, @NonNull TextView xing39, @NonNull TextView xing40) {
    // Plain assignments with no checks, because bind has already rejected every null before it
    // calls this constructor.
    this.rootView = rootView;
    this.borrowClose = borrowClose;
    this.borrowDateEd = borrowDateEd;
    this.borrowDateLl = borrowDateLl;
    this.borrowFileIcon = borrowFileIcon;
    this.borrowFileRel = borrowFileRel;
    this.borrowFileTv = borrowFileTv;
    this.borrowFuzeEd = borrowFuzeEd;
    this.borrowFuzeLl = borrowFuzeLl;
    this.borrowFuzePhoneEd = borrowFuzePhoneEd;
    this.borrowFuzePhoneLl = borrowFuzePhoneLl;
    this.borrowIdCardEd = borrowIdCardEd;
    this.borrowIdCardLl = borrowIdCardLl;
    this.borrowLl = borrowLl;
    this.borrowMoneyEd = borrowMoneyEd;
    this.borrowMoneyLl = borrowMoneyLl;
    this.borrowNameEd = borrowNameEd;
    this.borrowNameLl = borrowNameLl;
    this.borrowNumEd = borrowNumEd;
    this.borrowPhoneEd = borrowPhoneEd;
    this.borrowPhoneLl = borrowPhoneLl;
    this.borrowReDateEd = borrowReDateEd;
    this.borrowReDateLl = borrowReDateLl;
    this.borrowTipsEd = borrowTipsEd;
    this.borrowTipsLl = borrowTipsLl;
    this.borrowTv = borrowTv;
    this.borrowUpLoadBtn = borrowUpLoadBtn;
    this.leaseClose = leaseClose;
    this.leaseEd = leaseEd;
    this.leaseFileIcon = leaseFileIcon;
    this.leaseFileRel = leaseFileRel;
    this.leaseFileTv = leaseFileTv;
    this.leaseFuzeEd = leaseFuzeEd;
    this.leaseFuzeLl = leaseFuzeLl;
    this.leaseFuzePhoneEd = leaseFuzePhoneEd;
    this.leaseFuzePhoneLl = leaseFuzePhoneLl;
    this.leaseIdCardEd = leaseIdCardEd;
    this.leaseIdCardLl = leaseIdCardLl;
    this.leaseLl = leaseLl;
    this.leaseNumEd = leaseNumEd;
    this.leasePeopleLl = leasePeopleLl;
    this.leasePhoneEd = leasePhoneEd;
    this.leasePhoneLl = leasePhoneLl;
    this.leaseTipsEd = leaseTipsEd;
    this.leaseTipsLl = leaseTipsLl;
    this.leaseTv = leaseTv;
    this.leaseUpLoadBtn = leaseUpLoadBtn;
    this.markCancelTv = markCancelTv;
    this.markConfirmTv = markConfirmTv;
    this.receiveClassLl = receiveClassLl;
    this.receiveClose = receiveClose;
    this.receiveFileIcon = receiveFileIcon;
    this.receiveFileRel = receiveFileRel;
    this.receiveFileTv = receiveFileTv;
    this.receiveGroupLl = receiveGroupLl;
    this.receiveIdCardEd = receiveIdCardEd;
    this.receiveIdCardLl = receiveIdCardLl;
    this.receiveNumEd = receiveNumEd;
    this.receiveNumberLl = receiveNumberLl;
    this.receivePeopleLl = receivePeopleLl;
    this.receivePhoneEd = receivePhoneEd;
    this.receivePhoneLl = receivePhoneLl;
    this.receiveTipsEd = receiveTipsEd;
    this.receiveTipsLl = receiveTipsLl;
    this.receiveTv = receiveTv;
    this.receiveUpLoadBtn = receiveUpLoadBtn;
    this.spinnerReceive = spinnerReceive;
    this.spinnerReceiveClass = spinnerReceiveClass;
    this.spinnerReceiveGroup = spinnerReceiveGroup;
    this.spinnerType = spinnerType;
    this.xing1 = xing1;
    this.xing11 = xing11;
    this.xing12 = xing12;
    this.xing13 = xing13;
    this.xing14 = xing14;
    this.xing15 = xing15;
    this.xing16 = xing16;
    this.xing17 = xing17;
    this.xing20 = xing20;
    this.xing21 = xing21;
    this.xing211 = xing211;
    this.xing212 = xing212;
    this.xing22 = xing22;
    this.xing23 = xing23;
    this.xing24 = xing24;
    this.xing30 = xing30;
    this.xing31 = xing31;
    this.xing33 = xing33;
    this.xing34 = xing34;
    this.xing35 = xing35;
    this.xing36 = xing36;
    this.xing37 = xing37;
    this.xing38 = xing38;
    this.xing39 = xing39;
    this.xing40 = xing40;
  }

  /**
   * Returns the same LinearLayout on every call. It is the view to pass to setContentView or to
   * add to a container. Every other field's view was found beneath it, so it already contains them
   * all.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for when there is no container: it passes a null parent and false. Without a parent,
   * LayoutInflater cannot build LayoutParams for the root element, so the root's layout_
   * attributes are dropped, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it without a guard. A null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachment is wanted. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. A non-null parent still lets LayoutInflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_out_bound, parent, false);
    // Attaching after inflation makes the added view the inflated root itself, carrying the
    // LayoutParams built in the previous step.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws. When attachToParent was true, the root has
    // already been added to parent by that point and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id, but rootView must itself be a
   * LinearLayout because of the cast at construction. Lookups run in alphabetical order of id
   * name, so when several ids are missing the message names the alphabetically first one. For
   * example, with borrow_ll and lease_ll both absent, borrow_ll is reported.
   */
  @NonNull
  public static ActivityOutBoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each break skips the remaining
    // lookups and the return and lands on the throw below. Success leaves the block only through
    // the return.
    missingId: {
      // findChildViewById returns a generic type inferred from the variable. A view that exists
      // under this id but is not an ImageView therefore fails with ClassCastException at this
      // assignment, instead of taking the missing-view path.
      id = R.id.borrow_close;
      ImageView borrowClose = ViewBindings.findChildViewById(rootView, id);
      if (borrowClose == null) {
        break missingId;
      }

      id = R.id.borrow_date_ed;
      EditText borrowDateEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowDateEd == null) {
        break missingId;
      }

      id = R.id.borrow_date_ll;
      LinearLayout borrowDateLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowDateLl == null) {
        break missingId;
      }

      id = R.id.borrow_file_icon;
      ImageView borrowFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (borrowFileIcon == null) {
        break missingId;
      }

      id = R.id.borrow_file_rel;
      RelativeLayout borrowFileRel = ViewBindings.findChildViewById(rootView, id);
      if (borrowFileRel == null) {
        break missingId;
      }

      id = R.id.borrow_file_tv;
      TextView borrowFileTv = ViewBindings.findChildViewById(rootView, id);
      if (borrowFileTv == null) {
        break missingId;
      }

      id = R.id.borrow_fuze_ed;
      EditText borrowFuzeEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowFuzeEd == null) {
        break missingId;
      }

      id = R.id.borrow_fuze_ll;
      LinearLayout borrowFuzeLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowFuzeLl == null) {
        break missingId;
      }

      id = R.id.borrow_fuze_phone_ed;
      EditText borrowFuzePhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowFuzePhoneEd == null) {
        break missingId;
      }

      id = R.id.borrow_fuze_phone_ll;
      LinearLayout borrowFuzePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowFuzePhoneLl == null) {
        break missingId;
      }

      id = R.id.borrow_id_card_ed;
      EditText borrowIdCardEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowIdCardEd == null) {
        break missingId;
      }

      id = R.id.borrow_id_card_ll;
      LinearLayout borrowIdCardLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowIdCardLl == null) {
        break missingId;
      }

      // borrow_ll is looked up like any other id. Nothing checks that the other borrow_ views sit
      // inside it, so moving them elsewhere under rootView still binds.
      id = R.id.borrow_ll;
      LinearLayout borrowLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowLl == null) {
        break missingId;
      }

      id = R.id.borrow_money_ed;
      EditText borrowMoneyEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowMoneyEd == null) {
        break missingId;
      }

      id = R.id.borrow_money_ll;
      LinearLayout borrowMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowMoneyLl == null) {
        break missingId;
      }

      id = R.id.borrow_name_ed;
      EditText borrowNameEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowNameEd == null) {
        break missingId;
      }

      id = R.id.borrow_name_ll;
      LinearLayout borrowNameLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowNameLl == null) {
        break missingId;
      }

      id = R.id.borrow_num_ed;
      EditText borrowNumEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowNumEd == null) {
        break missingId;
      }

      id = R.id.borrow_phone_ed;
      EditText borrowPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowPhoneEd == null) {
        break missingId;
      }

      id = R.id.borrow_phone_ll;
      LinearLayout borrowPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowPhoneLl == null) {
        break missingId;
      }

      // Looked up as TextView to match the field type. An EditText under this id also satisfies
      // the assignment, because EditText extends TextView.
      id = R.id.borrow_re_date_ed;
      TextView borrowReDateEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowReDateEd == null) {
        break missingId;
      }

      id = R.id.borrow_re_date_ll;
      LinearLayout borrowReDateLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowReDateLl == null) {
        break missingId;
      }

      id = R.id.borrow_tips_ed;
      EditText borrowTipsEd = ViewBindings.findChildViewById(rootView, id);
      if (borrowTipsEd == null) {
        break missingId;
      }

      id = R.id.borrow_tips_ll;
      LinearLayout borrowTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (borrowTipsLl == null) {
        break missingId;
      }

      id = R.id.borrow_tv;
      TextView borrowTv = ViewBindings.findChildViewById(rootView, id);
      if (borrowTv == null) {
        break missingId;
      }

      id = R.id.borrow_up_load_btn;
      Button borrowUpLoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (borrowUpLoadBtn == null) {
        break missingId;
      }

      // First lease_ lookup; reaching it means every borrow_ id was found.
      id = R.id.lease_close;
      ImageView leaseClose = ViewBindings.findChildViewById(rootView, id);
      if (leaseClose == null) {
        break missingId;
      }

      id = R.id.lease_ed;
      EditText leaseEd = ViewBindings.findChildViewById(rootView, id);
      if (leaseEd == null) {
        break missingId;
      }

      id = R.id.lease_file_icon;
      ImageView leaseFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaseFileIcon == null) {
        break missingId;
      }

      id = R.id.lease_file_rel;
      RelativeLayout leaseFileRel = ViewBindings.findChildViewById(rootView, id);
      if (leaseFileRel == null) {
        break missingId;
      }

      id = R.id.lease_file_tv;
      TextView leaseFileTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseFileTv == null) {
        break missingId;
      }

      id = R.id.lease_fuze_ed;
      EditText leaseFuzeEd = ViewBindings.findChildViewById(rootView, id);
      if (leaseFuzeEd == null) {
        break missingId;
      }

      id = R.id.lease_fuze_ll;
      LinearLayout leaseFuzeLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseFuzeLl == null) {
        break missingId;
      }

      id = R.id.lease_fuze_phone_ed;
      EditText leaseFuzePhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (leaseFuzePhoneEd == null) {
        break missingId;
      }

      id = R.id.lease_fuze_phone_ll;
      LinearLayout leaseFuzePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseFuzePhoneLl == null) {
        break missingId;
      }

      id = R.id.lease_id_card_ed;
      EditText leaseIdCardEd = ViewBindings.findChildViewById(rootView, id);
      if (leaseIdCardEd == null) {
        break missingId;
      }

      id = R.id.lease_id_card_ll;
      LinearLayout leaseIdCardLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseIdCardLl == null) {
        break missingId;
      }

      id = R.id.lease_ll;
      LinearLayout leaseLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseLl == null) {
        break missingId;
      }

      id = R.id.lease_num_ed;
      EditText leaseNumEd = ViewBindings.findChildViewById(rootView, id);
      if (leaseNumEd == null) {
        break missingId;
      }

      id = R.id.lease_people_ll;
      LinearLayout leasePeopleLl = ViewBindings.findChildViewById(rootView, id);
      if (leasePeopleLl == null) {
        break missingId;
      }

      id = R.id.lease_phone_ed;
      EditText leasePhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (leasePhoneEd == null) {
        break missingId;
      }

      id = R.id.lease_phone_ll;
      LinearLayout leasePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (leasePhoneLl == null) {
        break missingId;
      }

      id = R.id.lease_tips_ed;
      EditText leaseTipsEd = ViewBindings.findChildViewById(rootView, id);
      if (leaseTipsEd == null) {
        break missingId;
      }

      id = R.id.lease_tips_ll;
      LinearLayout leaseTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (leaseTipsLl == null) {
        break missingId;
      }

      id = R.id.lease_tv;
      TextView leaseTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseTv == null) {
        break missingId;
      }

      id = R.id.lease_up_load_btn;
      Button leaseUpLoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaseUpLoadBtn == null) {
        break missingId;
      }

      // The mark_ lookups fall between the lease_ and receive_ groups only because of name order.
      // Nothing ties them to either group.
      id = R.id.mark_cancel_tv;
      TextView markCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (markCancelTv == null) {
        break missingId;
      }

      id = R.id.mark_confirm_tv;
      TextView markConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (markConfirmTv == null) {
        break missingId;
      }

      id = R.id.receive_class_ll;
      LinearLayout receiveClassLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveClassLl == null) {
        break missingId;
      }

      id = R.id.receive_close;
      ImageView receiveClose = ViewBindings.findChildViewById(rootView, id);
      if (receiveClose == null) {
        break missingId;
      }

      id = R.id.receive_file_icon;
      ImageView receiveFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveFileIcon == null) {
        break missingId;
      }

      id = R.id.receive_file_rel;
      RelativeLayout receiveFileRel = ViewBindings.findChildViewById(rootView, id);
      if (receiveFileRel == null) {
        break missingId;
      }

      id = R.id.receive_file_tv;
      TextView receiveFileTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveFileTv == null) {
        break missingId;
      }

      id = R.id.receive_group_ll;
      LinearLayout receiveGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveGroupLl == null) {
        break missingId;
      }

      id = R.id.receive_id_card_ed;
      EditText receiveIdCardEd = ViewBindings.findChildViewById(rootView, id);
      if (receiveIdCardEd == null) {
        break missingId;
      }

      id = R.id.receive_id_card_ll;
      LinearLayout receiveIdCardLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveIdCardLl == null) {
        break missingId;
      }

      // receive_num_ed comes before receive_number_ll because the comparison reaches "_" against
      // "b", and "_" sorts first in the name order these lookups follow.
      id = R.id.receive_num_ed;
      EditText receiveNumEd = ViewBindings.findChildViewById(rootView, id);
      if (receiveNumEd == null) {
        break missingId;
      }

      id = R.id.receive_number_ll;
      LinearLayout receiveNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveNumberLl == null) {
        break missingId;
      }

      id = R.id.receive_people_ll;
      LinearLayout receivePeopleLl = ViewBindings.findChildViewById(rootView, id);
      if (receivePeopleLl == null) {
        break missingId;
      }

      id = R.id.receive_phone_ed;
      EditText receivePhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (receivePhoneEd == null) {
        break missingId;
      }

      id = R.id.receive_phone_ll;
      LinearLayout receivePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (receivePhoneLl == null) {
        break missingId;
      }

      id = R.id.receive_tips_ed;
      EditText receiveTipsEd = ViewBindings.findChildViewById(rootView, id);
      if (receiveTipsEd == null) {
        break missingId;
      }

      id = R.id.receive_tips_ll;
      LinearLayout receiveTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveTipsLl == null) {
        break missingId;
      }

      id = R.id.receive_tv;
      TextView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.receive_up_load_btn;
      Button receiveUpLoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveUpLoadBtn == null) {
        break missingId;
      }

      // Each spinner lookup needs the view under the id to be a Spinner or a subclass. Any other
      // view type there fails at the assignment with ClassCastException.
      id = R.id.spinner_receive;
      Spinner spinnerReceive = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceive == null) {
        break missingId;
      }

      id = R.id.spinner_receive_class;
      Spinner spinnerReceiveClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceiveClass == null) {
        break missingId;
      }

      id = R.id.spinner_receive_group;
      Spinner spinnerReceiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceiveGroup == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // The xing ids are ordered as text, not as numbers. That is why xing1 precedes xing11, and
      // why xing211 and xing212 fall between xing21 and xing22.
      id = R.id.xing1;
      TextView xing1 = ViewBindings.findChildViewById(rootView, id);
      if (xing1 == null) {
        break missingId;
      }

      id = R.id.xing11;
      TextView xing11 = ViewBindings.findChildViewById(rootView, id);
      if (xing11 == null) {
        break missingId;
      }

      id = R.id.xing12;
      TextView xing12 = ViewBindings.findChildViewById(rootView, id);
      if (xing12 == null) {
        break missingId;
      }

      id = R.id.xing13;
      TextView xing13 = ViewBindings.findChildViewById(rootView, id);
      if (xing13 == null) {
        break missingId;
      }

      id = R.id.xing14;
      TextView xing14 = ViewBindings.findChildViewById(rootView, id);
      if (xing14 == null) {
        break missingId;
      }

      id = R.id.xing15;
      TextView xing15 = ViewBindings.findChildViewById(rootView, id);
      if (xing15 == null) {
        break missingId;
      }

      id = R.id.xing16;
      TextView xing16 = ViewBindings.findChildViewById(rootView, id);
      if (xing16 == null) {
        break missingId;
      }

      id = R.id.xing17;
      TextView xing17 = ViewBindings.findChildViewById(rootView, id);
      if (xing17 == null) {
        break missingId;
      }

      id = R.id.xing20;
      TextView xing20 = ViewBindings.findChildViewById(rootView, id);
      if (xing20 == null) {
        break missingId;
      }

      id = R.id.xing21;
      TextView xing21 = ViewBindings.findChildViewById(rootView, id);
      if (xing21 == null) {
        break missingId;
      }

      id = R.id.xing211;
      TextView xing211 = ViewBindings.findChildViewById(rootView, id);
      if (xing211 == null) {
        break missingId;
      }

      id = R.id.xing212;
      TextView xing212 = ViewBindings.findChildViewById(rootView, id);
      if (xing212 == null) {
        break missingId;
      }

      id = R.id.xing22;
      TextView xing22 = ViewBindings.findChildViewById(rootView, id);
      if (xing22 == null) {
        break missingId;
      }

      id = R.id.xing23;
      TextView xing23 = ViewBindings.findChildViewById(rootView, id);
      if (xing23 == null) {
        break missingId;
      }

      id = R.id.xing24;
      TextView xing24 = ViewBindings.findChildViewById(rootView, id);
      if (xing24 == null) {
        break missingId;
      }

      id = R.id.xing30;
      TextView xing30 = ViewBindings.findChildViewById(rootView, id);
      if (xing30 == null) {
        break missingId;
      }

      id = R.id.xing31;
      TextView xing31 = ViewBindings.findChildViewById(rootView, id);
      if (xing31 == null) {
        break missingId;
      }

      id = R.id.xing33;
      TextView xing33 = ViewBindings.findChildViewById(rootView, id);
      if (xing33 == null) {
        break missingId;
      }

      id = R.id.xing34;
      TextView xing34 = ViewBindings.findChildViewById(rootView, id);
      if (xing34 == null) {
        break missingId;
      }

      id = R.id.xing35;
      TextView xing35 = ViewBindings.findChildViewById(rootView, id);
      if (xing35 == null) {
        break missingId;
      }

      id = R.id.xing36;
      TextView xing36 = ViewBindings.findChildViewById(rootView, id);
      if (xing36 == null) {
        break missingId;
      }

      id = R.id.xing37;
      TextView xing37 = ViewBindings.findChildViewById(rootView, id);
      if (xing37 == null) {
        break missingId;
      }

      id = R.id.xing38;
      TextView xing38 = ViewBindings.findChildViewById(rootView, id);
      if (xing38 == null) {
        break missingId;
      }

      id = R.id.xing39;
      TextView xing39 = ViewBindings.findChildViewById(rootView, id);
      if (xing39 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, so the constructor call below never
      // receives a null.
      id = R.id.xing40;
      TextView xing40 = ViewBindings.findChildViewById(rootView, id);
      if (xing40 == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed. A root that is not a
      // LinearLayout therefore reports a missing id first if one is absent, and a
      // ClassCastException otherwise.
      return new ActivityOutBoundBinding((LinearLayout) rootView, borrowClose, borrowDateEd,
          borrowDateLl, borrowFileIcon, borrowFileRel, borrowFileTv, borrowFuzeEd, borrowFuzeLl,
          borrowFuzePhoneEd, borrowFuzePhoneLl, borrowIdCardEd, borrowIdCardLl, borrowLl,
          borrowMoneyEd, borrowMoneyLl, borrowNameEd, borrowNameLl, borrowNumEd, borrowPhoneEd,
          borrowPhoneLl, borrowReDateEd, borrowReDateLl, borrowTipsEd, borrowTipsLl, borrowTv,
          borrowUpLoadBtn, leaseClose, leaseEd, leaseFileIcon, leaseFileRel, leaseFileTv,
          leaseFuzeEd, leaseFuzeLl, leaseFuzePhoneEd, leaseFuzePhoneLl, leaseIdCardEd,
          leaseIdCardLl, leaseLl, leaseNumEd, leasePeopleLl, leasePhoneEd, leasePhoneLl,
          leaseTipsEd, leaseTipsLl, leaseTv, leaseUpLoadBtn, markCancelTv, markConfirmTv,
          receiveClassLl, receiveClose, receiveFileIcon, receiveFileRel, receiveFileTv,
          receiveGroupLl, receiveIdCardEd, receiveIdCardLl, receiveNumEd, receiveNumberLl,
          receivePeopleLl, receivePhoneEd, receivePhoneLl, receiveTipsEd, receiveTipsLl, receiveTv,
          receiveUpLoadBtn, spinnerReceive, spinnerReceiveClass, spinnerReceiveGroup, spinnerType,
          xing1, xing11, xing12, xing13, xing14, xing15, xing16, xing17, xing20, xing21, xing211,
          xing212, xing22, xing23, xing24, xing30, xing31, xing33, xing34, xing35, xing36, xing37,
          xing38, xing39, xing40);
    }
    // id is the last value assigned before the break, so this names the first view that was
    // missing, not all of them. getResourceName returns the package:type/entry form. For example,
    // a missing borrow_close would read "com.cyvebex.wrjtrainingexamination:id/borrow_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to detect a layout lacking a required
    // view must catch that type. getResourceName resolves here because id was last set from an
    // R.id constant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
