/*
 * Lists the learning statistics of a class's students, with pull-to-refresh but no paging. From a
 * row the teacher can open that student's comments or see why their flight practice failed. Each
 * query combines the static date, the searched name, the sort field and order, and the group ids.
 * Each public sendRequest method changes one of these and resends the whole query. viewStatus
 * selects the presenter request and is passed on to the adapter and to CurriculumCommentActivity.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StudentTrainingVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentCurriculumPlanBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.CurriculumPlanAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.CurriculumPlanContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.CurriculumPlanPresenter;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.FlyErrorPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CurriculumPlanFragment extends BaseFragment<CurriculumPlanPresenter> implements CurriculumPlanContract.View {
    /**
     * One value is shared across the process. Building a CurriculumPlanFragment resets it to
     * today, and a date filter in this fragment or the exam fragments changes it for all of them.
     */
    public static String date;
    /**
     * The default sort is ascending by practiseNum until sendRequestFilter replaces it.
     */
    private String field = "practiseNum";
    private String order = "asc";
    private CurriculumPlanAdapter adapter;
    private List<String> groupIdList = new ArrayList<>();
    private String classId;
    private FragmentCurriculumPlanBinding binding;
    /**
     * Stays null until a name search, so earlier requests are sent with a null name.
     */
    private String userName;
    private LoadingPopupView loading;
    private int viewStatus;

    public CurriculumPlanFragment() {
    }

    /**
     * A null or empty groupId leaves groupIdList empty, so no group filter is applied. Building an
     * instance also resets the shared date to today. classId, viewStatus and groupId are kept in
     * the arguments, so that a fragment the system recreates gets them back.
     */
    public CurriculumPlanFragment(String classId, int viewStatus, String groupId) {
        this.classId = classId;
        date = DateUtils.getNowDate("yyyy-MM-dd");
        this.viewStatus = viewStatus;
        if (!StringUtils.isEmpty(groupId)) {
            groupIdList.add(groupId);
        }
        Bundle arguments = new Bundle();
        arguments.putString("classId", classId);
        arguments.putInt("viewStatus", viewStatus);
        arguments.putString("groupId", groupId);
        setArguments(arguments);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This block runs only after the no-argument constructor. When the other constructor has
        // already filled the fields, the guard keeps groupId from being added a second time.
        if (classId == null && getArguments() != null) {
            classId = getArguments().getString("classId");
            viewStatus = getArguments().getInt("viewStatus");
            if (!StringUtils.isEmpty(getArguments().getString("groupId"))) {
                groupIdList.add(getArguments().getString("groupId"));
            }
        }
        binding = FragmentCurriculumPlanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The popup is created here, so sendRequestDate, sendRequestSearch and sendRequestFilter
        // need initData to have run before they can show it.
        loading = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading();

        initRefresh();
        initRecycler();
        senRequest();
        // The popup is shown after the request is sent; the success or failure callback dismisses
        // it.
        loading.show();
    }

    /**
     * 1 是点评后申请毕业页面，2是点评报考页面 ，0是飞行考核
     */
    private void senRequest() {
        // Any viewStatus other than 0 and 2, for example 1, uses graduateLearnStat.
        if (viewStatus == 0 || viewStatus == 2)
        {
            mPresenter.trackDetailLearnStat(classId, date, userName, field, order, groupIdList);
        } else {
            mPresenter.graduateLearnStat(classId, date, userName, field, order, groupIdList);
        }
    }


    public String getDate() {
        return date;
    }

    /**
     * 按日期筛选
     *
     * @param date
     */
    public void sendRequestDate(String date) {
        loading.show();
        CurriculumPlanFragment.date = date;
        senRequest();
    }

    /**
     * 按姓名搜索
     *
     * @param name
     */
    public void sendRequestSearch(String name) {
        loading.show();
        this.userName = name;
        senRequest();
    }

    /**
     * 高级筛选
     *
     * @param field
     * @param order
     */
    public void sendRequestFilter(String field, String order, List<String> list) {
        loading.show();
        this.field = field;
        this.order = order;
        // The group list is replaced, not merged, so an empty list removes the group filter. list
        // must not be null, because isEmpty is called on it.
        groupIdList.clear();
        if (!list.isEmpty()) {
            groupIdList.addAll(list);
        }
        senRequest();
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CurriculumPlanAdapter(R.layout.adapter_curriculum, viewStatus);
        binding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_data_layout);
        //注册点击事件
        adapter.addChildClickViewIds(R.id.sub_mit_2, R.id.detail);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's data, so vo is the tapped student.
                StudentTrainingVO vo = 
                        CurriculumPlanFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.sub_mit_2) {//点评
                    Intent intent = new Intent(CurriculumPlanFragment.this.getActivity(), CurriculumCommentActivity.class);
                    intent.putExtra("classId", classId);
                    // CurriculumCommentActivity hides its add button when this value is 1.
                    intent.putExtra("viewStatus", viewStatus);
                    intent.putExtra("userId", vo.getUserId());
                    intent.putExtra("studentTrainingId", vo.getStudentTrainingId());
                    intent.putExtra("userName", vo.getUserName());
                    CurriculumPlanFragment.this.getActivity().startActivity(intent);
                }
                if (view.getId() == R.id.detail) {//飞行失败
                    List<JSONObject> list = vo.getFlightRecordErrorList();
                    // A null or empty error list shows a toast instead of an empty popup.
                    if (list != null && !list.isEmpty()) {
                        FlyErrorPopup popup = new FlyErrorPopup(getContext(), list);
                        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false).asCustom(popup).show();
                    } else {
                        ToastUtils.showShort("暂无实操失败原因");
                    }
                }
            }
        });
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getActivity()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resends the current query with every filter unchanged.
                senRequest();
            }
        });
        // Load-more is finished at once without a request, because each result replaces the list
        // in full.
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //没有分页
                binding.smartRef.finishLoadMore();
            }
        });
    }

    @Override
    protected CurriculumPlanPresenter createPresenter() {
        return new CurriculumPlanPresenter(this);
    }

    @Override
    public void trackDetailCoursePlanSuccess(List<StudentTrainingVO> list) {
        // The whole list is replaced; results are never appended.
        adapter.setList(list);
        binding.smartRef.finishRefresh();
        loading.smartDismiss();
    }

    @Override
    public void trackDetailCoursePlanFailure(String error) {
        ToastUtils.showShort(error);
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
    }
}
