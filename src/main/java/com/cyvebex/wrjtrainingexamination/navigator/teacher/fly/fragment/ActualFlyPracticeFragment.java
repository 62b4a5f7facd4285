/*
 * Shows the teacher's list of practice flights and reloads it from the presenter's inProgressIndex
 * request. That request is sent on the first load in initData, on pull-to-refresh, and on each
 * FLASH_FLY_LIST event. Every reply comes back through inProgressIndexOnSuccess or
 * inProgressIndexonFailure, which fill the adapter or show a toast, then close the loading popup
 * and the refresh header. Row buttons open the result, edit or class-record screens, and the top
 * button opens the create screen. initView must run before initData, because the binding and the
 * loading popup are created there.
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
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.CreatePracticeFlyActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.CreatePracticeFlyResultActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.FlyRecordActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter.ActualFlyPracticeAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.ActualFlyPracticeContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter.ActualFlyPracticePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Practice version of the exam list: it uses adapter mode 1 and shows a loading popup during the
 * first load.
 */
public class ActualFlyPracticeFragment extends BaseFragment<ActualFlyPracticePresenter> implements ActualFlyPracticeContract.View, View.OnClickListener {


    /**
     * Inflated in initView. Every later callback reads views through it.
     */
    private FragmentActualFlyPracticeBinding binding;
    private ActualFlyPracticeAdapter adapter;
    /**
     * Host activity from the constructor. It is used as the context for every Intent, the popup
     * builder and the toasts.
     */
    private BaseActivity activity;
    /**
     * Built once in initView. It is shown only in initData and dismissed by both result callbacks.
     */
    private LoadingPopupView loading;

    /**
     * The only constructor, so the host activity must be supplied by whoever creates this
     * fragment.
     */
    public ActualFlyPracticeFragment(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActualFlyPracticeBinding.inflate(getLayoutInflater());
        XPopup.Builder builder = new XPopup.Builder(activity);
        // Neither a touch outside nor the back key closes the popup. inProgressIndexOnSuccess
        // and inProgressIndexonFailure dismiss it.
        loading = builder.dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();

        // Balanced by the unregister in onDestroy, because EventBus refuses a duplicate register.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    /**
     * Depends on the binding and loading popup made in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.createFlyBtn.setText("创建实操练习");
        initRecycler();
        initRefresh();
        // The request goes out before the popup is shown. Either result callback dismisses it.
        mPresenter.inProgressIndex();
        // Shown only for the first load. Later refreshes rely on the refresh header instead.
        loading.show();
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
                // Same request as the first load, without the popup. The header keeps spinning
                // until a result callback calls finishRefresh.
                mPresenter.inProgressIndex();

            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closed at once because the list is not paged and each load replaces it whole.
                binding.smartRef.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Mode 1 is the same value sent as practiceType 1 to the record screen.
        adapter = new ActualFlyPracticeAdapter(R.layout.adapter_actual_fly_practice, 1);
        binding.recycler.setAdapter(adapter);
        // Shown whenever the data list is empty, including after a successful reply with no rows.
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Only these three child views send clicks to the listener below. The order of the ids
        // does not matter.
        adapter.addChildClickViewIds(R.id.enter_fly, R.id.edit_mit, R.id.fly_record_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the fragment's adapter field, because the listener parameter shadows it.
                FlyListData flyListData = ActualFlyPracticeFragment.this.adapter.getData().get(position);
                // position indexes the adapter's current data, so it refers to the rows from the
                // latest setList.
                if (view.getId() == R.id.enter_fly) {
                    // Entering a practice opens the result screen by id, while the exam list opens
                    // the teacher flying screen.
                    Intent intent = new Intent(activity, CreatePracticeFlyResultActivity.class);
                    // The result screen is keyed by this record's id.
                    intent.putExtra("id", flyListData.getId());
                    startActivity(intent);

                } else if (view.getId() == R.id.edit_mit) {
                    // Same screen as the create button, which starts it without the edit flag or
                    // an id.
                    Intent intent = new Intent(activity, CreatePracticeFlyActivity.class);
                    intent.putExtra("edit", true);
                    intent.putExtra("id", flyListData.getId());
                    startActivity(intent);
                } else if (view.getId() == R.id.fly_record_btn) {
                    //班级记录
                    Intent intent = new Intent(activity, FlyRecordActivity.class);
                    // The record screen is keyed by the row's class id, not by the practice id.
                    intent.putExtra("classId", flyListData.getClassId());
                    // Must match the adapter mode above.
                    intent.putExtra("practiceType", 1);
                    // Title text passed for the record screen.
                    intent.putExtra("name", "实操练习飞行记录");
                    intent.putExtra("activityType", "teacher");
                    startActivity(intent);

                }
            }
        });

    }


    @Override
    protected ActualFlyPracticePresenter createPresenter() {
        // The presenter gets this view and reports back through the two inProgressIndex callbacks.
        return new ActualFlyPracticePresenter(this);
    }

    @Override
    public void onClick(View view) {
        // The click listener is set only on createFlyBtn in initData. The id check selects that
        // button.
        if (view.getId() == R.id.create_fly_btn) {
            startActivity(new Intent(activity, CreatePracticeFlyActivity.class));
        }
    }


    @Override
    public void inProgressIndexOnSuccess(List<FlyListData> flyListDatas) {
        // Replaces all rows with the reply's list.
        adapter.setList(flyListDatas);
        // Also reached after refreshes and event reloads, when the popup was not shown again.
        loading.smartDismiss();
        // Closes the pull-to-refresh header if one is active.
        binding.smartRef.finishRefresh();
    }

    /**
     * On failure the adapter is not touched, so the rows from the last successful load stay
     * visible.
     */
    @Override
    public void inProgressIndexonFailure(String errorMag) {
        // Dismisses the popup from the first load, so a failed first request does not leave it
        // blocking the screen.
        loading.smartDismiss();
        binding.smartRef.finishRefresh();
        Toast.makeText(activity, errorMag, Toast.LENGTH_SHORT).show();
    }

    /**
     * Delivered on the main thread, so the adapter and views can be updated from the result. An
     * event whose message is null is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {
        // Handle the event
        if (null != event.getMsg() && event.getMsg().equals("FLASH_FLY_LIST")) {
            // This reload shows neither the popup nor the refresh header, so the list simply
            // changes when the reply arrives.
            mPresenter.inProgressIndex();
        }
    }


}
