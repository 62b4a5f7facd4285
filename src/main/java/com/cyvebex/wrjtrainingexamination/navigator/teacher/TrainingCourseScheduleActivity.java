/*
 * Shows a training course plan as a locked-header table, one row per planned day, where users with
 * the update permission can set the morning, afternoon and evening course of a day. On creation
 * the presenter's coursePlanDetail request runs; on success, initTableData rebuilds the shared
 * row, click-flag and style lists on a worker thread, and then posts to the main-thread handler,
 * which calls initTableView to build the LockTableView. Tapping an editable cell opens a picker in
 * initWheel, which writes the choice into the table and sends the changed day through
 * coursePlanUpdate. A successful update reloads the detail, so the whole cycle repeats. A screen
 * rotation rebuilds the table with sizes chosen for the new orientation.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.CoursePlanVO;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityTrainingCourseScheduleBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingCourseScheduleContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TrainingCourseSchedulePresenter;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EasyFloatUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.pelmeria.locktableview.LockTableView;
import com.pelmeria.locktableview.StyleDataVO;
import com.pelmeria.xrecyclerview.XRecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 培训课程计划表
 */
public class TrainingCourseScheduleActivity extends BaseActivity<TrainingCourseSchedulePresenter> implements TrainingCourseScheduleContract.View {

    /**
     * View binding inflated in onCreate; the worker thread in initTableData reaches its views only
     * through runOnUiThread.
     */
    private ActivityTrainingCourseScheduleBinding binding;

    //表格
    private LockTableView mLockTableView;
    //列表数据源
    private ArrayList<ArrayList<String>> mTableDatas;
    //第一行数据源
    private ArrayList<String> mfristData;
    //单元格点击背景数据源
    private ArrayList<ArrayList<Boolean>> mDataClick;
    //动态属性集合
    private ArrayList<StyleDataVO> mStyleDatas;
    /**
     * Text size in dp, turned into pixels by AutoSizeUtils in initTableView;
     * onConfigurationChanged sets it to 6 in portrait and 6.5 in landscape.
     */
    private float TableSize = 6f;
    /**
     * Width given to the three course columns, indexes 2 to 4; 140 in portrait and 143 in
     * landscape.
     */
    private int dayColumnWidth = 140;

    /**
     * Plan id from the "id" intent extra, sent with each detail request, including the reload
     * after an update.
     */
    private String coursePlanId;

    /**
     * Course-content dictionary read once in onCreate; setDicTitleContent uses it to turn stored
     * content values into cell titles.
     */
    private List<DictData.DictDTO.DictItemsDTO> dictItems;//课程内容字典

    /**
     * Set only in onConfigurationChanged, so it stays false after a start in landscape until the
     * first rotation; initWheel reads it to shift the picker.
     */
    private boolean isLandscape;//是否横屏标志位  false竖屏   true横屏

    /**
     * Loading popup that cannot be closed by touching outside it or by the back key, so it stays
     * up until code dismisses it.
     */
    private LoadingPopupView loading;

    /**
     * Day list from the last detail response; table row r (row 0 is the header) matches element r
     * - 1, which initWheel depends on.
     */
    private List<CoursePlanVO.DayVO> mainDayVOList;//原始数据

    @Override
    protected TrainingCourseSchedulePresenter createPresenter() {
        return new TrainingCourseSchedulePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and lists are set up after the base onCreate, and the request is sent only
        // after the lists exist, because its callbacks write into them.
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingCourseScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText("课程计划表");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the back button does not close the screen; it calls
                // EasyFloatUtils.setScreenUNSPECIFIED instead, and only in portrait does it
                // finish.
                if (TrainingCourseScheduleActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    EasyFloatUtils.setScreenUNSPECIFIED(activity);
                } else {
                    finish();
                }
            }
        });
        coursePlanId = getIntent().getStringExtra("id");
        loading = new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        EasyFloatUtils.initScreenSwitchEasyFlot(this);

        mTableDatas = new ArrayList<>();
        mDataClick = new ArrayList<>();
        mStyleDatas = new ArrayList<>();
        mfristData = new ArrayList<>();

        dictItems = DictUtils.getDictItems(ConstUser.COURSE_PLAN_TIME_CONTENT_CODE);

        mPresenter.coursePlanDetail(coursePlanId);
        loading.show();
    }


    /**
     * 启用AppCompatActivity 横屏竖屏切换适配
     */
    @Override
    public Resources getResources() {
        //按屏幕宽高判断是否以宽度为基准适配
        boolean state = AutoSizeConfig.getInstance().getScreenWidth() <= AutoSizeConfig.getInstance().getScreenHeight();
        //仅在主线程中重新适配 Density
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Density is recomputed against a 360 design size on each main-thread call, using
            // width as the base when width is not greater than height, so dp values keep their
            // scale after rotation; calls from other threads get the resources unchanged.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, state);
        }
        return super.getResources();
    }



    /**
     * 横竖屏切换刷新table表格
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The emptyWhite view covers the table and the loader is shown while the rebuild waits 100
        // ms, so the configuration has settled before the orientation is read again.
        super.onConfigurationChanged(newConfig);
        //隐藏表格
        binding.emptyWhite.setVisibility(View.VISIBLE);
        loading.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Portrait picks the smaller text and column sizes; any other orientation counts
                // as landscape.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    isLandscape = false;
                    TableSize = 6f;
                    dayColumnWidth = 140;
                } else {
                    TableSize = 6.5f;
                    dayColumnWidth = 143;
                    isLandscape = true;
                }
                initTableView();
                binding.emptyWhite.setVisibility(View.GONE);
                loading.smartDismiss();
            }
        }, 100);
    }

    /**
     * 初始化表格
     */
    private void initTableView() {
        // Permission is read once per build; the click listener below captures this value, so a
        // change in permission takes effect only at the next rebuild.
        boolean checkPermission = ButtonPermissionsUtils.checkPermissionNoToast("b:CoursePlan:update");
        // The table takes the shared mTableDatas and mStyleDatas lists, so these must be filled
        // (header first, then one entry per day) before this runs.
        mLockTableView = new LockTableView(activity, binding.contentView, mTableDatas, mStyleDatas, true);

        Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
        // The first two columns (date and weather) and the header row stay fixed while scrolling;
        // the course columns get the orientation-dependent width.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setLockTwoColumn(true)//是否锁定第二列
                .setCheckPermission(checkPermission)//是否有编辑权限
                .setDateItemClick(mDataClick)//单元格点击背景数据
                .setColumnWidth(0, 80)
                .setColumnWidth(1, 70)
                .setColumnWidth(2, dayColumnWidth)
                .setColumnWidth(3, dayColumnWidth)
                .setColumnWidth(4, dayColumnWidth)
                .setMinRowHeight(35)
                .setTextViewSize(AutoSizeUtils.dp2px(getBaseContext(), TableSize))//页面字体大小
                .setCellPadding(5)//文字单元格间隙
                .setNullableString("-")
                .setTableViewListener(new LockTableView.OnTableViewListener() {

                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                        Log.e("滚动值", "[" + x + "][" + y + "]");
                    }

                }).setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {
                        // Would reload the plan on pull-to-refresh, but pull refresh is turned off
                        // on the scroll view right after show, so this path is not reached from
                        // the code shown.
                        mPresenter.coursePlanDetail(coursePlanId);
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas) {

                    }
                }).setOnItemClickTextViewListener(new LockTableView.OnItemClickTextViewListener() {
                    @Override
                    public void onItemClick(View view, int row, int column) {
                        // The tag carries the cell's click flag from mDataClick; a cell opens the
                        // picker only when both that flag and the edit permission are true.
                        boolean isClick = (boolean) view.getTag(com.pelmeria.locktableview.R.id.my_tag_key2);
                        if (isClick && checkPermission) {
                            // The listener's column is shifted by 2 to get the data index 2, 3 or
                            // 4 of the three course columns; row is passed unchanged because
                            // mTableDatas and mainDayVOList both reckon with the header at row 0.
                            initWheel(row, column + 2);
                        }
                    }
                }).setOnItemSeletor(R.color.transparent)
                .show();

        // Both are disabled after show, so no gesture re-triggers the request from inside the
        // table.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
    }


    /**
     * 选择弹窗
     */
    private void initWheel(int row, int column) {
        // The dictionary is read again here, and the extra "不安排课程" entry is appended last, so
        // index trainingList.size() means clearing the slot; for example, with 5 dictionary items,
        // choosing index 5 clears.
        List<DictData.DictDTO.DictItemsDTO> trainingList = DictUtils.getDictItems(ConstUser.COURSE_PLAN_TIME_CONTENT_CODE);
        List<String> strings = new ArrayList<>();
        for (DictData.DictDTO.DictItemsDTO dictItemsDTO : trainingList) {
            strings.add(dictItemsDTO.getTitle());
        }
        strings.add("不安排课程");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Logger.d("选择了=" + strings.get(options1));
                Logger.d("选择了j=" + row + "x=" + column);
                String titleContent = strings.get(options1);
                // The cell is updated at once, before the server answers; on failure only a toast
                // is shown, so the edited text stays until the next reload.
                mTableDatas.get(row).set(column, titleContent);
                mLockTableView.setTableDatas(mTableDatas);
                //处理数据
                CoursePlanVO.DayVO dayVO = mainDayVOList.get(row - 1);
                List<CoursePlanVO.CourseContentVO> coursePlanDetails = dayVO.getCoursePlanDetails();
                // A null or empty list is replaced with a new one so that the add below always has
                // a list to write to.
                if (coursePlanDetails == null || coursePlanDetails.isEmpty()) {
                    coursePlanDetails = new ArrayList<>();
                }
                CoursePlanVO.CourseContentVO courseContentVO = new CoursePlanVO.CourseContentVO();
                courseContentVO.setCoursePlanId(dayVO.getCoursePlanId());
                courseContentVO.setCoursePlanDayId(dayVO.getId());
                // Content is set only for a real course; the clear option leaves it unset.
                if (options1 != trainingList.size()) {
                    DictData.DictDTO.DictItemsDTO itemsDTO = trainingList.get(options1);
                    Integer courseContentValue = itemsDTO.getValue();
                    courseContentVO.setCourseContent(courseContentValue);//课本课程内容值
                }
                //0:上午 1:下午 2:晚上
                int amOrPm = 0;
                // Data column 2, 3 or 4 maps to slot 0, 1 or 2 (morning, afternoon, evening);
                // column 3, for example, gives slot 1.
                if (column == 2) {
                    amOrPm = 0;
                } else if (column == 3) {
                    amOrPm = 1;
                } else if (column == 4) {
                    amOrPm = 2;
                }
                courseContentVO.setTodayType(amOrPm);
                // Edit type 2 clears a slot, 1 changes an existing entry of the same slot (its id
                // is copied over), and 0 adds a new one when no entry of that slot exists; if
                // several entries share the slot, the last one's id wins.
                if (options1 == trainingList.size()) {
                    //选择了不安排课程
                    courseContentVO.setEditType(2);
                    //在列表中找到相应的值替换
                    for (CoursePlanVO.CourseContentVO existingContent : coursePlanDetails) {
                        if (existingContent.getTodayType() == amOrPm) {
                            courseContentVO.setId(existingContent.getId());
                        }
                    }
                } else {
                    for (CoursePlanVO.CourseContentVO existingContent : coursePlanDetails) {
                        if (existingContent.getTodayType() == amOrPm) {
                            //说明是修改  不用判断是否相等
                            courseContentVO.setEditType(1);
                            courseContentVO.setId(existingContent.getId());
                        }
                    }
                    // editType is still null only when the loop above found no entry for this
                    // slot, which marks the change as an addition.
                    if (courseContentVO.getEditType() == null) {
                        //说明是新增
                        courseContentVO.setEditType(0);
                    }
                }

                // The day's list is cut down to just this one entry, so the update request carries
                // only the changed slot, not the day's other courses.
                coursePlanDetails.clear();
                coursePlanDetails.add(courseContentVO);
                dayVO.setCoursePlanDetails(coursePlanDetails);
                //调用接口修改
                mPresenter.coursePlanUpdate(dayVO);
            }
        }).build();
        // Single-column picker whose option positions line up with the indexes checked in the
        // listener above.
        pvOptions.setPicker(strings);
        //适配横竖屏
        ViewGroup rootView = pvOptions.getDialogContainerLayout();
        if (isLandscape) {
            //横屏
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            // In landscape the dialog container gets a 130-pixel right margin; portrait keeps the
            // default layout.
            params.rightMargin = 130;
            rootView.setLayoutParams(params);
        }
        pvOptions.show();
    }

    /**
     * 表格设置数据
     */
    private void initTableData(List<CoursePlanVO.DayVO> dayVOList) {
        // Saved before the thread starts, so that later picker clicks index the same days the
        // table rows are built from.
        mainDayVOList = dayVOList;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The shared lists are cleared and refilled off the main thread; the table is
                // rebuilt from them only after the handler message is sent at the end.
                mTableDatas.clear();
                mDataClick.clear();
                mStyleDatas.clear();
                //设置第一行数据
                mfristData.clear();
                mfristData.add("日期");
                mfristData.add("天气情况");
                // One header cell per time-slot dictionary item, using each item's remark, after
                // the fixed date and weather headers.
                List<DictData.DictDTO.DictItemsDTO> itemsDTOS = DictUtils.getDictItems(ConstUser.COURSE_PLAN_TIME_CODE);
                //循环
                for (DictData.DictDTO.DictItemsDTO item : itemsDTOS) {
                    String remark = item.getRemark();
                    mfristData.add(remark);
                }
                mTableDatas.add(mfristData);
                Logger.d("表格=表头数据设置完成");
                //循环
                for (int i = 0; i < dayVOList.size(); i++) {
                    //每行数据
                    ArrayList<String> rowData = new ArrayList<>();
                    ArrayList<Boolean> clickData = new ArrayList<>();
                    CoursePlanVO.DayVO dayDTO = dayVOList.get(i);
                    // Only the part before the first space of the planned date is kept, and that
                    // date string is what every comparison below uses.
                    String today = dayDTO.getPlannedDate().split(" ")[0];
                    rowData.add(today);//1日期
                    // Weather text is shown only on API 26 and up, when the day difference is not
                    // below -15 and the day has non-empty text; every other case shows "暂无".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int compareDays = DateUtils.calculateDaysDifference(today);
                        if (compareDays < -15) {
                            rowData.add("暂无");//2天气
                        } else {
                            String textDay = dayDTO.getTextDay();
                            if (!StringUtils.isEmpty(textDay)) {
                                //不是空的
                                rowData.add(textDay);
                            } else {
                                rowData.add("暂无");//2天气
                            }
                        }
                    } else {
                        rowData.add("暂无");//2天气
                    }
                    // Each course cell starts as "未安排课程" and is replaced below only when a saved
                    // entry for that slot has a matching dictionary value.
                    rowData.add("未安排课程");//3课程1
                    rowData.add("未安排课程");//4课程1
                    rowData.add("未安排课程");//5课程1
                    //当前日期已超过该日期时不可点击
                    boolean status = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd"), today, "yyyy-MM-dd");
                    clickData.add(!status);
                    clickData.add(!status);
                    clickData.add(!status);
                    // For today the three flags are rebuilt from the slot start times of 08:00,
                    // 13:00 and 17:30; at 14:00, for example, the morning and afternoon are locked
                    // and the evening stays open.
                    if (DateUtils.getNowDate("yyyy-MM-dd").equals(today)) {
                        clickData.clear();
                        //相同话  再判断每个课程是否点击
                        boolean isMorningStarted = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd HH:mm"), today + " 08:00");
                        clickData.add(!isMorningStarted);
                        boolean isAfternoonStarted = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd HH:mm"), today + " 13:00");
                        clickData.add(!isAfternoonStarted);
                        boolean isEveningStarted = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd HH:mm"), today + " 17:30");
                        clickData.add(!isEveningStarted);
                    }

                    List<CoursePlanVO.CourseContentVO> coursePlanDetails = dayDTO.getCoursePlanDetails();
                    //填充已安排的课程内容
                    for (int j = 0; j < coursePlanDetails.size(); j++) {
                        CoursePlanVO.CourseContentVO courseContentVO = coursePlanDetails.get(j);
                        Integer type = courseContentVO.getTodayType();
                        if (type != null) {
                            // Slot 0, 1 or 2 fills data column 2, 3 or 4; its click flag is set
                            // again from that slot's start time on the day, replacing the
                            // date-based value.
                            if (type == 0) {
                                setDicTitleContent(courseContentVO.getCourseContent(), rowData, 2);
                                //判断当前是否需要点击
                                boolean isClick = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd HH:mm"), today + " 08:00");
                                clickData.set(0, !isClick);
                            } else if (type == 1) {
                                setDicTitleContent(courseContentVO.getCourseContent(), rowData, 3);
                                //判断当前是否需要点击
                                boolean isClick = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd HH:mm"), today + " 13:00");
                                clickData.set(1, !isClick);
                            } else if (type == 2) {
                                setDicTitleContent(courseContentVO.getCourseContent(), rowData, 4);
                                //判断当前是否需要点击
                                boolean isClick = DateUtils.isCurrentTimeGreaterThan(DateUtils.getNowDate("yyyy-MM-dd HH:mm"), today + " 17:30");
                                clickData.set(2, !isClick);
                            }
                        }
                    }
                    //赋值
                    mTableDatas.add(rowData);
                    mDataClick.add(clickData);

                    boolean ziwaiLine = false;
                    //判断是否有自外课
                    if (dayDTO.isTomorrow()) {
                        for (CoursePlanVO.CourseContentVO courseContentVO : coursePlanDetails) {
                            // Only days marked as tomorrow are checked; the flag is raised if any
                            // of their entries has content value 6.
                            if (courseContentVO.getCourseContent() == 6) {
                                ziwaiLine = true;
                                break;
                            }
                        }
                    }
                    Integer weatherStatus = dayDTO.getWeatherStatus();
                    StyleDataVO styleDataVO = new StyleDataVO();
                    // A date before the current date turns the style's click flag off; today and
                    // later days keep it on.
                    int dateOfToday = DateUtils.compareTimeStrings(today, DateUtils.getNowDate("yyyy-MM-dd"));
                    if (dateOfToday < 0) {
                        styleDataVO.setClick(false);
                    } else {
                        styleDataVO.setClick(true);
                    }
                    // Only a weather status of 0 counts as normal; a null status is treated the
                    // same as any other non-zero value.
                    if (weatherStatus != null && weatherStatus == 0) {
                        //正常
                        styleDataVO.setWeatherStatus(true);
                    } else {
                        //天气异常了
                        styleDataVO.setWeatherStatus(false);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //如果时明天判断是否有自外课程
                        if (dayDTO.isTomorrow()) {
                            // For tomorrow, when a value-6 course and a non-zero weather status
                            // come together, the date is colored and the tip banner is shown with
                            // that day's weather text; otherwise the banner is hidden, and as
                            // later rows are not tomorrow, tomorrow's row decides its state.
                            if (ziwaiLine && weatherStatus != null && weatherStatus != 0) {
                                styleDataVO.setDateColorStatus(true);
                                runOnUiThread(() -> {
                                    binding.tomorrowLl.setVisibility(View.VISIBLE);
                                    binding.tomorrowTips.setText(MessageFormat.format("明日会出现{0}天气，建议调整实操课程", dayDTO.getTextDay()));
                                });
                            } else {
                                //没有自外课程
                                //判断是天气状态
                                styleDataVO.setDateColorStatus(false);
                                runOnUiThread(() -> binding.tomorrowLl.setVisibility(View.GONE));
                            }
                        } else {
                            styleDataVO.setDateColorStatus(false);
                        }
                    }
                    mStyleDatas.add(styleDataVO);
                }
                // Hands off to the main-thread handler, because the table views must be built on
                // the UI thread; the message code is not read.
                handler.sendEmptyMessage(1);
            }

        }).start();
    }


    /**
     * 根据条件和列Index填充标题值
     */
    private void setDicTitleContent(int key, ArrayList<String> rowData, int columnIndex) {
        //通过字典查找 title
        for (DictData.DictDTO.DictItemsDTO item : dictItems) {
            // Linear scan over the dictionary; if several items share the value the last one's
            // title wins, and if none matches the cell keeps its placeholder.
            if (item.getValue() == key) {
                rowData.set(columnIndex, item.getTitle());
            }
        }
    }

    @Override
    public void coursePlanDetailSuccess(CoursePlanVO data) {
        // An empty day list leaves the old table and period label unchanged and only dismisses the
        // loader.
        if (!data.getDayVOList().isEmpty()){
            List<CoursePlanVO.DayVO> dayVOList = data.getDayVOList();
            // The period label runs from the first to the last day's date part, so the list is
            // expected in date order.
            String firstDate = dayVOList.get(0).getPlannedDate().split(" ")[0];
            String lastDate = dayVOList.get(dayVOList.size()-1).getPlannedDate().split(" ")[0];
            binding.timeTv.setText(MessageFormat.format("培训周期：{0}至{1}", firstDate,lastDate));
            initTableData(dayVOList);
        }
        // The loader is dismissed here while the worker thread may still be building rows; the
        // handler dismisses it again when the table is ready.
        loading.smartDismiss();
    }

    @Override
    public void coursePlanDetailFailure(String s) {
        ToastUtils.showShort(s);
        loading.smartDismiss();
    }

    @Override
    public void coursePlanUpdateSuccess(CoursePlanVO data) {
        // After a successful update the whole plan is fetched again, so the table and click flags
        // come from the server's state rather than the local edit.
        mPresenter.coursePlanDetail(coursePlanId);
        loading.show();
    }

    @Override
    public void coursePlanUpdateFailure(String s) {
        // Nothing is rolled back: the cell text and the trimmed detail list from initWheel stay as
        // they were edited until the next reload.
        ToastUtils.showShort(s);
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main thread's looper; any message it gets rebuilds the table from the lists
     * initTableData filled.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initTableView();
            Logger.d("表格=初始化完毕");
            loading.smartDismiss();
        }
    };


}
