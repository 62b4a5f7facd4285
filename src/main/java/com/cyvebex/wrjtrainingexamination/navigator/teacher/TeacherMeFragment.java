package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentTeacherMeBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.message.MessageActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherMeContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TeacherMePresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.SpinnerItemUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The teacher's "me" tab shows the profile, a class picker, and the selected class's course plan
 * for one day within 30 days of today.
 */
public class TeacherMeFragment extends BaseFragment<TeacherMePresenter> implements TeacherMeContract.View, View.OnClickListener {

    private FragmentTeacherMeBinding binding;
    private LoadingPopupView loadingPopupView;
    private String rangDateStart, rangDateEnd, nowDate;
    private Classes selectedClass;

    private int selectClassIndex = 1;
    private boolean firstSpinnerInit = true;
    private List<Classes> coursePlanClasses;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeacherMeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadingPopupView = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // Paired with the unregister in onDestroy. Registering twice without it would make
        // EventBus throw.
        EventBus.getDefault().register(this);
        //获取个人信息
        mPresenter.getUserInfo();

        binding.settingBtn.setOnClickListener(this);
        clickMessage();
        initSmartRef();
        //获取班级列表
        mPresenter.getCoursePlanClasses();
        //选择日期
        clickSelectTime();
    }

    /**
     * The picker range is today minus 30 days to today plus 30, fixed when this runs. subtractDays
     * goes back for a positive count and forward for a negative one.
     */
    private void clickSelectTime() {
        rangDateStart = DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), 30);
        rangDateEnd = DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), -30);
        nowDate = DateUtils.getNowDate("yyyy-MM-dd");
        binding.currentDate.setText(nowDate);

        // Moves one day forward. checkToDay runs before the request so todayStatus is current when
        // the plan arrives.
        binding.nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowDate = DateUtils.subtractDays(nowDate, -1);
                binding.currentDate.setText(nowDate);
                checkToDay();
                // With no class selected yet, only the date changes and no plan is requested.
                if (selectedClass != null)
                    SendStudentInfo(selectedClass.getId(), nowDate);

            }
        });
        // Moves one day back.
        binding.preMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowDate = DateUtils.subtractDays(nowDate, 1);
                binding.currentDate.setText(nowDate);
                checkToDay();
                if (selectedClass != null)
                    SendStudentInfo(selectedClass.getId(), nowDate);
            }
        });
        binding.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDate(binding.currentDate).show();
            }
        });
        // Returns to today's date.
        binding.backNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowDate = DateUtils.getNowDate("yyyy-MM-dd");
                binding.currentDate.setText(nowDate);
                checkToDay();
                if (selectedClass != null)
                    SendStudentInfo(selectedClass.getId(), nowDate);
            }
        });
        binding.tipsWen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(getContext(), "课程目标","点击课程内容，可查看课程目标",false);
                gljkTipsPopup.setSubMitBtnTextString("知道了");
                XPopup //
                        .Builder builder = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false);
                builder.asCustom(gljkTipsPopup).show();
            }
        });
    }

    /**
     * Called after every change to currentDate. It reads the shown text, so setText must come
     * first. Both arrows are disabled on the exact day 30 days before or after today, matching the
     * picker's range.
     */
    private void checkToDay() {
        String shownDate = binding.currentDate.getText().toString();

        if (shownDate.equals(DateUtils.getNowDate("yyyy-MM-dd"))) {
            binding.todayStatus.setVisibility(View.VISIBLE);
        } else {
            binding.todayStatus.setVisibility(View.GONE);
        }

        if (shownDate.equals(DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), 30))) {
            binding.preMonth.setEnabled(false);
            binding.preMonth.setTextColor(getResources().getColor(R.color.gary_999999));
        } else {
            binding.preMonth.setEnabled(true);
            binding.preMonth.setTextColor(getResources().getColor(R.color.black_333333));
        }
        if (shownDate.equals(DateUtils.subtractDays(DateUtils.getNowDate("yyyy-MM-dd"), -30))) {
            binding.nextMonth.setEnabled(false);
            binding.nextMonth.setTextColor(getResources().getColor(R.color.gary_999999));
        } else {
            binding.nextMonth.setEnabled(true);
            binding.nextMonth.setTextColor(getResources().getColor(R.color.black_333333));
        }
    }

    private TimePickerView showSelectDate(TextView textView) {
        // The picked date becomes nowDate, so the arrow buttons step from it.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), (date, v) -> {
            String dateStr = DateUtils.getDateStr(date, "yyyy-MM-dd");
            textView.setText(dateStr);
            if (dateStr.equals(DateUtils.getNowDate("yyyy-MM-dd"))) {
                binding.todayStatus.setVisibility(View.VISIBLE);
            } else {
                binding.todayStatus.setVisibility(View.GONE);
            }
            nowDate = dateStr;
            checkToDay();
            if (selectedClass != null)
                SendStudentInfo(selectedClass.getId(), dateStr);
        });
        // Only the year, month and day wheels are shown. The picker opens on the date currently in
        // view.
        timePickerBuilder.setTitleText("选择时间").setType(new boolean[]{true, true, true, false, false, false}).setRangDate(DateUtils.stringToCalendar(rangDateStart), DateUtils.stringToCalendar(rangDateEnd)).setDate(DateUtils.stringToCalendar(nowDate));
        return timePickerBuilder.build();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    private void initSmartRef() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getActivity()));
        // 设置 Footer 为 球脉冲
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-to-refresh reloads the profile and the class list. finishRefresh is called from the
        // class list callbacks.
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getUserInfo();
                mPresenter.getCoursePlanClasses();
            }
        });
        // There is no paging here, so load-more is finished right away.
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }

    /**
     * The message icon and login state are checked again each time the fragment comes back into
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkMessageStatus();
        if (mPresenter != null)
            mPresenter.checkLogin();
    }

    /**
     * Unread messages are cached per user under "MESSAGE_DATA" plus the user id. If nothing is
     * cached, the icon is left as it is.
     */
    private void checkMessageStatus() {
        String messageCache = AppCache.getInstance().decodeString("MESSAGE_DATA" + AppCache.getInstance().decodeString("USER_ID"));
        MessageDTO messageDTO = new Gson().fromJson(messageCache, MessageDTO.class);
        if (messageDTO != null) {
            List<MessageDTO.MessageDTOItem> messageDTOS = messageDTO.getData();
            for (int i = 0; i < messageDTOS.size(); i++) {
                // One unread item, i.e. readStatus 0, is enough to show the unread icon.
                if (messageDTOS.get(i).getReadStatus() == 0) {
                    binding.messageBtn.setImageResource(R.mipmap.message_btn_is_icon);
                    return;
                }
            }
            binding.messageBtn.setImageResource(R.mipmap.message_btn_icon);
        }
    }

    private void clickMessage() {
        binding.messageBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected TeacherMePresenter createPresenter() {
        return new TeacherMePresenter(this);
    }

    @Override
    public void onGetUserBaseInfoSuccess(UserVO.UserDTO data) {
        // The avatar field holds a path relative to HttpHostConfig.HOST_FILE. With no avatar, the
        // view keeps whatever image it already had.
        if (data.getAvatar() != null)
            Glide.with(this).load(HttpHostConfig.HOST_FILE + data.getAvatar())
                    .placeholder(R.mipmap.user_head_pic)
                    .error(R.mipmap.user_head_pic)
                    .into(binding.imgUserHead);
        binding.tvUserPhone.setText(String.format("手机号码:%s", data.getContactMobile()));
        // The phone number and name are cached so other screens can read them without another
        // request.
        AppCache.getInstance().encode("USER_PHONE", data.getContactMobile());
        binding.tvUserName.setText(data.getName());
        AppCache.getInstance().encode("USER_NAME", data.getName());
    }

    @Override
    public void onGetUserBaseInfoFailed(String error) {

    }

    /**
     * Ends both refresh states so the refresh indicators do not keep spinning after an error.
     */
    @Override
    public void getCoursePlanClassFailure(String error) {
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        ToastUtils.showShort(error);
    }

    @Override
    public void getCoursePlanClassSuccess(List<JSONObject> dataArray) {
    }

    @Override
    public void onGetCoursePlanClassesSuccess(List<Classes> classesList) {
        if (binding.coursesPlanLayout.getVisibility() != View.VISIBLE) {
            binding.coursesPlanLayout.setVisibility(View.VISIBLE);
        }

        // The class list is kept in coursePlanClasses so onClassSelected can map a spinner position
        // back to a class.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String[]>() {
            @Override
            public String[] doInBackground() {
                coursePlanClasses = classesList;
                String[] classesName = new String[classesList.size()];
                for (int i = 0; i < classesList.size(); i++) {
                    classesName[i] = classesList.get(i).getName();
                }
                return classesName;
            }

            @Override
            public void onSuccess(String[] result) {
                // Only the first load picks index 0 by itself. Later refreshes keep
                // selectClassIndex, which settingClassesSpinner passes as the preselected item.
                if (firstSpinnerInit) {
                    firstSpinnerInit = false;
                    onClassSelected(0);
                }
                ThreadUtils.runOnUiThread(() -> settingClassesSpinner(result));
            }
        });
        binding.smartRef.finishRefresh();
    }

    @Override
    public void onGetCoursePlanClassesFailed(String error) {
    }

    @Override
    public void getTeacherCoursePlanDaySuccess(List<JSONObject> coursePlanDays, boolean success) {
    }

    @Override
    public void getTeacherCoursePlanDayFailure(String error) {
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        ToastUtils.showShort(error);
    }

    @Override
    public void getTeacherCoursePlanDayInfoSuccess(List<DateCourse> coursePlanDays) {
    }

    @Override
    public void getTeacherCoursePlanDayInfoFailure(String error) {
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        ToastUtils.showShort(error);
    }

    @Override
    public void onGetChapterListFailed(String error) {
    }

    @Override
    public void getLoginInfoSuccess() {
        loadingPopupView.smartDismiss();
    }

    @Override
    public void logoutFailed(String error) {
    }

    @Override
    public void logoutSuccess() {
    }

    /**
     * Positions outside the current class list are ignored. This also covers an empty list, where
     * nothing is selected and selectedClass keeps its old value.
     */
    private void onClassSelected(int position) {
        if (position < 0) return;
        if (position >= coursePlanClasses.size()) return;
        try {

            selectClassIndex = position;

            selectedClass = coursePlanClasses.get(position);

            SendStudentInfo(selectedClass.getId(), nowDate);
        } catch (Exception e) {
        }

        // Resize the spinner to fit the selected item's width
        binding.classSpinner.post(new Runnable() {
            @Override
            public void run() {
                View view = binding.classSpinner.getAdapter().getView(selectClassIndex, null, binding.classSpinner);
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int width = view.getMeasuredWidth();
                binding.classSpinner.getLayoutParams().width = width + binding.classSpinner.getPaddingLeft() + binding.classSpinner.getPaddingRight();
                binding.classSpinner.requestLayout();
            }
        });
    }

    private void settingClassesSpinner(String[] classesName) {
        // The dropdown arrow appears only when there is more than one class to choose from.
        binding.spinnerIv.setVisibility(classesName.length > 1 ? View.VISIBLE : View.GONE);
        AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onClassSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        SpinnerItemUtils.initSpinnerItemJson((BaseActivity) getActivity(), R.layout.item_spinner_select_gravity_end, classesName, binding.classSpinner, "请选择班级", false, selectClassIndex, selectClassIndex, onItemSelectedListener, false);
    }

    private void SendStudentInfo(String classesId, String currentDate) {
        mPresenter.getStudentCoursePlan(classesId, currentDate);
    }

    @Override
    public void getStudentCoursePlanSuccess(List<ClassCourseItemVO> data) {

        // Every row is hidden first so rows left over from a previous date or class vanish when
        // the new list is shorter. The layout has exactly three rows, class_ll1 to class_ll3.
        for (int i = 0; i < 3; i++) {
            int n = i + 1;
            int classLlId = getViewId("class_ll", n);
            View viewById = binding.getRoot().findViewById(classLlId);
            viewById.setVisibility(View.GONE);
        }

        // Item i fills the row numbered i + 1. The ids are looked up by name, so this expects no
        // more than three items.
        for (int i = 0; i < data.size(); i++) {
            int n = i + 1;
            int classTimeId = getViewId("class_time", n);
            int classTypeId = getViewId("class_type", n);
            int classContentId = getViewId("class_content", n);
            int classLlId = getViewId("class_ll", n);

            // These prefixes end in an underscore, so the ids are class_time_change_1 and so on,
            // unlike class_time1.
            int classTimeChangeId = getViewId("class_time_change_", n);
            int classTypeChangeId = getViewId("class_type_change_", n);
            int classContentChangeId = getViewId("class_content_change_", n);

            View viewById = binding.getRoot().findViewById(classLlId);
            viewById.setVisibility(View.VISIBLE);
            ClassCourseItemVO classCourseItemDTO = data.get(i);
            String time = classCourseItemDTO.getTime();
            String typeName = classCourseItemDTO.getCourseTypeName();
            String content = classCourseItemDTO.getCourseContent();

            String isDayTimeAlter = classCourseItemDTO.getIsDayTimeAlter();
            String isCourseTypeAlter = classCourseItemDTO.getIsCourseTypeAlter();
            String isCourseContentAlter = classCourseItemDTO.getIsCourseContentAlter();

            // The change markers show only when the date on screen is today. This reads
            // todayStatus, so callers must run checkToDay before requesting the plan.
            if (isDayTimeAlter.equals("1") && binding.todayStatus.getVisibility() == View.VISIBLE)
                binding.getRoot().findViewById(classTimeChangeId).setVisibility(View.VISIBLE);
            else
                binding.getRoot().findViewById(classTimeChangeId).setVisibility(View.GONE);

            if (isCourseTypeAlter.equals("1") && binding.todayStatus.getVisibility() == View.VISIBLE)
                binding.getRoot().findViewById(classTypeChangeId).setVisibility(View.VISIBLE);
            else
                binding.getRoot().findViewById(classTypeChangeId).setVisibility(View.GONE);

            if (isCourseContentAlter.equals("1") && binding.todayStatus.getVisibility() == View.VISIBLE)
                binding.getRoot().findViewById(classContentChangeId).setVisibility(View.VISIBLE);
            else
                binding.getRoot().findViewById(classContentChangeId).setVisibility(View.GONE);

            ((TextView) binding.getRoot().findViewById(classTimeId)).setText(time);
            ((TextView) binding.getRoot().findViewById(classTypeId)).setText(typeName);
            TextView tvContent = ((TextView) binding.getRoot().findViewById(classContentId));
            tvContent.setText(content);

            String courseGoal = classCourseItemDTO.getCourseGoal();
            // Rows are reused across dates, so both branches reset the colour, the click listener
            // and the underline. A row that had a goal must not keep them for an item without one.
            if (!StringUtils.isEmpty(courseGoal)) {
                tvContent.setTextColor(getResources().getColor(R.color.blue_text));
                // setFlags replaces every paint flag with the underline alone. Anti-aliasing is
                // then set back on the next line.
                tvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvContent.getPaint().setAntiAlias(true);
                tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GLJKTipsPopup gljkTipsPopup = new GLJKTipsPopup(getContext(), "课程目标", courseGoal, false);
                        gljkTipsPopup.setSubMitBtnTextString("知道了");
                        XPopup //
                                .Builder builder = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false);
                        builder.asCustom(gljkTipsPopup).show();
                    }
                });
            } else {
                tvContent.setTextColor(getResources().getColor(R.color.black_333333));
                tvContent.setOnClickListener(null);
                // Only the underline bit is cleared here; the other paint flags stay as they are.
                tvContent.getPaint().setFlags(tvContent.getPaint().getFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }
        }

        // All three rows stay hidden only when the list is empty, and then the empty-table view is
        // shown.
        if (binding.classLl1.getVisibility() == View.GONE && binding.classLl2.getVisibility() == View.GONE && binding.classLl3.getVisibility() == View.GONE) {
            binding.nullClassTable.setVisibility(View.VISIBLE);
        } else {
            binding.nullClassTable.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a resource id from a name, e.g. ("class_ll", 2) looks up "class_ll2". getIdentifier
     * returns 0 when no such id exists.
     */
    private int getViewId(String idNamePrefix, int index) {
        Context context = getContext();
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        String idName = idNamePrefix + index;
        return resources.getIdentifier(idName, "id", packageName);
    }

    @Override
    public void getStudentCoursePlanFailure(String err) {
        binding.classLl1.setVisibility(View.GONE);
        binding.classLl2.setVisibility(View.GONE);
        binding.classLl3.setVisibility(View.GONE);
        binding.nullClassTable.setVisibility(View.VISIBLE);
        ToastUtils.showShort(err);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_btn) {
            Intent intent = new Intent(getActivity(), TeacherSettingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Any EventData posted on the bus makes the message icon be checked again, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData eventData) {
        checkMessageStatus();
    }
}
