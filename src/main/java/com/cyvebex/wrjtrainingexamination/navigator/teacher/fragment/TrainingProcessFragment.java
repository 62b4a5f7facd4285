/*
 * Shows a teacher a table of trainees' course-plan and attendance status for one class and group,
 * filtered by a date range and a name search, and sortable by column. Picking a date, pressing
 * search, clicking a sortable header or pulling to refresh each call the presenter's
 * graduateCoursePlan with the current startTime, endTime, searchUserName, field and order fields.
 * The presenter answers through graduateCoursePlanSuccess or graduateCoursePlanFailure. On success
 * the rows are rebuilt into mTableDatas, a new LockTableView is built over them, and the loading
 * popup is dismissed. Class, group and date-range values come from the constructor, or from the
 * arguments when the fragment is recreated.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateCoursePlanVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentTrainingProcessClassBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TrainingProcessContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.TrainingProcessPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzf.easyfloat.EasyFloat;
import com.pelmeria.locktableview.LockTableView;
import com.pelmeria.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TrainingProcessFragment extends BaseFragment<TrainingProcessPresenter> implements View.OnClickListener, TrainingProcessContract.View {
    private FragmentTrainingProcessClassBinding binding;
    private String searchUserName;
    private String startTime,endTime;
    private LockTableView mLockTableView;
    /**
     * Table rows; row 0 is always the header written by initTableData, and the same list object is
     * handed to every LockTableView built here.
     */
    private ArrayList<ArrayList<String>> mTableDatas;
    /**
     * Sort column name and direction sent with every request; both start as null, and an empty
     * string means no sort.
     */
    private String field;
    private String order;
    /**
     * Passed to each new table as its rank status list; nothing in this class adds to it.
     */
    private ArrayList<Integer> rankStatusList = new ArrayList<>();
    /**
     * timePickerDate holds the text of the date box just clicked and becomes the picker's initial
     * date.
     */
    private String className,classId,groupId,startTimeRang,operationEndTimeRang,timePickerDate;
    /**
     * Built in initData, so every show or smartDismiss call depends on initData having run first.
     */
    private LoadingPopupView loading;

    public TrainingProcessFragment() {
    }

    /**
     * startTimeRang and operationEndTimeRang are the initial date filters and also the fixed
     * bounds of the date picker. All five are kept in the arguments, so that a fragment the system
     * recreates gets them back.
     */
    public TrainingProcessFragment(String className, String classId, String groupId, String startTimeRang,
                                   String operationEndTimeRang) {
        this.className = className;
        this.classId = classId;
        this.groupId = groupId;
        this.startTimeRang = startTimeRang;
        this.operationEndTimeRang= operationEndTimeRang;
        Bundle arguments = new Bundle();
        arguments.putString("className", className);
        arguments.putString("classId", classId);
        arguments.putString("groupId", groupId);
        arguments.putString("startTimeRang", startTimeRang);
        arguments.putString("operationEndTimeRang", operationEndTimeRang);
        setArguments(arguments);
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A fragment recreated through the no-argument constructor has null fields, so a null
        // classId is the sign to read all five values back from the arguments.
        if (classId == null && getArguments() != null) {
            className = getArguments().getString("className");
            classId = getArguments().getString("classId");
            groupId = getArguments().getString("groupId");
            startTimeRang = getArguments().getString("startTimeRang");
            operationEndTimeRang = getArguments().getString("operationEndTimeRang");
        }
        // Inflates with the fragment's own getLayoutInflater, not the inflater passed in.
        binding = FragmentTrainingProcessClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle bundle) {
        // 弹出加载
        loading = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        // Dates must be set before the first request so that it carries the default range.
        initViewDate();
        //表格数据
        mTableDatas = new ArrayList<>();
        //请求表格数
        mPresenter.graduateCoursePlan(startTime,endTime,searchUserName,classId,groupId,field,order);

        binding.startTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
        initSearch();
    }
    private void initViewDate(){
        //设置默认的开始时间
        startTime = startTimeRang;
        binding.startTime.setText(startTime);
        //设置默认的结束时间
        endTime = operationEndTimeRang;
        binding.endTime.setText(endTime);
    }

    /**
     * 搜索功能
     */
    private void initSearch() {
        binding.searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action sends a request; an empty box sends an empty
                // name. Returning false lets the default handling of the action run too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUserName = binding.searchEd.getText().toString();
                    mPresenter.graduateCoursePlan(startTime,endTime,searchUserName,classId,
                            groupId,field,order);
                    loading.show();
                }
                return false;
            }
        });
    }
    //初始化表格
    private void initTableView() {
        // A new table is built over mTableDatas on every successful reply, so this table's
        // listeners replace the previous ones.
        mLockTableView = new LockTableView(getActivity(), binding.contentView, mTableDatas);

        Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
        mLockTableView.setLockFristColumn(false) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setRankStatusList(rankStatusList)
                .setMaxColumnWidth(100) //列最大宽度
                .setMinRowHeight(30)//最小的行高度
                .setTextViewSize(14) //字体大小 sp
                .setCellPadding(5) //设置单元格内边距(dp)
                .setNullableString("-") //空值替换值
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                        Log.e("滚动值", "[" + x + "][" + y + "]");
                    }
                })
                //设置加载监听
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {

                    @Override
                    public void onRefresh(XRecyclerView mTableView, ArrayList<ArrayList<String>> mTableDatas) {
                        // Pull-to-refresh re-sends the current filters without showing the loading
                        // popup.
                        mPresenter.graduateCoursePlan(startTime,endTime,searchUserName,classId,groupId,field,order);
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mTableView, ArrayList<ArrayList<String>> mTableDatas) {
                    }

                })
                .setOnItemClickTextViewListener(new LockTableView.OnItemClickTextViewListener() {
                    @Override
                    public void onItemClick(View view, int col, int row) {
                    }
                })
                .setOnItemTableTitleListener(new LockTableView.OnItemTableTitleListener() {
                    @Override
                    public void onItemTableTitleClick(TextView textView, ArrayList<Integer> sort) {
                        // Titles map to the server's sort field names: 学员姓名 to userName, 课程计划 to
                        // coursePlanStatus, 考勤 to attendanceStatus, and 日期 to an empty field;
                        // clicks on any other title are ignored before any state changes.
                        String key = textView.getText().toString();
                        if (key.equals("学员姓名")) {
                            field = "userName";
                        } else if (key.equals("课程计划")) {
                            field = "coursePlanStatus";
                        } else if (key.equals("考勤")) {
                            field = "attendanceStatus";
                        } else if (key.equals("日期")) {
                            field = "";
                        }else {
                            return;
                        }
                        // The column index is stored on the title view as a tag and used to read
                        // that column's sort state from the list the table passes in.
                        Integer status = sort.get((Integer) textView.getTag(com.pelmeria.locktableview.R.id.my_tag_key1));
                        // State 0 clears both field and order, 2 sends ascending, any other value
                        // descending; for example clicking 考勤 in state 2 sends field
                        // attendanceStatus with order asc.
                        if (status == 0) {
                            field = "";
                            order = "";
                        } else if (status == 2) {
                            order = "asc";
                        } else {
                            order = "desc";
                        }
                        mPresenter.graduateCoursePlan(startTime,endTime,searchUserName,classId,groupId,field,order);
                        loading.show();
                    }
                })
                .setOnItemSeletor(R.color.transparent)
                .show();
        // Pull-to-refresh is enabled and load-more disabled, matching the empty onLoadMore above.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(true);// 开启下拉刷新功能
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false); // 关闭加载更多功能
    }
    private void initTableData(List<GraduateCoursePlanVO> graduateList){
        // The header row is written again on every call, so a null list leaves a header-only
        // table.
        mTableDatas.clear();
        ArrayList<String> titleList =new ArrayList<>();
        titleList.add("日期");
        titleList.add("学员姓名");
        titleList.add("课程计划");
        titleList.add("考勤");
        mTableDatas.add(titleList);

        if (graduateList == null) {
            return;
        }
        for (GraduateCoursePlanVO dto : graduateList){
            ArrayList<String> listData =new ArrayList<>();
            listData.add(dto.getPlannedDate());
            listData.add(dto.getUserName());

            Integer coursePlanStatus = dto.getCoursePlanStatus();
            // Status 0 shows 未完成, any other non-null value 完成, and null a dash.
            if (coursePlanStatus!= null){
                if(coursePlanStatus==0){
                    listData.add("未完成");
                }else {
                    listData.add("完成");
                }
            }else {
                listData.add("—");
            }

            //考勤数据
            Integer attendanceStatus = dto.getAttendanceStatus();

            if (attendanceStatus!= null){
                // Status 0 joins the dictionary title of each code in attendanceStatusList with 、;
                // for codes 1 and 3 this builds "t1、t3、", and the next step trims it to "t1、t3".
                // Any other non-null status shows 全勤.
                if(attendanceStatus == 0){
                    StringBuilder result = new StringBuilder();
                    List<Integer> attendanceList = dto.getAttendanceStatusList();
                    for (Integer id : attendanceList ) {
                        result.append(DictUtils.getDictTitle(ConstUser.TAKE_CARD_STATUS_CODE,id)).append("、");
                    }
                    String attendanceString = result.toString();
                    // Cuts the one trailing 、 character left by the loop.
                    attendanceString = attendanceString.substring(0, attendanceString.length() - 1);;
                    listData.add(attendanceString);
                }else {
                    listData.add("全勤");
                }
            }else {
                listData.add("—");
            }

            mTableDatas.add(listData);
        }
    }
    @Override
    protected TrainingProcessPresenter createPresenter() {
        return new TrainingProcessPresenter(this);
    }
    /**
     * 点击时间控件，弹出时间选择器
     * 对开始时间，结束时间的选择
     *
     */
    private TimePickerView showSelectDate(TextView time) {
        // The picker shows only year, month and day, opens at timePickerDate, and is bounded by
        // startTimeRang and operationEndTimeRang; a pick writes the date as yyyy-MM-dd into the
        // box that was clicked and re-sends the request.
        return new TimePickerBuilder(getActivity(), (date, view) -> {//选中事件回调
            //先清空数据
            time.setText("");
            String selectDate = DateUtils.getDateStr(date, "yyyy-MM-dd");
            time.setText(selectDate);
            // The box's id decides which bound changes; any box other than start_time updates
            // endTime.
            if(time.getId() == R.id.start_time){
                startTime = time.getText().toString();
            }else {
                endTime= time.getText().toString();
            }
            //请求表格数
            mPresenter.graduateCoursePlan(startTime,endTime,searchUserName,classId,groupId,field,order);
            loading.show();
        })
                .setTitleText("选择时间")
                .setType(new boolean[]{true, true, true, false, false, false})//是否显示年月日时分秒
                .setDate(DateUtils.stringToCalendar(timePickerDate))
                .setRangDate(DateUtils.stringToCalendar(startTimeRang), DateUtils.stringToCalendar(operationEndTimeRang))
                .build();
    }
    @Override
    public void onClick(View view) {
        // The box's current text is stored before the picker is built, because showSelectDate
        // reads timePickerDate as the initial date.
        if(view.getId()== R.id.start_time){
            //弹出选择日期，修改
            timePickerDate = binding.startTime.getText().toString();
            showSelectDate(binding.startTime).show();
        }else if (view.getId() == R.id.end_time){
            //弹出选择日期，修改
            timePickerDate = binding.endTime.getText().toString();
            showSelectDate(binding.endTime).show();
        }
    }

    @Override
    public void graduateCoursePlanSuccess(List<GraduateCoursePlanVO> graduateCoursePlanVOList) {
        // A null or empty result shows the empty layout but still rebuilds the table, leaving only
        // the header row.
        if(graduateCoursePlanVOList==null||graduateCoursePlanVOList.isEmpty()){
            binding.emptyLl.getRoot().setVisibility(View.VISIBLE);
        }else {
            binding.emptyLl.getRoot().setVisibility(View.GONE);
        }
        initTableData(graduateCoursePlanVOList);
        initTableView();
        loading.smartDismiss();
    }

    @Override
    public void graduateCoursePlanFailure(String error) {
        // On failure the table keeps its previous rows; only a toast is shown and the popup
        // dismissed.
        ToastUtils.showShort(error);
        loading.smartDismiss();
    }

    /**
     * Lets the activity's orientation follow the system again and dismisses the EasyFloat floating
     * window.
     */
    public void isShow() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        EasyFloat.dismiss();
    }
}
