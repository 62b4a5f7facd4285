/*
 * Lists the user's orders ten per page through MyOrderPresenter.myOrderIndex, with pull-to-refresh
 * and load-more. The field pageNo holds the page last requested: refresh resets it to 1, load-more
 * advances it, and the callbacks read it to decide whether to replace or append rows and which
 * animation to end. A tap on a row's sub_mit view opens ContractPayActivity. A tap on the row body
 * opens MyOrderActivity for that order. An "EVENT_UPLOAD_BANK" EventBus message reloads from page
 * 1.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.EventData;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMyOrderBinding;
import com.cyvebex.wrjtrainingexamination.login.ContractPayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.MyOrderListAdapter;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:我的订单
 */
public class MyOrderListActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    private ActivityMyOrderBinding binding;
    /**
     * Starts at 1. A failed load-more rolls it back, so the next attempt asks for the same page
     * again.
     */
    private int pageNo = 1;

    private MyOrderListAdapter myOrderAdapter;
    private LoadingPopupView loadingPopupView;


    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerEventBus();
        TextView title = findViewById(R.id.title_tv);
        title.setText("我的订单");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        // The layout's own empty view is hidden; the adapter's empty view set below is used
        // instead.
        binding.nullLl.getRoot().setVisibility(View.GONE);

        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        myOrderAdapter = new MyOrderListAdapter(R.layout.adapter_my_order_list, this);
        binding.recycler.setAdapter(myOrderAdapter);


        myOrderAdapter.setEmptyView(R.layout.empty_data_layout);


        // Each row has two clickable children, told apart by view id in the listener.
        myOrderAdapter.addChildClickViewIds(R.id.sub_mit, R.id.main_rel);

        myOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.sub_mit) {
                    // The same extras as in MyOrderActivity. orderStatus 6 adds hideWX. payType 0
                    // sends classApplyId and contractName, and other payTypes send examStuId.
                    Intent intent = new Intent(activity, ContractPayActivity.class);
                    JSONObject jsonObject = myOrderAdapter.getData().get(position);
                    int payType = jsonObject.getIntValue("payType");
                    if (jsonObject.getIntValue("orderStatus") == 6){
                        intent.putExtra("hideWX",true);
                    }
                    if (payType == 0) {
                        intent.putExtra("classApplyId", jsonObject.getString("resourceId"));
                        intent.putExtra("contractName", jsonObject.getString("contractName"));//合同签约方
                    } else {
                        intent.putExtra("examStuId", jsonObject.getString("resourceId"));
                    }
                    startActivity(intent);
                } else if (!StringUtils.isEmpty(myOrderAdapter.getData().get(position).getString("paymentMethod"))) {
                    // Reached for main_rel taps only when the order's paymentMethod is non-empty;
                    // otherwise the tap does nothing. The "id" passed here is what MyOrderActivity
                    // requests.
                    Intent intent = new Intent(activity, MyOrderActivity.class);
                    intent.putExtra("id",myOrderAdapter.getData().get(position).getString("id"));
                    startActivity(intent);
                }

            }
        });

        // Dismissed by either indexByStu callback once the first page answers.
        loadingPopupView.show();

        initRefresh();
        mPresenter.myOrderIndex(pageNo);

    }

    /**
     * Both listeners set pageNo before requesting, so the callbacks know which kind of load has
     * finished.
     */
    private void initRefresh() {
        binding.smartRef.setRefreshHeader(new BezierRadarHeader(this));
        binding.smartRef.setRefreshFooter(new BallPulseFooter(this));

        binding.smartRef.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.myOrderIndex(pageNo);
            }
        });
        binding.smartRef.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                mPresenter.myOrderIndex(pageNo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    public void indexByStuSuccess(BaseResultDTO<List<JSONObject>> result) {
        // Page 1 replaces the rows and ends the refresh animation; any later page appends its
        // records and ends the load-more animation. For example, after two load-mores pageNo is 3,
        // so page 3's records are added below the first 20.
        if (pageNo == 1) {
            myOrderAdapter.setList(result.getRecords());
            binding.smartRef.finishRefresh();
        } else {
            myOrderAdapter.addData(result.getRecords());
            binding.smartRef.finishLoadMore();
        }
        loadingPopupView.smartDismiss();
    }

    @Override
    public void indexByStuFail(String msg) {
        if (pageNo == 1) {
            binding.smartRef.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMore. A failure on page 3 sets pageNo back to 2, so
            // the next load-more asks for page 3 again.
            pageNo = pageNo - 1;
            binding.smartRef.finishLoadMore(false);
        }
        loadingPopupView.smartDismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty because this screen only calls myOrderIndex.
     */
    @Override
    public void myOrderDetailSuccess(JSONObject object) {

    }

    @Override
    public void myOrderDetailFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {

        // Re-requests page 1, and the result replaces the whole list through the pageNo == 1
        // branch.
        if (event.getMsg() != null && event.getMsg().equals("EVENT_UPLOAD_BANK")) {
            pageNo = 1;
            mPresenter.myOrderIndex(pageNo);

        }
    }


}
