/*
 * Shows the measures recorded for one student in one course plan and lets the user add or delete
 * them. The list is loaded through the presenter's userIndex using the course plan and student
 * training ids from the launching intent. It is reloaded on pull-to-refresh, after a successful
 * delete, and whenever an EventData with message "EVENT_FLASH_MEASURE_LIST" arrives on the event
 * bus. Adding opens MeasureAddActivity with the same two ids. The presenter reports results
 * through the View callbacks, which fill the adapter and stop the refresh indicator.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMeasureListBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.MeasureListAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.MeasureListContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.MeasureListPresenter;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeasureListActivity extends BaseActivity<MeasureListPresenter> implements MeasureListContract.View {
    
    private ActivityMeasureListBinding binding;
    private MeasureListAdapter adapter;
    /**
     * Copied from the intent extras in onCreate. They are reused for every reload and passed on to
     * the adapter and to the add screen.
     */
    private String coursePlanId,studentTrainingId,viewStatus;
    
    
    @Override
    protected MeasureListPresenter createPresenter() {
        return new MeasureListPresenter(this);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration is paired with unRegisterEventBus in onDestroy, so onMessageEvent only
        // fires while this screen exists.
        registerEventBus();
        String userName = getIntent().getStringExtra("userName");
        coursePlanId = getIntent().getStringExtra("coursePlanId");
        studentTrainingId = getIntent().getStringExtra("studentTrainingId");
        viewStatus = getIntent().getStringExtra("viewStatus");
        ((TextView)findViewById(R.id.title_tv)).setText(MessageFormat.format("学员{0}的措施", userName));
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        // These setup calls must run after the extras are read, because the adapter and the add
        // button depend on the ids and viewStatus. The recycler is set up before the first
        // userIndex call, so the adapter already exists when userIndexSuccess arrives.
        initRefresh();
        initRecycler();
        initAddBtnView();
        mPresenter.userIndex(coursePlanId,studentTrainingId);
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's tag holds the permission key. The add screen only opens when
                // ButtonPermissionsUtils accepts it.
                if (ButtonPermissionsUtils.checkPermission((String) v.getTag())) {
                    Intent intent = new Intent(activity, MeasureAddActivity.class);
                    intent.putExtra("coursePlanId",coursePlanId);
                    intent.putExtra("studentTrainingId",studentTrainingId);
                    intent.putExtra("title","添加");
                    startActivity(intent);
                }
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }
    
    private void initAddBtnView(){
        // The add button is hidden when viewStatus contains "查看", the view-only mode. Any other
        // status shows it.
        if (viewStatus.contains("查看")){
            binding.add.setVisibility(View.GONE);
        }else {
            binding.add.setVisibility(View.VISIBLE);
        }
    }
    
    private void initRefresh(){
        binding.smartRef.setRefreshHeader(new ClassicsHeader(getBaseContext()));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(getBaseContext()));
        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.userIndex(coursePlanId,studentTrainingId);
            }
        });
        // Load-more only closes the footer at once, because userIndex always returns the whole
        // list and no paging is done.
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRef.finishLoadMore();
            }
        });
    }
    
    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new MeasureListAdapter(R.layout.adapter_measuer_item);
        // The adapter gets the same ids, the activity and viewStatus, so its rows can act on the
        // same plan and student.
        adapter.setData(coursePlanId,studentTrainingId,activity,viewStatus);
        binding.recycler.setAdapter(adapter);
        // The empty layout replaces the list when userIndex returns no items.
        adapter.setEmptyView(R.layout.empty_data_layout);
        // Only delete_btn taps reach the child click listener below.
        adapter.addChildClickViewIds(R.id.delete_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ButtonPermissionsUtils.checkPermission((String) view.getTag())) {
                    // The qualified this is needed because the callback parameter named adapter
                    // shadows the field. The id is read at tap time, so the confirm callback
                    // deletes the row the user tapped.
                    String deleteId = MeasureListActivity.this.adapter.getData().get(position).getId();
                    // The deletion runs only from submit. Cancel, or a tap outside the popup
                    // (which is disabled), leaves the list untouched.
                    GLJKTipsPopup payCasePopup = new GLJKTipsPopup(activity, "温馨提示", "是否要删除措施？", true);
                    new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(payCasePopup).show();
                    payCasePopup.setOnBtnListener(new GLJKTipsPopup.OnBtnListener() {
                        @Override
                        public void cancel() {
                            payCasePopup.smartDismiss();
                        }
                        
                        @Override
                        public void submit() {
                            mPresenter.delete(deleteId);
                            payCasePopup.smartDismiss();
                        }
                    });
                }
            }
        });
    }
    
    @Override
    public void addSuccess(Object o) {
    
    }
    
    @Override
    public void addFailure(String s) {
        ToastUtils.showShort(s);
    }
    
    @Override
    public void deleteSuccess(Object o) {
        ToastUtils.showShort("删除成功");
        // After a delete the list is fetched again rather than trimmed locally, so it matches the
        // server.
        mPresenter.userIndex(coursePlanId,studentTrainingId);
    }
    
    @Override
    public void deleteFailure(String s) {
        ToastUtils.showShort(s);
    }
    
    @Override
    public void userIndexSuccess(List<UserIndexVO> measureModelList) {
        // setList replaces the whole list. Both the success and the failure callback stop the
        // pull-to-refresh animation so it does not spin forever.
        adapter.setList(measureModelList);
        binding.smartRef.finishRefresh();
    }
    
    @Override
    public void userIndexFailure(String s) {
        ToastUtils.showShort(s);
        binding.smartRef.finishRefresh();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent( EventData data) {
        if (data==null || data.getMsg()==null ){
            return;
        }
        if (data.getMsg().equals("EVENT_FLASH_MEASURE_LIST")){
            mPresenter.userIndex(coursePlanId,studentTrainingId);
        }
        
    }
    
}
