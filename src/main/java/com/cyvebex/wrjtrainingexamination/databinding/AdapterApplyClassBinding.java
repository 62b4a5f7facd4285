/*
 * Wraps one inflated adapter_apply_class layout and holds a typed reference to each view in it
 * that has an id, so callers can read fields instead of calling findViewById. inflate either
 * inflates the layout or accepts an already-inflated root and passes it to bind. bind finds every
 * child by id, in alphabetical order of the ids, and hands them all to the private constructor. If
 * any child is absent, bind throws a NullPointerException naming that id instead of returning a
 * partly filled object. Instances hold no state beyond these final view references, so one can be
 * kept for as long as its root view is in use.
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
 * Holds only final fields set once in the constructor. Every view field is guaranteed non-null,
 * because the only way to get an instance is bind, and bind refuses to construct one unless every
 * lookup succeeded.
 */
public final class AdapterApplyClassBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below appear in alphabetical order of their layout ids, the same order bind
   * looks them up. Each one refers to a view inside rootView's hierarchy. Names are taken from the
   * ids as written.
   */
  @NonNull
  public final LinearLayout airItemLl;

  @NonNull
  public final LinearLayout airLl;

  @NonNull
  public final TextView applicationMit;

  @NonNull
  public final LinearLayout applicationMitLl;

  @NonNull
  public final LinearLayout cityLlShow;

  @NonNull
  public final RelativeLayout cityLlShowRel;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final RelativeLayout collectionShow;

  @NonNull
  public final LinearLayout contentItemLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout contractLl;

  @NonNull
  public final RelativeLayout contractMainRel;

  @NonNull
  public final TextView contractShow;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final RelativeLayout descMainRel;

  @NonNull
  public final TextView descShow;

  @NonNull
  public final ImageView edIv;

  @NonNull
  public final TextView hetongXing;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoNameStatus;

  @NonNull
  public final LinearLayout infoNameStatusLl;

  @NonNull
  public final ImageView isStatus;

  @NonNull
  public final LinearLayout levelItemLl;

  @NonNull
  public final LinearLayout levelLl;

  /**
   * Refers to the same object as rootView. The layout's root carries this id, and bind assigns the
   * root itself here rather than searching for it.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final LinearLayout moneyLlShow;

  @NonNull
  public final RelativeLayout moneyLlShowRel;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RelativeLayout onePeople;

  @NonNull
  public final RelativeLayout oneQiye;

  @NonNull
  public final RelativeLayout paperEnterRel;

  @NonNull
  public final LinearLayout paperItemLl;

  @NonNull
  public final LinearLayout paperLl;

  @NonNull
  public final ImageView payEq;

  @NonNull
  public final TextView payEqTv;

  @NonNull
  public final EditText recommenderEd;

  @NonNull
  public final TextView recommenderTv;

  @NonNull
  public final LinearLayout referenceLl;

  @NonNull
  public final LinearLayout referenceLlShow;

  @NonNull
  public final RelativeLayout referenceLlShowRel;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Spinner spinnerAir;

  @NonNull
  public final TextView spinnerAirShow;

  @NonNull
  public final Spinner spinnerContent;

  @NonNull
  public final TextView spinnerContentShow;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final TextView spinnerLevelShow;

  @NonNull
  public final Spinner spinnerPaper;

  @NonNull
  public final RelativeLayout spinnerPaperRel;

  @NonNull
  public final TextView spinnerPaperShow;

  @NonNull
  public final Spinner spinnerPeople;

  @NonNull
  public final TextView spinnerPeopleShow;

  @NonNull
  public final TextView subMit;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same alphabetical order as
   * the fields. Adding a view to the layout means adding a field, a parameter, an assignment here,
   * and a lookup in bind.
   */
  private AdapterApplyClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airItemLl,
      @NonNull LinearLayout airLl, @NonNull TextView applicationMit,
      @NonNull LinearLayout applicationMitLl, @NonNull LinearLayout cityLlShow,
      @NonNull RelativeLayout cityLlShowRel, @NonNull TextView cityTv,
      @NonNull LinearLayout collection, @NonNull RelativeLayout collectionShow,
      @NonNull LinearLayout contentItemLl, @NonNull LinearLayout contentLl,
      @NonNull LinearLayout contractLl, @NonNull RelativeLayout contractMainRel,
      @NonNull TextView contractShow, @NonNull LinearLayout descLl,
      @NonNull RelativeLayout descMainRel, @NonNull TextView descShow, @NonNull ImageView edIv,
      @NonNull TextView hetongXing, @NonNull TextView infoName, @NonNull TextView infoNameStatus,
      @NonNull LinearLayout infoNameStatusLl, @NonNull ImageView isStatus,
      @NonNull LinearLayout levelItemLl, @NonNull LinearLayout levelLl, @NonNull LinearLayout mainLl,
      @NonNull LinearLayout moneyLlShow, @NonNull RelativeLayout moneyLlShowRel,
      @NonNull TextView moneyTv, @NonNull RelativeLayout onePeople,
      @NonNull RelativeLayout oneQiye, @NonNull RelativeLayout paperEnterRel,
      @NonNull LinearLayout paperItemLl, @NonNull LinearLayout paperLl, @NonNull ImageView payEq,
      @NonNull TextView payEqTv, @NonNull EditText recommenderEd, @NonNull TextView recommenderTv,
      @NonNull LinearLayout referenceLl, @NonNull LinearLayout referenceLlShow,
      @NonNull RelativeLayout referenceLlShowRel, @NonNull Button saveBtn,
      @NonNull Spinner spinnerAir, @NonNull TextView spinnerAirShow, @NonNull Spinner spinnerContent,
      @NonNull TextView spinnerContentShow, @NonNull Spinner spinnerLevel,
      @NonNull TextView spinnerLevelShow, @NonNull Spinner spinnerPaper,
      @NonNull RelativeLayout spinnerPaperRel, @NonNull TextView spinnerPaperShow,
      @NonNull Spinner spinnerPeople, @NonNull TextView spinnerPeopleShow,
      @NonNull TextView subMit) {
    // Each assignment copies one argument into its field. Their order has no effect, since nothing
    // reads the fields until construction finishes.
    this.rootView = rootView;
    this.airItemLl = airItemLl;
    this.airLl = airLl;
    this.applicationMit = applicationMit;
    this.applicationMitLl = applicationMitLl;
    this.cityLlShow = cityLlShow;
    this.cityLlShowRel = cityLlShowRel;
    this.cityTv = cityTv;
    this.collection = collection;
    this.collectionShow = collectionShow;
    this.contentItemLl = contentItemLl;
    this.contentLl = contentLl;
    this.contractLl = contractLl;
    this.contractMainRel = contractMainRel;
    this.contractShow = contractShow;
    this.descLl = descLl;
    this.descMainRel = descMainRel;
    this.descShow = descShow;
    this.edIv = edIv;
    this.hetongXing = hetongXing;
    this.infoName = infoName;
    this.infoNameStatus = infoNameStatus;
    this.infoNameStatusLl = infoNameStatusLl;
    this.isStatus = isStatus;
    this.levelItemLl = levelItemLl;
    this.levelLl = levelLl;
    this.mainLl = mainLl;
    this.moneyLlShow = moneyLlShow;
    this.moneyLlShowRel = moneyLlShowRel;
    this.moneyTv = moneyTv;
    this.onePeople = onePeople;
    this.oneQiye = oneQiye;
    this.paperEnterRel = paperEnterRel;
    this.paperItemLl = paperItemLl;
    this.paperLl = paperLl;
    this.payEq = payEq;
    this.payEqTv = payEqTv;
    this.recommenderEd = recommenderEd;
    this.recommenderTv = recommenderTv;
    this.referenceLl = referenceLl;
    this.referenceLlShow = referenceLlShow;
    this.referenceLlShowRel = referenceLlShowRel;
    this.saveBtn = saveBtn;
    this.spinnerAir = spinnerAir;
    this.spinnerAirShow = spinnerAirShow;
    this.spinnerContent = spinnerContent;
    this.spinnerContentShow = spinnerContentShow;
    this.spinnerLevel = spinnerLevel;
    this.spinnerLevelShow = spinnerLevelShow;
    this.spinnerPaper = spinnerPaper;
    this.spinnerPaperRel = spinnerPaperRel;
    this.spinnerPaperShow = spinnerPaperShow;
    this.spinnerPeople = spinnerPeople;
    this.spinnerPeopleShow = spinnerPeopleShow;
    this.subMit = subMit;
  }

  /**
   * Satisfies the ViewBinding contract. The declared return type is narrowed to LinearLayout, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. It passes null and false, so the result is a detached
   * view tree. No layout params are derived from a container, and the caller must add the root to
   * a parent itself.
   */
  @NonNull
  public static AdapterApplyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static AdapterApplyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root that suit that
    // container. The attach flag is always false here so that attaching stays under the explicit
    // check below.
    View root = inflater.inflate(R.layout.adapter_apply_class, parent, false);
    // Attaching by hand leaves root as the inflated layout's own top view. inflate with attach set
    // to true would return the parent instead, and the cast in bind would then act on the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child is only reported once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout. It can be called on a root inflated
   * elsewhere, such as a recycled item view. It either returns a fully populated binding or
   * throws; it never returns null.
   */
  @NonNull
  public static AdapterApplyClassBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup jump to the single error path after it. Because
    // id is written just before each lookup, id still holds the identifier that failed when
    // control leaves the block. Only the return inside the block skips the throw.
    missingId: {
      // Each step sets id before searching, which keeps the error message accurate. If the order
      // were reversed, a failure would report the previously found id instead.
      id = R.id.air_item_ll;
      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself.
      // The generic return type is inferred from the variable, so a view with this id but an
      // unrelated class fails with a ClassCastException, not a null.
      LinearLayout airItemLl = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout in use has no view with this id. The break stops at the
      // first such gap, and later lookups are not attempted.
      if (airItemLl == null) {
        break missingId;
      }

      id = R.id.air_ll;
      LinearLayout airLl = ViewBindings.findChildViewById(rootView, id);
      if (airLl == null) {
        break missingId;
      }

      id = R.id.application_mit;
      TextView applicationMit = ViewBindings.findChildViewById(rootView, id);
      if (applicationMit == null) {
        break missingId;
      }

      id = R.id.application_mit_ll;
      LinearLayout applicationMitLl = ViewBindings.findChildViewById(rootView, id);
      if (applicationMitLl == null) {
        break missingId;
      }

      id = R.id.city_ll_show;
      LinearLayout cityLlShow = ViewBindings.findChildViewById(rootView, id);
      if (cityLlShow == null) {
        break missingId;
      }

      id = R.id.city_ll_show_rel;
      RelativeLayout cityLlShowRel = ViewBindings.findChildViewById(rootView, id);
      if (cityLlShowRel == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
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

      id = R.id.content_item_ll;
      LinearLayout contentItemLl = ViewBindings.findChildViewById(rootView, id);
      if (contentItemLl == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.contract_ll;
      LinearLayout contractLl = ViewBindings.findChildViewById(rootView, id);
      if (contractLl == null) {
        break missingId;
      }

      id = R.id.contract_main_rel;
      RelativeLayout contractMainRel = ViewBindings.findChildViewById(rootView, id);
      if (contractMainRel == null) {
        break missingId;
      }

      id = R.id.contract_show;
      TextView contractShow = ViewBindings.findChildViewById(rootView, id);
      if (contractShow == null) {
        break missingId;
      }

      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.desc_main_rel;
      RelativeLayout descMainRel = ViewBindings.findChildViewById(rootView, id);
      if (descMainRel == null) {
        break missingId;
      }

      id = R.id.desc_show;
      TextView descShow = ViewBindings.findChildViewById(rootView, id);
      if (descShow == null) {
        break missingId;
      }

      id = R.id.ed_iv;
      ImageView edIv = ViewBindings.findChildViewById(rootView, id);
      if (edIv == null) {
        break missingId;
      }

      id = R.id.hetong_xing;
      TextView hetongXing = ViewBindings.findChildViewById(rootView, id);
      if (hetongXing == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_name_status;
      TextView infoNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoNameStatus == null) {
        break missingId;
      }

      id = R.id.info_name_status_ll;
      LinearLayout infoNameStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (infoNameStatusLl == null) {
        break missingId;
      }

      id = R.id.is_status;
      ImageView isStatus = ViewBindings.findChildViewById(rootView, id);
      if (isStatus == null) {
        break missingId;
      }

      id = R.id.level_item_ll;
      LinearLayout levelItemLl = ViewBindings.findChildViewById(rootView, id);
      if (levelItemLl == null) {
        break missingId;
      }

      id = R.id.level_ll;
      LinearLayout levelLl = ViewBindings.findChildViewById(rootView, id);
      if (levelLl == null) {
        break missingId;
      }

      // Not looked up, because the root's own id would be skipped by findChildViewById. The cast
      // only fails if the root is not a LinearLayout. It sits here because the ids are processed
      // in sorted order, not because of any dependency on the lookups around it.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.money_ll_show;
      LinearLayout moneyLlShow = ViewBindings.findChildViewById(rootView, id);
      if (moneyLlShow == null) {
        break missingId;
      }

      id = R.id.money_ll_show_rel;
      RelativeLayout moneyLlShowRel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLlShowRel == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.one_people;
      RelativeLayout onePeople = ViewBindings.findChildViewById(rootView, id);
      if (onePeople == null) {
        break missingId;
      }

      id = R.id.one_qiye;
      RelativeLayout oneQiye = ViewBindings.findChildViewById(rootView, id);
      if (oneQiye == null) {
        break missingId;
      }

      id = R.id.paper_enter_rel;
      RelativeLayout paperEnterRel = ViewBindings.findChildViewById(rootView, id);
      if (paperEnterRel == null) {
        break missingId;
      }

      id = R.id.paper_item_ll;
      LinearLayout paperItemLl = ViewBindings.findChildViewById(rootView, id);
      if (paperItemLl == null) {
        break missingId;
      }

      id = R.id.paper_ll;
      LinearLayout paperLl = ViewBindings.findChildViewById(rootView, id);
      if (paperLl == null) {
        break missingId;
      }

      id = R.id.pay_eq;
      ImageView payEq = ViewBindings.findChildViewById(rootView, id);
      if (payEq == null) {
        break missingId;
      }

      id = R.id.pay_eq_tv;
      TextView payEqTv = ViewBindings.findChildViewById(rootView, id);
      if (payEqTv == null) {
        break missingId;
      }

      id = R.id.recommender_ed;
      EditText recommenderEd = ViewBindings.findChildViewById(rootView, id);
      if (recommenderEd == null) {
        break missingId;
      }

      id = R.id.recommender_tv;
      TextView recommenderTv = ViewBindings.findChildViewById(rootView, id);
      if (recommenderTv == null) {
        break missingId;
      }

      id = R.id.reference_ll;
      LinearLayout referenceLl = ViewBindings.findChildViewById(rootView, id);
      if (referenceLl == null) {
        break missingId;
      }

      id = R.id.reference_ll_show;
      LinearLayout referenceLlShow = ViewBindings.findChildViewById(rootView, id);
      if (referenceLlShow == null) {
        break missingId;
      }

      id = R.id.reference_ll_show_rel;
      RelativeLayout referenceLlShowRel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLlShowRel == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.spinner_air;
      Spinner spinnerAir = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAir == null) {
        break missingId;
      }

      id = R.id.spinner_air_show;
      TextView spinnerAirShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAirShow == null) {
        break missingId;
      }

      id = R.id.spinner_content;
      Spinner spinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContent == null) {
        break missingId;
      }

      id = R.id.spinner_content_show;
      TextView spinnerContentShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContentShow == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_level_show;
      TextView spinnerLevelShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevelShow == null) {
        break missingId;
      }

      id = R.id.spinner_paper;
      Spinner spinnerPaper = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaper == null) {
        break missingId;
      }

      id = R.id.spinner_paper_rel;
      RelativeLayout spinnerPaperRel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperRel == null) {
        break missingId;
      }

      id = R.id.spinner_paper_show;
      TextView spinnerPaperShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperShow == null) {
        break missingId;
      }

      id = R.id.spinner_people;
      Spinner spinnerPeople = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeople == null) {
        break missingId;
      }

      id = R.id.spinner_people_show;
      TextView spinnerPeopleShow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeopleShow == null) {
        break missingId;
      }

      id = R.id.sub_mit;
      TextView subMit = ViewBindings.findChildViewById(rootView, id);
      if (subMit == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null. The root is cast again for the
      // rootView parameter, so rootView and mainLl end up pointing at the same LinearLayout.
      return new AdapterApplyClassBinding((LinearLayout) rootView, airItemLl, airLl,
          applicationMit, applicationMitLl, cityLlShow, cityLlShowRel, cityTv, collection,
          collectionShow, contentItemLl, contentLl, contractLl, contractMainRel, contractShow,
          descLl, descMainRel, descShow, edIv, hetongXing, infoName, infoNameStatus,
          infoNameStatusLl, isStatus, levelItemLl, levelLl, mainLl, moneyLlShow, moneyLlShowRel,
          moneyTv, onePeople, oneQiye, paperEnterRel, paperItemLl, paperLl, payEq, payEqTv,
          recommenderEd, recommenderTv, referenceLl, referenceLlShow, referenceLlShowRel, saveBtn,
          spinnerAir, spinnerAirShow, spinnerContent, spinnerContentShow, spinnerLevel,
          spinnerLevelShow, spinnerPaper, spinnerPaperRel, spinnerPaperShow, spinnerPeople,
          spinnerPeopleShow, subMit);
    }
    // Converts the numeric id into a readable resource name. For example, if the layout lacked
    // city_tv, the first six lookups succeed, id becomes R.id.city_tv, its search returns null,
    // and the name obtained here is com.cyvebex.wrjtrainingexamination:id/city_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure points to the missing view. Continuing with
    // that example, the message reads "Missing required view with ID:
    // com.cyvebex.wrjtrainingexamination:id/city_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
