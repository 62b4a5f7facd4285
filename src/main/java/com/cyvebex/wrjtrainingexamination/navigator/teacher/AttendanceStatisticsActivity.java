/*
 * Shows a teacher's attendance counts and lets them be filtered by training contract, class and
 * group, for yesterday or for a chosen date range. On creation it wires the listeners, fills in
 * default dates and asks the presenter for the contract and class drop-down lists; those results
 * are cached and handed to the filter popup whenever it exists. Every query goes through
 * mPresenter.manCountMobile, and it is only sent when a contract id, class id or group id is set.
 * manCountMobileOnSuccess fills six counters and caches the result. The counter buttons then open
 * YesterdayStatisticsActivity with the current filter, dates and cached result.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.UMengParams;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ManCountMobileVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityAttendanceStatisticsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.AttendanceStatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.AttendanceStatisticsPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.widget.AttendanceStatisticsScreenPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Desc:考勤统计界面
 */
public class AttendanceStatisticsActivity extends BaseActivity<AttendanceStatisticsPresenter> implements AttendanceStatisticsContract.View, View.OnClickListener {

    private ActivityAttendanceStatisticsBinding binding;
    private LoadingPopupView loading;
    /**
     * Built lazily on the first filter click and set back to null by the reset button, so the next
     * click builds a fresh popup fed from the cached drop-down lists.
     */
    private AttendanceStatisticsScreenPopup popup;//筛选弹框
    /**
     * An empty or null value means no contract filter; together with the two lists below it
     * decides whether any query is sent.
     */
    public String contractId;//培养合同id
    /**
     * Must stay an ArrayList because it is passed on with putStringArrayListExtra; the popup's
     * result is cast to ArrayList when it replaces this list.
     */
    private ArrayList<String> classIdList = new ArrayList<>();//班级
    private ArrayList<String> groupIdList = new ArrayList<>();//小组
    private List<JSONObject> contractDropDownData;//培养合同下拉
    private List<AttendanceFilterVO> attendanceClassDropData;//班级下拉
    /**
     * Null means no current result; the counter buttons do nothing while it is null, and both
     * resets clear it so stale counts never reach the detail screen.
     */
    private ManCountMobileVO manCountMobileVO;//统计数据
    /**
     * Passed to the presenter and to the detail screen; the yesterday and history switch buttons
     * set it.
     */
    private int timeRange;//0:昨日,1:历史时间
    private String time;//日期范围或者单一日期

    @Override
    protected AttendanceStatisticsPresenter createPresenter() {
        return new AttendanceStatisticsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttendanceStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.title_tv)).setText("考勤统计");
        setExpandBtn();
        setTitleSwitch();
        setBtnFilter();
        // Cannot be closed by touch or back, so it stays up until a success or failure callback
        // calls smartDismiss.
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        // Only registers the history search listener; no query runs here.
        searchHistoryTime();//查询历史记录

        binding.allStatisticsBtn.setOnClickListener(this);
        binding.normalStatisticsBtn.setOnClickListener(this);
        binding.beLateStatisticsBtn.setOnClickListener(this);
        binding.leaveEarlyStatisticsBtn.setOnClickListener(this);
        binding.LackOfCardsStatisticsBtn.setOnClickListener(this);

        binding.btnResetTime.setOnClickListener(this);
        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
        // Fills the default date range and blanks the counters without querying, since no filter
        // has been chosen yet.
        resetTime(false);
        //培养合同下拉
        mPresenter.contractDropDown();
        //班级下拉
        mPresenter.attendanceClassDropDown();
    }

    /**
     * 查询历史记录
     */
    private void searchHistoryTime() {
        binding.btnFilterTime.setOnClickListener(v -> {
            if (StringUtils.isEmpty(binding.startTime.getText().toString())) {
                ToastUtils.showShort("开始时间不能为空");
                return;
            }
            if (StringUtils.isEmpty(binding.endTime.getText().toString())) {
                ToastUtils.showShort("结束时间不能为空");
                return;
            }
            // With no contract, class or group selected the search does nothing, not even a toast.
            if (StringUtils.isEmpty(contractId) && classIdList.size() == 0 && groupIdList.size() == 0) {
                return;
            }
            loading.show();
            UMengUtils.onEvent(getApplicationContext(), "attendanceStatistics_history_search", UMengParams.roleTypeForTeacher());
            mPresenter.manCountMobile(timeRange,
                    contractId,
                    classIdList,
                    groupIdList,
                    binding.startTime.getText().toString(),
                    binding.endTime.getText().toString());
        });
    }

    /**
     * 重置时间
     */
    private void resetTime(boolean isClick) {
        // The end date is yesterday; the start date is worked out from it by
        // DateUtils.getLastOneMonths.
        String endTime = DateUtils.getLastOneDay();
        String startTime = DateUtils.getLastOneMonths(endTime);

        binding.startTime.setText(startTime);
        binding.endTime.setText(endTime);

        // "-" marks a counter with no current data until manCountMobileOnSuccess writes a number.
        binding.allPeople.setText("-");
        binding.normal.setText("-");
        binding.abnormal.setText("-");
        binding.late.setText("-");
        binding.early.setText("-");
        binding.miss.setText("-");
        manCountMobileVO = null;

        if (StringUtils.isEmpty(contractId) && classIdList.size() == 0 && groupIdList.size() == 0) {
            return;
        }
        // Only a click on the reset-time button queries again; the call from onCreate just
        // restores defaults.
        if (isClick) {
            mPresenter.manCountMobile(timeRange,
                    contractId,
                    classIdList,
                    groupIdList,
                    binding.startTime.getText().toString(),
                    binding.endTime.getText().toString());
            loading.show();
        }
    }

    /**
     * 点击筛选按钮弹框处理
     */
    private void setBtnFilter() {
        binding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drop-down data may still be null here if the requests have not returned; the
                // success callbacks push it into the popup once it exists.
                if (popup == null) {
                    popup = new AttendanceStatisticsScreenPopup(activity);
                    popup.setAttendanceClassDrop(attendanceClassDropData);
                    popup.setContractDropData(contractDropDownData);
                }
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup)
                        .show();
                // The listener is set again on every click, replacing the one from the previous
                // opening of the same popup.
                popup.setOnBtnListener(new AttendanceStatisticsScreenPopup.OnEnterListener() {
                    @Override
                    public void onEnter(String mContractId, List<String> classId, List<String> mGroupIdList) {
                        contractId = mContractId;
                        classIdList = (ArrayList<String>) classId;
                        groupIdList = (ArrayList<String>) mGroupIdList;
                        // Only the end date is checked, because choosing a new start date clears
                        // it; if it is empty the popup stays open and nothing is sent.
                        if (StringUtils.isEmpty(binding.endTime.getText().toString())) {
                            ToastUtils.showShort("结束时间不能为空");
                            return;
                        }
                        UMengUtils.onEvent(getApplicationContext(), "attendanceStatistics_search", UMengParams.roleTypeForTeacher());
                        mPresenter.manCountMobile(timeRange,
                                contractId,
                                classIdList,
                                groupIdList,
                                binding.startTime.getText().toString(),
                                binding.endTime.getText().toString());
                        loading.show();
                        // The popup closes only after the request has been sent.
                        popup.smartDismiss();
                    }
                });
            }
        });
        //重置
        binding.btnReset.setOnClickListener(v -> {
            // Clears the filter and the counters but leaves the dates and the yesterday/history
            // mode as they are, and sends no query.
            popup = null;
            contractId = "";
            classIdList.clear();
            groupIdList.clear();
            binding.allPeople.setText("-");
            binding.normal.setText("-");
            binding.abnormal.setText("-");
            binding.late.setText("-");
            binding.early.setText("-");
            binding.miss.setText("-");
            manCountMobileVO = null;
        });
    }


    /**
     * 昨日/历史切换标题处理
     */
    private void setTitleSwitch() {
        // The yesterday label is set once; it does not refresh if the screen stays open past
        // midnight.
        binding.yesterdayTv.setText("日期：" + DateUtils.getLastOneDay());
        //昨日
        binding.inStockEquipmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.inStockEquipmentBtn.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
                binding.inStockEquipmentBtn.setTextColor(getResources().getColor(R.color.blue_text));
                binding.outStockEquipmentBtn.setBackground(null);
                binding.outStockEquipmentBtn.setTextColor(getResources().getColor(R.color.gary_666666));

                binding.yesterdayTv.setVisibility(View.VISIBLE);
                binding.historyLl.setVisibility(View.GONE);
                // The start and end fields are still sent in yesterday mode; timeRange is what
                // tells the two modes apart.
                timeRange = 0;
                time = DateUtils.getLastOneDay();
                if (StringUtils.isEmpty(contractId) && classIdList.size() == 0 && groupIdList.size() == 0) {
                    return;
                }
                mPresenter.manCountMobile(timeRange,
                        contractId,
                        classIdList,
                        groupIdList,
                        binding.startTime.getText().toString(),
                        binding.endTime.getText().toString());
                loading.show();
            }
        });
        //历史
        binding.outStockEquipmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.outStockEquipmentBtn.setBackground(getResources().getDrawable(R.drawable.layout_radius_bg_white));
                binding.outStockEquipmentBtn.setTextColor(getResources().getColor(R.color.blue_text));
                binding.inStockEquipmentBtn.setBackground(null);
                binding.inStockEquipmentBtn.setTextColor(getResources().getColor(R.color.gary_666666));

                binding.yesterdayTv.setVisibility(View.GONE);
                binding.historyLl.setVisibility(View.VISIBLE);
                timeRange = 1;
                // With start "A" and end "B" this gives "A-B".
                time = binding.startTime.getText().toString() + "-" + binding.endTime.getText().toString();
                if (StringUtils.isEmpty(contractId) && classIdList.size() == 0 && groupIdList.size() == 0) {
                    return;
                }
                // An empty end date means a start date was just picked. resetTime(false) restores
                // both default dates and blanks the counters, then the end field is emptied again,
                // so the user must pick an end date before a query runs.
                if (StringUtils.isEmpty(binding.endTime.getText().toString())) {
                    resetTime(false);
                    binding.endTime.setText("");
                    return;
                }
                mPresenter.manCountMobile(timeRange,
                        contractId,
                        classIdList,
                        groupIdList,
                        binding.startTime.getText().toString(),
                        binding.endTime.getText().toString());
                loading.show();
            }
        });
    }

    /**
     * 展开收起按钮监听
     */
    private void setExpandBtn() {
        binding.itemStatus.setOnClickListener(v -> {
            // The view's tag must already be "0" or "1"; with no tag the equals call throws a
            // NullPointerException.
            if (v.getTag().equals("0")) {
                v.setTag("1");
                binding.childLl.setVisibility(View.VISIBLE);
                binding.itemStatusTv.setText("收起");
                binding.itemStatusIv.setImageResource(R.mipmap.chapter_list_down);
            } else {
                v.setTag("0");
                // INVISIBLE keeps the child area's space, so the layout below does not shift when
                // it collapses.
                binding.childLl.setVisibility(View.INVISIBLE);
                binding.itemStatusTv.setText("展开");
                binding.itemStatusIv.setImageResource(R.mipmap.row_enter_gary);
            }
        });


    }

    @Override
    public void onClick(View v) {
        //时间选择、重置时间，以及全部、正常、迟到、早退、缺卡点击
        Intent intent = new Intent(this, YesterdayStatisticsActivity.class);
        intent.putExtra("timeRange", timeRange);
        // The "time" extra is always yesterday's date, whatever the current mode.
        intent.putExtra("time", DateUtils.getLastOneDay());
        intent.putExtra("startTime", binding.startTime.getText().toString());
        intent.putExtra("endTime", binding.endTime.getText().toString());
        intent.putExtra("manCountMobileVO", new Gson().toJson(manCountMobileVO));
        intent.putExtra("contractId", contractId);
        intent.putStringArrayListExtra("classIdList", classIdList);
        intent.putStringArrayListExtra("groupIdList", groupIdList);
        // The end picker runs from the start date to 30 days after it, capped at yesterday.
        // Starting 40 days ago gives a limit 10 days ago; starting 5 days ago gives 25 days from
        // now, which is capped to yesterday.
        if (v.getId() == R.id.end_time) {
            Calendar startTime = DateUtils.getStartTimeCalendar(binding.startTime.getText().toString());
            // Parsed a second time so that adding 30 days to this Calendar does not move the lower
            // bound.
            Calendar endTime = DateUtils.getStartTimeCalendar(binding.startTime.getText().toString());
            endTime.add(Calendar.DATE, 30);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            if (endTime.after(yesterday)) {
                endTime.setTimeInMillis(yesterday.getTimeInMillis());
            }
            showSelectDate(binding.endTime, "结束时间", startTime, endTime).show();
        } else if (v.getId() == R.id.start_time) {
            // The start picker allows any day from ten years back up to yesterday.
            Calendar startTime = Calendar.getInstance();
            startTime.add(Calendar.YEAR, -10);
            Calendar endTime = Calendar.getInstance();
            endTime.add(Calendar.DATE, -1);
            showSelectDate(binding.startTime, "开始时间", startTime, endTime).show();
        } else if (v.getId() == R.id.btn_reset_time) {
            resetTime(true);
        } else if (v.getId() == R.id.all_statistics_btn || v.getId() == R.id.normal_statistics_btn) {
            if (manCountMobileVO == null) {
                return;
            }
            intent.putExtra("index", 0);
            startActivity(intent);
        } else if (v.getId() == R.id.be_late_statistics_btn) {
            if (manCountMobileVO == null) {
                return;
            }
            intent.putExtra("index", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.leave_early_statistics_btn) {
            if (manCountMobileVO == null) {
                return;
            }
            intent.putExtra("index", 2);
            startActivity(intent);
        } else {
            if (manCountMobileVO == null) {
                return;
            }
            intent.putExtra("index", 3);
            startActivity(intent);
        }
    }

    /**
     * 时间选择器
     */
    private TimePickerView showSelectDate(TextView tv, String title, Calendar rangeStartTime, Calendar rangeEndTime) {
        // Picking a start date clears the end date, so the end must be chosen again within the new
        // 30-day window.
        return new TimePickerBuilder(activity, (date, v) -> {
            if (tv.getId() == R.id.start_time) {
                binding.endTime.setText("");
            }
            tv.setText(DateUtils.getDateStr(date, "yyyy-MM-dd"));
            tv.setTextColor(getResources().getColor(R.color.black_333333));
        }).setTitleText(title)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(rangeStartTime, rangeEndTime)
                .setDate(rangeEndTime)
                .build();
    }

    @Override
    public void contractDropDownOnSuccess(List<JSONObject> contractDropDownData) {
        // Cached so that a popup built later gets the list; a popup that already exists is updated
        // straight away.
        this.contractDropDownData = contractDropDownData;
        if (popup != null) {
            popup.setContractDropData(contractDropDownData);
        }
    }

    @Override
    public void contractDropDownOnFailure(String message) {
        ToastUtils.showShort(message);
        // Also dismisses the loading popup in case a query is showing it when this failure
        // arrives.
        loading.smartDismiss();
    }

    @Override
    public void attendanceClassDropDownOnSuccess(List<AttendanceFilterVO> attendanceFilterVO) {
        this.attendanceClassDropData = attendanceFilterVO;
        if (popup != null) {
            popup.setAttendanceClassDrop(attendanceFilterVO);
        }
    }

    @Override
    public void attendanceClassDropDownOnFailure(String message) {
        ToastUtils.showShort(message);
        loading.smartDismiss();
    }

    @Override
    public void manCountMobileOnSuccess(ManCountMobileVO manCountMobileVO) {
        // The loading popup is dismissed first, before any field is read.
        loading.smartDismiss();
        this.manCountMobileVO = manCountMobileVO;
        //打卡人数
        int participate = manCountMobileVO.getParticipate();
        binding.allPeople.setText("" + participate);
        //正常人数
        int normal = manCountMobileVO.getNormal();
        binding.normal.setText("" + normal);
        //异常打卡人数
        int abnormal = manCountMobileVO.getAbnormal();
        binding.abnormal.setText("" + abnormal);
        //迟到
        int late = manCountMobileVO.getAbnormalDetail() != null ? manCountMobileVO.getAbnormalDetail().getLate() : 0;
        binding.late.setText("" + late);
        //早退
        int early = manCountMobileVO.getAbnormalDetail() != null ? manCountMobileVO.getAbnormalDetail().getEarly() : 0;
        binding.early.setText("" + early);
        //缺卡
        int miss = manCountMobileVO.getAbnormalDetail() != null ? manCountMobileVO.getAbnormalDetail().getMiss() : 0;
        binding.miss.setText("" + miss);
    }

    @Override
    public void manCountMobileOnFailure(String message) {
        // Neither the old counters nor the cached result are cleared here, so they stay as they
        // were before the failed query.
        ToastUtils.showShort(message);
        loading.smartDismiss();
    }
}
