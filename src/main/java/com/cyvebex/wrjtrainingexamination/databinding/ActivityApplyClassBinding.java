/*
 * Holds a typed reference to each view with an id in the activity_apply_class layout, so an
 * activity can reach them without repeated lookups. The inflate overloads build the view tree from
 * that layout resource and pass its root to bind. bind searches under the root for 46 child views
 * in a fixed order and hands them all to the private constructor. If a lookup comes back null,
 * bind stops at that id and throws a NullPointerException naming its resource, so a returned
 * binding has every field set. The title area is wrapped in its own BaseTitleBinding rather than
 * held as a bare view.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvebex.wrjtrainingexamination.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot. Instances come only from bind, directly or through inflate, because the constructor is
 * private. All fields are final, so one instance stays tied to the view tree it was bound to;
 * inflating again yields a new tree and a new binding.
 */
public final class ActivityApplyClassBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type matches the cast in bind, which is why
   * getRoot can return RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addClass;

  @NonNull
  public final ScrollView addInfoRel;

  @NonNull
  public final LinearLayout airItemLl;

  @NonNull
  public final TextView btnCache;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cityEd;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final LinearLayout contentItemLl;

  @NonNull
  public final LinearLayout contentItemNameLl;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteItem;

  @NonNull
  public final LinearLayout deleteItemLl;

  @NonNull
  public final RelativeLayout emptyLl;

  @NonNull
  public final LinearLayout flowItemLl;

  @NonNull
  public final RelativeLayout flowRel;

  @NonNull
  public final TextView hetongXing;

  @NonNull
  public final TextView hetongXing0;

  /**
   * Unlike the other fields this is a nested binding, not a view. Views inside the included title
   * layout are reached through its own fields, for example includeTitle.getRoot() for the included
   * root.
   */
  @NonNull
  public final BaseTitleBinding includeTitle;

  @NonNull
  public final LinearLayout institutionLl;

  @NonNull
  public final RelativeLayout institutionRel;

  @NonNull
  public final LinearLayout levelItemLl;

  @NonNull
  public final TextView manngerBtn;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final RelativeLayout nameEnterRel;

  @NonNull
  public final LinearLayout nameItemLl;

  @NonNull
  public final RelativeLayout paperEnterRel;

  /**
   * Declared as a plain View, so only View methods are available here unless the caller casts to a
   * more specific type.
   */
  @NonNull
  public final View paperEnterRelView;

  @NonNull
  public final LinearLayout paperItemLl;

  @NonNull
  public final EditText recommenderEd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout referenceLl;

  /**
   * Type comes from the SmartRefreshLayout library, so the layout element behind this id must be
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRef;

  @NonNull
  public final Spinner spinnerAir;

  @NonNull
  public final Spinner spinnerContent;

  @NonNull
  public final Spinner spinnerFlow;

  @NonNull
  public final TextView spinnerInstitutionTv;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final Spinner spinnerName;

  @NonNull
  public final Spinner spinnerPaper;

  @NonNull
  public final TextView spinnerPaperTv;

  @NonNull
  public final Spinner spinnerPeople;

  @NonNull
  public final EditText voucherEd;

  @NonNull
  public final LinearLayout voucherLl;

  /**
   * Only stores the references it is given, in the same order as the parameter list. It does no
   * lookups or checks of its own; bind has already confirmed that each argument is non-null before
   * calling it.
   */
  private ActivityApplyClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView addClass,
      @NonNull ScrollView addInfoRel, @NonNull LinearLayout airItemLl, @NonNull TextView btnCache,
      @NonNull TextView btnSubmit, @NonNull TextView cancelBtn, @NonNull TextView cityEd,
      @NonNull LinearLayout cityLl, @NonNull LinearLayout collection,
      @NonNull LinearLayout contentItemLl, @NonNull LinearLayout contentItemNameLl,
      @NonNull TextView deleteAll, @NonNull TextView deleteCancel, @NonNull TextView deleteItem,
      @NonNull LinearLayout deleteItemLl, @NonNull RelativeLayout emptyLl,
      @NonNull LinearLayout flowItemLl, @NonNull RelativeLayout flowRel, @NonNull TextView hetongXing,
      @NonNull TextView hetongXing0, @NonNull BaseTitleBinding includeTitle,
      @NonNull LinearLayout institutionLl, @NonNull RelativeLayout institutionRel,
      @NonNull LinearLayout levelItemLl, @NonNull TextView manngerBtn, @NonNull EditText nameEd,
      @NonNull RelativeLayout nameEnterRel, @NonNull LinearLayout nameItemLl,
      @NonNull RelativeLayout paperEnterRel, @NonNull View paperEnterRelView,
      @NonNull LinearLayout paperItemLl, @NonNull EditText recommenderEd,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout referenceLl,
      @NonNull SmartRefreshLayout smartRef, @NonNull Spinner spinnerAir,
      @NonNull Spinner spinnerContent, @NonNull Spinner spinnerFlow,
      @NonNull TextView spinnerInstitutionTv, @NonNull Spinner spinnerLevel,
      @NonNull Spinner spinnerName, @NonNull Spinner spinnerPaper, @NonNull TextView spinnerPaperTv,
      @NonNull Spinner spinnerPeople, @NonNull EditText voucherEd, @NonNull LinearLayout voucherLl) {
    this.rootView = rootView;
    this.addClass = addClass;
    this.addInfoRel = addInfoRel;
    this.airItemLl = airItemLl;
    this.btnCache = btnCache;
    this.btnSubmit = btnSubmit;
    this.cancelBtn = cancelBtn;
    this.cityEd = cityEd;
    this.cityLl = cityLl;
    this.collection = collection;
    this.contentItemLl = contentItemLl;
    this.contentItemNameLl = contentItemNameLl;
    this.deleteAll = deleteAll;
    this.deleteCancel = deleteCancel;
    this.deleteItem = deleteItem;
    this.deleteItemLl = deleteItemLl;
    this.emptyLl = emptyLl;
    this.flowItemLl = flowItemLl;
    this.flowRel = flowRel;
    this.hetongXing = hetongXing;
    this.hetongXing0 = hetongXing0;
    this.includeTitle = includeTitle;
    this.institutionLl = institutionLl;
    this.institutionRel = institutionRel;
    this.levelItemLl = levelItemLl;
    this.manngerBtn = manngerBtn;
    this.nameEd = nameEd;
    this.nameEnterRel = nameEnterRel;
    this.nameItemLl = nameItemLl;
    this.paperEnterRel = paperEnterRel;
    this.paperEnterRelView = paperEnterRelView;
    this.paperItemLl = paperItemLl;
    this.recommenderEd = recommenderEd;
    this.recyclerView = recyclerView;
    this.referenceLl = referenceLl;
    this.smartRef = smartRef;
    this.spinnerAir = spinnerAir;
    this.spinnerContent = spinnerContent;
    this.spinnerFlow = spinnerFlow;
    this.spinnerInstitutionTv = spinnerInstitutionTv;
    this.spinnerLevel = spinnerLevel;
    this.spinnerName = spinnerName;
    this.spinnerPaper = spinnerPaper;
    this.spinnerPaperTv = spinnerPaperTv;
    this.spinnerPeople = spinnerPeople;
    this.voucherEd = voucherEd;
    this.voucherLl = voucherLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. Without a parent the root's layout
    // parameters are not resolved against any container, which suits a root that will later be
    // passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked for it, so the inflater only uses
    // parent to build layout parameters. Attaching is then done by hand on the next lines, and the
    // method always returns the new root, never the parent.
    View root = inflater.inflate(R.layout.activity_apply_class, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because parent.addView
    // is called on it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the very views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup leave with a single break and reach one shared
    // error path below. The variable id is updated before each lookup, so after a break it still
    // holds the id whose view was missing.
    missingId: {
      // Lookups run in the order the fields are declared. The first id that finds nothing ends the
      // search, so a layout missing several ids reports only the earliest in this order.
      id = R.id.add_class;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // the layout uses a different widget class under this id, the assignment throws
      // ClassCastException instead of breaking to the missing-id path.
      TextView addClass = ViewBindings.findChildViewById(rootView, id);
      if (addClass == null) {
        break missingId;
      }

      id = R.id.add_info_rel;
      ScrollView addInfoRel = ViewBindings.findChildViewById(rootView, id);
      if (addInfoRel == null) {
        break missingId;
      }

      id = R.id.air_item_ll;
      LinearLayout airItemLl = ViewBindings.findChildViewById(rootView, id);
      if (airItemLl == null) {
        break missingId;
      }

      id = R.id.btnCache;
      TextView btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.city_ed;
      TextView cityEd = ViewBindings.findChildViewById(rootView, id);
      if (cityEd == null) {
        break missingId;
      }

      id = R.id.city_ll;
      LinearLayout cityLl = ViewBindings.findChildViewById(rootView, id);
      if (cityLl == null) {
        break missingId;
      }

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.content_item_ll;
      LinearLayout contentItemLl = ViewBindings.findChildViewById(rootView, id);
      if (contentItemLl == null) {
        break missingId;
      }

      id = R.id.content_item_name_ll;
      LinearLayout contentItemNameLl = ViewBindings.findChildViewById(rootView, id);
      if (contentItemNameLl == null) {
        break missingId;
      }

      id = R.id.delete_all;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.delete_cancel;
      TextView deleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_item;
      TextView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.delete_item_ll;
      LinearLayout deleteItemLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLl == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      RelativeLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.flow_item_ll;
      LinearLayout flowItemLl = ViewBindings.findChildViewById(rootView, id);
      if (flowItemLl == null) {
        break missingId;
      }

      id = R.id.flow_rel;
      RelativeLayout flowRel = ViewBindings.findChildViewById(rootView, id);
      if (flowRel == null) {
        break missingId;
      }

      id = R.id.hetong_xing;
      TextView hetongXing = ViewBindings.findChildViewById(rootView, id);
      if (hetongXing == null) {
        break missingId;
      }

      id = R.id.hetong_xing0;
      TextView hetongXing0 = ViewBindings.findChildViewById(rootView, id);
      if (hetongXing0 == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because its children, not the root itself, are what the title
      // binding needs.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the included layout here means a missing view inside the title is reported by
      // BaseTitleBinding.bind, not by the missing-id path of this method.
      BaseTitleBinding binding_includeTitle = BaseTitleBinding.bind(includeTitle);

      id = R.id.institution_ll;
      LinearLayout institutionLl = ViewBindings.findChildViewById(rootView, id);
      if (institutionLl == null) {
        break missingId;
      }

      id = R.id.institution_rel;
      RelativeLayout institutionRel = ViewBindings.findChildViewById(rootView, id);
      if (institutionRel == null) {
        break missingId;
      }

      id = R.id.level_item_ll;
      LinearLayout levelItemLl = ViewBindings.findChildViewById(rootView, id);
      if (levelItemLl == null) {
        break missingId;
      }

      id = R.id.mannger_btn;
      TextView manngerBtn = ViewBindings.findChildViewById(rootView, id);
      if (manngerBtn == null) {
        break missingId;
      }

      id = R.id.name_ed;
      EditText nameEd = ViewBindings.findChildViewById(rootView, id);
      if (nameEd == null) {
        break missingId;
      }

      id = R.id.name_enter_rel;
      RelativeLayout nameEnterRel = ViewBindings.findChildViewById(rootView, id);
      if (nameEnterRel == null) {
        break missingId;
      }

      id = R.id.name_item_ll;
      LinearLayout nameItemLl = ViewBindings.findChildViewById(rootView, id);
      if (nameItemLl == null) {
        break missingId;
      }

      id = R.id.paper_enter_rel;
      RelativeLayout paperEnterRel = ViewBindings.findChildViewById(rootView, id);
      if (paperEnterRel == null) {
        break missingId;
      }

      id = R.id.paper_enter_rel_view;
      // The plain View type means any widget class under this id is accepted, so this lookup can
      // fail only by being absent, never by cast.
      View paperEnterRelView = ViewBindings.findChildViewById(rootView, id);
      if (paperEnterRelView == null) {
        break missingId;
      }

      id = R.id.paper_item_ll;
      LinearLayout paperItemLl = ViewBindings.findChildViewById(rootView, id);
      if (paperItemLl == null) {
        break missingId;
      }

      id = R.id.recommender_ed;
      EditText recommenderEd = ViewBindings.findChildViewById(rootView, id);
      if (recommenderEd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This RecyclerView is only looked up here; giving it a layout manager and adapter is left
      // to the code that uses the binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reference_ll;
      LinearLayout referenceLl = ViewBindings.findChildViewById(rootView, id);
      if (referenceLl == null) {
        break missingId;
      }

      id = R.id.smart_ref;
      // Found like any other child even though other views may sit inside it; the search covers
      // the whole tree under rootView, not just direct children.
      SmartRefreshLayout smartRef = ViewBindings.findChildViewById(rootView, id);
      if (smartRef == null) {
        break missingId;
      }

      id = R.id.spinner_air;
      Spinner spinnerAir = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAir == null) {
        break missingId;
      }

      id = R.id.spinner_content;
      Spinner spinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContent == null) {
        break missingId;
      }

      id = R.id.spinner_flow;
      Spinner spinnerFlow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFlow == null) {
        break missingId;
      }

      id = R.id.spinner_institution_tv;
      TextView spinnerInstitutionTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInstitutionTv == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_name;
      Spinner spinnerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerName == null) {
        break missingId;
      }

      id = R.id.spinner_paper;
      Spinner spinnerPaper = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaper == null) {
        break missingId;
      }

      id = R.id.spinner_paper_tv;
      TextView spinnerPaperTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaperTv == null) {
        break missingId;
      }

      id = R.id.spinner_people;
      // Like the other Spinner fields, this comes back with no adapter attached, so callers must
      // give it one before it shows any choices.
      Spinner spinnerPeople = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeople == null) {
        break missingId;
      }

      id = R.id.voucher_ed;
      EditText voucherEd = ViewBindings.findChildViewById(rootView, id);
      if (voucherEd == null) {
        break missingId;
      }

      id = R.id.voucher_ll;
      // Last lookup in the block. Reaching the return below means all 46 lookups succeeded.
      LinearLayout voucherLl = ViewBindings.findChildViewById(rootView, id);
      if (voucherLl == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind throws ClassCastException if handed a root of
      // any other type, even when every child id is present.
      return new ActivityApplyClassBinding((RelativeLayout) rootView, addClass, addInfoRel,
          airItemLl, btnCache, btnSubmit, cancelBtn, cityEd, cityLl, collection, contentItemLl,
          contentItemNameLl, deleteAll, deleteCancel, deleteItem, deleteItemLl, emptyLl, flowItemLl,
          flowRel, hetongXing, hetongXing0, binding_includeTitle, institutionLl, institutionRel,
          levelItemLl, manngerBtn, nameEd, nameEnterRel, nameItemLl, paperEnterRel,
          paperEnterRelView, paperItemLl, recommenderEd, recyclerView, referenceLl, smartRef,
          spinnerAir, spinnerContent, spinnerFlow, spinnerInstitutionTv, spinnerLevel, spinnerName,
          spinnerPaper, spinnerPaperTv, spinnerPeople, voucherEd, voucherLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if city_ed were the first missing id, the message
    // would read Missing required view with ID: com.cyvebex.wrjtrainingexamination:id/city_ed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never have to null-check the binding; a layout
    // that lacks any of these ids fails here, at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
