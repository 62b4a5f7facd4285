/*
 * Lists flight records for the "stu" role in pages, with pull-to-refresh and load-more, and opens
 * the replay screen for a record. Each request asks the presenter for page pageNo with a fixed
 * first argument of 2 and the type given at construction. flMobileIndexOnSuccess replaces the list
 * for page 1 and appends to it for later pages. flMobileIndexFailure steps pageNo back after a
 * failed load-more. After the system recreates the fragment through the empty constructor,
 * initView takes type from the arguments bundle and the activity from getActivity().
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentTrainingFlyExamBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.contract.TrainingRecordContract;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.presenter.TrainingRecordPresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.RecordReplayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.CreateExamFlyActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter.FlyRecordAdapter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TrainingFlyExamFragment extends BaseFragment<TrainingRecordPresenter> implements TrainingRecordContract.View, View.OnClickListener {

    private FragmentTrainingFlyExamBinding binding;
    private FlyRecordAdapter examRecordAdapter;
    private String userRoleType = "stu";
    /**
     * One-based page number of the most recent request; refresh resets it and load-more increments
     * it before the request is sent.
     */
    private int pageNo = 1;
    /**
     * Record type sent with every page request, saved in the arguments so it outlives recreation.
     */
    private int type;
    /**
     * Host screen used to start the creation screen; null after recreation until initView fills
     * it.
     */
    private BaseActivity activity;

    /**
     * Android recreates fragments through a public no-argument constructor, which leaves activity
     * null and type 0 until initView reads them.
     */
    public TrainingFlyExamFragment() {
    }

    /**
     * Type goes into the arguments bundle so that it survives recreation; the activity reference
     * does not.
     */
    public TrainingFlyExamFragment(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTrainingFlyExamBinding.inflate(getLayoutInflater());
        // A null activity means the empty constructor was used, so type and activity come from the
        // arguments and the attached activity.
        if (activity == null) {
            activity = (BaseActivity) getActivity();
            type = getArguments().getInt("type");
        }
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter has to exist before initRecycler attaches it, and the refresh listeners
        // before the first page is requested.
        initExamAdapter();
        initRecycler();
        initRefresh();
        mPresenter.flMobileIndex(2, type, pageNo);
    }

    private void initExamAdapter() {
        // The second argument, 2, is passed to the adapter's constructor, and the adapter is set
        // to the "stu" role below.
        examRecordAdapter = new FlyRecordAdapter(R.layout.adapter_fly_record, 2);
        examRecordAdapter.setActivityType(userRoleType);
        // Only look_btn is registered, so child clicks on other views never reach the listener.
        examRecordAdapter.addChildClickViewIds(R.id.look_btn);
        examRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.look_btn) {
                    // The position indexes the adapter's data list, which holds PracRecordVO items
                    // loaded by flMobileIndexOnSuccess.
                    PracRecordVO item = (PracRecordVO) examRecordAdapter.getData().get(position);
                    toRecordReplay(item.getId(), "2", 1);
                }
            }
        });
    }

    /**
     * An enterType of "1" asks the presenter for monitor data; any other value, including the "2"
     * sent from look_btn, opens the replay screen directly.
     */
    private void toRecordReplay(String recordId, String enterType, int practiceType) {
        if ("1".equals(enterType)) {
            mPresenter.getRecordMonitor(recordId);
        } else {
            Intent intent = new Intent(getActivity(), RecordReplayActivity.class);
            intent.putExtra("recordId", recordId);
            // The replay screen gets practiceType 2 and an empty configId whatever practiceType is
            // passed in.
            intent.putExtra("practiceType", 2);
            intent.putExtra("configId", "");
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes flMobileIndexOnSuccess replace the list instead of
                // appending.
                pageNo = 1;
                mPresenter.flMobileIndex(2, type, pageNo);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, flMobileIndexFailure lowers
                // it again.
                pageNo++;
                mPresenter.flMobileIndex(2, type, pageNo);
            }
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(examRecordAdapter);
        examRecordAdapter.setEmptyView(R.layout.empty_data_layout);

    }

    @Override
    protected TrainingRecordPresenter createPresenter() {
        return new TrainingRecordPresenter(this);
    }

    @Override
    public void finishOnSuccess(Object result) {

    }

    @Override
    public void finishFailure(String error) {

    }

    @Override
    public void finishFlightRecordOnSuccess(int teamPracticeType) {

    }

    @Override
    public void finishFlightRecordFailure(String error) {

    }

    @Override
    public void pracRecordByTeacherOnSuccess(List<PracRecordVO> result) {

    }

    @Override
    public void pracRecordByTeacherFailure(String error) {

    }

    @Override
    public void audioToTextOnSuccess(String text, int type) {

    }

    @Override
    public void audioToTextFailure(String error) {

    }

    @Override
    public void upLoadSuccess(Object result, int type) {

    }

    @Override
    public void upLoadFailure(String error) {

    }

    @Override
    public void ExFlMobileIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> result) {

    }

    @Override
    public void ExFlMobileIndexFailure(String error) {

    }

    @Override
    public void mobileIndexOnSuccess(BaseResultDTO<List<ExamIndexVO>> result) {

    }

    @Override
    public void mobileIndexFailure(String error) {

    }

    @Override
    public void flMobileIndexOnSuccess(BaseResultDTO<List<PracRecordVO>> result) {
        // The same callback serves refresh and load-more, so both indicators are stopped.
        binding.smartRef.finishRefresh();
        binding.smartRef.finishLoadMore();
        // For example, a refresh loads page 1 and replaces the list, and two load-mores then
        // append pages 2 and 3.
        if (pageNo == 1) {
            examRecordAdapter.setList(result.getRecords());
        } else {
            examRecordAdapter.addData(result.getRecords());
        }
    }

    @Override
    public void flMobileIndexFailure(String error) {
        ToastUtils.showShort(error);
        // A failed load-more gives its page back, so the next one asks for the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        // Passing false ends both indicators as failed.
        binding.smartRef.finishRefresh(false);
        binding.smartRef.finishLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        // Only create_fly_btn is handled; any other view clicked with this listener is ignored.
        if (view.getId() == R.id.create_fly_btn) {
            // The creation screen is started from the activity passed to the constructor, or from
            // getActivity() when the system recreated the fragment.
            startActivity(new Intent(activity, CreateExamFlyActivity.class));
        }
    }

    @Override
    public void onRecordMonitorSuccess(List<? extends BaseNode> list) {

    }

    @Override
    public void onRecordMonitorFailure(String error) {

    }

    @Override
    public void commentAddOnSuccess(Object result) {

    }

    @Override
    public void commentAddFailure(String error) {

    }

    @Override
    public void commentListOnSuccess(CommentVO result) {

    }

    @Override
    public void commentListFailure(String error) {

    }


}
