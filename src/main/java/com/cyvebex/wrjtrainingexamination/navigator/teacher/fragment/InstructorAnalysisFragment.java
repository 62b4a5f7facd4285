/*
 * Shows a calendar of planned training days for one class and course plan, with a detail panel for
 * the selected day. initData asks the presenter for group leaders, and groupLeaderListSuccess
 * selects the first leader and requests that leader's analysis. trainingAnalysisTeacherSuccess
 * stores the rows in dataList, rebuilds the day markers and fills the panel for the day already
 * selected. Pull-to-refresh and the leader picker both reload with the same classId, coursePlanId
 * and the current userId. The callbacks share dataList, userId, groupLeaderVOS and wheelPosition.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.data.entry.TrainingAnalysisTeacherVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentInstructorAnalysisBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InstructorAnalysisContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.InstructorAnalysisPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.InstructorAnalysisPopup;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstructorAnalysisFragment extends BaseFragment<InstructorAnalysisPresenter>
        implements InstructorAnalysisContract.View, View.OnClickListener {
    private FragmentInstructorAnalysisBinding binding;
    /**
     * Keyed by Calendar.toString(), so each date holds at most one marker; a later row for the
     * same date replaces an earlier one.
     */
    private Map<String, Calendar> map = new HashMap<>();
    private LoadingPopupView loading;
    private InstructorAnalysisPopup popup;
    /**
     * Null until groupLeaderListSuccess runs; initWheel returns early while it is null.
     */
    private List<GroupLeaderVO> groupLeaderVOS;
    /**
     * Id of the currently chosen leader, sent with every analysis request; null until a leader
     * list with at least one entry arrives.
     */
    private String userId;
    private String classId;
    private String coursePlanId;
    private List<TrainingAnalysisTeacherVO> dataList;
    private String startTime;
    private String endTime;
    /**
     * Index into groupLeaderVOS of the current choice; reset to 0 when the list arrives and used
     * to preselect the picker row.
     */
    private int wheelPosition;

    public InstructorAnalysisFragment() {
    }

    /**
     * Stores the values both in fields and in the arguments Bundle. When the system recreates the
     * fragment through the empty constructor, only the Bundle survives, and initView reads it
     * back.
     */
    public InstructorAnalysisFragment(String className, String classId, String coursePlanId, String courseName, String startTime, String endTime) {
        this.classId = classId;
        this.coursePlanId = coursePlanId;
        this.startTime = startTime;
        this.endTime = endTime;
        Bundle arguments = new Bundle();
        arguments.putString("classId", classId);
        arguments.putString("coursePlanId", coursePlanId);
        arguments.putString("startTime", startTime);
        arguments.putString("endTime", endTime);
        setArguments(arguments);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // classId is null only when the fragment was built without arguments in the fields, so the
        // values are restored from the Bundle.
        if (classId == null && getArguments() != null) {
            classId = getArguments().getString("classId");
            coursePlanId = getArguments().getString("coursePlanId");
            startTime = getArguments().getString("startTime");
            endTime = getArguments().getString("endTime");
        }
        binding = FragmentInstructorAnalysisBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The user cannot dismiss the spinner; only the analysis success and failure callbacks
        // close it.
        loading = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // Starts the chain: leader list, then groupLeaderListSuccess, then the analysis request
        // for the first leader.
        mPresenter.groupLeaderList(classId);
        binding.selectPeople.setOnClickListener(this);
        // startTime and endTime fill the two placeholders of the training-period label.
        binding.studentTime.setText(MessageFormat.format("培训周期：{0}至{1}", startTime, endTime));
        initRefresh();
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reuses the current userId, which is still null if no leader has been loaded yet.
                mPresenter.trainingAnalysisTeacher(classId, coursePlanId, userId);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No paging here; the footer animation is ended at once.
                binding.smartRef.finishLoadMore();

            }
        });
    }

    /**
     * Rebuilds all markers from scratch. Each plannedDate is split on '-' into year, month and day
     * integers. Type 0 gets scheme "0" and type 1 gets scheme "1". Other types get no marker. The
     * listeners are set again on every load, replacing the previous ones.
     */
    private void initCalendar(List<TrainingAnalysisTeacherVO> data) {
        map.clear();
        for (TrainingAnalysisTeacherVO item : data) {
            int type = item.getType();
            String plannedDate = item.getPlannedDate();
            String[] dateStr = plannedDate.split("-");
            if (type == 0) {
                Calendar calendar = getSchemeCalendar(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2]), "0");
                map.put(calendar.toString(), calendar);

            } else if (type == 1) {
                Calendar calendar = getSchemeCalendar(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]), Integer.parseInt(dateStr[2]), "1");
                map.put(calendar.toString(), calendar);

            }
        }
        // Replaces the calendar's markers with the map just built.
        binding.calendarView.setSchemeDate(map);
        // The header starts at the month of the calendar's selected day and then follows month
        // swipes through the listener below.
        Calendar shownCalendar = binding.calendarView.getSelectedCalendar();
        binding.nowDateMonth.setText(shownCalendar.getYear() + "-" + DateUtils.formatMonthDate(shownCalendar.getMonth()));

        //监听日历月份变化
        binding.calendarView.setOnMonthChangeListener((year, month) ->
                binding.nowDateMonth.setText(year + "-" + DateUtils.formatMonthDate(month)));
//监听日期选择监听
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Runs for any selection, clicked or not, so the panel always matches the selected
                // day.
                setBottomContentView(calendar);

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
    }

    /**
     * Copies the three title/value pairs of one row into the detail panel as they are.
     */
    private void setTextData(TrainingAnalysisTeacherVO item) {
        String courseContentTitleOne = item.getCourseContentTitleOne();
        String courseContentTitleTwo = item.getCourseContentTitleTwo();
        String courseContentTitleThree = item.getCourseContentTitleThree();

        String courseContentValueOne = item.getCourseContentValueOne();
        String courseContentValueTwo = item.getCourseContentValueTwo();
        String courseContentValueThree = item.getCourseContentValueThree();

        binding.titleOne.setText(courseContentTitleOne);
        binding.titleTwo.setText(courseContentTitleTwo);
        binding.titleThree.setText(courseContentTitleThree);
        binding.valueOne.setText(courseContentValueOne);
        binding.valueTwo.setText(courseContentValueTwo);
        binding.valueThree.setText(courseContentValueThree);
    }

    /**
     * A value of "-" turns black. A value "a/b" turns green when the trimmed sides are equal, for
     * example "3 / 3", and red otherwise, for example "2/3". Any other text keeps whatever colour
     * the view had before, possibly one set for a previous day.
     */
    private void setValueTextColor(TextView tvName) {
        String text = tvName.getText().toString();
        if (text.equals("-")){
            tvName.setTextColor(getResources().getColor(R.color.black_text));
        }else if (text.contains("/")){
            String[] split = text.split("/");
            String left = split[0].trim();
            String right = split[1].trim();
            if (left.equals(right)){
                tvName.setTextColor(getResources().getColor(R.color.green_04C482));
            }else {
                tvName.setTextColor(getResources().getColor(R.color.red_F33126));
            }
        }
    }

    /**
     * Formats the calendar day as yyyy-MM-dd and compares it with plannedDate as strings, so
     * plannedDate must be zero-padded in the same form to match. The first matching row shows the
     * panel; with no match the panel is hidden. The select listener exists only after
     * initCalendar, which runs after dataList is assigned.
     */
    private void setBottomContentView(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(calendar.getTimeInMillis());
        String format = simpleDateFormat.format(date);
        for (TrainingAnalysisTeacherVO item : dataList) {
            String plannedDate = item.getPlannedDate();
            if (plannedDate.equals(format)) {
                binding.detailLl.setVisibility(View.VISIBLE);
                setTextData(item);

                setValueTextColor(binding.valueOne);
                setValueTextColor(binding.valueTwo);
                setValueTextColor(binding.valueThree);
                // Returning stops at the first matching row, so later rows for the same date are
                // ignored and the panel is not hidden.
                return;
            }
        }
        binding.detailLl.setVisibility(View.GONE);

    }

    /**
     * Builds a bare calendar day whose scheme string the calendar view uses as its marker.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(scheme);
        return calendar;
    }

    @Override
    protected InstructorAnalysisPresenter createPresenter() {
        return new InstructorAnalysisPresenter(this);
    }

    @Override
    public void groupLeaderListSuccess(List<GroupLeaderVO> groupLeaderVOS) {
        // For a null or empty list no leader is chosen and no analysis is requested; the list is
        // still stored below.
        if (groupLeaderVOS!=null&&!groupLeaderVOS.isEmpty()){
            GroupLeaderVO groupLeaderVO = groupLeaderVOS.get(0);
            wheelPosition=0;
            String userName = groupLeaderVO.getUserName();
            binding.selectPeopleTv.setText(userName);
            userId=groupLeaderVO.getUserId();
            // This first load shows no spinner, unlike reloads from the picker.
            mPresenter.trainingAnalysisTeacher(classId, coursePlanId, userId);
        }
        this.groupLeaderVOS=groupLeaderVOS;
    }

    @Override
    public void groupLeaderListFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void trainingAnalysisTeacherSuccess(List<TrainingAnalysisTeacherVO> data) {
        // Assigned before initCalendar, because the select listener it installs reads dataList.
        dataList = data;
        initCalendar(data);
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
        // After each reload, the panel follows the day that is already selected rather than
        // jumping to another one.
        Calendar selectedCalendar = binding.calendarView.getSelectedCalendar();
        setBottomContentView(selectedCalendar);
    }

    @Override
    public void trainingAnalysisTeacherFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

    @Override
    public void onClick(View v) {
        initWheel();
    }

    private void initWheel() {
        if (groupLeaderVOS == null) {
            return;
        }
        // Names are added in the same order as groupLeaderVOS, so a picker index addresses both
        // lists.
        List<String> options = new ArrayList<>();
        for (GroupLeaderVO item : groupLeaderVOS) {
            options.add(item.getUserName());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Logger.d("选择了=" + options .get(options1));
                wheelPosition=options1;
                binding.selectPeopleTv.setText(options.get(options1));
                // options1 indexes groupLeaderVOS directly through that shared order.
                userId=groupLeaderVOS.get(options1).getUserId();
                mPresenter.trainingAnalysisTeacher(classId,coursePlanId,userId);
                // The spinner is shown only for reloads started from the picker;
                // trainingAnalysisTeacherSuccess and trainingAnalysisTeacherFailure dismiss it.
                loading.show();
            }
        }).build();

        pvOptions.setPicker(options);//加载数据
        // Opens the picker on the leader chosen last time.
        pvOptions.setSelectOptions(wheelPosition);
        pvOptions.show();
    }
}
