/*
 * Binds the views of the fragment_mine layout to typed final fields, so that calling code can
 * reach each one without doing its own id lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind; both paths end in bind.
 * Bind resolves each required id below the root and wraps three included sections in
 * EmptyDataLayoutSmallBinding and one in ItemOfficialResultBinding. It then hands everything to
 * the private constructor. If any id is missing, bind throws NullPointerException instead of
 * returning a partly filled object, so every field of a returned instance holds a view or a nested
 * binding. The fields are final references into the view tree that hangs from the root
 * FrameLayout.
 */
package com.cyvebex.wrjtrainingexamination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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

import per.wsj.library.AndRatingBar;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. The class is final
 * and its constructor is private, so instances only come out of bind, which both inflate methods
 * call.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout. Bind casts whatever view it is given to FrameLayout, so
   * the layout root must be a FrameLayout or a subclass of it. Otherwise bind fails with
   * ClassCastException, and only after every id lookup has already succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checked first in bind, so a layout without acca_add fails on this id before any other view is
   * examined.
   */
  @NonNull
  public final TextView accaAdd;

  @NonNull
  public final TextView aopaAdd;

  /**
   * This field and aopaDataRelNull are separate ids that bind requires together. The layout must
   * keep both, and the binding holds each one independently.
   */
  @NonNull
  public final LinearLayout aopaDataRel;

  @NonNull
  public final LinearLayout aopaDataRelNull;

  @NonNull
  public final TextView aopaDetail;

  @NonNull
  public final TextView aopaId;

  @NonNull
  public final TextView aopaUpdata;

  /**
   * The only Button field, so the view with id backNow must be a Button or a subclass. Any other
   * class fails with ClassCastException at its lookup instead of the missing-view message.
   */
  @NonNull
  public final Button backNow;

  /**
   * Same pairing as the aopa fields: caacDataRel and caacDataRelNull are both required and are
   * bound independently of each other.
   */
  @NonNull
  public final LinearLayout caacDataRel;

  @NonNull
  public final LinearLayout caacDataRelNull;

  @NonNull
  public final TextView caacDetail;

  @NonNull
  public final TextView caacId;

  @NonNull
  public final TextView caacUpdata;

  /**
   * The only ConstraintLayout field. The class of the cl_user view must match, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final TextView classContent1;

  @NonNull
  public final TextView classContent2;

  @NonNull
  public final TextView classContent3;

  @NonNull
  public final ImageView classContentChange1;

  @NonNull
  public final ImageView classContentChange2;

  @NonNull
  public final ImageView classContentChange3;

  @NonNull
  public final ImageView classIcon;

  @NonNull
  public final LinearLayout classLl;

  @NonNull
  public final LinearLayout classLl1;

  @NonNull
  public final LinearLayout classLl2;

  @NonNull
  public final LinearLayout classLl3;

  @NonNull
  public final RelativeLayout classRel;

  /**
   * A platform Spinner. The binding only holds the reference and sets no adapter or selection, so
   * the spinner starts in whatever state the layout gives it.
   */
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
  public final LinearLayout collection;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final LinearLayout collectionLl;

  @NonNull
  public final RelativeLayout coursesPlanLayout;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final LinearLayout dateContentLl;

  @NonNull
  public final LinearLayout dateIndicator;

  /**
   * Holds a nested binding instead of a view. It is built by EmptyDataLayoutSmallBinding.bind from
   * the view that bind found under empty_ll, so the views inside the include are reached through
   * this object.
   */
  @NonNull
  public final EmptyDataLayoutSmallBinding emptyLl;

  @NonNull
  public final TextView examNum;

  @NonNull
  public final TextView examPassRate;

  @NonNull
  public final LinearLayout examRecordLl;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final RelativeLayout flyLicenseRel;

  @NonNull
  public final EmptyDataLayoutSmallBinding hideView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  /**
   * Declared as TextView, so the view with id img_check_official_detail must be a TextView or a
   * subclass of it. An ImageView under that id would fail the typed assignment.
   */
  @NonNull
  public final TextView imgCheckOfficialDetail;

  /**
   * CircleImageView from the de.hdodenhof library. The layout must use that class, or a subclass,
   * for img_user_head.
   */
  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final TextView instructorComments;

  @NonNull
  public final EmptyDataLayoutSmallBinding layoutEmptyOfficialResult;

  /**
   * The only field typed ItemOfficialResultBinding. The other three included sections (emptyLl,
   * hideView, layoutEmptyOfficialResult) all share EmptyDataLayoutSmallBinding.
   */
  @NonNull
  public final ItemOfficialResultBinding layoutOfficialResult;

  /**
   * One of four required CircleImageView license fields: aopa, aopa null, caac and caac null. Each
   * is looked up separately, so all four ids must be present.
   */
  @NonNull
  public final CircleImageView licenseHeadAopa;

  @NonNull
  public final CircleImageView licenseHeadAopaNull;

  @NonNull
  public final CircleImageView licenseHeadCaac;

  @NonNull
  public final CircleImageView licenseHeadCaacNull;

  @NonNull
  public final TextView licenseMore;

  @NonNull
  public final RelativeLayout licenseRel;

  /**
   * Typed as plain View, the loosest type in this binding. Any view class carrying line_view
   * satisfies the lookup, because only its presence is checked.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final TextView moreExamTv;

  @NonNull
  public final LinearLayout myCardLl;

  @NonNull
  public final TextView nextMonth;

  @NonNull
  public final TextView nullClassTable;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final RelativeLayout planTitleRl;

  @NonNull
  public final TextView preMonth;

  /**
   * Rating bar from the per.wsj.library package. The view with rating_bar must be an AndRatingBar
   * or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final RelativeLayout recordRel;

  @NonNull
  public final TextView recordSum;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final RelativeLayout recordTitleRel;

  @NonNull
  public final TextView recordType;

  /**
   * Only the RadioGroup itself gets a field. The radio buttons inside it have no fields here, so
   * code that needs them has to find them through this group.
   */
  @NonNull
  public final RadioGroup rgSelectZhuanye;

  @NonNull
  public final RelativeLayout rlStatics;

  @NonNull
  public final ImageView rowIv;

  @NonNull
  public final ImageView rowIvLeft;

  @NonNull
  public final LinearLayout selectTime;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final ImageView spinnerIv;

  /**
   * SmartRefreshLayout from the com.scwang library. The binding attaches no refresh listeners, so
   * any refresh handling must be set up by the code that uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout srlMine;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final LinearLayout studyTitleContent;

  @NonNull
  public final LinearLayout studyTitleLl;

  @NonNull
  public final TextView sumCount;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final ImageView tipsWen;

  @NonNull
  public final TextView todayStatus;

  @NonNull
  public final LinearLayout traningLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameType;

  @NonNull
  public final TextView tvUserOrgName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final RelativeLayout zs;

  /**
   * Only stores references and performs no lookups or checks; it relies on bind to pass views that
   * were all found. The parameters are positional, and many share a type (TextView, LinearLayout,
   * ImageView). An argument placed in the wrong slot still compiles and silently wires a field to
   * the wrong view, so the field order, this parameter list and the argument list at the end of
   * bind must stay aligned.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView accaAdd,
      @NonNull TextView aopaAdd, @NonNull LinearLayout aopaDataRel,
      @NonNull LinearLayout aopaDataRelNull, @NonNull TextView aopaDetail,
      @NonNull TextView aopaId, @NonNull TextView aopaUpdata, @NonNull Button backNow,
      @NonNull LinearLayout caacDataRel, @NonNull LinearLayout caacDataRelNull,
      @NonNull TextView caacDetail, @NonNull TextView caacId, @NonNull TextView caacUpdata,
      @NonNull ConstraintLayout clUser, @NonNull TextView classContent1,
      @NonNull TextView classContent2, @NonNull TextView classContent3,
      @NonNull ImageView classContentChange1, @NonNull ImageView classContentChange2,
      @NonNull ImageView classContentChange3, @NonNull ImageView classIcon,
      @NonNull LinearLayout classLl, @NonNull LinearLayout classLl1, @NonNull LinearLayout classLl2,
      @NonNull LinearLayout classLl3, @NonNull RelativeLayout classRel,
      @NonNull Spinner classSpinner, @NonNull TextView classTime1, @NonNull TextView classTime2,
      @NonNull TextView classTime3, @NonNull ImageView classTimeChange1,
      @NonNull ImageView classTimeChange2, @NonNull ImageView classTimeChange3,
      @NonNull TextView classType1, @NonNull TextView classType2, @NonNull TextView classType3,
      @NonNull ImageView classTypeChange1, @NonNull ImageView classTypeChange2,
      @NonNull ImageView classTypeChange3, @NonNull LinearLayout collection,
      @NonNull ImageView collectionIcon, @NonNull LinearLayout collectionLl,
      @NonNull RelativeLayout coursesPlanLayout, @NonNull TextView currentDate,
      @NonNull LinearLayout dateContentLl, @NonNull LinearLayout dateIndicator,
      @NonNull EmptyDataLayoutSmallBinding emptyLl, @NonNull TextView examNum,
      @NonNull TextView examPassRate, @NonNull LinearLayout examRecordLl,
      @NonNull TextView examTitle, @NonNull RelativeLayout flyLicenseRel,
      @NonNull EmptyDataLayoutSmallBinding hideView, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull TextView imgCheckOfficialDetail, @NonNull CircleImageView imgUserHead,
      @NonNull TextView instructorComments,
      @NonNull EmptyDataLayoutSmallBinding layoutEmptyOfficialResult,
      @NonNull ItemOfficialResultBinding layoutOfficialResult,
      @NonNull CircleImageView licenseHeadAopa, @NonNull CircleImageView licenseHeadAopaNull,
      @NonNull CircleImageView licenseHeadCaac, @NonNull CircleImageView licenseHeadCaacNull,
      @NonNull TextView licenseMore, @NonNull RelativeLayout licenseRel, @NonNull View lineView,
      @NonNull LinearLayout ll1, @NonNull ImageView messageBtn, @NonNull TextView moreExamTv,
      @NonNull LinearLayout myCardLl, @NonNull TextView nextMonth, @NonNull TextView nullClassTable,
      @NonNull ImageView orderIcon, @NonNull LinearLayout orderLl,
      @NonNull RelativeLayout planTitleRl, @NonNull TextView preMonth,
      @NonNull AndRatingBar ratingBar, @NonNull ImageView recordIv, @NonNull TextView recordNumber,
      @NonNull RelativeLayout recordRel, @NonNull TextView recordSum, @NonNull TextView recordTime,
      @NonNull TextView recordTitle, @NonNull RelativeLayout recordTitleRel,
      @NonNull TextView recordType, @NonNull RadioGroup rgSelectZhuanye,
      @NonNull RelativeLayout rlStatics, @NonNull ImageView rowIv, @NonNull ImageView rowIvLeft,
      @NonNull LinearLayout selectTime, @NonNull ImageView settingBtn,
      @NonNull ImageView spinnerIv, @NonNull SmartRefreshLayout srlMine,
      @NonNull TextView studyTime, @NonNull LinearLayout studyTitleContent,
      @NonNull LinearLayout studyTitleLl, @NonNull TextView sumCount,
      @NonNull TextView tableTitle, @NonNull ImageView tipsWen, @NonNull TextView todayStatus,
      @NonNull LinearLayout traningLl, @NonNull TextView tv1, @NonNull TextView tvOfficial,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameType,
      @NonNull TextView tvUserOrgName, @NonNull TextView tvUserPhone, @NonNull RelativeLayout zs) {
    this.rootView = rootView;
    this.accaAdd = accaAdd;
    this.aopaAdd = aopaAdd;
    this.aopaDataRel = aopaDataRel;
    this.aopaDataRelNull = aopaDataRelNull;
    this.aopaDetail = aopaDetail;
    this.aopaId = aopaId;
    this.aopaUpdata = aopaUpdata;
    this.backNow = backNow;
    this.caacDataRel = caacDataRel;
    this.caacDataRelNull = caacDataRelNull;
    this.caacDetail = caacDetail;
    this.caacId = caacId;
    this.caacUpdata = caacUpdata;
    this.clUser = clUser;
    this.classContent1 = classContent1;
    this.classContent2 = classContent2;
    this.classContent3 = classContent3;
    this.classContentChange1 = classContentChange1;
    this.classContentChange2 = classContentChange2;
    this.classContentChange3 = classContentChange3;
    this.classIcon = classIcon;
    this.classLl = classLl;
    this.classLl1 = classLl1;
    this.classLl2 = classLl2;
    this.classLl3 = classLl3;
    this.classRel = classRel;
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
    this.collection = collection;
    this.collectionIcon = collectionIcon;
    this.collectionLl = collectionLl;
    this.coursesPlanLayout = coursesPlanLayout;
    this.currentDate = currentDate;
    this.dateContentLl = dateContentLl;
    this.dateIndicator = dateIndicator;
    this.emptyLl = emptyLl;
    this.examNum = examNum;
    this.examPassRate = examPassRate;
    this.examRecordLl = examRecordLl;
    this.examTitle = examTitle;
    this.flyLicenseRel = flyLicenseRel;
    this.hideView = hideView;
    this.horizontalScroll = horizontalScroll;
    this.imgCheckOfficialDetail = imgCheckOfficialDetail;
    this.imgUserHead = imgUserHead;
    this.instructorComments = instructorComments;
    this.layoutEmptyOfficialResult = layoutEmptyOfficialResult;
    this.layoutOfficialResult = layoutOfficialResult;
    this.licenseHeadAopa = licenseHeadAopa;
    this.licenseHeadAopaNull = licenseHeadAopaNull;
    this.licenseHeadCaac = licenseHeadCaac;
    this.licenseHeadCaacNull = licenseHeadCaacNull;
    this.licenseMore = licenseMore;
    this.licenseRel = licenseRel;
    this.lineView = lineView;
    this.ll1 = ll1;
    this.messageBtn = messageBtn;
    this.moreExamTv = moreExamTv;
    this.myCardLl = myCardLl;
    this.nextMonth = nextMonth;
    this.nullClassTable = nullClassTable;
    this.orderIcon = orderIcon;
    this.orderLl = orderLl;
    this.planTitleRl = planTitleRl;
    this.preMonth = preMonth;
    this.ratingBar = ratingBar;
    this.recordIv = recordIv;
    this.recordNumber = recordNumber;
    this.recordRel = recordRel;
    this.recordSum = recordSum;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.recordTitleRel = recordTitleRel;
    this.recordType = recordType;
    this.rgSelectZhuanye = rgSelectZhuanye;
    this.rlStatics = rlStatics;
    this.rowIv = rowIv;
    this.rowIvLeft = rowIvLeft;
    this.selectTime = selectTime;
    this.settingBtn = settingBtn;
    this.spinnerIv = spinnerIv;
    this.srlMine = srlMine;
    this.studyTime = studyTime;
    this.studyTitleContent = studyTitleContent;
    this.studyTitleLl = studyTitleLl;
    this.sumCount = sumCount;
    this.tableTitle = tableTitle;
    this.tipsWen = tipsWen;
    this.todayStatus = todayStatus;
    this.traningLl = traningLl;
    this.tv1 = tv1;
    this.tvOfficial = tvOfficial;
    this.tvUserName = tvUserName;
    this.tvUserNameType = tvUserNameType;
    this.tvUserOrgName = tvUserOrgName;
    this.tvUserPhone = tvUserPhone;
    this.zs = zs;
  }

  /**
   * Returns the FrameLayout that was given to bind. On the inflate paths this is the freshly
   * inflated layout root, the same object that was added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. Passing a null parent means the inflater has no parent to build
   * LayoutParams from, so the root's layout_ attributes are not applied. The caller attaches
   * getRoot itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root. When attachToParent is false, parent may be null
   * and only lets the inflater create matching LayoutParams.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater.inflate would return parent
    // instead of the layout root, and bind's FrameLayout cast would then apply to the wrong view.
    // The root is added by hand just below instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment happens before bind, so if bind later throws for a missing view, the inflated
    // root has already been added to parent by the time the exception reaches the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the root cast happen in bind. Whatever it throws propagates unchanged to the
    // caller of inflate.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree and does not inflate anything. rootView must be a
   * FrameLayout whose descendants carry every id below, each as a view of the declared type. The
   * found views are the ones already in the tree, so the binding and the tree refer to the same
   * objects.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing ends the lookup
    // and is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error path with break. The
    // block otherwise ends only through the return at its bottom, so the code after it runs only
    // for a missing view. Example: if aopa_add is absent, id already equals R.id.aopa_add when the
    // second check breaks out.
    missingId: {
      // The id is stored before the search runs, so after a null result the error path can still
      // name the view that failed. Id is declared outside the block so its value survives the
      // break.
      id = R.id.acca_add;
      // findChildViewById searches below rootView and returns its match as the requested type
      // without checking it. A view that has this id but a different class therefore fails here
      // with ClassCastException, not with the missing-view message below.
      TextView accaAdd = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure this method checks. The same record-id, search, check
      // pattern repeats for each later lookup.
      if (accaAdd == null) {
        break missingId;
      }

      id = R.id.aopa_add;
      TextView aopaAdd = ViewBindings.findChildViewById(rootView, id);
      if (aopaAdd == null) {
        break missingId;
      }

      id = R.id.aopa_data_rel;
      LinearLayout aopaDataRel = ViewBindings.findChildViewById(rootView, id);
      if (aopaDataRel == null) {
        break missingId;
      }

      id = R.id.aopa_data_rel_null;
      LinearLayout aopaDataRelNull = ViewBindings.findChildViewById(rootView, id);
      if (aopaDataRelNull == null) {
        break missingId;
      }

      id = R.id.aopa_detail;
      TextView aopaDetail = ViewBindings.findChildViewById(rootView, id);
      if (aopaDetail == null) {
        break missingId;
      }

      id = R.id.aopa_id;
      TextView aopaId = ViewBindings.findChildViewById(rootView, id);
      if (aopaId == null) {
        break missingId;
      }

      id = R.id.aopa_updata;
      TextView aopaUpdata = ViewBindings.findChildViewById(rootView, id);
      if (aopaUpdata == null) {
        break missingId;
      }

      id = R.id.backNow;
      Button backNow = ViewBindings.findChildViewById(rootView, id);
      if (backNow == null) {
        break missingId;
      }

      id = R.id.caac_data_rel;
      LinearLayout caacDataRel = ViewBindings.findChildViewById(rootView, id);
      if (caacDataRel == null) {
        break missingId;
      }

      id = R.id.caac_data_rel_null;
      LinearLayout caacDataRelNull = ViewBindings.findChildViewById(rootView, id);
      if (caacDataRelNull == null) {
        break missingId;
      }

      id = R.id.caac_detail;
      TextView caacDetail = ViewBindings.findChildViewById(rootView, id);
      if (caacDetail == null) {
        break missingId;
      }

      id = R.id.caac_id;
      TextView caacId = ViewBindings.findChildViewById(rootView, id);
      if (caacId == null) {
        break missingId;
      }

      id = R.id.caac_updata;
      TextView caacUpdata = ViewBindings.findChildViewById(rootView, id);
      if (caacUpdata == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      // The three numbered sets (content, time and type texts, each with a change icon, plus the
      // containers classLl1 to classLl3) are each required. A layout that shows fewer rows must
      // still contain all three sets of ids.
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

      id = R.id.class_icon;
      ImageView classIcon = ViewBindings.findChildViewById(rootView, id);
      if (classIcon == null) {
        break missingId;
      }

      id = R.id.class_ll;
      LinearLayout classLl = ViewBindings.findChildViewById(rootView, id);
      if (classLl == null) {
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

      id = R.id.class_rel;
      RelativeLayout classRel = ViewBindings.findChildViewById(rootView, id);
      if (classRel == null) {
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

      id = R.id.collection;
      LinearLayout collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection_icon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collection_ll;
      LinearLayout collectionLl = ViewBindings.findChildViewById(rootView, id);
      if (collectionLl == null) {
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

      id = R.id.empty_ll;
      // Included layouts are looked up as plain View because only the id matters at this step.
      // Typed access to their contents comes from the nested binding created next.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // The nested binding is built from the included view and passed to the constructor in place
      // of that view. Anything EmptyDataLayoutSmallBinding.bind throws leaves this method before
      // the later lookups run.
      EmptyDataLayoutSmallBinding binding_emptyLl = EmptyDataLayoutSmallBinding.bind(emptyLl);

      id = R.id.examNum;
      TextView examNum = ViewBindings.findChildViewById(rootView, id);
      if (examNum == null) {
        break missingId;
      }

      id = R.id.examPassRate;
      TextView examPassRate = ViewBindings.findChildViewById(rootView, id);
      if (examPassRate == null) {
        break missingId;
      }

      id = R.id.exam_record_ll;
      LinearLayout examRecordLl = ViewBindings.findChildViewById(rootView, id);
      if (examRecordLl == null) {
        break missingId;
      }

      id = R.id.examTitle;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.fly_license_rel;
      RelativeLayout flyLicenseRel = ViewBindings.findChildViewById(rootView, id);
      if (flyLicenseRel == null) {
        break missingId;
      }

      id = R.id.hide_view;
      // A second include handled like empty_ll. It gets its own EmptyDataLayoutSmallBinding, so
      // its views are separate objects from those under emptyLl even though the two fields have
      // the same type.
      View hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }
      // Built only after hide_view is confirmed present, so the nested bind is never handed null.
      EmptyDataLayoutSmallBinding binding_hideView = EmptyDataLayoutSmallBinding.bind(hideView);

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.img_check_official_detail;
      TextView imgCheckOfficialDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckOfficialDetail == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.instructor_comments;
      TextView instructorComments = ViewBindings.findChildViewById(rootView, id);
      if (instructorComments == null) {
        break missingId;
      }

      id = R.id.layout_empty_official_result;
      // Third include of the small empty-data layout. The same order applies: find the view, stop
      // if it is missing, then bind it.
      View layoutEmptyOfficialResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyOfficialResult == null) {
        break missingId;
      }
      // Like the two earlier includes, only this nested binding reaches the constructor. The raw
      // View found for layout_empty_official_result is not kept.
      EmptyDataLayoutSmallBinding binding_layoutEmptyOfficialResult = EmptyDataLayoutSmallBinding.bind(layoutEmptyOfficialResult);

      id = R.id.layout_official_result;
      // The only include bound with ItemOfficialResultBinding. The layout placed under
      // layout_official_result must have whatever views that binding requires.
      View layoutOfficialResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfficialResult == null) {
        break missingId;
      }
      // If the included layout lacks views that ItemOfficialResultBinding needs, the failure comes
      // from its own bind. This method stops there without reaching the remaining lookups.
      ItemOfficialResultBinding binding_layoutOfficialResult = ItemOfficialResultBinding.bind(layoutOfficialResult);

      id = R.id.license_head_aopa;
      CircleImageView licenseHeadAopa = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeadAopa == null) {
        break missingId;
      }

      id = R.id.license_head_aopa_null;
      CircleImageView licenseHeadAopaNull = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeadAopaNull == null) {
        break missingId;
      }

      id = R.id.license_head_caac;
      CircleImageView licenseHeadCaac = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeadCaac == null) {
        break missingId;
      }

      id = R.id.license_head_caac_null;
      CircleImageView licenseHeadCaacNull = ViewBindings.findChildViewById(rootView, id);
      if (licenseHeadCaacNull == null) {
        break missingId;
      }

      id = R.id.license_more;
      TextView licenseMore = ViewBindings.findChildViewById(rootView, id);
      if (licenseMore == null) {
        break missingId;
      }

      id = R.id.license_rel;
      RelativeLayout licenseRel = ViewBindings.findChildViewById(rootView, id);
      if (licenseRel == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.more_exam_tv;
      TextView moreExamTv = ViewBindings.findChildViewById(rootView, id);
      if (moreExamTv == null) {
        break missingId;
      }

      id = R.id.my_card_ll;
      LinearLayout myCardLl = ViewBindings.findChildViewById(rootView, id);
      if (myCardLl == null) {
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

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = ViewBindings.findChildViewById(rootView, id);
      if (orderLl == null) {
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

      // Only the id and the AndRatingBar type are checked. Rating values and step settings come
      // from the layout and are not touched here.
      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.record_iv;
      ImageView recordIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.record_rel;
      RelativeLayout recordRel = ViewBindings.findChildViewById(rootView, id);
      if (recordRel == null) {
        break missingId;
      }

      id = R.id.record_sum;
      TextView recordSum = ViewBindings.findChildViewById(rootView, id);
      if (recordSum == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.record_title_rel;
      RelativeLayout recordTitleRel = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleRel == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = ViewBindings.findChildViewById(rootView, id);
      if (recordType == null) {
        break missingId;
      }

      id = R.id.rg_select_zhuanye;
      RadioGroup rgSelectZhuanye = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectZhuanye == null) {
        break missingId;
      }

      id = R.id.rl_statics;
      RelativeLayout rlStatics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatics == null) {
        break missingId;
      }

      id = R.id.row_iv;
      ImageView rowIv = ViewBindings.findChildViewById(rootView, id);
      if (rowIv == null) {
        break missingId;
      }

      id = R.id.row_iv_left;
      ImageView rowIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowIvLeft == null) {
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

      id = R.id.spinner_iv;
      ImageView spinnerIv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIv == null) {
        break missingId;
      }

      // The refresh container is looked up like any other child by its id, srl_mine. It does not
      // need to be the root, which is the FrameLayout cast below.
      id = R.id.srl_mine;
      SmartRefreshLayout srlMine = ViewBindings.findChildViewById(rootView, id);
      if (srlMine == null) {
        break missingId;
      }

      id = R.id.studyTime;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      id = R.id.study_title_content;
      LinearLayout studyTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (studyTitleContent == null) {
        break missingId;
      }

      id = R.id.study_title_ll;
      LinearLayout studyTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (studyTitleLl == null) {
        break missingId;
      }

      id = R.id.sum_count;
      TextView sumCount = ViewBindings.findChildViewById(rootView, id);
      if (sumCount == null) {
        break missingId;
      }

      id = R.id.table_title;
      TextView tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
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

      id = R.id.traning_ll;
      LinearLayout traningLl = ViewBindings.findChildViewById(rootView, id);
      if (traningLl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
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

      id = R.id.tv_user_org_name;
      TextView tvUserOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrgName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means each earlier check found its view.
      id = R.id.zs;
      RelativeLayout zs = ViewBindings.findChildViewById(rootView, id);
      if (zs == null) {
        break missingId;
      }

      // The FrameLayout cast is the one type check not tied to an id: a root of another class
      // passes every lookup and then fails here with ClassCastException. The arguments must match
      // the constructor's parameters one for one. The four include positions receive the binding_
      // objects instead of the views found for them.
      return new FragmentMineBinding((FrameLayout) rootView, accaAdd, aopaAdd, aopaDataRel,
          aopaDataRelNull, aopaDetail, aopaId, aopaUpdata, backNow, caacDataRel, caacDataRelNull,
          caacDetail, caacId, caacUpdata, clUser, classContent1, classContent2, classContent3,
          classContentChange1, classContentChange2, classContentChange3, classIcon, classLl, classLl1,
          classLl2, classLl3, classRel, classSpinner, classTime1, classTime2, classTime3,
          classTimeChange1, classTimeChange2, classTimeChange3, classType1, classType2, classType3,
          classTypeChange1, classTypeChange2, classTypeChange3, collection, collectionIcon,
          collectionLl, coursesPlanLayout, currentDate, dateContentLl, dateIndicator,
          binding_emptyLl, examNum, examPassRate, examRecordLl, examTitle, flyLicenseRel,
          binding_hideView, horizontalScroll, imgCheckOfficialDetail, imgUserHead,
          instructorComments, binding_layoutEmptyOfficialResult, binding_layoutOfficialResult,
          licenseHeadAopa, licenseHeadAopaNull, licenseHeadCaac, licenseHeadCaacNull, licenseMore,
          licenseRel, lineView, ll1, messageBtn, moreExamTv, myCardLl, nextMonth, nullClassTable,
          orderIcon, orderLl, planTitleRl, preMonth, ratingBar, recordIv, recordNumber, recordRel,
          recordSum, recordTime, recordTitle, recordTitleRel, recordType, rgSelectZhuanye, rlStatics,
          rowIv, rowIvLeft, selectTime, settingBtn, spinnerIv, srlMine, studyTime, studyTitleContent,
          studyTitleLl, sumCount, tableTitle, tipsWen, todayStatus, traningLl, tv1, tvOfficial,
          tvUserName, tvUserNameType, tvUserOrgName, tvUserPhone, zs);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into a name of the form package:id/entry, for example one ending in id/aopa_add.
    // This lets the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. This
    // method itself makes no change to the view tree, so the tree is left as it was passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
