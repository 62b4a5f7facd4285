/*
 * Drives the student home screen. It builds a strip of tab buttons for majors or exam kinds, fills
 * the chapter tree or exam list below, and sends taps on to the question-bank, exam, clock-in and
 * scan screens. Each request goes through IndexPresenter and returns on one of the
 * IndexContract.View callbacks here, which update the binding, AppCache and fields that later
 * callbacks read. Both studentIdentity callbacks set roseTouristType, and the success one also
 * sets roseType, before asking for the major types. The tabs are built from that answer, and a
 * checked tab loads its chapters, its latest score and its exam list. Pull-to-refresh, enterprise
 * switches and EventBus messages rerun parts of this chain through onRefreshData.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.bannerview.adapter.ViewHolder;
import com.example.bannerview.banner_view.BannerAdapter;
import com.example.bannerview.banner_view.layoutmanager.BannerLayoutManager;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.MainTeacherActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.BannerItem;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.SwitchEnterpriseValidator;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ScanResult;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.AppVersionBean;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInCLassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInRecordVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.PersonalQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentIndexBinding;
import com.cyvebex.wrjtrainingexamination.login.ApplyClassActivity;
import com.cyvebex.wrjtrainingexamination.login.ContractPayActivity;
import com.cyvebex.wrjtrainingexamination.login.LoginSelectRoseActivity;
import com.cyvebex.wrjtrainingexamination.login.ScanConfirmLoginActivity;
import com.cyvebex.wrjtrainingexamination.login.SelectSignUpTypeActivity;
import com.cyvebex.wrjtrainingexamination.login.UserOcrActivity;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.IndexExamAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.NodeTreeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.FirstNode;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.SecondNode;
import com.cyvebex.wrjtrainingexamination.navigator.mine.AppUpdateContract;
import com.cyvebex.wrjtrainingexamination.navigator.mine.AppUpdatePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.mine.ClockInActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.StudentPracticalFlightActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.AnalysisStudentsActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.ChapterPaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.FormalPaperActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperCollectionQuestionActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperErrorQuestionActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperMemoryModeActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperMineTestActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperOrientationListActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperPracticeActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperRandomTestActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperSearchQuestionActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperTestActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperViewerActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.StudentFlyingActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.PermissionReasonInterceptor;
import com.cyvebex.wrjtrainingexamination.util.ShadowDrawable;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.CaptureActivity;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.cyvebex.wrjtrainingexamination.widget.MyMonthView;
import com.cyvebex.wrjtrainingexamination.widget.NewUserPopup;
import com.cyvebex.wrjtrainingexamination.widget.PeopleInfoPopup;
import com.cyvebex.wrjtrainingexamination.widget.SelectExamPopup;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of IndexContract. mPresenter comes from createPresenter and answers on the callbacks
 * below, and most of them end with hideLoading, which also stops any pull-to-refresh or load-more
 * animation.
 */
public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {
  private FragmentIndexBinding indexBinding;
  private Toolbar toolbar;
  private MultiTransformation multiTransformation;
  /**
   * Chapter tree used for users without a token, for visitors and for roseType 3. Chapters are
   * FirstNode entries and their knowledge points are SecondNode children. It is built with a
   * reference to this fragment.
   */
  private NodeTreeAdapter nodeTreeAdapter = new NodeTreeAdapter(this);
  /**
   * Used in place of nodeTreeAdapter for logged-in users who are neither visitors nor roseType 3.
   * It lists the exams from indexExamList, and indexExamListOnSuccess resets its tap handling on
   * each answer.
   */
  private IndexExamAdapter indexExamAdapter = new IndexExamAdapter(R.layout.index_exam_adapter);
  /**
   * The last chapter whose knowledge points were requested. The flash_index event asks for it
   * again, together with selectFirstNodePosition.
   */
  private FirstNode selectFirstNode;
  private int selectFirstNodePosition;//当前选中第一层节点索引
  /**
   * Chapters still waiting for their knowledge-point answer, keyed by their position in the tree.
   * Each request puts an entry and its answer removes it, so answers that arrive out of order
   * still attach to the right node. A second request for the same position before the first answer
   * replaces the entry.
   */
  private final Map<Integer, FirstNode> pendingFirstNodes = new HashMap<>();
  /**
   * Chapter nodes gathered across pages. Tab changes, refreshes, enterprise switches and
   * onDestroyView clear it, and load-more appends to it. While flashAnswer is set, the entries are
   * updated in place by index instead.
   */
  private List<BaseNode> baseNodeList = new ArrayList<>();
  /**
   * Id of the checked tab's entry in majorTypeDataList. It stays empty until a tab is checked, and
   * it is sent with load-more, the score request and the three all-questions screens.
   */
  private String majorId = "";
  /**
   * Number of the chapter page to request next. A tab change or the flash_index event sets it back
   * to 1, and each load-more adds 1 before asking.
   */
  private int chapterPageNo = 1;
  /**
   * The entries behind the tab buttons, in button order. Each button's id equals its index here,
   * so checkedId can be used directly as a list index.
   */
  private List<MajorTypeData> majorTypeDataList;
  /**
   * Set only in checkLoginUI, and true only when the dict title for roseType is 正式学员. Several
   * entries in goExam refuse to open without it.
   */
  private boolean isClass = false;
  private List<BannerItem> bannerList;
  AppUpdatePresenter appUpDataPresenter;
  /**
   * The last value from studentIdentitySuccess, and null before that answer arrives. A value of 3
   * shows the chapter tree and banner layout and lets goExam entries skip the login and class
   * checks.
   */
  private Integer roseType;
  private boolean roseTouristType; //true 游客，false 其他
  /**
   * Id, and so index, of the checked tab. Index 0 also marks the first tab when deciding needLogin
   * on knowledge-point nodes.
   */
  private int majorCheckedId = 0;
  /**
   * The value last sent to indexExamList: 0 for the first tab and 2 for the second. When a row is
   * tapped, 2 opens a chapter exam and any other value opens a formal paper.
   */
  private int examType;
  /**
   * One shared, non-dismissable loading popup. It is created first in initData because
   * showLoading, hideLoading and many callbacks use it.
   */
  private LoadingPopupView loadingPopupView;
  /**
   * The training row picked in SelectExamPopup. It is passed to StudentPracticalFlightActivity
   * once peopleDetail succeeds.
   */
  private JSONObject trainingJson;
  /**
   * Raw text of the last scanned code. trainingListOnSuccess and peopleDetailOnSuccess read it
   * again later, splitting it on commas.
   */
  private String result;
  /**
   * Set by the flash_index event. While it is true, the chapter callbacks overwrite existing nodes
   * by index instead of appending. It is cleared once a tree or a knowledge-point list has been
   * applied.
   */
  private boolean flashAnswer; //答题之后的刷新
  private boolean rowIsShow; // 是否需要显示滚动条
  private boolean rowScrollShow = true; // 控制滚动到最右侧不展示向右的箭头
  /**
   * The popup listing exam records to confirm. Each non-empty list replaces it, and
   * examStuConfirmOnSuccess dismisses it after a confirmation.
   */
  private PeopleInfoPopup examInfoConfirmPopup;
  private List<JSONObject> trainingList;
  /**
   * Set by the pay-now button and used once in trainingListOnSuccess. There it makes the chosen
   * row go to examInfoConfirm instead of peopleDetail, and the flag is cleared again.
   */
  private boolean clickIsPay; //点击的是是否马上支付
  private NewUserPopup newUserPopup;
  /**
   * Name of the checked tab, passed with majorId to the all-questions screens.
   */
  private String majorName;
  /**
   * The enterprise name picked in the switch list, or found in processEnterpriseListSuccess.
   * saveUserInfoData shows it and stores it once a switch succeeds.
   */
  private String enterPrisesName;
  /**
   * Price text received in wxVipPaymentOnSuccess, passed on to SelectSignUpTypeActivity.
   */
  private String vipMoney;
  /**
   * Lets only the first needCompleteInfo answer open UserOcrActivity. Later answers, for example
   * after a refresh, only update the stored flag.
   */
  boolean isFirstIn = true;

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    indexBinding = FragmentIndexBinding.inflate(inflater, container, false);
    // The check avoids registering twice, because the view can be built again while the instance
    // lives on. The instance stays registered until onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    return indexBinding.getRoot();
  }

  /**
   * The order of steps matters here. The loading popup must exist before showLoading and the
   * callbacks use it. setGlideApply must run before setEnterprises loads the logo. The tab
   * listener from initChartList must be in place before the studentIdentity answer leads to
   * getMajorType and the buttons.
   */
  @Override
  protected void initData(Bundle savedInstanceState) {
    loadingPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
    initStatusBar();
    setGlideApply();
    initTopBanner(null);//初始化顶部轮播
    initRefresh();
    goExam(); //跳转考试
    setEnterprises(); //企业信息
    switchOrg(); //切换企业
    setTheoryBtn(); //理论考试
    initScanOrTakeCard();  //扫一扫，去打卡
    initPayNow();
    // Shown here and closed by the first callback that calls hideLoading.
    showLoading();
    showNewUserPopup();
    setViewBg();
    initChartList(); //专业考试列表
    // Each request below answers on its own callback. Only studentIdentity continues the chain, by
    // going on to getMajorType and the tab strip.
    mPresenter.isPay(); //是否显示一键支付
    // Type 0 asks for records awaiting confirmation. examInfoConfirmListOnSuccess keeps only the
    // unconfirmed rows for this type and shows them in a popup.
    mPresenter.examInfoConfirmList(0); //获取是否有多个确认-个人手动确认
    mPresenter.getAppLoginInfo(); //权限
    mPresenter.needCompleteInfo();
    mPresenter.getPersonalQData(); //正确率信息
    mPresenter.studentIdentity(); //登陆角色信息
    mPresenter.wxVipPayment();
    mPresenter.processEnterpriseList();
  }

  private void getIndexExamList() {
    // Only the exam layout uses this list, so the request is skipped when the user is not logged
    // in, is a visitor, or has roseType 3.
    if (!UserLoginStatusUtils.getInstance().isLogin() || roseTouristType || (roseType != null && roseType == 3)) return;
    int childCount = indexBinding.rgSelectZhuanye.getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (((RadioButton) indexBinding.rgSelectZhuanye.getChildAt(i)).isChecked()) {
        // The second tab is sent as exam type 2. For example, with the 模拟考试 and 章节考试 tabs,
        // checking index 0 sends 0 and checking index 1 sends 2. Setting i to 2 also carries the
        // loop past index 2 on the next increment.
        if (i == 1) i = 2;
        examType = i;
        mPresenter.indexExamList(i);
      }
    }
  }

  /**
   * 根据登录角色改变首页UI
   *
   * @param roseType 登录角色
   * @return 是否为游客
   */
  private boolean checkLoginUI(Integer roseType) {
    this.roseType = roseType;
    // The value is stored in AppCache under STUDENT_ROSE, and the visitor flag is stored below
    // under DEVICE_STUDENT_IS_TOURIST.
    AppCache.getInstance().encode("STUDENT_ROSE", roseType);
    // Both flags come from this one dict title. A title other than 游客 or 正式学员 leaves both of them
    // false.
    String dictTitle = DictUtils.getDictTitle(ConstUser.DEVICE_STUDENT_IDENTITY_CODE, roseType);
    boolean roseTourist = dictTitle.equals("游客");
    isClass = dictTitle.equals("正式学员");
    AppCache.getInstance().encode("DEVICE_STUDENT_IS_TOURIST", roseTourist);
    // A stored token plus a non-visitor title shows the statistics card with the 备考测试 heading.
    // Otherwise the banner image and the 章节列表 heading are shown.
    if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN")) && !roseTourist) {
      indexBinding.ivBannerImage.setVisibility(View.GONE);
      indexBinding.userStatisticsLl.setVisibility(View.VISIBLE);
      indexBinding.tv1.setText("备考测试");
    } else {
      indexBinding.ivBannerImage.setVisibility(View.VISIBLE);
      indexBinding.userStatisticsLl.setVisibility(View.GONE);
      indexBinding.tv1.setText("章节列表");
    }
    // The title 会员 or roseType 3 overrides the block above with the banner layout. It also loads
    // the second banner image through initTopBanner(3).
    if (dictTitle.equals("会员") || roseType == 3) {
      indexBinding.ivBannerImage.setVisibility(View.VISIBLE);
      indexBinding.userStatisticsLl.setVisibility(View.GONE);
      indexBinding.tv1.setText("章节列表");
      initTopBanner(3);

    }
    return roseTourist;
  }

  private void setViewBg() {
    // The entry grid and the statistics card get the same white shadowed background, built from 8
    // and 6 dp values converted with dpToPx. The scan background below uses 35 and 0 instead.
    ShadowDrawable.setShadowDrawable(indexBinding.llFunEnter, Color.parseColor("#FFFFFF"), MyMonthView.dpToPx(getContext(), 8), Color.parseColor("#19177DDC"), MyMonthView.dpToPx(getContext(), 6), 0, 0);
    ShadowDrawable.setShadowDrawable(indexBinding.userStatisticsLl, Color.parseColor("#FFFFFF"), MyMonthView.dpToPx(getContext(), 8), Color.parseColor("#19177DDC"), MyMonthView.dpToPx(getContext(), 6), 0, 0);
    ShadowDrawable.setShadowDrawable(indexBinding.saoBg, Color.parseColor("#FFFFFF"), MyMonthView.dpToPx(getContext(), 35), Color.parseColor("#19177DDC"), MyMonthView.dpToPx(getContext(), 0), 0, 0);
  }

  private void showNewUserPopup() {
    // Only a logged-in user without a stored name is asked to enter one. If the stored DICT has no
    // user data, the dict is fetched first and onGetDictSuccess calls this method again with fresh
    // data.
    if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
      String dict = AppCache.getInstance().decodeString("DICT");
      Gson gson = new Gson();
      DictData dictData = gson.fromJson(dict, DictData.class);
      if (dictData.getUser() == null) {
        mPresenter.getDictData();
        return;
      }
      if (StringUtils.isEmpty(DictUtils.getUserName())) {
        // The startup loading popup is closed first so it does not cover the name popup. The name
        // popup cannot be closed by touch or the back key.
        hideLoading();
        newUserPopup = new NewUserPopup(getActivity());
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(newUserPopup).show();
        newUserPopup.setOnNewUserListener(new NewUserPopup.onNewUserListener() {
          @Override
          public void confirm(String name) {
            // The loading popup stays up until updateNameOnSuccess or updateNameFailure closes it.
            loadingPopupView.show();
            mPresenter.updateName(name);
          }
        });
      }
    }
  }

  private void setGlideApply() {
    // Logo transformation: the image is center-cropped to the target size, then a 10-pixel corner
    // rounding is applied twice in a row.
    RoundedCorners roundedCorners = new RoundedCorners(10);
    RoundedCorners roundedCorners1 = new RoundedCorners(10);
    multiTransformation = new MultiTransformation(new CenterCrop(), roundedCorners, roundedCorners1);
  }

  /**
   * 判断横向布局是否需要展示滚动条
   */
  private void vifHorizontalScroll() {
    // This listener runs after every layout pass. The right arrow shows only while the tab row is
    // wider than its scroll view and rowScrollShow is still true, meaning the user has not
    // scrolled to the end.
    indexBinding.horizontalScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (indexBinding.horizontalScroll.getChildAt(0).getMeasuredWidth() > indexBinding.horizontalScroll.getMeasuredWidth()) {
          // HorizontalScrollView 可以滚动
          if (rowScrollShow) {
            indexBinding.rowIv.setVisibility(View.VISIBLE);
            rowIsShow = true;
          }
        } else {
          // HorizontalScrollView 不能滚动
          indexBinding.rowIv.setVisibility(View.GONE);
          rowIsShow = false;
        }
      }
    });

    // On each scroll, the left arrow shows once scrollX is past 0. At the end, the right arrow
    // becomes invisible and rowScrollShow turns false, so a later layout pass cannot bring it
    // back. It returns only when the user scrolls away from the end.
    indexBinding.horizontalScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        int scrollX = indexBinding.horizontalScroll.getScrollX();
        boolean scrolledToEnd = isHorizontalScrollViewScrolledToEnd(indexBinding.horizontalScroll);
        if (scrollX > 0) {
          indexBinding.rowIvLeft.setVisibility(View.VISIBLE);
        } else {
          indexBinding.rowIvLeft.setVisibility(View.GONE);
        }
        if (scrolledToEnd) {
          // INVISIBLE, unlike GONE, keeps the arrow's space in the layout.
          indexBinding.rowIv.setVisibility(View.INVISIBLE);
          rowScrollShow = false;
        } else {
          if (rowIsShow) {
            indexBinding.rowIv.setVisibility(View.VISIBLE);
            rowScrollShow = true;
          }
        }
      }
    });
  }

  /**
   * Treats the row as scrolled to the end within a margin of one twentieth of the view width.
   * Example: a child 1500 px wide in a 400 px view gives a margin of 400/20 = 20. At scrollX 1080,
   * 1080 + 400 = 1480 >= 1500 - 20, so it counts as the end, although the furthest possible scroll
   * is 1100. Without a child the result is false.
   */
  private boolean isHorizontalScrollViewScrolledToEnd(HorizontalScrollView horizontalScrollView) {
    boolean isEnd = false;
    View view = horizontalScrollView.getChildAt(0);
    if (view != null) {
      int horizontalScrollRange = view.getWidth();
      int horizontalScrollOffset = horizontalScrollView.getScrollX();
      int horizontalScrollExtent = horizontalScrollView.getWidth();
      if (horizontalScrollOffset + horizontalScrollExtent >= horizontalScrollRange - horizontalScrollExtent / 20) {
        isEnd = true;
      }
    }
    return isEnd;
  }

  private void initScanOrTakeCard() {
    // Scan asks for the camera and opens the scanner; its reply returns in onActivityResult.
    indexBinding.mainScanLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        checkPerMission();
      }
    });

    indexBinding.mainTakeCardLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The key is the user id followed by CLOCK_IN_CLASS. onRefreshData fills it with a
        // non-empty class list, and the clock-in branch of onActivityResult reads it too.
        String clockInClassKey = AppCache.getInstance().decodeString("USER_ID") + "CLOCK_IN_CLASS";
        String hasClockClass = AppCache.getInstance().decodeString(clockInClassKey);
        if (StringUtils.isEmpty(hasClockClass)) {
          ToastUtils.showShort("当前不能进行打卡");
          return;
        }
        // Both location permissions must be granted. A partial grant falls through and does
        // nothing, so the user has to tap again.
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION).
                permission(Manifest.permission.ACCESS_FINE_LOCATION).
                interceptor(new PermissionReasonInterceptor("考勤打卡需要获取当前位置信息，请确认授权"))
                .request(new OnPermissionCallback() {
                  @Override
                  public void onGranted(List<String> permissions, boolean all) {
                    if (all) { // true: 获取完整的权限
                      ClockInRecordVO clockInRecordVO = new Gson().fromJson(hasClockClass, ClockInRecordVO.class);
                      // With one class, the clock-in screen opens directly with that class as
                      // JSON. With more, a bottom list of class names opens, and the chosen
                      // position indexes back into classList.
                      if (clockInRecordVO.getList().size() == 1) {
                        Intent intent = new Intent(getActivity(), ClockInActivity.class);
                        ClockInCLassVO data = clockInRecordVO.getList().get(0);
                        intent.putExtra("data", new Gson().toJson(data));
                        startActivity(intent);
                      } else {
                        List<ClockInCLassVO> list = clockInRecordVO.getList();
                        List<ClockInCLassVO> classList = new ArrayList<>();
                        classList.addAll(list);
                        String[] items = new String[classList.size()];
                        for (int i = 0; i < classList.size(); i++) {
                          items[i] = classList.get(i).getClassName();
                        }
                        new XPopup.Builder(getContext())
                                .popupHeight(800)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .enableDrag(false)
                                .asBottomList("选择班级", items, new OnSelectListener() {
                                  @Override
                                  public void onSelect(int position, String text) {
                                    Intent intent = new Intent(getActivity(), ClockInActivity.class);
                                    ClockInCLassVO data = classList.get(position);
                                    intent.putExtra("data", new Gson().toJson(data));
                                    startActivity(intent);
                                  }
                                }).show();
                      }
                    }

                  }

                  @Override
                  public void onDenied(List<String> permissions, boolean never) {
                    // If the user denied for good, the toast is followed by the permission
                    // settings page for these permissions. Otherwise only a toast is shown.
                    if (never) {
                      ToastUtils.showShort("被永久拒绝授权，请手动授予位置权限");
                      XXPermissions.startPermissionActivity(getContext(), permissions);
                    } else {
                      ToastUtils.showShort("获取位置权限失败");
                    }
                  }
                });
      }
    });
  }

  private void initPayNow() {
    // Marks the following flow as a payment, then asks for the confirm list with type 1. That type
    // shows every row without filtering.
    indexBinding.payNowBtn.setOnClickListener(v -> {
      clickIsPay = true;
      mPresenter.examInfoConfirmList(1);
    });
  }

  /**
   * 检查相机权限
   */
  private void checkPerMission() {
    // Once the camera is fully granted, CaptureActivity opens with request code 100. A permanent
    // denial leads to the settings page, the same way as for location.
    XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(new PermissionReasonInterceptor("需要使用相机扫描二维码，请确认授权"))
            .request(new OnPermissionCallback() {
              @Override
              public void onGranted(List<String> permissions, boolean all) {
                if (all) { // true: 获取完整的权限
                  Intent i = new Intent(getActivity(), CaptureActivity.class);
                  startActivityForResult(i, 100);
                }
              }

              @Override
              public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                  ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                  XXPermissions.startPermissionActivity(getContext(), permissions);
                } else {
                  ToastUtils.showShort("获取相机权限失败");
                }
              }
            });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The request code is not checked. Replies are told apart by result_type: 1 means text was
    // read, and 2 means decoding failed.
    super.onActivityResult(requestCode, resultCode, data);
    if (data == null) return;
    //检查扫码结果
    Bundle bundle = data.getExtras();
    if (bundle == null) {
      return;
    }
    if (bundle.getInt("result_type") == 1) {
      // Kept in a field because trainingListOnSuccess and peopleDetailOnSuccess split it again
      // later.
      result = bundle.getString("result_string");
      Logger.t(">>>>>>>>>").d("result:" + result);
      try {
        // A code that parses as JSON is routed by its kind. Clock-in codes are handled locally,
        // scan-to-login codes go to scanConfirmCode, and anything else is sent as a flight code
        // with its configId.
        ScanResult scanResult = GsonUtils.fromJson(result, ScanResult.class);
        if (scanResult != null && scanResult.isClockIn()) {
          long codeTime = scanResult.getCodeTime();
          // A clock-in code is valid for 15 seconds after its codeTime. For example, a code
          // stamped 20 000 ms ago fails 20 000 > 15 000 and is rejected.
          if (System.currentTimeMillis() - codeTime > 15 * 1000) {
            ToastUtils.showShort("二维码已失效，请重新扫码");
            return;
          }
          String clockInRecordJson = AppCache.getInstance().decodeString(AppCache.getInstance().decodeString("USER_ID") + "CLOCK_IN_CLASS");
          String classId = scanResult.getClassId();
          // Without a stored class list, the user is sent to apply for a class through the
          // EVENT_SHOW_APPLY_CLASS event.
          if (StringUtils.isEmpty(clockInRecordJson)) {
            EvenBusUtils.post(requireContext(), "EVENT_SHOW_APPLY_CLASS");
            return;
          }
          ClockInRecordVO clockInRecordVO = new Gson().fromJson(clockInRecordJson, ClockInRecordVO.class);
          // Clock-in opens only for a stored class whose id equals the code's classId, and the
          // intent is marked with isRQ. If no class matches, the loop falls through to the toast.
          for (ClockInCLassVO clockInCLassVO : clockInRecordVO.getList()) {
            if (clockInCLassVO.getClassId().equals(classId)) {
              Intent intent = new Intent(getActivity(), ClockInActivity.class);
              intent.putExtra("data", new Gson().toJson(clockInCLassVO));
              intent.putExtra("isRQ", "true");
              startActivity(intent);
              return;
            }
          }
          ToastUtils.showShort("你不属于该班级");
        } else if (scanResult != null && scanResult.isScanLogin()) {
          mPresenter.scanConfirmCode(scanResult.getCode());
        } else {
          mPresenter.flightCode(scanResult.getConfigId());
        }
      } catch (Exception e) {
        // Text that is not a ScanResult lands here, as does any other failure in the block above.
        // Comma-separated text is taken as a student code whose first field goes to
        // studentCodeStart. Text without a comma is rejected with a toast.
        if (!result.contains(",")) {
          ToastUtils.showShort("扫码信息有误，请重新扫码");
          return;
        }
        mPresenter.studentCodeStart(result.split(",")[0]);

      }
    } else if (bundle.getInt("result_type") == 2) {
      Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
    }
  }

  private void setTheoryBtn() {
    // The choice is matched on its label text, so the switch cases must stay equal to the array
    // entries. Each choice logs a UMeng event first, then opens a whole-bank screen for the
    // checked tab with its page type, majorId and majorName.
    indexBinding.theoryBtn.setOnClickListener(v -> new XPopup.Builder(getContext()).asBottomList("", new String[]{"全部试题查看", "全部试题顺序练习", "全部试题随机练习"}, (position, text) -> {
      switch (text) {
        case "全部试题查看":
          UMengUtils.onEvent(getContext(), "home_viewAllQuestions_check");
          Intent intent = new Intent(getActivity(), PaperViewerActivity.class);
          intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.ALL_QUESTIONS_VIEW.getId());
          intent.putExtra("majorId", majorId);
          intent.putExtra("majorName", majorName);
          startActivity(intent);
          break;
        case "全部试题顺序练习":
          UMengUtils.onEvent(getContext(), "home_doExerciseOrder_click");
          Intent sequentialIntent = new Intent(getActivity(), PaperTestActivity.class);
          sequentialIntent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.ALL_QUESTIONS_SEQUENTIAL_PRACTICE.getId());
          sequentialIntent.putExtra("majorId", majorId);
          sequentialIntent.putExtra("majorName", majorName);
          startActivity(sequentialIntent);
          break;
        case "全部试题随机练习":
          UMengUtils.onEvent(getContext(), "home_exerciseRandom_click");
          Intent randomIntent = new Intent(getActivity(), PaperRandomTestActivity.class);
          randomIntent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.ALL_QUESTIONS_RANDOM_PRACTICE.getId());
          randomIntent.putExtra("majorId", majorId);
          randomIntent.putExtra("majorName", majorName);
          startActivity(randomIntent);
          break;
      }
    }).show());
  }

  @Override
  public void onResume() {
    // Runs each time the page comes back into view. It shows or hides the org name and logo by
    // login state, reloads the to-do banner, and logs the visit.
    super.onResume();
    updateViewsWithLoginStatus();
    mPresenter.applyTodo();
    mPresenter.moduleAccessLog(getContext(), "首页");
    mPresenter.userVisitLog(getContext());
  }

  @Override
  protected IndexPresenter createPresenter() {
    return new IndexPresenter(this);
  }

  private void initStatusBar() {
    // Lets the content draw under the status bar and asks for dark status-bar icons.
    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  private void setEnterprises() {
    // Fills the org label and logo from AppCache. The stored logo path is appended to
    // HttpHostConfig.HOST_FILE, and a failed load falls back to the launcher icon.
    String enterprisesRow = AppCache.getInstance().decodeString("ENTERPRISES_NAME");
    if (enterprisesRow != null) {
      indexBinding.tvUserOrgName.setText(enterprisesRow);
    }
    String logoRow = AppCache.getInstance().decodeString("ENTERPRISE_LOGO");
    // multiTransformation is set by setGlideApply, which initData runs before this method.
    if (getActivity() != null && multiTransformation != null) {
      Glide.with(getActivity())
              .load(HttpHostConfig.HOST_FILE + logoRow)
              .error(R.mipmap.ic_launcher)
              .apply(RequestOptions.bitmapTransform(multiTransformation))
              .into(indexBinding.logoIv);
    }
  }

  private void switchOrg() {
    indexBinding.tvUserOrgName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Lists the enterprises from the stored USER_VO; nothing happens without it. The chosen
        // position indexes the same enterprise list to get the id sent to switchOrg.
        String userVoJson = AppCache.getInstance().decodeString("USER_VO");
        Gson gson = new Gson();
        UserVO userVO = gson.fromJson(userVoJson, UserVO.class);
        if (userVO == null) {
          return;
        }
        String[] items = new String[userVO.getEnterprises().size()];
        for (int i = 0; i < userVO.getEnterprises().size(); i++) {
          items[i] = userVO.getEnterprises().get(i).getEnterpriseName();
        }
        new XPopup.Builder(getContext())
                .popupHeight(800)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asBottomList("切换企业", items, new OnSelectListener() {
                  @Override
                  public void onSelect(int position, String text) {
                    // Picking the enterprise already shown does nothing. Any other choice shows
                    // the loading popup, and onSwitchOrgSuccess or onSwitchOrgFailed ends it.
                    if (indexBinding.tvUserOrgName.getText() != null && indexBinding.tvUserOrgName.getText().toString().equals(text))
                      return;
                    // Kept so saveUserInfoData can show and store the new name once the switch
                    // succeeds.
                    enterPrisesName = text;
                    showLoading();
                    SwitchEnterpriseValidator switchEnterpriseValidator = new SwitchEnterpriseValidator();
                    switchEnterpriseValidator.setEnterpriseId(userVO.getEnterprises().get(position).getEnterpriseId());
                    mPresenter.switchOrg(switchEnterpriseValidator);
                  }
                }).show();
      }
    });
  }


  private void initChartList() {
    indexBinding.rvChartList.setLayoutManager(new LinearLayoutManager(getContext()));
    // On each tab change, the collected chapters are cleared, paging is reset, and page 1 of the
    // tab's chapters is loaded with its latest score. For the exam layout, the exam list is loaded
    // as well. checkedId works as an index because onGetMajorTypeListSuccess gives each button its
    // index as id.
    indexBinding.rgSelectZhuanye.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        baseNodeList.clear();
        majorCheckedId = checkedId;
        nodeTreeAdapter.updateCurrentSelectedMajorCheckedId(majorCheckedId);
        majorId = majorTypeDataList.get(checkedId).getId();
        majorName = majorTypeDataList.get(checkedId).getMajorName();
        chapterPageNo = 1;
        mPresenter.getChapterMaterial(majorTypeDataList.get(checkedId).getId(), 1);
        mPresenter.mobileScore(majorId);//获取全部考试题得分
        getIndexExamList();
      }
    });


  }

  /**
   * 获取章节下知识信息
   *
   * @param firstNode 选中的第一层节点
   * @param position  第一层索引
   */
  public void sendGetChapterByMaterial(FirstNode firstNode, int position) {
    // Remembered so the flash_index event can ask again for the same chapter at the same position.
    selectFirstNode = firstNode;
    selectFirstNodePosition = position;
    // Keyed by position so onGetChapterByMaterialSuccess attaches the answer to this node, even if
    // another chapter is opened before the answer arrives.
    pendingFirstNodes.put(position, firstNode);
    mPresenter.getChapterByMaterial(selectFirstNode.getId(), selectFirstNodePosition);
  }

  private void initRefresh() {
    indexBinding.srlIndex.setRefreshHeader(new BezierRadarHeader(getContext()));
    indexBinding.srlIndex.setRefreshFooter(new BallPulseFooter(getContext()));
    // Pulling down reloads almost the whole page through onRefreshData.
    indexBinding.srlIndex.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefreshData();
      }
    });
    indexBinding.srlIndex.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pulling up asks for the next chapter page of the current majorId. The answer is appended
        // to baseNodeList, because baseNodeList is only cleared on tab change or refresh.
        chapterPageNo = chapterPageNo + 1;
        mPresenter.getChapterMaterial(majorId, chapterPageNo);
      }
    });
  }

  private void onRefreshData() {
    // Chapters and tab buttons are cleared before the requests go out. The tabs are then rebuilt
    // from scratch by onGetMajorTypeListSuccess.
    baseNodeList.clear();
    indexBinding.rgSelectZhuanye.removeAllViews();
    mPresenter.applyTodo();
    mPresenter.studentIdentity();
    mPresenter.isPay();
    mPresenter.getMajorType();
    mPresenter.getPersonalQData(); //正确率信息
    mPresenter.wxVipPayment();
    mPresenter.getAppLoginInfo();
    mPresenter.needCompleteInfo();
    // Created on the first refresh only and kept for later ones. Its view hands this fragment's
    // lifecycle to the presenter.
    if (appUpDataPresenter == null) {
      appUpDataPresenter = new AppUpdatePresenter(new AppUpdateContract.View() {
        @Override
        public Lifecycle getLifecycle() {
          return IndexFragment.this.getLifecycle();
        }

        @Override
        public void checkAppBean(AppVersionBean appVersionBean) {

        }

        @Override
        public void onClassSuccess(List<ClockInCLassVO> list) {
          // A non-empty class list is stored as JSON under the user id plus CLOCK_IN_CLASS, which
          // is where take-card and clock-in scans read it. An empty list leaves the earlier stored
          // value as it was.
          if (list.size() > 0) {
            ClockInRecordVO clockInRecordVO = new ClockInRecordVO();
            List<ClockInCLassVO> classList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
              classList.add(list.get(i));
            }
            clockInRecordVO.setList(classList);
            String clockInClassKey = AppCache.getInstance().decodeString("USER_ID") + "CLOCK_IN_CLASS";
            AppCache.getInstance().encode(clockInClassKey, new Gson().toJson(clockInRecordVO));
          }
        }

        @Override
        public void onClassFail(String msg) {

        }
      });
    }
    appUpDataPresenter.classDropDown();
  }

  private boolean getRoseStatus() {
    if (!UserLoginStatusUtils.getInstance().isLogin()) {
      EvenBusUtils.post(requireActivity(), "EVENT_SHOW_GUIDE_LOGIN");
      return true;
    } else if (!isClass) {
      EvenBusUtils.post(requireContext(), "EVENT_SHOW_APPLY_CLASS");
      return true;
    }
    return false;
  }

  //首页功能跳转
  private void goExam() {
    //收藏题库
    indexBinding.paperCollection.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Favorites, wrong answers, directed practice, practice mode and memory mode open without
        // any login or class check.
        Intent intent = new Intent(getActivity(), PaperCollectionQuestionActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("INTENT_PAGE_TYPE",PaperPageTypeEnum.QUESTIONS_FOR_FAVORITE.getId());
        startActivity(intent);
        mPresenter.moduleAccessLog(getContext(), "收藏题库");
      }
    });
    //错题题库
    indexBinding.errorPaperLl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), PaperErrorQuestionActivity.class);
        intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.QUESTIONS_FOR_ERROR.getId());
        startActivity(intent);
        mPresenter.moduleAccessLog(getContext(), "错题题库");
      }
    });
    //学情分析
    indexBinding.llWrong.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // roseType 3 opens directly. Other users must be logged in and a class member; otherwise
        // an event asks them to log in or to apply for a class, and nothing opens.
        if (roseType != null && roseType == 3) {
          Intent intent = new Intent(getActivity(), AnalysisStudentsActivity.class);
          startActivity(intent);
        } else {
          if (!UserLoginStatusUtils.getInstance().isLogin()) {
            EvenBusUtils.post(requireActivity(), "EVENT_SHOW_GUIDE_LOGIN");
            return;
          } else if (!isClass) {
            EvenBusUtils.post(requireContext(), "EVENT_SHOW_APPLY_CLASS");
            return;
          }
          Intent intent = new Intent(getActivity(), AnalysisStudentsActivity.class);
          startActivity(intent);
          mPresenter.moduleAccessLog(getContext(), "学情分析");
        }
      }
    });
    //自我测试
    indexBinding.llFav.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same checks as student analysis, opening self-test mode with its page type.
        if (roseType != null && roseType == 3) {
          Intent intent = new Intent(getActivity(), PaperMineTestActivity.class);
          intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.SELF_TEST_MODE.getId());
          startActivity(intent);
        } else {
          if (!UserLoginStatusUtils.getInstance().isLogin()) {
            EvenBusUtils.post(requireActivity(), "EVENT_SHOW_GUIDE_LOGIN");
            return;
          } else if (!isClass) {
            EvenBusUtils.post(requireContext(), "EVENT_SHOW_APPLY_CLASS");
            return;
          }
          Intent intent = new Intent(getActivity(), PaperMineTestActivity.class);
          intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.SELF_TEST_MODE.getId());
          startActivity(intent);
          mPresenter.moduleAccessLog(getContext(), "自我测试");
        }

      }
    });
    //搜索题库
    indexBinding.searchLib.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same checks again. This entry writes no access log on either path.
        if (roseType != null && roseType == 3) {
          Intent intent = new Intent(getActivity(), PaperSearchQuestionActivity.class);
          startActivity(intent);
        } else {
          if (!UserLoginStatusUtils.getInstance().isLogin()) {
            EvenBusUtils.post(requireActivity(), "EVENT_SHOW_GUIDE_LOGIN");
            return;
          } else if (!isClass) {
            EvenBusUtils.post(requireContext(), "EVENT_SHOW_APPLY_CLASS");
            return;
          }
          Intent intent = new Intent(getActivity(), PaperSearchQuestionActivity.class);
          startActivity(intent);
        }
      }
    });

    //定向刷题
    indexBinding.llOfficial.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), PaperOrientationListActivity.class);
        startActivity(intent);
        mPresenter.moduleAccessLog(getContext(), "定向练习");
      }
    });
    //练习模式
    indexBinding.llMock.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), PaperPracticeActivity.class);
        intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.PRACTICE_MODE.getId());
        startActivity(intent);
        mPresenter.moduleAccessLog(getContext(), "练习模式");
      }
    });
    //记忆模式
    indexBinding.llStudyPaper.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), PaperMemoryModeActivity.class);
        intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.MEMORY_MODE.getId());
        startActivity(intent);
        mPresenter.moduleAccessLog(getContext(), "记忆模式");
        UMengUtils.onEvent(getContext(), "home_chapterOrder_click");
      }
    });
  }

  @Override
  public void showLoading() {
    // Every call shows the single shared popup, so one hideLoading closes it whatever started it.
    loadingPopupView.show();
  }

  @Override
  public void hideLoading() {
    // The common end of a request: it closes the loading popup and also ends any pull-to-refresh
    // or load-more animation in progress.
    loadingPopupView.smartDismiss();
    indexBinding.srlIndex.finishRefresh();
    indexBinding.srlIndex.finishLoadMore();
  }

  @Override
  public void onGetChapterListSuccess(List<PersonalChapterData> chapterList) {
    hideLoading();
    // A null list shows the empty page and leaves the current nodes untouched.
    if (chapterList == null) {
      showEmptyPage();
      return;
    }
    // Builds the two-level tree: each chapter becomes a FirstNode, and its knowledge points become
    // SecondNodes numbered by n. Chapters without a knowledge list get an empty child list.
    for (int i = 0; i < chapterList.size(); i++) {
      PersonalChapterData item = chapterList.get(i);
      if (item.getChapterPersonalKnowledgeList() != null) {
        //子节点不为空
        List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> knowledgeListDTOS = item.getChapterPersonalKnowledgeList();
        List<BaseNode> baseNodes = new ArrayList<>();
        for (int n = 0; n < knowledgeListDTOS.size(); n++) {
          SecondNode secondNode = new SecondNode(knowledgeListDTOS.get(n).getKnowledgeId(), null, knowledgeListDTOS.get(n).getKnowledgeName(), n);
          secondNode.setCompletionRate(knowledgeListDTOS.get(n).getCompletionRate());
          secondNode.setRightRate(knowledgeListDTOS.get(n).getRightRate());
          secondNode.setTotalNum(knowledgeListDTOS.get(n).getQuestionCount());
          // The counts are set only when present, so a node keeps its own default for a null
          // count.
          if (knowledgeListDTOS.get(n).getCompletionCount() != null)
            secondNode.setCompletionCount(knowledgeListDTOS.get(n).getCompletionCount());
          if (knowledgeListDTOS.get(n).getRightCount() != null)
            secondNode.setRightCount(knowledgeListDTOS.get(n).getRightCount());
          secondNode.setLastScore(knowledgeListDTOS.get(n).getLastScore());
          secondNode.setPersonalChapterData(knowledgeListDTOS.get(n));
          baseNodes.add(secondNode);
        }
        // While flashAnswer is set, the node at the same index is overwritten instead of appended.
        // This needs baseNodeList to already hold a node at every index of the answer.
        if (flashAnswer) {
          FirstNode firstNode = (FirstNode) baseNodeList.get(i);
          firstNode.setTitle(chapterList.get(i).getMaterialName());
          firstNode.setChildNode(baseNodes);
          firstNode.setId(chapterList.get(i).getId());
          firstNode.setImg(chapterList.get(i).getMaterialCoverPath());
          firstNode.setUpdateTime(chapterList.get(i).getUpdateTime());
          continue;
        }
        FirstNode firstNode = new FirstNode(chapterList.get(i).getId(), baseNodes, chapterList.get(i).getMaterialName());
        firstNode.setImg(chapterList.get(i).getMaterialCoverPath());
        firstNode.setUpdateTime(chapterList.get(i).getUpdateTime());
        baseNodeList.add(firstNode);
      } else {
        if (flashAnswer) {
          FirstNode firstNode = (FirstNode) baseNodeList.get(i);
          firstNode.setImg(chapterList.get(i).getMaterialCoverPath());
          firstNode.setId(chapterList.get(i).getId());
          firstNode.setChildNode(new ArrayList<>());
          firstNode.setTitle(chapterList.get(i).getMaterialName());
          continue;
        }
        //子节点为空
        FirstNode firstNode = new FirstNode(chapterList.get(i).getId(), new ArrayList<>(), chapterList.get(i).getMaterialName());
        firstNode.setImg(chapterList.get(i).getMaterialCoverPath());
        baseNodeList.add(firstNode);
      }
    }

    // The tree is shown only without a token or for visitors. Otherwise the nodes are collected
    // but not shown, and flashAnswer stays set.
    if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN")) || roseTouristType) {
      if (baseNodeList.size() == 0) {
        showEmptyPage();
        return;
      }
      nodeTreeAdapter.setList(baseNodeList);
      hideEmptyPage();
      flashAnswer = false;
    }

  }

  /**
   * 设置顶部轮播图
   *
   * @param type 为空时显示报名图，3 时显示会员图
   */
  private void initTopBanner(Integer type) {
    // A null type plays the animated GIF, and 3 loads a still image. Any other value keeps the
    // image already shown.
    if (type == null) {
      Glide.with(this).asGif().load(R.mipmap.ic_training_registration)
              .into(indexBinding.ivBannerImage);
    } else {
      if (type == 3) {
        Glide.with(this).load(R.mipmap.is_vip_banner).into(indexBinding.ivBannerImage);
      }
    }
    // Visitors are asked to log in. Everyone else goes to toApplyClass with the type this banner
    // was set up with.
    indexBinding.ivBannerImage.setOnClickListener(view -> {
      if (UserLoginStatusUtils.getInstance().isVisitor()) {
        EvenBusUtils.post(requireContext(), "EVENT_SHOW_GUIDE_LOGIN");
        return;
      }
      toApplyClass(type);
    });
  }

  private void initNotifyBanner(List<JSONObject> list) {
    bannerList = new ArrayList<>();
    if (list != null && !list.isEmpty()) {
      for (
              JSONObject obj : list) {
        BannerItem bannerItem = new BannerItem();
        bannerItem.setTodoCount(obj.getIntValue("todoCount"));
        bannerItem.setTodoType(obj.getIntValue("todoType"));
        bannerList.add(bannerItem);
      }
    }
    // 判断是否有待办
    if (bannerList.isEmpty()) {
      indexBinding.banner.setVisibility(View.GONE);
    } else {
      indexBinding.banner.setVisibility(View.VISIBLE);
      indexBinding.banner.setAdapter(getBannerAdapter());
      // The banner plays vertically and moves on every 3000 ms. Looping is turned on only when
      // there are two or more items.
      indexBinding.banner.setAutoPlayDuration(3000);
      indexBinding.banner.setAutoPlaying(true);
      indexBinding.banner.setOrientation(RecyclerView.VERTICAL);
      // The banner's first child is taken to be its RecyclerView, whose BannerLayoutManager
      // controls looping.
      RecyclerView recyclerView = (RecyclerView) indexBinding.banner.getChildAt(0);
      BannerLayoutManager layoutManager = (BannerLayoutManager) recyclerView.getLayoutManager();
      if (layoutManager != null && bannerList.size() > 1) {
        layoutManager.setInfinite(true);
      }
    }
  }

  @NonNull
  private BannerAdapter<BannerItem> getBannerAdapter() {
    BannerAdapter<BannerItem> bannerAdapter = new BannerAdapter<BannerItem>(getContext(), R.layout.banner_item, bannerList) {
      @Override
      public void convert(ViewHolder helper, BannerItem item) {
        View main_rel = helper.getView(R.id.main_rel);
        TextView content = (TextView) helper.getView(R.id.content);
        int num = item.getTodoCount();
        int topBannerType = item.getTodoType();
        String textSubmit = "";
        if (topBannerType == 4) {
          textSubmit = "待签署";
        } else if (topBannerType == 5) {
          textSubmit = "待支付";
        } else {
          textSubmit = "";
        }
        content.setText(String.format("您有%d条%s信息", num, textSubmit));
        // Every item opens ApplyClassActivity with the dict value for the personal contract type.
        main_rel.setOnClickListener(v -> {
          Intent intent = new Intent(getActivity(), ApplyClassActivity.class);
          intent.putExtra("contractType", DictUtils.getDictValue(200011, "个人合同"));
          startActivity(intent);
        });
      }
    };
    bannerAdapter.setDatas(bannerList);
    return bannerAdapter;
  }

  private void toApplyClass(Integer type) {
    Intent intent;
    // IS_SELECT_VIP is written by the wxVipPayment callbacks.
    Boolean isVip = AppCache.getInstance().decodeBoolean("IS_SELECT_VIP");
    // Without the VIP flag, or when coming from banner type 3, the user goes to ApplyClassActivity
    // with the personal contract type. Otherwise the user goes to SelectSignUpTypeActivity with
    // the price saved by wxVipPaymentOnSuccess.
    if (!isVip) {
      intent = new Intent(getActivity(), ApplyClassActivity.class);
      intent.putExtra("contractType", DictUtils.getDictValue(200011, "个人合同"));
    } else {
      if (type != null && type == 3) {
        intent = new Intent(getActivity(), ApplyClassActivity.class);
        intent.putExtra("contractType", DictUtils.getDictValue(200011, "个人合同"));
      } else {
        intent = new Intent(getActivity(), SelectSignUpTypeActivity.class);
        intent.putExtra("money", vipMoney);
      }

    }
    startActivity(intent);
  }

  @Override
  public void onGetChapterListFailed(String msg) {
    hideLoading();
    ToastUtils.showLong("获取章节列表失败");
  }

  @Override
  public void onGetMajorTypeListSuccess(List<MajorTypeData> list) {
    // The adapter is chosen by the same test used in getIndexExamList: the exam list for logged-in
    // users who are neither visitors nor roseType 3, and the chapter tree for everyone else.
    if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN")) && !roseTouristType && (roseType == null || roseType != 3)) {
      indexBinding.rvChartList.setAdapter(indexExamAdapter);
    } else indexBinding.rvChartList.setAdapter(nodeTreeAdapter);
    if (!StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN")) && !roseTouristType && (roseType == null || roseType != 3)) {
      // For the exam layout, the caller's list is emptied in place and replaced by two fixed tabs:
      // 模拟考试 with id 2, then 章节考试 with id 1. getIndexExamList maps their indexes, 0 and 1, to exam
      // types 0 and 2.
      list.clear();
      MajorTypeData mockExam = new MajorTypeData();
      mockExam.setMajorName("模拟考试");
      mockExam.setId("2");
      MajorTypeData chapterExam = new MajorTypeData();
      chapterExam.setMajorName("章节考试");
      chapterExam.setId("1");
      list.add(mockExam);
      list.add(chapterExam);
    }
    hideLoading();
    // With no majors, no tabs are built, and chapters are requested with an empty major id.
    if (list.isEmpty()) {
      mPresenter.getChapterMaterial("", 1);
      return;
    }
    majorTypeDataList = list;
    indexBinding.rgSelectZhuanye.removeAllViews();
    for (int i = 0; i < list.size(); i++) {
      RadioButton rbSelectZhuanye = (RadioButton) getLayoutInflater()
              .inflate(R.layout.item_major_type, null);
      // The id equals the index, so the RadioGroup listener can use checkedId to index
      // majorTypeDataList.
      rbSelectZhuanye.setId(i);
      rbSelectZhuanye.setText(list.get(i).getMajorName());
      // The checked tab is shown in bold and the others in the default typeface.
      rbSelectZhuanye.setOnCheckedChangeListener((buttonView, isChecked) -> buttonView.setTypeface(buttonView.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
      // Only the first tab starts checked.
      rbSelectZhuanye.setChecked(i == 0);
      RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(10, 10, 10, 10);
      indexBinding.rgSelectZhuanye.addView(rbSelectZhuanye, params);
    }
    // The arrow listeners are added after the buttons, so the width check sees the new row.
    vifHorizontalScroll();
    getIndexExamList();
  }

  @Override
  public void onGetMajorTypeListFailed(String msg) {
    ToastUtils.showLong("获取专业类别失败");
  }

  @Override
  public void onSwitchOrgSuccess(SelectEnterprisesVO selectEnterprisesVO) {
    hideLoading();
    mPresenter.getAppLoginInfo();
    // Resets the tree and tabs and stores the new enterprise before its user types are checked.
    saveUserInfoData(selectEnterprisesVO);
    String userVoJson = AppCache.getInstance().decodeString("USER_VO");
    Gson gson = new Gson();
    UserVO userVO = gson.fromJson(userVoJson, UserVO.class);
    // Looks up the switched-to enterprise in the stored USER_VO. Two user types send the user to
    // LoginSelectRoseActivity to choose one. A first type of 1 stores the teacher login type and
    // opens MainTeacherActivity. Both paths finish every activity first. Any other case refreshes
    // the page.
    for (UserVO.EnterprisesDTO enterprisesDTO : userVO.getEnterprises()) {
      if (enterprisesDTO.getEnterpriseId().equals(selectEnterprisesVO.geteId())) {
        if (enterprisesDTO.getUserTypeList().size() == 2) {
          ActivityUtils.finishAllActivities();
          startActivity(new Intent(getActivity(), LoginSelectRoseActivity.class));
          return;
        }
        if (enterprisesDTO.getUserTypeList().get(0).getType() == 1) {
          AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_TEACHER);
          ActivityUtils.finishAllActivities();
          startActivity(new Intent(getActivity(), MainTeacherActivity.class));
          return;
        }
      }
    }
    onRefreshData();
  }

  private void saveUserInfoData(SelectEnterprisesVO enterprisesVO) {
    // Clears the tree and tabs, asks for majors and login info again, and shows and stores the
    // chosen name and logo. It then posts reBindService on EventBus.
    baseNodeList.clear();
    indexBinding.rgSelectZhuanye.removeAllViews();
    mPresenter.getMajorType();

    indexBinding.tvUserOrgName.setText(enterPrisesName);
    if (getActivity() != null && multiTransformation != null) {
      Glide.with(getActivity())
              .load(HttpHostConfig.HOST_FILE + enterprisesVO.getEnterpriseLogo())
              .error(R.mipmap.ic_launcher)
              .apply(RequestOptions.bitmapTransform(multiTransformation))
              .into(indexBinding.logoIv);
    }
    mPresenter.getLoginInfo();
    AppCache.getInstance().encode("ENTERPRISES_NAME", enterPrisesName);
    AppCache.getInstance().encode("ENTERPRISE_LOGO", enterprisesVO.getEnterpriseLogo());

    EventData eventData = new EventData();
    eventData.setMsg("reBindService");
    EventBus.getDefault().post(eventData);
  }

  @Override
  public void onSwitchOrgFailed(String msg) {
    hideLoading();
    ToastUtils.showLong("切换企业失败");
  }

  @Override
  public void mobileScoreSuccess(String score) {
    hideLoading();
    String scoreRow = score;
    // An empty score is shown as - inside the button text, e.g. 全部试题 (最近得分：-).
    if (StringUtils.isEmpty(scoreRow)) {
      scoreRow = "-";
    }
    indexBinding.theoryBtn.setText(String.format("全部试题 (最近得分：%s)", scoreRow));
  }

  @Override
  public void mobileScoreFailure(String msg) {

  }

  @Override
  public void getLoginInfoSuccess() {
    hideLoading();
  }

  @Override
  public void trainingListOnSuccess(List<JSONObject> list) {
    hideLoading();
    // An empty list means no training is open for this code, so only a toast is shown.
    if (list.size() == 0) {
      ToastUtils.showShort("您的培训已到期，请联系教员");
      return;
    }
    // Needs the scanned text to have at least two comma-separated fields. The second field goes to
    // SelectExamPopup, and the first to peopleDetail.
    if (result.contains(",") && result.split(",").length >= 2) {

      trainingList = list;
      SelectExamPopup selectExamPopup = new SelectExamPopup(getActivity(), trainingList, result.split(",")[1]);
      new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).
              asCustom(selectExamPopup).show();
      selectExamPopup.setOnBtnListener(new SelectExamPopup.OnBtnListener() {
        @Override
        public void submit(int position) {
          // After a pay-now tap, the chosen row's id is sent to examInfoConfirm and the flag is
          // cleared. Otherwise the person's detail is loaded with the row's categoryGrade, and the
          // row is kept for peopleDetailOnSuccess.
          if (clickIsPay) {
            clickIsPay = false;
            mPresenter.examInfoConfirm(trainingList.get(position).getString("id"));
            return;
          }
          UMengUtils.onEvent(requireContext(), "home_scanQRCodes");
          mPresenter.peopleDetail(result.split(",")[0], trainingList.get(position).getIntValue("categoryGrade"));
          trainingJson = trainingList.get(position);
          loadingPopupView.show();
        }

        @Override
        public void cancel() {

        }
      });
    } else {
      ToastUtils.showShort("二维码错误，请扫描正确二维码");
    }
  }

  @Override
  public void trainingListFailure(String msg) {

  }

  @Override
  public void isPayOnSuccess(Boolean isPay) {
    hideLoading();
    // The pay-now button is shown only when the answer is true.
    if (!isPay) {
      indexBinding.payNowBtn.setVisibility(View.GONE);
    } else {
      indexBinding.payNowBtn.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void isPayFailure(String msg) {

  }

  @Override
  public void examInfoConfirmOnSuccess(JSONObject jsonObject) {
    hideLoading();
    // Only confirmStatus 1 opens the contract payment screen for that examStudentId; any other
    // status does nothing.
    if (jsonObject.getIntValue("confirmStatus") == 1) {
      Intent intent = new Intent(getActivity(), ContractPayActivity.class);
      intent.putExtra("examStuId", jsonObject.getString("examStudentId"));
      startActivity(intent);
    }
  }

  @Override
  public void examInfoConfirmFailure(String msg) {

  }

  public void postExamStuConfirm(int confirmStatus, String errorMsg, String examStudentId, int type) {
    // Used both by the confirm popup and by the InfoErrorPopup event. The type is passed through
    // so examStuConfirmOnSuccess knows whether to fetch the next record.
    mPresenter.examStuConfirm(confirmStatus, errorMsg, examStudentId, type);
  }

  @Override
  public void examStuConfirmOnSuccess(Object o, int type) {
    hideLoading();
    // Expects examInfoConfirmPopup to have been created earlier by examInfoConfirmListOnSuccess.
    if (examInfoConfirmPopup.isShow()) {
      examInfoConfirmPopup.dismiss();
    }
    // Refreshes the pay-now button. Type 0 also asks for the list again, so any record still
    // unconfirmed pops up next.
    mPresenter.isPay();
    if (type == 0) mPresenter.examInfoConfirmList(type);
  }

  @Override
  public void examStuConfirmFailure(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void examInfoConfirmListOnSuccess(List<JSONObject> list, int type) {
    // the confirmation (type 0) shows the records not yet confirmed; "pay now" also those confirmed and still unpaid
    for (int i = list.size() - 1; type == 0 && i >= 0; i--) {
      // Walking from the end keeps the earlier indexes valid while rows are removed. For example,
      // statuses [0, 1, 0] with type 0 leave two rows. Type 1 keeps every row.
      if (list.get(i).getIntValue("confirmStatus") != 0) list.remove(i);
    }
    // An empty result shows nothing. A non-empty one closes any open confirm popup and shows a new
    // one that cannot be dismissed by touch or back.
    if (list.size() != 0) {
      hideLoading();
      if (examInfoConfirmPopup != null) {
        examInfoConfirmPopup.smartDismiss();
      }
      examInfoConfirmPopup = new PeopleInfoPopup(getActivity(), list, type);
      new XPopup.Builder(getActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false)
              .asCustom(examInfoConfirmPopup).show();
      examInfoConfirmPopup.setOnBtnCLick(new PeopleInfoPopup.OnBtnCLick() {
        @Override
        public void enter(int confirmStatus, String errorMsg, String examStudentId) {
          UMengUtils.onEvent(requireContext(), "officialExam_verify_success");
          postExamStuConfirm(confirmStatus, errorMsg, examStudentId, type);
        }

        @Override
        public void errorMessage() {

        }
      });
    }

  }

  @Override
  public void examInfoConfirmListFailure(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void onGetChapterMaterialSuccess(List<PersonalChapterData> chapterMaterials) {
    hideLoading();
    // A null list shows the empty page and leaves the current nodes as they are.
    if (chapterMaterials == null) {
      showEmptyPage();
      return;
    }
    // Adds one FirstNode per chapter with no children. Knowledge points come later through
    // sendGetChapterByMaterial. Load-more answers append to the same list, so the tree grows page
    // by page.
    for (int i = 0; i < chapterMaterials.size(); i++) {
      // While flashAnswer is set, the node at the same index is overwritten. This needs a node to
      // already exist at every index of the answer.
      if (flashAnswer) {
        FirstNode firstNode = (FirstNode) baseNodeList.get(i);
        firstNode.setImg(chapterMaterials.get(i).getMaterialCoverPath());
        firstNode.setId(chapterMaterials.get(i).getId());
        firstNode.setChildNode(new ArrayList<>());
        firstNode.setTitle(chapterMaterials.get(i).getMaterialName());
        continue;
      }
      FirstNode firstNode = new FirstNode(chapterMaterials.get(i).getId(), new ArrayList<>(), chapterMaterials.get(i).getMaterialName());
      firstNode.setImg(chapterMaterials.get(i).getMaterialCoverPath());
      firstNode.setUpdateTime(chapterMaterials.get(i).getUpdateTime());
      baseNodeList.add(firstNode);
    }
    // The tree is set for users without a token, for visitors and for roseType 3, matching the
    // adapter choice in onGetMajorTypeListSuccess.
    if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN")) || roseTouristType || (roseType != null && roseType == 3)) {
      if (baseNodeList.size() == 0) {
        showEmptyPage();
        return;
      }
      nodeTreeAdapter.setList(baseNodeList);
      hideEmptyPage();
      flashAnswer = false;
    }
  }

  @Override
  public void onGetChapterMaterialFailed(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void onGetChapterByMaterialSuccess(List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> knowledgeList, int position) {
    // A null answer changes nothing and leaves flashAnswer as it was.
    if (knowledgeList == null) return;
    List<BaseNode> baseNodes = new ArrayList<>();
    for (int n = 0; n < knowledgeList.size(); n++) {
      // Each SecondNode gets the chapter's position as its index, not n.
      SecondNode secondNode = new SecondNode(knowledgeList.get(n).getKnowledgeId(), null, knowledgeList.get(n).getKnowledgeName(), position);
      // Only knowledge points under the first chapter of the first tab are created as not needing
      // login. For example, position 0 with majorCheckedId 0 gives false, while position 2 gives
      // true.
      secondNode.needLogin(position > 0 || majorCheckedId > 0);
      secondNode.setCompletionRate(knowledgeList.get(n).getCompletionRate());
      secondNode.setRightRate(knowledgeList.get(n).getRightRate());
      if (knowledgeList.get(n).getCompletionCount() != null)
        secondNode.setCompletionCount(knowledgeList.get(n).getCompletionCount());
      if (knowledgeList.get(n).getRightCount() != null)
        secondNode.setRightCount(knowledgeList.get(n).getRightCount());
      secondNode.setLastScore(knowledgeList.get(n).getLastScore());
      secondNode.setPersonalChapterData(knowledgeList.get(n));
      baseNodes.add(secondNode);
    }
    try {
      // The node stored by sendGetChapterByMaterial for this request's position.
      FirstNode targetNode = pendingFirstNodes.remove(position);
      // Falls back to selectFirstNode when no entry is waiting for this position. That happens
      // when a second request replaced the entry and the first answer already consumed it.
      nodeTreeAdapter.nodeReplaceChildData(targetNode != null ? targetNode : selectFirstNode, baseNodes);
    } catch (Exception e) {
      // A failure here is only logged, and the tree keeps its earlier children.
      Logger.e(e, "attach knowledge points failed");
    }
    // Cleared so the next chapter answer appends again instead of overwriting.
    flashAnswer = false;
  }

  @Override
  public void onGetChapterByMaterialFailed(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void onScanConfirmCodeSuccess(String data, String code) {
    // The login code is handed to ScanConfirmLoginActivity, which takes the confirmation further.
    Intent intent = new Intent(requireActivity(), ScanConfirmLoginActivity.class);
    intent.putExtra("KEY_SCAN_LOGIN_CODE", code);
    ActivityUtils.startActivity(intent);
  }

  @Override
  public void onScanConfirmCodeFailure(Throwable error, String msg, int code) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void applyTodoOnSuccess(List<JSONObject> obj) {
    // A null or empty answer hides the banner through initNotifyBanner(null), the same as a
    // failure.
    if (obj == null || obj.size() == 0) {
      initNotifyBanner(null);
      return;
    }
    initNotifyBanner(obj);
  }

  @Override
  public void applyTodoFailure(String msg) {
    initNotifyBanner(null);
  }

  @Override
  public void peopleDetailOnSuccess(ByTeacherPeopleVO byTeacherPeopleVO) {
    // Opens the practical flight screen with the scanned text and the training row chosen in
    // trainingListOnSuccess.
    loadingPopupView.smartDismiss();
    Intent intent = new Intent(getActivity(), StudentPracticalFlightActivity.class);
    intent.putExtra("result", result);
    intent.putExtra("trainingJson", trainingJson.toJSONString());
    startActivity(intent);
  }

  @Override
  public void peopleDetailFailure(String msg) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(msg);
  }

  @Override
  public void updateNameOnSuccess(JSONObject jsonObject) {
    loadingPopupView.smartDismiss();
    // Closes both the loading popup and the name popup created in showNewUserPopup.
    newUserPopup.smartDismiss();
    ToastUtils.showShort("姓名设置成功");

  }

  @Override
  public void updateNameFailure(String msg) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(msg);
  }

  @Override
  public void onGetDictFailed(String message) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(message);
  }

  @Override
  public void onGetDictSuccess() {
    loadingPopupView.smartDismiss();
    // Runs the name check again now that the dict has been fetched and stored.
    showNewUserPopup();
  }

  @Override
  public void getAppLoginInfoSuccess(DictData data) {
    // The permission dict is stored as JSON under DICT_PERMISSIONS.
    AppCache.getInstance().encode("DICT_PERMISSIONS", new Gson().toJson(data));
  }

  @Override
  public void getAppLoginInfoFailed(String msg) {
    loadingPopupView.smartDismiss();
    ToastUtils.showShort(msg);
  }

  @Override
  public void needCompleteInfoOnSuccess(Boolean data) {
    try {
      // Stores 1 when info must be completed and 2 when not, under a key carrying the user id.
      // Only the first answer can open UserOcrActivity. A failure inside, such as a null answer,
      // is only logged and leaves isFirstIn unchanged.
      if (data) {
        AppCache.getInstance().encode("NEED_COMPLETE_INFO_" + DictUtils.getUserId(), 1);
        if (isFirstIn) {
          Intent intent = new Intent(getActivity(), UserOcrActivity.class);
          intent.putExtra("toMainActivity", "true");
          startActivity(intent);
        }
      } else {
        AppCache.getInstance().encode("NEED_COMPLETE_INFO_" + DictUtils.getUserId(), 2);
      }
      isFirstIn = false;
    } catch (Exception e) {
      Logger.e("needCompleteInfoOnSuccess报错");
    }
  }

  @Override
  public void needCompleteInfoFailed(String msg) {
    loadingPopupView.smartDismiss();

  }

  @Override
  public void onGetPersonalQDataSuccess(PersonalQuestionData data) {
    //日刷题量
    Integer todayNum = data.getTodayNum();
    //总正确率
    String rightRateNum = data.getRightRate();
    //日正确率
    String todayRightRate = data.getTodayRightRate();
    //总刷题量
    Integer totalNum = data.getTotalNum();

    // The counts become text by string concatenation. The rates are shown exactly as received.
    indexBinding.doExercisesSum.setText(totalNum + "");
    indexBinding.dayExercisesSum.setText(todayNum + "");
    indexBinding.accuracyRate.setText(rightRateNum);
    indexBinding.accuracyRateDay.setText(todayRightRate);
  }

  @Override
  public void onGetPersonalQDataFailed(String msg) {
    loadingPopupView.smartDismiss();

  }

  @Override
  public void indexExamListOnSuccess(List<IndexMyData> data) {
    hideLoading();
    // An empty list shows the empty page, and a non-empty one restores the list view.
    if (data.isEmpty()) {
      showEmptyPage();
    } else {
      hideEmptyPage();
    }

    if (indexExamAdapter == null) return;
    indexExamAdapter.setList(data);
    indexExamAdapter.addChildClickViewIds(R.id.mark_confirm_tv);
    // Set again on every answer, replacing the previous listener. Only the mark_confirm_tv child
    // reacts, and a row whose toExam is 0 ignores the tap.
    indexExamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IndexMyData item = indexExamAdapter.getData().get(position);
        // examType 2, the second tab, opens ChapterPaperActivity as a chapter exam. Any other
        // value opens FormalPaperActivity and passes examType on.
        if (examType == 2) {
          Intent intent = new Intent(getActivity(), ChapterPaperActivity.class);
          if (item.getToExam().equals("0")) return;
          intent.putExtra("title", item.getExamTitle());
          intent.putExtra("examType", PaperPageTypeEnum.EXAM_CHAPTER.getId());
          intent.putExtra("examManageConfigId", item.getId());// 试卷id
          intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.EXAM_CHAPTER.getId());
          intent.putExtra("classId", item.getClassId());
          intent.putExtra("groupId", item.getGroupId());
          intent.putExtra("formalexamPram", item.getId());
          startActivity(intent);
          mPresenter.moduleAccessLog(getContext(), "章节考试");
        } else {
          if (item.getToExam().equals("0")) return;
          String paperId = item.getId();
          Intent intent = new Intent(getActivity(), FormalPaperActivity.class);
          intent.putExtra("examManageConfigId", paperId);// 试卷id
          intent.putExtra("examType", examType);
          intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.EXAM_DIAGNOSTIC.getId());
          intent.putExtra("title", item.getExamTitle());
          intent.putExtra("classId", item.getClassId());
          intent.putExtra("groupId", item.getGroupId());
          intent.putExtra("formalexamPram", item.getId());
          startActivity(intent);
          mPresenter.moduleAccessLog(getContext(), "模拟考试");
        }
      }
    });

  }

  @Override
  public void indexExamListOnFailure(String msg) {
    hideLoading();
    ToastUtils.showShort(msg);
    showEmptyPage();
  }

  @Override
  public void studentIdentitySuccess(Integer roseType) {
    // Sets the layout for the returned value and hides the scan entry for visitors and roseType 3.
    // It then asks for majors, whose answer builds the tabs.
    roseTouristType = checkLoginUI(roseType);
    if (roseTouristType || this.roseType == 3) {
      indexBinding.scanEnterRel.setVisibility(View.GONE);
    }
    mPresenter.getMajorType();
  }

  @Override
  public void studentIdentityFailure(String msg) {
    // On failure, the exam adapter is attached, the banner layout is shown and the scan entry is
    // hidden. roseTouristType ends up false before the majors are requested.
    roseTouristType = true;
    indexBinding.rvChartList.setAdapter(indexExamAdapter);
    indexBinding.ivBannerImage.setVisibility(View.VISIBLE);
    indexBinding.userStatisticsLl.setVisibility(View.GONE);
    indexBinding.tv1.setText("章节列表");
    roseTouristType = false;
    indexBinding.scanEnterRel.setVisibility(View.GONE);
    mPresenter.getMajorType();
  }

  @Override
  public void studentCodeStartSuccess(JSONObject data) {
    // Opens the flying screen with the id returned for the comma-separated student code.
    Intent intent = new Intent(getActivity(), StudentFlyingActivity.class);
    intent.putExtra("id", data.getString("id"));
    startActivity(intent);
  }

  @Override
  public void studentCodeStartFailure(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Only the chapter nodes are dropped with the view. Other fields live on until the fragment
    // itself is destroyed.
    baseNodeList.clear();
  }

  private void showEmptyPage() {
    indexBinding.indexListEmpty.getRoot().setVisibility(View.VISIBLE);
    indexBinding.rvChartList.setVisibility(View.GONE);
  }

  private void hideEmptyPage() {
    indexBinding.indexListEmpty.getRoot().setVisibility(View.GONE);
    indexBinding.rvChartList.setVisibility(View.VISIBLE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the EventBus registration made in initView.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void wxVipPaymentOnSuccess(String data) {
    // Marks VIP sign-up as available and keeps the price both in AppCache and in vipMoney for
    // toApplyClass.
    AppCache.getInstance().encode("IS_SELECT_VIP", true);
    AppCache.getInstance().encode("IS_IN_SELECT_VIP_MONEY", data);
    vipMoney = data;
  }

  @Override
  public void wxVipPaymentOnFailure(int code, String msg) {
    // Only error code 11000 clears the VIP flag; other failures keep the stored value.
    if (code == 11000) {
      AppCache.getInstance().encode("IS_SELECT_VIP", false);
    }

  }

  @Override
  public void processEnterpriseListSuccess(List<UserVO.EnterprisesDTO> list) {
    // Writes the fresh enterprise list into the stored USER_VO, then looks for the enterprise
    // stored under ENTERPRISES_ID. Nothing happens without a stored USER_VO.
    String userVoJson = AppCache.getInstance().decodeString("USER_VO");
    Gson gson = new Gson();
    UserVO userVO = gson.fromJson(userVoJson, UserVO.class);
    if (userVO == null) return;
    userVO.setEnterprises(list);
    String updatedUserVoJson = gson.toJson(userVO);
    AppCache.getInstance().encode("USER_VO", updatedUserVoJson);
    String currentEnterpriseId = AppCache.getInstance().decodeString("ENTERPRISES_ID");

    boolean isSwitch = false;
    for (UserVO.EnterprisesDTO enterpriseData : list) {
      if (enterpriseData.getEnterpriseId().equals(currentEnterpriseId)) {
        enterPrisesName = enterpriseData.getEnterpriseName();
        AppCache.getInstance().encode("ENTERPRISES_NAME", enterPrisesName);
        AppCache.getInstance().encode("ENTERPRISE_LOGO", enterpriseData.getEnterpriseLogo());
        List<UserVO.UserTypeVO> userTypeList = enterpriseData.getUserTypeList();
        boolean isLoginStuOrTour = false;
        // A user type of 0 or 2 keeps the student home and refreshes it. Otherwise a first type of
        // 1 stores the teacher login type and moves to MainTeacherActivity, and any other first
        // type refreshes as well.
        for (UserVO.UserTypeVO vo : userTypeList) {
          if (vo.getType() == 2 || vo.getType() == 0) {
            isLoginStuOrTour = true;
          }
        }
        if (!isLoginStuOrTour) {
          if (userTypeList.get(0).getType() == 1) {
            AppCache.getInstance().encode("LOGIN_ROSE_TYPE", ConstUser.LOGIN_ROSE_TEACHER);
            ActivityUtils.finishAllActivities();
            startActivity(new Intent(getActivity(), MainTeacherActivity.class));
          } else {
            setEnterprises();
            onRefreshData();
          }
        } else {
          setEnterprises();
          onRefreshData();
        }

        isSwitch = true;
      }
    }
    // If the current enterprise is no longer listed, the first listed one is stored and switched
    // to through switchOrg. This needs the list to hold at least one enterprise.
    if (!isSwitch) {
      SwitchEnterpriseValidator switchEnterpriseValidator = new SwitchEnterpriseValidator();
      UserVO.EnterprisesDTO enterpriseData = userVO.getEnterprises().get(0);
      switchEnterpriseValidator.setEnterpriseId(enterpriseData.getEnterpriseId());
      enterPrisesName = enterpriseData.getEnterpriseName();
      AppCache.getInstance().encode("ENTERPRISES_NAME", enterPrisesName);

      AppCache.getInstance().encode("ENTERPRISE_LOGO", enterpriseData.getEnterpriseLogo());
      mPresenter.switchOrg(switchEnterpriseValidator);
    }
  }

  @Override
  public void processEnterpriseListFailed(String msg) {
  }

  @Override
  public void flightCodeOnSuccess(JSONObject data) {
    // Both buttons only close the popup; nothing else follows a successful flight code.
    GLJKTipsPopup tipsPopup = new GLJKTipsPopup(getActivity(), "温馨提示", "扫码成功!", false);
    new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(tipsPopup).show();
    tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
      @Override
      public void cancel() {
        tipsPopup.dismiss();
      }

      @Override
      public void submit() {
        tipsPopup.dismiss();
      }
    });
  }

  @Override
  public void flightCodeFailure(String msg) {
    // Shows the server's message in the same tip popup, closed by either button.
    GLJKTipsPopup tipsPopup = new GLJKTipsPopup(getActivity(), "温馨提示", msg, false);
    new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(tipsPopup).show();
    tipsPopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
      @Override
      public void cancel() {
        tipsPopup.dismiss();
      }

      @Override
      public void submit() {
        tipsPopup.dismiss();
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventData eventData) {
    // Runs on the main thread. flash_srlIndex reloads the whole page, as pull-to-refresh does.
    if (eventData.getMsg() != null && eventData.getMsg().equals("flash_srlIndex")) {
      onRefreshData();
    } else if (eventData.getMsg() != null && eventData.getMsg().equals("flash_index")) {
      // Asks again for the open chapter's knowledge points with flashAnswer set, so nodes are
      // updated in place. The score is refreshed too, but only the page counter is reset and
      // chapters are not reloaded.
      if (selectFirstNode != null) {
        flashAnswer = true;
        sendGetChapterByMaterial(selectFirstNode, selectFirstNodePosition);
      }
      chapterPageNo = 1;
      mPresenter.mobileScore(majorId);//获取全部考试题得分
    } else if (eventData.getMsg() != null && eventData.getMsg().equals("InfoErrorPopup")) {
      UMengUtils.onEvent(requireContext(), "officialExam_verify_fail");
      // The event carries a JSONObject with the confirm status, the error text, the record id and
      // the type. It is sent the same way as a confirmation from the popup.
      JSONObject jsonObject = ((JSONObject) eventData.getData());
      postExamStuConfirm(jsonObject.getIntValue("confirmStatus"), jsonObject.getString("errorMsg"),
              jsonObject.getString("examStudentId"), jsonObject.getIntValue("type"));
    } else if (eventData.getMsg() != null && eventData.getMsg().equals("SignNameActivity")) {
      // The remaining messages refresh one part each: pay state, the type 0 confirm list, the
      // statistics, or the enterprise list through processEnterpriseListSuccess.
      mPresenter.isPay();
    } else if (eventData.getMsg() != null && eventData.getMsg().equals("PracticalFlightActivity_confirmExam")) {
      mPresenter.examInfoConfirmList(0);
    } else if (eventData.getMsg() != null && eventData.getMsg().equals("FLASH_PERSON_DATA")) {
      mPresenter.getPersonalQData();
    } else if (eventData.getMsg() != null && eventData.getMsg().equals("refreshEnterprise")) {
      mPresenter.processEnterpriseList();
    }
  }


  private void updateViewsWithLoginStatus() {
    // Runs on each onResume, so the org name and logo follow the current login state.
    updateVisibleWithLoginStatus(indexBinding.tvUserOrgName);
    updateVisibleWithLoginStatus(indexBinding.logoIv);
  }

  private void updateVisibleWithLoginStatus(View view) {
    // Visible when logged in, and GONE otherwise, so hidden views take no space.
    if (UserLoginStatusUtils.getInstance()
            .isLogin()) {
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
    }
  }
}
