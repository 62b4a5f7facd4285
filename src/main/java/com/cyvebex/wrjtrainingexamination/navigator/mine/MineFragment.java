/*
 * Builds a personal dashboard that shows the signed-in user's profile, license cards, the latest
 * record of a chosen exam type and the official exam results. For a selected class it also shows
 * one day's course plan and a study summary. Setup binds click handlers and fires the first
 * requests; onResume and pull-to-refresh request again, and the presenter answers through the View
 * callbacks, each of which fills or empties its own section. Picking a class in onClassSelected
 * sets selectedClass, classStatus, the allowed date window and nowDate, which the date buttons,
 * the picker and SendStudentInfo then share. checkToDay must run before a plan reply arrives,
 * because that reply reads the today marker that checkToDay sets.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanDetailForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentMineBinding;
import com.cyvebex.wrjtrainingexamination.navigator.examination.ExaminationListActivity;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.LicenseManageActivity;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.LicenseManageListActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.CoursesPlanDetailAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.mine.examlog.OfficialExamResultActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.message.MessageActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.ClassListActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.TrainingRecordActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperAnalysisActivity;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.cyvebex.wrjtrainingexamination.widget.InstructorCommentPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    /**
     * Set in initView; every other method reaches views through it, so they all assume initView
     * has run.
     */
    private FragmentMineBinding binding;
    /**
     * Created first in initData with outside touches and back presses ignored, so while shown it
     * closes only through hideLoading or the smartDismiss at the end of
     * getStudentCoursePlanSuccess.
     */
    private LoadingPopupView loadingPopupView;
    private CoursesPlanDetailAdapter planDetailAdapter;
    /**
     * Position of the chosen class in coursePlanClasses. It starts at 1, but the first class list
     * reply calls onClassSelected(0) before the spinner is built, so the spinner opens on the
     * first class; later replies keep the previous position.
     */
    private int selectClassIndex = 1;
    /**
     * Latest class list, assigned inside the IO task of onGetCoursePlanClassesSuccess and indexed
     * by onClassSelected, which rejects positions outside its size.
     */
    private List<Classes> coursePlanClasses;
    private List<PlanForDay> tempPlans;
    /**
     * Exam type tabs built by addMajorType, which clears and refills the list, so it holds two
     * entries after that runs.
     */
    private List<MajorTypeData> majorList = new ArrayList<>();
    /**
     * The radio listener only ever assigns 0 or 2; the value goes with exam log queries, the
     * more-exams screen and the record detail screen.
     */
    private int examType = 0;  //0：模考 2：章节
    /**
     * First selectable day in yyyy-MM-dd form, set by clickSelectTime; when the shown date equals
     * it, the previous-day button is disabled.
     */
    private String rangDateStart;
    /**
     * Last selectable day in the same form, or null when the class has no end time; then the
     * next-day button is never disabled, because String.equals(null) is false, and the picker
     * receives null for its upper bound.
     */
    private String rangDateEnd;
    /**
     * Day whose plan and summary are shown, in yyyy-MM-dd form; the step buttons, the picker and
     * back-to-today change it before calling checkToDay and SendStudentInfo.
     */
    private String nowDate;
    /**
     * Status of selectedClass. It is null until onClassSelected runs, which makes clickSelectTime
     * return without binding anything; a value of 1 gives a window around today, and any other
     * value gives a window from the class dates.
     */
    private Integer classStatus;
    /**
     * Class chosen in onClassSelected; every date handler reads its id, so those handlers are
     * bound only after it is set.
     */
    private Classes selectedClass;
    /**
     * First record of the last exam log reply; the record row that opens its detail is made
     * visible only in the same branch that assigns it.
     */
    private IndexMyData mIndexMyData;
    /**
     * True until the first class list reply, which is the only reply that auto-selects the first
     * class; later replies only rebuild the spinner.
     */
    private boolean firstSpinnerInit = true;
    private JSONArray classStudentCommentList;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Built before the other steps, since showLoading, hideLoading and
        // getStudentCoursePlanSuccess all use it without a null check.
        loadingPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives posts from
        // setup until destruction.
        EventBus.getDefault().register(this);
        initUserInfo();
        initMyCollect();
        initMyOrder();
        initMyTraining();
        initLicenseAdd();
        initToMoreExamList();
        initExamRecordItemClick();
        queryOfficialResult();
        initRefresh();
        openSettingActivity();
        clickMessage();
        // Identity is also requested in onResume and on refresh; each reply sets or hides the role
        // label.
        mPresenter.studentIdentity();
        addMajorType();
        inClassClick();
        // At this point classStatus is still null, so clickSelectTime returns at once; the date
        // controls are bound when onClassSelected calls it again.
        clickSelectTime();
        instructorCommentsClick();
        // Reads the login state once; myLicenseSuccess and myLicenseFailure later toggle the same
        // emptyLl view.
        checkCardLoginStatus();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The access log is written only when menuVisible is true, the presenter exists and
        // MainActivity.SelectPosition is 3, the value onResume assigns.
        if (menuVisible) {  //在当前页面
            if (mPresenter != null && MainActivity.SelectPosition == 3) {
                mPresenter.moduleAccessLog(getContext(), "我的");
            }

        }
    }

    /**
     * Shows the empty card in place of the card area for users who are not logged in, and the card
     * area otherwise.
     */
    private void checkCardLoginStatus() {
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            binding.emptyLl.getRoot().setVisibility(View.VISIBLE);
            binding.myCardLl.setVisibility(View.GONE);
        } else {
            binding.emptyLl.getRoot().setVisibility(View.GONE);
            binding.myCardLl.setVisibility(View.VISIBLE);
        }

    }

    private void instructorCommentsClick() {
        binding.tipsWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both popups here disable outside-tap dismissal; this tips popup also ignores
                // back presses and gives the user a single acknowledge button.
                GLJKTipsPopup glPop = new GLJKTipsPopup(getContext(), "课程目标", "点击课程内容，可查看课程目标", false);
                glPop.setSubMitBtnTextString("知道了");
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(glPop)
                        .show();
            }
        });

        binding.instructorComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InstructorCommentPopup glPop = new InstructorCommentPopup(getActivity());
                // Passes whatever comment list the latest briefing reply left, as is.
                glPop.setData(classStudentCommentList);
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(glPop)
                        .show();
            }
        });
    }

    private void clickSelectTime() {
        // classStatus is set together with selectedClass in onClassSelected, so this guard also
        // keeps the handlers below from reading a null selectedClass.
        if (classStatus == null) {
            return;
        }
        // Status 1 gives a window of 30 days on each side of today. Passing -30 to subtractDays
        // uses the same sign that the next-day button uses to step forward, and the back-to-today
        // button is shown only in this mode.
        if (classStatus == 1) {
            rangDateStart = DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), 30);
            rangDateEnd = DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), -30);
            nowDate = DateUtils.getNowDate("yyyy-MM-dd");
            binding.backNow.setVisibility(View.VISIBLE);
        } else {
            // The date part before the first space of the class start time becomes the first
            // selectable day.
            rangDateStart = selectedClass.getStartTime().split(" ")[0];
            // With no end time, the window has no end, and the shown date starts at today.
            if (StringUtils.isEmpty(selectedClass.getEndTime())) {
                rangDateEnd = null;
                nowDate = DateUtils.getNowDate("yyyy-MM-dd");
            } else {
                // The end bound is one day past the class end date under the same negative-count
                // convention, and the shown date starts on that bound, so checkToDay disables
                // next-day at once.
                rangDateEnd = DateUtils.subtractDays(selectedClass.getEndTime().split(" ")[0], -1);
                nowDate = rangDateEnd;
            }
            binding.backNow.setVisibility(View.GONE);
        }
        binding.currentDate.setText(nowDate);

        // These handlers are rebound on each class change, and setOnClickListener replaces the
        // previous one. Each step moves nowDate by one day and runs checkToDay before the
        // requests, so todayStatus is current when the plan reply reads it.
        binding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowDate = DateUtils.subtractDays(nowDate, -1);
                binding.currentDate.setText(nowDate);
                checkToDay();
                SendStudentInfo(selectedClass.getId(), nowDate);
            }
        });

        binding.preMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowDate = DateUtils.subtractDays(nowDate, 1);
                binding.currentDate.setText(nowDate);
                checkToDay();
                SendStudentInfo(selectedClass.getId(), nowDate);
            }
        });

        binding.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every click, so it always uses the current window and
                // nowDate.
                showSelectDate(binding.currentDate).show();
            }
        });

        binding.backNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowDate = DateUtils.getNowDate("yyyy-MM-dd");
                binding.currentDate.setText(nowDate);
                checkToDay();
                SendStudentInfo(selectedClass.getId(), nowDate);
            }
        });
    }

    /**
     * Requests the day's course plan and the study summary for one class and date; the replies
     * arrive through the getStudentCoursePlan and studyBriefing success or failure callbacks.
     */
    private void SendStudentInfo(String classId, String date) {
        mPresenter.getStudentCoursePlan(classId, date);
        mPresenter.studyBriefing(classId, date);
    }

    /**
     * 检查上一天下一天是否可点击
     */
    private void checkToDay() {
        // Works on the displayed text rather than on nowDate; every caller sets both to the same
        // value first.
        String currentDate = binding.currentDate.getText().toString();
        // The study summary title rows are hidden when isCurrentTimeGreaterThan is true for the
        // shown date against today, both taken at midnight.
        if (DateUtils.isCurrentTimeGreaterThan(currentDate + " 00:00", DateUtils.getNowDate("yyyy-MM-dd") + " 00:00")) {
            binding.studyTitleLl.setVisibility(View.GONE);
            binding.studyTitleContent.setVisibility(View.GONE);
        } else {
            binding.studyTitleLl.setVisibility(View.VISIBLE);
            binding.studyTitleContent.setVisibility(View.VISIBLE);
        }
        // todayStatus marks that the shown date is today; getStudentCoursePlanSuccess shows change
        // markers only while it is visible.
        if (currentDate.equals(DateUtils.getNowDate("yyyy-MM-dd"))) {
            binding.todayStatus.setVisibility(View.VISIBLE);
        } else {
            binding.todayStatus.setVisibility(View.GONE);
        }
        // Bounds are matched by exact string equality, so a button is disabled only on the bound
        // day itself; steps of one day and the picker's range keep the date from jumping past a
        // bound.
        if (currentDate.equals(rangDateStart)) {
            binding.preMonth.setEnabled(false);
            binding.preMonth.setTextColor(getResources().getColor(R.color.gary_999999));
        } else {
            binding.preMonth.setEnabled(true);
            binding.preMonth.setTextColor(getResources().getColor(R.color.black_333333));
        }
        if (currentDate.equals(rangDateEnd)) {
            binding.nextMonth.setEnabled(false);
            binding.nextMonth.setTextColor(getResources().getColor(R.color.gary_999999));
        } else {
            binding.nextMonth.setEnabled(true);
            binding.nextMonth.setTextColor(getResources().getColor(R.color.black_333333));
        }

    }

    /**
     * Builds a picker with only the first three of six fields enabled, limited to the current
     * window and opened on nowDate. Choosing a day updates the passed TextView, todayStatus and
     * nowDate, then runs checkToDay and requests the plan and summary for that day.
     */
    private TimePickerView showSelectDate(TextView timeStartV) {
        return new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            String dayStr = DateUtils.getDateStr(date, "yyyy-MM-dd");
            timeStartV.setText(dayStr);
            if (dayStr.equals(DateUtils.getNowDate("yyyy-MM-dd"))) {
                binding.todayStatus.setVisibility(View.VISIBLE);
            } else {
                binding.todayStatus.setVisibility(View.GONE);
            }

            nowDate = dayStr;
            checkToDay();
            SendStudentInfo(selectedClass.getId(), dayStr);
        }).setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(DateUtils.stringToCalendar(rangDateStart), rangDateEnd == null ? null : DateUtils.stringToCalendar(rangDateEnd))
                .setDate(DateUtils.stringToCalendar(nowDate)).build();

    }

    private void inClassClick() {

        binding.classLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors get the login guide event and stay on this screen.
                if (checkNeedShowGuideLogin()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ClassListActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * 考试记录详情
     */
    private void initExamRecordItemClick() {
        binding.examRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent paperAnalysisEx = new Intent(getActivity(), PaperAnalysisActivity.class);
                paperAnalysisEx.putExtra("HISTORY_ID", mIndexMyData.getId());
                // examType goes out as a string here, while initToMoreExamList sends it as an int
                // extra.
                paperAnalysisEx.putExtra("HISTORY_EXAM_TYPE", String.valueOf(examType));
                paperAnalysisEx.putExtra("HISTORY_TITLE", mIndexMyData.getExamTitle());
                startActivity(paperAnalysisEx);
            }
        });
    }

    /**
     * 去更多考试
     */
    private void initToMoreExamList() {
        binding.moreExamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ExaminationListActivity.class);
                // Logs the named event through UMengUtils before starting the list, which opens
                // with isRecord set and the current examType.
                UMengUtils.onEvent(getContext(), "my_chapterExamination_viewMore");
                intent.putExtra("type", examType);
                intent.putExtra("isRecord", true);
                startActivity(intent);
            }
        });
    }

    /**
     * 执照添加
     */
    private void initLicenseAdd() {
        binding.accaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LicenseManageActivity.class);
                // The type extra tells LicenseManageActivity which of the two add buttons was
                // tapped: caac here, aopa below.
                intent.putExtra("type", "caac");
                startActivity(intent);
            }
        });
        binding.aopaAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LicenseManageActivity.class);
                intent.putExtra("type", "aopa");
                startActivity(intent);
            }
        });

        binding.licenseMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LicenseManageListActivity.class);
                startActivity(intent);
            }
        });

        // The more link shows only when a TOKEN is cached; this is decided once at setup and is
        // not checked again on later resumes.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            binding.licenseMore.setVisibility(View.GONE);
        } else {
            binding.licenseMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one radio button per exam type and loads the log for the default type. Button view
     * ids are the list indexes 0 and 1, while the types are 0 and 2, so the change listener maps
     * id 1 to type 2.
     */
    public void addMajorType() {
        majorList.clear();
        MajorTypeData mt = new MajorTypeData();
        mt.setMajorName("模拟考试");
        mt.setId("0");
        MajorTypeData mt1 = new MajorTypeData();
        mt1.setMajorName("章节考试");
        mt1.setId("2");

        majorList.add(mt);
        majorList.add(mt1);

        for (int i = 0; i < majorList.size(); i++) {
            RadioButton majorBtn = (RadioButton) getLayoutInflater().inflate(R.layout.item_major_type, null);
            majorBtn.setId(i);
            majorBtn.setText(majorList.get(i).getMajorName());
            // Bold marks the checked button; this listener is attached before setChecked, so the
            // first button starts bold.
            majorBtn.setOnCheckedChangeListener((buttonView, isChecked) -> { //控制RadioButton的COntext的Typeface
                majorBtn.setTypeface(majorBtn.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            });
            // The first button is checked before the group listener below is attached, so this
            // does not trigger a second query.
            majorBtn.setChecked(i == 0);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            binding.rgSelectZhuanye.addView(majorBtn, params);
        }
        // The first load uses examType 0, which matches the button checked above.
        mPresenter.queryExamLogByType(examType);
        binding.rgSelectZhuanye.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // checkedId is the index given with setId: 0 keeps type 0 and any other value
                // becomes type 2. For example, tapping the second button gives checkedId 1, so
                // examType ends as 2 and the title shows the chapter record heading.
                examType = checkedId;
                if (checkedId == 0) {
                    binding.recordTitle.setText("模拟考试记录");
                } else {
                    examType = 2;
                    binding.recordTitle.setText("章节考试记录");
                }
                mPresenter.queryExamLogByType(examType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so profile, licenses, official results, unread
        // state, classes and identity are all requested again.
        mPresenter.getUserInfo();
        mPresenter.myLicense();
        mPresenter.queryOfficialResult("");

        // setMenuVisibility logs access only while this value is 3.
        MainActivity.SelectPosition = 3;
        checkMessageStatus();
        fetchCoursePlanClasses();

        mPresenter.studentIdentity();
    }

    /**
     * 初始化班级列表
     */
    private void fetchCoursePlanClasses() {
        mPresenter.getCoursePlanClasses();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        // Every event, whatever its message, re-reads the cached message list to update the unread
        // icon.
        checkMessageStatus();
        // The null check comes first so events without a message do not throw; FLASH_LICENSE
        // reloads the license cards.
        if (event.getMsg() != null && event.getMsg().equals("FLASH_LICENSE")) {
            mPresenter.myLicense();
        }
    }

    @Override
    public void showLoading() {
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        // This also ends the pull-to-refresh animation, so any callback that calls hideLoading
        // finishes a refresh started in initRefresh.
        loadingPopupView.smartDismiss();

        binding.srlMine.finishRefresh();
    }

    @Override
    public void onGetUserBaseInfoSuccess(UserVO.UserDTO value) {
        hideLoading();
        // A null avatar leaves the current image in place; a non-null one is loaded from
        // HttpHostConfig.HOST_FILE plus the path, with the default head image shown while loading
        // and on error.
        if (value.getAvatar() != null) {
            Glide.with(this)
                    .load(HttpHostConfig.HOST_FILE + value.getAvatar())
                    .placeholder(R.mipmap.user_head_pic)
                    .error(R.mipmap.user_head_pic)
                    .into(binding.imgUserHead);
        }

        binding.tvUserPhone.setText("手机号码:" + value.getContactMobile());
        binding.tvUserPhone.setVisibility(View.VISIBLE);
        // The cached phone is what userInfo shows when a later profile request fails.
        AppCache.getInstance().encode("USER_PHONE", value.getContactMobile());

        binding.tvUserName.setText(value.getName());
        AppCache.getInstance().encode("USER_NAME", value.getName());
    }

    @Override
    public void onGetUserBaseInfoFailed(String error) {
        hideLoading();
        ToastUtils.showShort("加载用户信息失败");
        // Falls back to the cached number, phone and avatar.
        userInfo();
    }

    @Override
    public void onGetOfficialExamSuccess(List<OfficialExamResultData> data) {
        hideLoading();
        // The result panel is shown even for an empty list; only the failure callback shows the
        // empty panel.
        officialResultNoEmpty();
        // The four result views are looked up from the root by id on each call, not through
        // binding.
        FrameLayout layout = binding.getRoot();
        TextView lilunResult = layout.findViewById(R.id.tv_item_lilun_result);
        TextView zongheResult = layout.findViewById(R.id.tv_item_zonghe_result);
        TextView flyResult = layout.findViewById(R.id.tv_item_fly_result);
        TextView dimianResult = layout.findViewById(R.id.tv_item_dimian_result);

        // An empty list shows a dash in the normal color in all four fields.
        if (data.isEmpty()) {
            lilunResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
            lilunResult.setText("-");
            // 设置综合成绩
            zongheResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
            zongheResult.setText("-");
            // 设置飞行成绩
            flyResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
            flyResult.setText("-");
            // 设置地面成绩
            dimianResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
            dimianResult.setText("-");
        } else {
            // 获取第一个对象
            OfficialExamResultData firstResult = data.get(0);
            // 设置理论成绩
            if (firstResult.getTheoryIsPass() != null) {
                // Only the first result is shown. Theory turns red when its flag is 2 and blue for
                // any other value; the score text goes through Double, so a score of 85 shows as
                // 85.0.
                if (firstResult.getTheoryIsPass() == 2) {
                    lilunResult.setTextColor(this.getResources().getColor(R.color.red_error_text));
                } else {
                    lilunResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
                }
                lilunResult.setText(String.valueOf(Double.valueOf(firstResult.getTheoryScore())));
            } else {
                lilunResult.setText("-");
                lilunResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
            }

            // 设置综合成绩
            if (firstResult.getSynthesisIsPass() != null) {
                // The other three fields use 1 for a pass; any other non-null value shows the fail
                // text in red, and null shows a dash.
                if (firstResult.getSynthesisIsPass() == 1) {
                    zongheResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
                    zongheResult.setText("通过");
                } else {
                    zongheResult.setTextColor(this.getResources().getColor(R.color.red_error_text));
                    zongheResult.setText("不通过");
                }
            } else {
                zongheResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
                zongheResult.setText("-");
            }

            // 设置飞行成绩
            if (firstResult.getFlyIsPass() != null) {
                if (firstResult.getFlyIsPass() == 1) {
                    flyResult.setText("通过");
                    flyResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
                } else {
                    flyResult.setTextColor(this.getResources().getColor(R.color.red_error_text));
                    flyResult.setText("不通过");
                }
            } else {
                flyResult.setText("-");
                flyResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
            }

            // 设置地面成绩
            if (firstResult.getStationIsPass() != null) {
                if (firstResult.getStationIsPass() == 1) {
                    dimianResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
                    dimianResult.setText("通过");
                } else {
                    dimianResult.setTextColor(this.getResources().getColor(R.color.red_error_text));
                    dimianResult.setText("不通过");
                }
            } else {
                dimianResult.setTextColor(this.getResources().getColor(R.color.blue_text_1));
                dimianResult.setText("-");
            }
        }
    }

    @Override
    public void onGetOfficialExamFailed(String error) {
        hideLoading();
        ToastUtils.showLong(error);
        // On failure the empty panel replaces the results; the arrow to the results page stays
        // visible in both states.
        officialResultEmpty();
    }

    @Override
    public void onGetExamLogMockFailed(String message) {
        hideLoading();
        ToastUtils.showLong(message);
        mockExamLogEmpty();
    }

    @Override
    public void onGetExamLogFailed(String error) {
        hideLoading();
        ToastUtils.showLong(error);
    }

    /**
     * 退出登录成功
     */
    @Override
    public void logoutSuccess() {
        UserLoginStatusUtils.getInstance().onUserLogout();
    }

    @Override
    public void logoutFailed(String error) {
        ToastUtils.showShort("退出登录失败");
    }

    @Override
    public void onGetCoursePlanClassesSuccess(final List<Classes> classesList) {
        // The plan section is shown as soon as any class list arrives, even an empty one; the
        // failure callback hides it.
        if (binding.coursesPlanLayout.getVisibility() != View.VISIBLE) {
            binding.coursesPlanLayout.setVisibility(View.VISIBLE);
        }
        // The name array is built on an IO thread. coursePlanClasses is assigned there before
        // onSuccess uses it in onClassSelected.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String[]>() {
            @Override
            public String[] doInBackground() {
                coursePlanClasses = classesList;
                final String[] classNames = new String[classesList.size()];
                for (int i = 0; i < classesList.size(); i++) {
                    classNames[i] = classesList.get(i).getName();
                }
                return classNames;
            }

            @Override
            public void onSuccess(String[] result) {
                // Only the first reply auto-selects index 0, and onClassSelected sets
                // selectClassIndex to 0 before settingClassesSpinner reads it. An empty list still
                // reaches onClassSelected(0), which hides loading and returns because 0 is not
                // below the size.
                if (firstSpinnerInit) {
                    firstSpinnerInit = false;
                    //第一个班级数据数据
                    int classIndex = 0;
                    onClassSelected(classIndex);
                }
                // Spinner setup is posted to the UI thread after the selection has been made.
                ThreadUtils.runOnUiThread(() -> {
                    settingClassesSpinner(result);
                });
            }
        });
    }

    @Override
    public void onGetCoursePlanClassesFailed(String message) {
        hideLoading();
        if (binding.coursesPlanLayout.getVisibility() != View.GONE) {
            binding.coursesPlanLayout.setVisibility(View.GONE);
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onGetCoursePlanWithDayFailed(String message) {
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void onGetCoursePlanWithDaySuccess(final List<PlanForDay> planForDays, boolean first) {

    }

    @Override
    public void onGetCourseDetailPlansSuccess(List<PlanDetailForDay> planDetails) {
        hideLoading();
        if (planDetailAdapter != null) {
            planDetailAdapter.setNewInstance(planDetails);
        }
    }

    @Override
    public void onGetCourseDetailPlansFailed(String message) {
        hideLoading();
        if (planDetailAdapter != null) {
            planDetailAdapter.setNewInstance(new ArrayList<>());
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onStudentRequestPlanToWsSuccess(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onStudentRequestPlanToWsFailed(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onChapterFailed(String message) {

    }

    @Override
    public void aboutUsIndexSuccess(JSONObject result) {

    }

    @Override
    public void aboutUsIndexFailure(String error) {

    }

    @Override
    public void studentIdentitySuccess(Integer studentType) {
        // Looks the numeric identity up in the identity dictionary; when the lookup yields "--",
        // the visitor label is shown instead, so that placeholder never appears.
        String typeName = DictUtils.getDictTitle(ConstUser.DEVICE_STUDENT_IDENTITY_CODE, studentType);
        if (typeName.equals("--")) {
            typeName = "游客";
        }
        binding.tvUserNameType.setText(typeName);

        binding.tvUserNameType.setVisibility(View.VISIBLE);
    }

    @Override
    public void studentIdentityFailure(String error) {
        binding.tvUserNameType.setVisibility(View.GONE);
    }

    @Override
    public void queryExamLogByTypeSuccess(List<IndexMyData> value) {
        // Only the newest record, at index 0, is shown. An empty list shows the empty view and
        // hides both the record row and the more link, so neither can be tapped without data.
        if (!value.isEmpty()) {
            binding.hideView.getRoot().setVisibility(View.GONE);
            binding.moreExamTv.setVisibility(View.VISIBLE);
            binding.examRecordLl.setVisibility(View.VISIBLE);
            mIndexMyData = value.get(0);
            binding.examTitle.setText(mIndexMyData.getExamTitle());

            // An empty major name is labelled as a chapter exam.
            binding.recordType.setText(StringUtils.isEmpty(mIndexMyData.getMajorName()) ? "章节" : mIndexMyData.getMajorName());
            binding.recordSum.setText("考试得分: " + mIndexMyData.getSum());
            binding.recordNumber.setText("考试编号: " + mIndexMyData.getPaperNum());
            binding.recordTime.setText("考试时间: " + mIndexMyData.getCreateTime());
            // isPass 0 shows the fail image; any other value shows the pass image.
            if (mIndexMyData.getIsPass() == 0) {
                binding.recordIv.setImageResource(R.mipmap.un_pass);
            } else {
                binding.recordIv.setImageResource(R.mipmap.pass);
            }
        } else {
            binding.moreExamTv.setVisibility(View.GONE);
            binding.hideView.getRoot().setVisibility(View.VISIBLE);
            binding.examRecordLl.setVisibility(View.GONE);
        }
    }

    private void mockExamLogEmpty() {

    }

    @Override
    public void myLicenseSuccess(List<ListLicenseVO> value) {
        // Starts with both cards in their empty state and hides the login-empty view; each license
        // below may then switch its card to the filled state.
        binding.emptyLl.getRoot().setVisibility(View.GONE);
        binding.caacDataRelNull.setVisibility(View.VISIBLE);
        binding.aopaDataRelNull.setVisibility(View.VISIBLE);
        binding.caacDataRel.setVisibility(View.GONE);
        binding.aopaDataRel.setVisibility(View.GONE);

        // License kinds come from dictionary 100009. A license is placed by finding the item whose
        // value equals its certificate type and then matching that item's title to one of the two
        // cards.
        List<DictData.DictDTO.DictItemsDTO> licenseType = DictUtils.getDictItems(100009);
        for (int i = 0; i < value.size(); i++) {
            ListLicenseVO licenses = value.get(i);
            int licenseTypeV = licenses.getCertificateType();

            for (DictData.DictDTO.DictItemsDTO licenseTypeItem : licenseType) {
                // Items for other types are skipped; an item whose title matches neither card is
                // passed over and the search goes on.
                if (licenseTypeItem.getValue() != licenseTypeV) {
                    continue;
                }
                // The click handlers capture this license, so when two licenses map to the same
                // card, the later one overwrites its number and handlers.
                if (licenseTypeItem.getTitle().equals("民航局执照")) {
                    binding.caacDataRel.setVisibility(View.VISIBLE);
                    binding.caacDataRelNull.setVisibility(View.GONE);
                    binding.caacId.setText("执照编号：" + licenses.getLicenseNum());
                    binding.caacUpdata.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), LicenseManageActivity.class);
                            // The license goes to LicenseManageActivity as a JSON extra; the
                            // detail button sends the same extra plus detail set to true.
                            intent.putExtra("data", new Gson().toJson(licenses));
                            startActivity(intent);
                        }
                    });

                    binding.caacDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), LicenseManageActivity.class);
                            intent.putExtra("data", new Gson().toJson(licenses));
                            intent.putExtra("detail", true);
                            startActivity(intent);
                        }
                    });

                    // break stops at the first matching item, so one license fills at most one
                    // card.
                    break;
                } else if (licenseTypeItem.getTitle().equals("AOPA合格证")) {
                    binding.aopaDataRel.setVisibility(View.VISIBLE);
                    binding.aopaDataRelNull.setVisibility(View.GONE);
                    binding.aopaId.setText("执照编号：" + licenses.getLicenseNum());
                    binding.aopaUpdata.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), LicenseManageActivity.class);
                            intent.putExtra("data", new Gson().toJson(licenses));
                            startActivity(intent);
                        }
                    });
                    binding.aopaDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), LicenseManageActivity.class);
                            intent.putExtra("data", new Gson().toJson(licenses));
                            intent.putExtra("detail", true);
                            startActivity(intent);
                        }
                    });
                    break;
                }
            }
        }

    }

    @Override
    public void myLicenseFailure(String error) {
        hideLoading();

        // Failure hides both cards entirely and shows the shared empty view instead of the
        // per-card empty rows.
        binding.caacDataRelNull.setVisibility(View.GONE);
        binding.aopaDataRelNull.setVisibility(View.GONE);
        binding.caacDataRel.setVisibility(View.GONE);
        binding.aopaDataRel.setVisibility(View.GONE);
        binding.emptyLl.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void getStudentCoursePlanSuccess(List<ClassCourseItemVO> plans) {

        // The three fixed rows, class_ll1 to class_ll3, are hidden first, so rows from the
        // previous date do not linger when the new day has fewer items.
        for (int i = 0; i < 3; i++) {
            int index = i + 1;
            int classLL = getViewId("class_ll", index);
            binding.getRoot().findViewById(classLL).setVisibility(View.GONE);
        }

        // Plan i fills row i+1, with view ids found by name through getViewId; for example, the
        // second plan uses class_time2 and class_time_change_2.
        for (int i = 0; i < plans.size(); i++) {
            int index = i + 1;
            int classTimeId = getViewId("class_time", index);
            int classTypeId = getViewId("class_type", index);
            int classContentId = getViewId("class_content", index);
            int classLinearLayout = getViewId("class_ll", index);
            int classTimeChangeId = getViewId("class_time_change_", index);
            int classTypeChangeId = getViewId("class_type_change_", index);
            int classContentChangeId = getViewId("class_content_change_", index);
            binding.getRoot().findViewById(classLinearLayout).setVisibility(View.VISIBLE);
            ClassCourseItemVO value = plans.get(i);
            String courseDayTime = value.getTime();
            String courseType = value.getCourseTypeName();
            String courseContent = value.getCourseContent();
            String isCourseDayTimeAlter = value.getIsDayTimeAlter();
            String isCourseTypeAlter = value.getIsCourseTypeAlter();
            String isCourseContentAlter = value.getIsCourseContentAlter();

            // A change marker shows only when its flag is the string "1" and the shown date is
            // today, which is why checkToDay must update todayStatus before the plan is requested.
            if (isCourseDayTimeAlter.equals("1") && binding.todayStatus.getVisibility() == View.VISIBLE) {
                binding.getRoot().findViewById(classTimeChangeId).setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().findViewById(classTimeChangeId).setVisibility(View.GONE);
            }

            if (isCourseTypeAlter.equals("1") && binding.todayStatus.getVisibility() == View.VISIBLE) {
                binding.getRoot().findViewById(classTypeChangeId).setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().findViewById(classTypeChangeId).setVisibility(View.GONE);
            }

            if (isCourseContentAlter.equals("1") && binding.todayStatus.getVisibility() == View.VISIBLE) {
                binding.getRoot().findViewById(classContentChangeId).setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().findViewById(classContentChangeId).setVisibility(View.GONE);
            }

            ((TextView) binding.getRoot().findViewById(classTimeId)).setText(courseDayTime);
            ((TextView) binding.getRoot().findViewById(classTypeId)).setText(courseType);
            TextView classContent = binding.getRoot().findViewById(classContentId);
            classContent.setText(courseContent);

            final String courseGoal = value.getCourseGoal();

            // A course with a goal is underlined and opens the goal in a popup. Otherwise the
            // color, listener and underline are reset, because the same TextView may have been set
            // up for another day.
            if (!StringUtils.isEmpty(courseGoal)) {
                classContent.setTextColor(getResources().getColor(R.color.blue_text));
                classContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                classContent.getPaint().setAntiAlias(true);//抗锯齿
                classContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GLJKTipsPopup glPop = new GLJKTipsPopup(getContext(), "课程目标", courseGoal, false);
                        glPop.setSubMitBtnTextString("知道了");
                        new XPopup.Builder(getActivity())
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(glPop)
                                .show();
                    }
                });
            } else {
                classContent.setTextColor(getResources().getColor(R.color.black_333333));
                classContent.setOnClickListener(null);
                // Clears only the underline bit and keeps the other paint flags.
                classContent.getPaint().setFlags(classContent.getPaint().getFlags() & (~Paint.UNDERLINE_TEXT_FLAG)); //取消下划线
            }
        }

        // When no row is visible, the empty table view is shown instead.
        if (binding.classLl1.getVisibility() == View.GONE && binding.classLl2.getVisibility() == View.GONE && binding.classLl3.getVisibility() == View.GONE) {
            binding.nullClassTable.setVisibility(View.VISIBLE);
        } else {
            binding.nullClassTable.setVisibility(View.GONE);
        }

        // Closes the loading popup directly; unlike hideLoading, this does not finish the refresh
        // animation.
        loadingPopupView.smartDismiss();
    }

    /**
     * Resolves an id by resource name from the prefix and index joined together; for example,
     * class_content and 3 give class_content3, and getIdentifier returns 0 when no such id exists.
     */
    private int getViewId(String classIdStr, int index) {
        return getContext().getResources().getIdentifier(classIdStr + index, "id", getContext().getPackageName());
    }

    @Override
    public void getStudentCoursePlanFailure(String error) {
        // Runs the success path with an empty list, so all rows hide and the empty table shows,
        // then reports the error.
        getStudentCoursePlanSuccess(new ArrayList<>());
        ToastUtils.showShort(error);
    }


    @Override
    public void studyBriefingSuccess(JSONObject result) {
        // getIntValue gives 0 for a missing key, so a missing target paired with any count shows
        // green.
        int classPractiseNum = result.getIntValue("classPractiseNum");
        int practiseNum = result.getIntValue("practiseNum");
        int classStudyTime = result.getIntValue("classStudyTime");
        int studyTime = result.getIntValue("studyTime");
        int examNum = result.getIntValue("examNum");
        int examPassRate = result.getIntValue("examPassRate");

        binding.sumCount.setText(practiseNum + "/" + classPractiseNum);
        // A count turns green once it reaches its target and stays red below it; for example, 3
        // practices of 5 show as 3/5 in red.
        if (practiseNum >= classPractiseNum) {
            binding.sumCount.setTextColor(getResources().getColor(R.color.green_04C482));
        } else {
            binding.sumCount.setTextColor(getResources().getColor(R.color.red_EB5336));
        }
        binding.studyTime.setText(studyTime + "/" + classStudyTime);
        if (studyTime >= classStudyTime) {
            binding.studyTime.setTextColor(getResources().getColor(R.color.green_04C482));
        } else {
            binding.studyTime.setTextColor(getResources().getColor(R.color.red_EB5336));
        }

        binding.examNum.setText(examNum + "");
        binding.examPassRate.setText(examPassRate + "%");


        // Converts the percentage to half stars: whole twenties plus half a star for any
        // remainder. For example, 73 gives 73/20 = 3 and 73%20 = 13 > 0, so 3.5; 100 gives 5.0 and
        // 0 gives 0.
        float number = (int) (examPassRate / 20) + ((examPassRate % 20) > 0 ? 0.5f : 0);

        binding.ratingBar.setRating(number);


        // Stored for the instructor comment popup. It stays null until a briefing request answers;
        // a failed one leaves it empty.
        classStudentCommentList = result.getJSONArray("classStudentCommentList");
    }

    @Override
    public void studyBriefingFailure(String error) {
        // Every summary field shows a dash in the neutral color and the rating drops to 0; the
        // comment list is replaced by an empty one, so the popup no longer shows comments from the
        // previous reply.
        binding.sumCount.setText("-");
        binding.sumCount.setTextColor(getResources().getColor(R.color.black_333333));
        binding.studyTime.setText("-");
        binding.studyTime.setTextColor(getResources().getColor(R.color.black_333333));
        binding.examNum.setText("-");
        binding.examPassRate.setText("-");
        binding.ratingBar.setRating(0);
        classStudentCommentList = new JSONArray();
        ToastUtils.showShort(error);
    }

    @Override
    public void writeOffSuccess() {

    }

    @Override
    public void writeOffFailure(String error) {

    }


    /**
     * 用户信息
     */
    private void initUserInfo() {
        // Tapping the user card does nothing except show the login guide to visitors.
        binding.clUser.setOnClickListener(v -> checkNeedShowGuideLogin());
    }

    /**
     * 收藏
     */
    private void initMyCollect() {
        // Each entry below first calls checkNeedShowGuideLogin; visitors see the guide, and the
        // target screen is not opened.
        binding.collection.setOnClickListener(v -> {
            if (checkNeedShowGuideLogin()) {
                return;
            }
            Intent intent = new Intent(getActivity(), MyCollectActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 我的订单
     */
    private void initMyOrder() {
        binding.orderLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNeedShowGuideLogin()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MyOrderListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 训练相关入口
     */
    private void initMyTraining() {
        binding.traningLl.setOnClickListener(v -> {
            if (checkNeedShowGuideLogin()) {
                return;
            }
            Intent intent = new Intent(getActivity(), TrainingRecordActivity.class);
            intent.putExtra("activity", "stu");
            startActivity(intent);
        });
    }

    //点击消息
    private void clickMessage() {
        binding.messageBtn.setOnClickListener(v -> {
            if (checkNeedShowGuideLogin()) {
                return;
            }
            startActivity(new Intent(getActivity(), MessageActivity.class));
        });
    }

    /**
     * 设置
     */
    private void openSettingActivity() {
        binding.settingBtn.setOnClickListener(v -> {
            if (checkNeedShowGuideLogin()) {
                return;
            }
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        });
    }

    private void checkMessageStatus() {
        // The cached list is keyed by MESSAGE_DATA followed by the cached USER_ID, so each user
        // reads a separate entry.
        String messageData = AppCache.getInstance().decodeString("MESSAGE_DATA" + AppCache.getInstance().decodeString("USER_ID"));
        // Gson returns null for a missing or empty string, and the early return then leaves the
        // icon unchanged.
        MessageDTO data = new Gson().fromJson(messageData, MessageDTO.class);
        if (data == null) {
            return;
        }
        List<MessageDTO.MessageDTOItem> list = data.getData();
        // The first item with readStatus 0 switches to the unread icon and stops; when there is
        // none, the normal icon is restored.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReadStatus() == 0) {
                binding.messageBtn.setImageResource(R.mipmap.message_btn_is_icon);
                return;
            }
        }
        binding.messageBtn.setImageResource(R.mipmap.message_btn_icon);
    }

    private void userInfo() {
        // Fallback after a failed profile request: shows the cached values, which may be empty,
        // and loads the cached avatar path.
        binding.tvUserName.setText(AppCache.getInstance().decodeString("USER_NO"));
        binding.tvUserPhone.setText(AppCache.getInstance().decodeString("USER_PHONE"));
        Glide.with(this)
                .load(HttpHostConfig.HOST_FILE + AppCache.getInstance().decodeString("USER_AVATAR"))
                .placeholder(R.mipmap.user_head_pic)
                .error(R.mipmap.user_head_pic)
                .into(binding.imgUserHead);
    }

    /**
     * 刷新
     */
    private void initRefresh() {
        binding.srlMine.setRefreshHeader(new BezierRadarHeader(getContext()));
        binding.srlMine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Shows loading and requests every section again; the popup and the refresh
                // animation end when a callback calls hideLoading.
                showLoading();
                mPresenter.getUserInfo();
                mPresenter.queryOfficialResult("");
                mPresenter.queryExamLogByType(examType);
                fetchCoursePlanClasses();
                mPresenter.studentIdentity();
                mPresenter.myLicense();
            }
        });
    }

    private void queryOfficialResult() {
        // 跳转官方考试页面
        binding.imgCheckOfficialDetail.setOnClickListener(v -> {
            //判断游客
            if (UserLoginStatusUtils.getInstance().isVisitor()) {
                // Visitors are sent the login guide event instead of the results page.
                EvenBusUtils.post(requireContext(), "EVENT_SHOW_GUIDE_LOGIN");
                return;
            }
            UMengUtils.onEvent(requireContext(), "officialExam_checkMore");
            Intent intent = new Intent(getContext(), OfficialExamResultActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 各个考试类型页面进入考试详情
     *
     * @param pageTypeEnum
     */
    private void startExamDetail(PaperPageTypeEnum pageTypeEnum, IndexMyData value) {
        Intent paperAnalysisEx = new Intent(getContext(), PaperAnalysisActivity.class);
        paperAnalysisEx.putExtra("HISTORY_ID", value.getId());
        paperAnalysisEx.putExtra("HISTORY_EXAM_TYPE", String.valueOf(pageTypeEnum.getId()));
        paperAnalysisEx.putExtra("HISTORY_TITLE", value.getExamTitle());
        startActivity(paperAnalysisEx);
    }


    private void officialResultEmpty() {
        // Both helpers keep exactly one of the two panels visible.
        binding.layoutEmptyOfficialResult.getRoot().setVisibility(View.VISIBLE);
        binding.imgCheckOfficialDetail.setVisibility(View.VISIBLE);
        binding.layoutOfficialResult.getRoot().setVisibility(View.GONE);
    }

    private void officialResultNoEmpty() {
        binding.layoutEmptyOfficialResult.getRoot().setVisibility(View.GONE);
        binding.imgCheckOfficialDetail.setVisibility(View.VISIBLE);
        binding.layoutOfficialResult.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 设置班级下拉列表数据源
     *
     * @param belongClassTitles
     */
    private void settingClassesSpinner(String[] belongClassTitles) {
        //所属班级
        binding.spinnerIv.setVisibility(belongClassTitles.length > 1 ? View.VISIBLE : View.GONE);
        // Selecting a spinner item goes through onClassSelected, the same path the automatic first
        // pick takes.
        AdapterView.OnItemSelectedListener belongClassOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onClassSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        // The spinner opens on selectClassIndex; the other arguments go to SpinnerItemUtils as
        // they stand.
        SpinnerItemUtils.initSpinnerItemJson((BaseActivity) getActivity(),
                R.layout.item_spinner_select_gravity_end, belongClassTitles,
                binding.classSpinner, "请选择班级", false, selectClassIndex, selectClassIndex,
                belongClassOnItemSelectedListener, false);
    }

    /**
     * 班级选中改变
     *
     * @param index
     */
    private void onClassSelected(int index) {
        // Positions outside coursePlanClasses, such as 0 on an empty list or an old index after
        // the list shrank, only close the loading popup.
        if (index < 0) {
            hideLoading();
            return;
        }
        if (index >= coursePlanClasses.size()) {
            hideLoading();
            return;
        }
        // Loading is shown before the requests and closed by their callbacks.
        showLoading();
        selectClassIndex = index;
        selectedClass = coursePlanClasses.get(selectClassIndex);
        classStatus = selectedClass.getClassStatus();
        // clickSelectTime must run before checkToDay and the requests, because it recomputes the
        // window and resets nowDate for this class.
        clickSelectTime();
        checkToDay();

        fetchCoursePlanWithDay(selectedClass.getId(), true);
        // The plan and briefing for the new class are requested for the shown date.
        SendStudentInfo(selectedClass.getId(), nowDate);
        // 按选中项宽度调整下拉框宽度
        binding.classSpinner.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the spinner so it runs later on the UI thread. The item view at the
                // selected position is measured without limits, and the spinner width becomes that
                // width plus its left and right padding.
                View mSpinnerTextView = binding.classSpinner.getAdapter().getView(selectClassIndex, null, binding.classSpinner);
                mSpinnerTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int measuredWidth = mSpinnerTextView.getMeasuredWidth();
                binding.classSpinner.getLayoutParams().width = measuredWidth + binding.classSpinner.getPaddingLeft() + binding.classSpinner.getPaddingRight();
                binding.classSpinner.requestLayout();
            }
        });

    }

    // 检测是否需要显示登录引导
    private boolean checkNeedShowGuideLogin() {
        // Returns true after posting the login guide event for visitors; callers stop when it
        // returns true.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            EvenBusUtils.post(requireContext(), "EVENT_SHOW_GUIDE_LOGIN");
            return true;
        }

        return false;
    }

    private void fetchCoursePlanWithDay(String newId, boolean b) {

    }
}
