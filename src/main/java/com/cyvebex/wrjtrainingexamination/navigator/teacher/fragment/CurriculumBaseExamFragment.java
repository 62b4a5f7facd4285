/*
 * Shows per-student exam statistics for a class in a pull-to-refresh list and opens a detail
 * screen for a tapped row. initData, a pull to refresh and senRequest all pass classId, examType,
 * the shared CurriculumPlanFragment.date and the static filter fields to the presenter's
 * trackExamDetailStat. The presenter answers through trackDetailExamSuccess or
 * trackDetailExamFailure, which stop the refresh animation and dismiss the loading popup.
 * Subclasses set examType. The filter fields are static, so every instance of this class and its
 * subclasses shares them.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentCurriculumBaseExamBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingExamDetailListActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.CurriculumSimulationAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumExamContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.CurriculumExamPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CurriculumBaseExamFragment extends BaseFragment<CurriculumExamPresenter> implements CurriculumExamContract.View {

    /**
     * Set by subclass constructors; stays 0 in a plain instance.
     */
    protected int examType;
    protected String classId;
    private FragmentCurriculumBaseExamBinding binding;

    private CurriculumSimulationAdapter adapter;

    private LoadingPopupView loading;


    //筛选部分
    public static String field = "avg";
    public static String order = "asc";
    public static String userName;
    public static List<String> groupIdList = new ArrayList<>();


    public CurriculumBaseExamFragment() {
    }

    /**
     * Resets the shared CurriculumPlanFragment.date to today as yyyy-MM-dd, so constructing any
     * exam fragment replaces a date chosen earlier. classId is kept in the arguments, so that a
     * fragment the system recreates gets it back; such a fragment has a loading popup of its own.
     */
    public CurriculumBaseExamFragment(String classId, LoadingPopupView loading) {
        this.classId = classId;
        this.loading = loading;
        CurriculumPlanFragment.date = DateUtils.getNowDate("yyyy-MM-dd");
        Bundle arguments = new Bundle();
        arguments.putString("classId", classId);
        setArguments(arguments);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment recreated by the system comes through the no-arg constructor with classId
        // null, so classId is read back from the arguments.
        if (classId == null && getArguments() != null) {
            classId = getArguments().getString("classId");
        }
        // That path also lacks the shared popup, so it builds its own, which cannot be dismissed
        // by the user either.
        if (loading == null) {
            loading = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();
        }
        binding = FragmentCurriculumBaseExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRefresh();
        initRecycler();
        // The first load shows no loading popup; of the request paths, only senRequest shows it.
        mPresenter.trackExamDetailStat(classId, examType, CurriculumPlanFragment.date,userName,field,order,groupIdList);
    }

    public void senRequest(){
        // Checked so a popup that is already showing is not shown again.
        if (!loading.isShow()) {
            loading.show();
        }
        mPresenter.trackExamDetailStat(classId, examType, CurriculumPlanFragment.date,userName,field,order,groupIdList);
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CurriculumSimulationAdapter(R.layout.adapter_curriculum_exam);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        adapter.addChildClickViewIds(R.id.detail_btn);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), TrainingExamDetailListActivity.class);
                // Reads the row from the fragment's own adapter through the outer reference,
                // because the parameter of the same name shadows the field.
                ExamResultVO examResultVO = CurriculumBaseExamFragment.this.adapter.getData().get(position);
                // The whole row travels as JSON, with passScore and userName also passed as
                // separate extras.
                intent.putExtra("json", new Gson().toJson(examResultVO));
                intent.putExtra("passScore", examResultVO.getPassScore());
                intent.putExtra("userName", examResultVO.getUserName());
                startActivity(intent);

            }
        });
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads with the current date and filters, without showing the loading popup.
                mPresenter.trackExamDetailStat(classId, examType, CurriculumPlanFragment.date,userName,field,order,groupIdList);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging: load-more finishes at once without a request.
                binding.smartRef.finishLoadMore();
            }
        });
    }

    @Override
    protected CurriculumExamPresenter createPresenter() {
        return new CurriculumExamPresenter(this);
    }


    @Override
    public void trackDetailExamSuccess(List<ExamResultVO> data) {
        // Replaces the whole list, so an empty result shows the empty layout set in initRecycler.
        adapter.setList(data);
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

    @Override
    public void trackDetailExamFailure(String msg) {
        ToastUtils.showShort(msg);
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

}
