/*
 * Fragment that lists fly sessions in a pull-to-refresh list and sends teacher actions from each
 * row to other screens. initData sets the button label, builds the list and the refresh layout,
 * and asks the presenter for data. Results arrive through inProgressIndexOnSuccess, which replaces
 * the rows and ends the refresh, or through inProgressIndexonFailure, which marks the refresh as
 * failed and shows a toast. An EventBus subscription runs from initView until onDestroy and
 * reloads the list when a FLASH_FLY_LIST message is posted. Row buttons open the class record
 * screen, the flying screen or the configuration editor, and pass ids from the row as extras.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.databinding.FragmentActualFlyPracticeBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.CreateExamFlyActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.FlyRecordActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.TeacherFlyingActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter.ActualFlyPracticeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.ActualFlyExamContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.ActualFlyExamPresenter;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActualFlyExamFragment extends BaseFragment<ActualFlyExamPresenter> implements ActualFlyExamContract.View, View.OnClickListener {
    private ActualFlyPracticeAdapter adapter;
    private FragmentActualFlyPracticeBinding binding;
    /**
     * Held from the constructor and used as the context for every Intent and Toast in this
     * fragment.
     */
    private BaseActivity activity;

    public ActualFlyExamFragment(BaseActivity activity) {
        this.activity = activity;
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActualFlyPracticeBinding.inflate(getLayoutInflater());
        // Paired with unregister in onDestroy, so list reloads from events can happen only between
        // view creation and destruction.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout is shared with the practice list, as the binding type shows, so the exam
        // wording is set here.
        binding.createFlyBtn.setText("创建实操模拟考试");
        // The adapter and refresh layout are set up before the first request because the result
        // callbacks write to both.
        initRecycler();
        initRefresh();
        mPresenter.inProgressIndex();
        binding.createFlyBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(getContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down reloads the whole list through the same request as the first load.
                mPresenter.inProgressIndex();

            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more ends at once because there is no paging; every row comes from the
                // single list request.
                binding.smartRef.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ActualFlyPracticeAdapter(R.layout.adapter_actual_fly_practice, 2);
        binding.recycler.setAdapter(adapter);
        // Shown whenever the adapter holds no rows, for example after a successful load that
        // returns an empty list.
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Only taps on these three child views reach the listener below.
        adapter.addChildClickViewIds(R.id.fly_record_btn, R.id.enter_fly, R.id.edit_mit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row from the fragment's field, not from the callback parameter that
                // shadows it, to get a typed FlyListData.
                FlyListData flyListData = ActualFlyExamFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.fly_record_btn) {
                    //班级记录
                    Intent intent = new Intent(activity, FlyRecordActivity.class);
                    // The record screen is opened per class, using the row's class id, while the
                    // other two buttons pass the row's own id.
                    intent.putExtra("classId", flyListData.getClassId());
                    intent.putExtra("practiceType", 2);
                    intent.putExtra("name", "模拟考试飞行记录");
                    intent.putExtra("activityType", "teacher");
                    startActivity(intent);
                } else if (view.getId() == R.id.enter_fly) {
                    Intent intent = new Intent(activity, TeacherFlyingActivity.class);
                    intent.putExtra("id", flyListData.getId());
                    startActivity(intent);
                } else if (view.getId() == R.id.edit_mit) {
                    //编辑模拟飞行考试
                    Intent intent = new Intent(activity, CreateExamFlyActivity.class);
                    // Opens the same activity as the create button, here with edit set to true and
                    // the row id; the create path sends neither extra.
                    intent.putExtra("edit", true);
                    intent.putExtra("id", flyListData.getId());
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    protected ActualFlyExamPresenter createPresenter() {
        return new ActualFlyExamPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Only the create button is given this listener, but the id check keeps other views from
        // opening the creator.
        if (view.getId() == R.id.create_fly_btn) {
            startActivity(new Intent(activity, CreateExamFlyActivity.class));
        }
    }


    @Override
    public void inProgressIndexOnSuccess(List<FlyListData> flyListDatas) {
        // setList replaces the rows instead of appending, so repeated refreshes don't duplicate
        // sessions.
        adapter.setList(flyListDatas);
        binding.smartRef.finishRefresh();
    }

    @Override
    public void inProgressIndexonFailure(String errorMag) {
        // Passing false ends the refresh animation as failed; rows from the last successful load
        // stay in the adapter.
        binding.smartRef.finishRefresh(false);
        Toast.makeText(activity, errorMag, Toast.LENGTH_SHORT).show();
    }

    /**
     * MAIN delivery means the reload starts on the UI thread, wherever the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        // Handle the event
        if (null != event.getMsg() && event.getMsg().equals("FLASH_FLY_LIST")) {
            mPresenter.inProgressIndex();
        }
    }


}
