/*
 * Shows a teacher's table of students in a retraining class, filtered by a date range and a name
 * search, and sortable on the entry-time column. Every request goes through the presenter's
 * recurrentIndex with the shared startTime, endTime, searchUserName, field and order fields. So
 * each trigger resends the current combination: first load, search, date change, pull refresh or
 * header click. On success, a background thread turns the records into string rows and posts them
 * to a main-thread Handler, which refills mTableDatas and rebuilds the LockTableView. initData
 * sets the default range before the first request and creates the loading popup that later
 * triggers show.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.RetrainingClassVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentRetrainingClassBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.RetrainingClassContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.RetrainingClassPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pelmeria.locktableview.LockTableView;
import com.pelmeria.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * description：RetrainingClassFragment
 */
public class RetrainingClassFragment extends BaseFragment<RetrainingClassPresenter> implements RetrainingClassContract.View, View.OnClickListener {

    private FragmentRetrainingClassBinding binding;
    private LockTableView mLockTableView;
    /**
     * Rows shown by the table, header row first; created on the first initTableData call, then
     * cleared and refilled by the handler.
     */
    private ArrayList<ArrayList<String>> mTableDatas;
    private LoadingPopupView loading;
    /**
     * Handed to every new table as its sort-state list.
     */
    private ArrayList<Integer> rankStatusList = new ArrayList<>();
    private String searchUserName;
    private String timePickerDate;
    private String startTime;
    private String endTime;
    /**
     * Sort key and direction sent with every request; both are set to empty strings when a header
     * click clears the sort.
     */
    private String field;
    private String order;
    private String className;

    public RetrainingClassFragment( String className ) {
        this.className = className;
    }

    @Override
    protected View initView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        binding = FragmentRetrainingClassBinding.inflate( getLayoutInflater() );
        return binding.getRoot();
    }


    /**
     * Sets the range to run from one calendar month before today through today. Calendar.add
     * clamps the day, so day 31 in a month that follows a 30-day month becomes day 30.
     */
    private void initViewDate() {
        //获取当前日期
        String nowDate = DateUtils.getNowDate( "yyyy-MM-dd" );
        int year = Integer.parseInt( nowDate.split( "-" )[0] );
        int month = Integer.parseInt( nowDate.split( "-" )[1] );
        int day = Integer.parseInt( nowDate.split( "-" )[2] );

        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so the parsed month is reduced by one.
        c.set( year, month - 1, day );
        c.add( Calendar.MONTH, -1 );
        startTime = new SimpleDateFormat( "yyyy-MM-dd" ).format( c.getTime() );
        endTime = DateUtils.getNowDate( "yyyy-MM-dd" );
    }

    @Override
    protected void initData( Bundle savedInstanceState ) {
        // Must run before the request, or the first call would send null dates.
        initViewDate();
        mPresenter.recurrentIndex( startTime, endTime, searchUserName, field, order );
        // Built after the first request is sent; only later triggers show it, while success and
        // failure dismiss it.
        loading = new XPopup.Builder( getActivity() ).dismissOnTouchOutside( false ).dismissOnBackPressed( false ).asLoading();
        binding.startTime.setOnClickListener( this );
        binding.endTime.setOnClickListener( this );
    }

    /**
     * 搜索功能
     */
    public void searchRequest( String searchUserName ) {
        // A search keeps the current date range and sort.
        this.searchUserName = searchUserName;
        mPresenter.recurrentIndex( startTime, endTime, this.searchUserName, field, order );
        loading.show();
    }


    @SuppressLint( "HandlerLeak" )
    Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage( msg );
            // msg.obj holds the rows list built by initTableData, header included.
            mTableDatas.clear();
            mTableDatas.addAll( (ArrayList<ArrayList<String>>) msg.obj );
            initTableView();
            loading.smartDismiss();
        }
    };

    private void initTableView() {
        // A new table is built on binding.contentView for each result set.
        mLockTableView = new LockTableView( getActivity(), binding.contentView, mTableDatas );
        Log.e( "表格加载开始", "当前线程：" + Thread.currentThread() );
        mLockTableView.setLockFristColumn( true ) //是否锁定第一列
                .setLockFristRow( true ) //是否锁定第一行
                .setRankStatusList( rankStatusList )
                .setMaxColumnWidth( 100 ) //列最大宽度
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
                        mPresenter.recurrentIndex( startTime, endTime, searchUserName, field, order );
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
                        if (titleView.getText().toString().equals( "进入复训班时间" )) {
                            field = "inTime";
                            // The title view's tag holds its column index, which selects that
                            // column's sort state. A state of 0 clears both field and order, 2
                            // gives "asc", and any other value gives "desc".
                            Integer rankStatus = mRankStatusList.get( (Integer) titleView.getTag( com.pelmeria.locktableview.R.id.my_tag_key1 ) );
                            if (rankStatus == 0) {
                                field = "";
                                order = "";
                            } else if (rankStatus == 2) {
                                order = "asc";
                            } else {
                                order = "desc";
                            }
                            mPresenter.recurrentIndex( startTime, endTime, searchUserName, field, order );
                            loading.show();
                        }

                    }
                } )
                .setOnItemSeletor( R.color.transparent ) //点击时的背景色
                .show();
        // All rows arrive in one request, so only pull-to-refresh is enabled.
        mLockTableView.getTableScrollView().setPullRefreshEnabled( true );
        mLockTableView.getTableScrollView().setLoadingMoreEnabled( false );
    }

    /**
     * The list is created here, on the caller's thread, before the worker starts. The worker
     * builds a header of four titles and then one four-cell row per record, and a null list yields
     * the header alone.
     */
    private void initTableData( List<RetrainingClassVO> records ) {
        if (mTableDatas == null) {
            mTableDatas = new ArrayList<>();
        }
        new Thread( new Runnable() {
            @Override
            public void run() {
                ArrayList<ArrayList<String>> newDatas = new ArrayList<>();
                List<String> title_list = new ArrayList<>();
                title_list.add( "学员姓名" );
                title_list.add( "刷题数(次)" );
                title_list.add( "未过科目" );
                title_list.add( "进入复训班时间" );
                newDatas.add( (ArrayList<String>) title_list );
                for (int i = 0; records != null && i < records.size(); i++) {
                    RetrainingClassVO trainingClassAnalysisVO = records.get( i );
                    List<String> content_list = new ArrayList<>();
                    content_list.add( trainingClassAnalysisVO.getUserName() );
                    content_list.add( trainingClassAnalysisVO.getPractiseNum() + "" );
                    // Turns the record's unexam type code into its dictionary title, with 200
                    // passed as the dictionary code.
                    content_list.add( DictUtils.getDictTitle( 200, trainingClassAnalysisVO.getUnExamType() ) );
                    content_list.add( trainingClassAnalysisVO.getInTime() );
                    newDatas.add( (ArrayList<String>) content_list );
                }
                // The handler ignores the message code; it takes the rows from msg.obj, rebuilds the
                // table and hides the loading popup.
                handler.obtainMessage( 1, newDatas ).sendToTarget();
            }
        } ).start();
    }

    @Override
    protected RetrainingClassPresenter createPresenter() {
        return new RetrainingClassPresenter( this );
    }

    @Override
    public void recurrentIndexSuccess( List<RetrainingClassVO> rows ) {
        // The empty view follows the row count, but the table is still rebuilt with its header.
        if (rows == null || rows.isEmpty()) {
            binding.emptyLl.getRoot().setVisibility( View.VISIBLE );
        } else {
            binding.emptyLl.getRoot().setVisibility( View.GONE );
        }
        initTableData( rows );
    }

    @Override
    public void recurrentIndexFailure( String msg ) {
        ToastUtils.showShort( msg );
        // Failure hides the loading popup that the request trigger showed.
        loading.smartDismiss();
    }

    /**
     * 时间选择功能
     */
    public void searchDateRequest( String startTime, String endTime ) {
        // A date change keeps the search text and the sort.
        this.startTime = startTime;
        this.endTime = endTime;
        mPresenter.recurrentIndex( this.startTime, this.endTime, searchUserName, field, order );
        loading.show();
    }

    @Override
    public void onClick(View v){
        // Stores the clicked date field's current text in timePickerDate; nothing else happens on
        // the click.
        if (v.getId() == R.id.start_time) {
            timePickerDate = binding.startTime.getText().toString();
        } else if (v.getId() == R.id.end_time) {
            timePickerDate = binding.endTime.getText().toString();
        }
    }
}
