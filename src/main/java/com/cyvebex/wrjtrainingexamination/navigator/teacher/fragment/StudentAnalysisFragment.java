/*
 * Shows one student's day-by-day course-plan and attendance table for a class and course plan,
 * over a date range chosen in two pickers and a student chosen from a wheel. initData asks the
 * presenter for the class's person list with groupLeaderList. Its success callback selects the
 * first entry, fills the labels and sends the first trainingAnalysisStudent request. Later
 * requests reuse the shared classId, coursePlanId, startTime, endTime, userId, field and order
 * fields; they come from the student wheel, the end-date picker, pull refresh and header sorting.
 * Each non-empty success rebuilds mTableDatas and a new LockTableView, and the loading popup is
 * dismissed on success and on failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentStudentAnalysisBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.StudentAnalysisVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingTabAnalysisActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StudentContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.StudentrAnalysisPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;
import com.pelmeria.locktableview.LockTableView;
import com.pelmeria.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：StudentAnalysisFragment
 */
public class StudentAnalysisFragment extends BaseFragment<StudentrAnalysisPresenter> implements StudentContract.View, View.OnClickListener {

    private FragmentStudentAnalysisBinding binding;
    private LockTableView mLockTableView;
    private ArrayList<ArrayList<String>> mTableDatas;
    private LoadingPopupView loading;
    private ArrayList<Integer> rankStatusList = new ArrayList<>();
    /**
     * Entries offered by the student wheel; stays null until a non-empty list arrives, and while
     * null the wheel will not open.
     */
    private List<GroupLeaderVO> groupLeaderVOS;
    private String userId;
    private String field;
    private String order;
    /**
     * Index of the chosen entry, preselected the next time the wheel opens.
     */
    private int wheelPosition;
    private String className;
    private String classId;
    private String coursePlanId;
    private String startTime;
    /**
     * Fixed lower bound of the start picker; rangDateStart is the end picker's lower bound, and
     * rangDateEnd is both pickers' upper bound.
     */
    private String initStartTime;
    private String endTime;
    private String rangDateStart;
    private String rangDateEnd;

    /**
     * Used when the system recreates the fragment; classId then stays null, and initView restores
     * the fields from the arguments.
     */
    public StudentAnalysisFragment() {
    }

    /**
     * Start and end default to the given start and the date from DateUtils.getLastOneDay(). When
     * the start is today, the end and the picker's upper bound are also set to today, so both ends
     * match. The initial values are kept in the arguments, so that a fragment the system recreates
     * gets them back.
     */
    public StudentAnalysisFragment( String userName, String classId, String coursePlanId, String className, String startTime, String endDate ) {
        this.className = className;
        this.classId = classId;
        this.coursePlanId = coursePlanId;
        this.startTime = startTime;
        this.initStartTime = startTime;
        this.endTime = DateUtils.getLastOneDay();
        this.rangDateStart = startTime;
        if (startTime.equals( DateUtils.getNowDate( "yyyy-MM-dd" ) )) {
            this.endTime = rangDateStart;
            this.rangDateEnd = rangDateStart;
        } else {
            this.rangDateEnd = DateUtils.getLastOneDay();
        }
        Bundle arguments = new Bundle();
        arguments.putString( "classId", classId );
        arguments.putString( "coursePlanId", coursePlanId );
        arguments.putString( "startTime", startTime );
        arguments.putString( "endTime", endTime );
        arguments.putString( "rangDateEnd", rangDateEnd );
        setArguments( arguments );
    }

    @Override
    protected View initView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // A null classId marks the no-argument path. initStartTime and rangDateStart are both
        // reset to the saved start, so the pickers' bounds match a fresh instance.
        if (classId == null && getArguments() != null) {
            classId = getArguments().getString( "classId" );
            coursePlanId = getArguments().getString( "coursePlanId" );
            startTime = getArguments().getString( "startTime" );
            initStartTime = startTime;
            rangDateStart = startTime;
            endTime = getArguments().getString( "endTime" );
            rangDateEnd = getArguments().getString( "rangDateEnd" );
        }
        binding = FragmentStudentAnalysisBinding.inflate( getLayoutInflater() );
        return binding.getRoot();
    }


    @Override
    protected void initData( Bundle savedInstanceState ) {
        // Created before any request, because every data callback dismisses it.
        loading = new XPopup.Builder( getActivity() ).dismissOnTouchOutside( false ).dismissOnBackPressed( false ).asLoading();
        // Only the person list is requested here; the data request waits for its success.
        mPresenter.groupLeaderList( classId );
        binding.selectPeople.setOnClickListener( this );
        initTimeViewClick();
    }

    private void initTimeViewClick() {
        // Each click builds and shows a new picker, so the bounds always reflect the current
        // start.
        binding.startTime.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                showSelectDate( binding.startTime, true ).show();
            }
        } );
        binding.endTime.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View plantText ) {
                showSelectDate( binding.endTime, false ).show();
            }
        } );
    }

    /**
     * The picker's allowed range is fixed when it is built, so a new picker is built on each click,
     * from initStartTime (start field) or rangDateStart (end field) to rangDateEnd. isStartField is true for
     * the start field.
     */
    private TimePickerView showSelectDate( TextView textView, boolean isStartField ) {
        // The start picker's lower bound is always the initial start; the end picker's is the
        // chosen start, which cancelling a start picker leaves unchanged.
        String lowerBound = isStartField ? initStartTime : rangDateStart;
        return new TimePickerBuilder( getActivity(), ( date, v ) -> {
            textView.setText( "" );
            String time = DateUtils.getDateStr( date, "yyyy-MM-dd" );
            textView.setText( time );
            // Choosing a start sends no request. It clears the end field and endTime and makes the
            // new start the end picker's lower bound, so a request follows only once an end is
            // chosen.
            if (isStartField) {
                startTime = time;
                endTime = "";
                rangDateStart = time;
                binding.endTime.setText( "" );
            } else {
                endTime = time;
                // Choosing an end sends the request with the start currently held in startTime.
                mPresenter.trainingAnalysisStudent( classId, coursePlanId, startTime, endTime, userId,
                        field, order );
                loading.show();
            }
        } ).setTitleText( "选择时间" ).setType( new boolean[]{true, true, true, false, false, false} ).setRangDate( DateUtils.stringToCalendar( lowerBound ), DateUtils.stringToCalendar( rangDateEnd ) )
                .setDate( DateUtils.stringToCalendar( DateUtils.getNowDate( "yyyy-MM-dd" ) ) ).build();
    }

    private void initTableView() {
        mLockTableView = new LockTableView( getActivity(), binding.contentView, mTableDatas );
        Log.e( "表格加载开始", "当前线程：" + Thread.currentThread() );
        // Unlike the first column, the header row is locked.
        mLockTableView.setLockFristColumn( false ) //是否锁定第一列
                .setLockFristRow( true ) //是否锁定第一行
                .setMaxColumnWidth( 100 ) //列最大宽度
                .setRankStatusList( rankStatusList )
                .setMinRowHeight( 30 ) //行最小高度（可根据内容自动撑开）
                .setTextViewSize( 14 ) //单元格字体大小
                .setCellPadding( 5 ) //单元格内边距
                .setNullableString( "-" ) //空值替换值
                .setTableViewListener( new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange( int x, int y ) {
                        //监听器
                        Log.e( "滚动值", "[" + x + "][" + y + "]" );
                    }
                } )
                .setOnLoadingListener( new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh( XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas ) {
                        //下拉刷新监听
                        mPresenter.trainingAnalysisStudent( classId, coursePlanId, startTime, endTime,
                                userId, field, order );
                    }

                    @Override
                    public void onLoadMore( XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas ) {
                        //上拉加载监听
                    }
                } )
                .setOnItemClickTextViewListener( new LockTableView.OnItemClickTextViewListener() {
                    @Override
                    public void onItemClick( View item, int position, int column ) {
                        //子项点击监听
                    }

                } )
                .setOnItemTableTitleListener( new LockTableView.OnItemTableTitleListener() {
                    @Override
                    public void onItemTableTitleClick( TextView titleView, ArrayList<Integer> mRankStatusList ) {
                        //标题栏点击监听titleView：点击的TextView
                        if (titleView.getText().equals( "学员姓名" )) {
                            field = "userName";
                        } else if (titleView.getText().equals( "课程计划" )) {
                            field = "coursePlanStatus";
                        } else if (titleView.getText().equals( "考勤" )) {
                            field = "attendanceStatus";
                        } else if (titleView.getText().equals( "日期" )) {
                            field = "";
                        } else {
                            return;
                        }
                        Integer rankStatus = mRankStatusList.get( (Integer) titleView.getTag( com.pelmeria.locktableview.R.id.my_tag_key1 ) );
                        if (rankStatus == 0) {
                            field = "";
                            order = "";
                        } else if (rankStatus == 2) {
                            order = "asc";
                        } else {
                            order = "desc";
                        }
                        mPresenter.trainingAnalysisStudent( classId, coursePlanId, startTime, endTime,
                                userId, field, order );
                        loading.show();
                    }
                } )
                .setOnItemSeletor( R.color.transparent ) //点击时的背景色
                .show();
        mLockTableView.getTableScrollView().setPullRefreshEnabled( true );
        mLockTableView.getTableScrollView().setLoadingMoreEnabled( false );
    }

    /**
     * 初始化表格数据
     */
    private void initTableData( List<StudentAnalysisVO> trainingAnalysisStudentList ) {
        // Rebuilt from scratch on each result. The header is added first, and every row adds four
        // cells in header order.
        mTableDatas = new ArrayList<>();
        ArrayList<String> value = new ArrayList<>();
        value.add( "日期" );
        value.add( "学员姓名" );
        value.add( "课程计划" );
        value.add( "考勤" );
        mTableDatas.add( value );

        // Called only by trainingAnalysisStudentSuccess, and only with a non-null, non-empty list.
        for (int i = 0; i < trainingAnalysisStudentList.size(); i++) {
            ArrayList<String> stringList = new ArrayList<>();
            StudentAnalysisVO studentAnalysisVO = trainingAnalysisStudentList.get( i );
            stringList.add( studentAnalysisVO.getPlannedDate() );
            stringList.add( studentAnalysisVO.getUserName() );
            String coursePlanStatus = studentAnalysisVO.getCoursePlanStatus();
            if (StringUtils.isEmpty( coursePlanStatus )) {
                stringList.add( "-" );
            } else {
                // Only "0" and "1" are mapped. Any other non-empty value adds "-", which
                // keeps the row's columns aligned.
                if (coursePlanStatus.equals( "0" )) {
                    stringList.add( "未完成" );
                } else if (coursePlanStatus.equals( "1" )) {
                    stringList.add( "完成" );
                } else {
                    stringList.add( "-" );
                }
            }
            String attendanceStatus = studentAnalysisVO.getAttendanceStatus();
            if (StringUtils.isEmpty( attendanceStatus )) {
                stringList.add( "-" );
            } else {
                // A status of "0" lists the dictionary titles of every attendance code, each
                // followed by "、". Titles X and Y build "X、Y、", which the next step trims to
                // "X、Y". An empty code list gives "-".
                if (attendanceStatus.equals( "0" )) {
                    // 将数组值转换成字典值
                    List<Integer> attendanceStatusList = studentAnalysisVO.getAttendanceStatusList();
                    StringBuilder sb = new StringBuilder();
                    for (Integer attendanceStatusVo : attendanceStatusList) {
                        String dictTitle = DictUtils.getDictTitle( ConstUser.TAKE_CARD_STATUS_CODE, attendanceStatusVo.intValue() );
                        sb.append( dictTitle ).append( "、" );
                    }
                    stringList.add( sb.length() > 0 ? sb.toString().substring( 0, sb.toString().length() - 1 ) : "-" );
                } else if (attendanceStatus.equals( "1" )) {
                    stringList.add( "全勤" );
                } else {
                    stringList.add( "-" );
                }
            }
            mTableDatas.add( stringList );
        }
    }

    @Override
    protected StudentrAnalysisPresenter createPresenter() {
        return new StudentrAnalysisPresenter( this );
    }

    @Override
    public void groupLeaderListSuccess( List<GroupLeaderVO> rows ) {
        // A null or empty list leaves userId unset, sends no data request and keeps the wheel
        // closed.
        if (rows != null && !rows.isEmpty()) {
            groupLeaderVOS = rows;
            wheelPosition = 0;
            GroupLeaderVO groupLeaderVO = rows.get( 0 );
            userId = groupLeaderVO.getUserId();
            binding.selectPeopleTv.setText( groupLeaderVO.getUserName() );
            mPresenter.trainingAnalysisStudent( classId, coursePlanId, startTime, endTime, userId,
                    field, order );
            // The date labels show the range that was just requested.
            binding.startTime.setText( startTime );
            binding.endTime.setText( endTime );
        }
    }

    @Override
    public void groupLeaderListFailure( String msg ) {
        ToastUtils.showShort( msg );
    }

    @Override
    public void trainingAnalysisStudentSuccess( List<StudentAnalysisVO> rows ) {
        // An empty result shows the empty view and leaves the table views as they were.
        if (rows != null && !rows.isEmpty()) {
            initTableData( rows );
            initTableView();
            loading.smartDismiss();
            binding.emptyRl.getRoot().setVisibility( View.GONE );
        } else {
            binding.emptyRl.getRoot().setVisibility( View.VISIBLE );
            loading.smartDismiss();
        }

    }

    @Override
    public void trainingAnalysisStudentFailure( String msg ) {
        loading.smartDismiss();
        // The toast and the empty-view update happen only while the activity's static analysis
        // type is the student tab.
        if (TrainingTabAnalysisActivity.TRAINING_TAB_ANALYSIS_TYPE == TrainingTabAnalysisActivity.TRAINING_TAB_ANALYSIS_STUDENT) {
            ToastUtils.showShort( msg );
            // Whether the empty view shows depends on whether any table rows were built before.
            if (mTableDatas == null || mTableDatas.isEmpty()) {
                binding.emptyRl.getRoot().setVisibility( View.VISIBLE );
            } else {
                binding.emptyRl.getRoot().setVisibility( View.GONE );
            }
        }
    }

    @Override
    public void onClick( View view ) {
        // Only selectPeople is registered with this listener, so any click here opens the student
        // wheel.
        initWheel();
    }

    private void initWheel() {
        if (groupLeaderVOS == null) {
            return;
        }
        List<String> strings = new ArrayList<>();
        for (GroupLeaderVO groupLeaderVO : groupLeaderVOS) {
            strings.add( groupLeaderVO.getUserName() );
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder( getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect( int options1, int option2, int option3, View v ) {
                //返回的分别是三个级别的选中位置
                Logger.d( "选择了=" + strings.get( options1 ) );
                // Storing the index makes the next opening of the wheel start on this student.
                wheelPosition = options1;
                String people = strings.get( options1 );
                binding.selectPeopleTv.setText( people );
                // The same index reads the user id from groupLeaderVOS, which keeps the label and
                // the requested student matched.
                userId = groupLeaderVOS.get( options1 ).getUserId();
                mPresenter.trainingAnalysisStudent( classId, coursePlanId, startTime, endTime, userId,
                        field, order );
                loading.show();
            }
        } ).build();
        pvOptions.setPicker( strings );
        pvOptions.setSelectOptions( wheelPosition );
        pvOptions.show();
    }
}
