/*
 * Shows a training group's official exam results in a table with locked first row and column, and
 * re-requests them sorted by whichever score header the user taps. initData creates the loading
 * popup and asks the presenter for results with groupId and the current field and order. The
 * presenter answers through graduateOfficialExamSuccess or graduateOfficialExamFailure. On success
 * initTableData refills mTableDatas and mExamResultsTypeData, then initTableView builds a new
 * LockTableView over them, so the table is recreated on each response. field and order are shared
 * by the header listeners and the pull-to-refresh listener, so a refresh repeats the last chosen
 * sort.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateOfficialExamVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentExamResultsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingPeopleDetailActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.ExamResultsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.ExamResultsPresenter;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.EasyFloatUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pelmeria.locktableview.LockTableView;
import com.pelmeria.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试结果
 */
public class ExamResultsFragment extends BaseFragment<ExamResultsPresenter> implements ExamResultsContract.View{
    private LockTableView mLockTableView;
    /**
     * Rows handed to LockTableView: row 0 is the five-title header, then one row of five cells per
     * student.
     */
    private ArrayList<ArrayList<String>> mTableDatas;
    /**
     * One list per student holding only that student's theory pass flag; it has no header entry,
     * so entry k lines up with row k+1 of mTableDatas.
     */
    private ArrayList<ArrayList<Boolean>> mExamResultsTypeData;
    /*顺序或逆序标记*/
    private ArrayList<Integer> rankStatusList = new ArrayList<Integer>();
    private FragmentExamResultsBinding binding;
    private String groupId;
    private String className;
    /**
     * Cell font size, reset in initTableView to 15 in landscape and 14 otherwise.
     */
    private int textSize = 14;
    /**
     * Sort column and direction sent with each request; both start null, so the first load asks
     * for no particular order.
     */
    private String field, order;
    private List<DictData.DictDTO.DictItemsDTO> dictItems;
    /**
     * Modal loading popup that ignores outside taps and the back key, so only the success or
     * failure callback closes it.
     */
    private LoadingPopupView loading;


    /**
     * groupId is sent with every results request made by this fragment.
     */
    public ExamResultsFragment(String className, String groupId) {
        this.className = className;
        this.groupId = groupId;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExamResultsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Built before the first request so that the response callbacks always have a popup to
        // dismiss.
        loading = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        dictItems = DictUtils.getDictItems(ConstUser.PASSED_OR_NOT);
        mTableDatas = new ArrayList<>();
        mExamResultsTypeData = new ArrayList<>();
        // First load uses the initial null field and order.
        mPresenter.graduateOfficialExam(groupId, field, order);
        initRefresh();
    }

    /**
     * Pull-down refresh reloads with the current sort; all results come in one request, so
     * load-more is finished straight away.
     */
    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.graduateOfficialExam(groupId, field, order);
            }
        });

        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }

    /**
     * Builds a new LockTableView inside binding.contentView over the current lists and wires its
     * listeners. It is called after each successful response, so initTableData must have filled
     * both lists first.
     */
    public void initTableView() {
        // Landscape state is read from a static flag on the host activity at build time, so the
        // size only changes on the next rebuild.
        if (TrainingPeopleDetailActivity.isLandscape){
            textSize = 15;
        }else {
            textSize = 14;
        }
        mLockTableView = new LockTableView(getActivity(), binding.contentView, mTableDatas);
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setRankStatusList(rankStatusList) //初始化列排序图标
                .setMaxColumnWidth(100) //列最大宽度
                .setMinRowHeight(30)//行最小高度
                .setTextViewSize(textSize) //单元格字体大小
                .setCellPadding(5)//设置单元格内边距(dp)
                .setNullableString("-") //空值替换值
                .setAssociationFragment("ExamResultsFragment")
                .setExamResultsTypeData(mExamResultsTypeData) //初始化数据类型
                .setTableViewListener(new LockTableView.OnTableViewListener() {
                    @Override
                    public void onTableViewScrollChange(int x, int y) {
                        Log.e("滚动值", "[" + x + "][" + y + "]");
                    }
                })
                // 设置刷新与加载更多监听
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mXRecyclerView, final ArrayList<ArrayList<String>> mTableDatas) {
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mXRecyclerView, final ArrayList<ArrayList<String>> mTableDatas) {
                    }
                })
                //设置点击监听
                .setOnItemClickTextViewListener(new LockTableView.OnItemClickTextViewListener() {
                    @Override
                    public void onItemClick(View item, int position, int pos) {
                    }
                })
                .setOnItemTableTitleListener(new LockTableView.OnItemTableTitleListener() {
                    @Override
                    public void onItemTableTitleClick(TextView tv, ArrayList<Integer> rankStatusList) {
                        String currentTitle = tv.getText().toString();
                        // Only the four score headers are sortable; any other title returns here
                        // and no request is sent.
                        if (currentTitle.equals("理论成绩")) {
                            field = "theorySum";
                        } else if (currentTitle.equals("综合问答成绩")) {
                            field = "synthesisPass";
                        } else if (currentTitle.equals("飞行成绩")) {
                            field = "flyPass";
                        } else if (currentTitle.equals("地面站成绩")) {
                            field = "stationPass";
                        } else {
                            return;
                        }
                        // The table library stores the column index as a tag on each header view;
                        // it is used to look up that column's sort state.
                        int i = (Integer) tv.getTag(com.pelmeria.locktableview.R.id.my_tag_key1);
                        Integer integer = rankStatusList.get(i);
                        // Example: a state of 2 on 飞行成绩 sends field flyPass with order desc; a
                        // state of 0 clears both to empty strings so no sort is requested.
                        if (integer == 0) {
                            field = "";
                            order = "";
                        } else if (integer == 2) {
                            order = "desc";
                        } else {
                            order = "asc";
                        }
                        mPresenter.graduateOfficialExam(groupId, field, order);
                        // The popup is shown after the request is issued and is closed by
                        // whichever callback runs.
                        loading.show();
                    }
                })

                .setOnLockColumnClickListenter(new LockTableView.OnLockColumnClickListenter() {
                    @Override
                    public void onLockColumnClick(View item, int position) {
                        // The name column clears the sort only when the tapped text is 学员姓名.
                        // rankStatusList is cleared in every case, so the header sort icons reset
                        // before the reload.
                        String tv = ((TextView) item).getText().toString();
                        if (tv.equals("学员姓名")) {
                            field = "";
                            order = "";
                        }
                        rankStatusList.clear();
                        mPresenter.graduateOfficialExam(groupId, field, order);
                        loading.show();
                    }
                })
                //设置item的背景色选择器
                .setOnItemSeletor(R.color.transparent)
                .show();
        // The table's own pull refresh and load-more are turned off, so that only the outer
        // smartRef layout handles refreshing.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
    }


    /**
     * Refills the shared table lists from a response. An empty result shows the empty view but
     * still leaves the header row in mTableDatas.
     */
    private void initTableData(List<GraduateOfficialExamVO> userResult) {
        if (userResult.isEmpty()) {
            binding.emptyLl.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.emptyLl.getRoot().setVisibility(View.GONE);
        }

        // Cleared rather than replaced, because the same list objects are passed to each new
        // LockTableView.
        mTableDatas.clear();
        mExamResultsTypeData.clear();
        ArrayList<String> topItems = new ArrayList<>();
        topItems.add("学员姓名");
        topItems.add("理论成绩");
        topItems.add("综合问答成绩");
        topItems.add("飞行成绩");
        topItems.add("地面站成绩");
        mTableDatas.add(topItems);
        for (GraduateOfficialExamVO result : userResult) {
            ArrayList<String> nocsSumTableDatasItems = new ArrayList<>();
            ArrayList<Boolean> nocsSumExamResultsTypeDataItems = new ArrayList<>();
            nocsSumTableDatasItems.add(result.getUserName());
            // The theory column shows the raw theorySum text, and its pass flag goes to
            // mExamResultsTypeData, which the table receives through setExamResultsTypeData.
            nocsSumTableDatasItems.add(result.getTheorySum());
            nocsSumExamResultsTypeDataItems.add(result.getTheoryPass());

            // In the three pass columns, 1 shows 通过 and any other non-null value shows 未通过. A null
            // value adds a null cell, which the table shows as its nullable string.
            Integer synthesisPass = result.getSynthesisPass();
            if (synthesisPass != null) {
                if (synthesisPass == 1) {
                    nocsSumTableDatasItems.add("通过");
                } else {
                    nocsSumTableDatasItems.add("未通过");
                }
            } else {
                nocsSumTableDatasItems.add(null);
            }

            Integer flyPass = result.getFlyPass();
            if (flyPass != null) {
                if (flyPass == 1) {
                    nocsSumTableDatasItems.add("通过");
                } else {
                    nocsSumTableDatasItems.add("未通过");
                }
            } else {
                nocsSumTableDatasItems.add(null);
            }

            Integer stationPass = result.getStationPass();
            if (stationPass != null) {
                if (stationPass == 1) {
                    nocsSumTableDatasItems.add("通过");
                } else {
                    nocsSumTableDatasItems.add("未通过");
                }
            } else {
                nocsSumTableDatasItems.add(null);
            }


            // Both lists grow together, one entry per student, which keeps the one-row offset
            // between them.
            mTableDatas.add(nocsSumTableDatasItems);
            mExamResultsTypeData.add(nocsSumExamResultsTypeDataItems);
        }
    }

    @Override
    protected ExamResultsPresenter createPresenter() {
        return new ExamResultsPresenter(this);
    }

    /**
     * Order matters here: the data is filled, then the table is built over it, and only then are
     * the loading popup and refresh spinner stopped.
     */
    @Override
    public void graduateOfficialExamSuccess(List<GraduateOfficialExamVO> userResult) {
        initTableData(userResult);
        initTableView();
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
    }

    /**
     * On failure the existing table stays as it was; the error is shown and both spinners are
     * stopped.
     */
    @Override
    public void graduateOfficialExamFailure(String error) {
        ToastUtils.showShort(error);
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
    }

    //初始化全屏易浮窗
    public void isShow() {
        // Sets up the screen-switch floating window for the host activity.
        EasyFloatUtils.initScreenSwitchEasyFlot(getActivity());
    }
}
