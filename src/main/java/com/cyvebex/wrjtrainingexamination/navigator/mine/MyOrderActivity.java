/*
 * Shows one order, whose id comes in the "id" intent extra, as a single row of a MyOrderAdapter
 * list. onCreate shows a blocking loading popup and asks MyOrderPresenter for the detail;
 * myOrderDetailSuccess or myOrderDetailFail then dismisses the popup. Tapping the row's sub_mit
 * view opens ContractPayActivity with extras chosen from the order's fields. An
 * "EVENT_UPLOAD_BANK" EventBus message closes the screen.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.MyOrderAdapter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:我的订单
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    private ActivityMyOrderBinding binding;

    private MyOrderAdapter myOrderAdapter;
    private LoadingPopupView loadingPopupView;


    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither an outside touch nor Back closes this popup, so it stays until a presenter
        // callback calls smartDismiss.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView title = findViewById(R.id.title_tv);
        title.setText("我的订单");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        // Paired with unRegisterEventBus in onDestroy, so onMessageEvent receives messages only
        // while this activity exists.
        registerEventBus();


        binding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        myOrderAdapter = new MyOrderAdapter(R.layout.adapter_my_order, this);
        myOrderAdapter.setMainRecyclerView(binding.recycler,binding.nullLl);
        binding.recycler.setAdapter(myOrderAdapter);

        // Pull-to-refresh is off; the detail is fetched once, in onCreate.
        binding.smartRef.setEnableRefresh(false);


        myOrderAdapter.setEmptyView(R.layout.empty_data_layout);


        // Only clicks on sub_mit inside a row reach the child-click listener below.
        myOrderAdapter.addChildClickViewIds(R.id.sub_mit);

        myOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The extras depend on the order. orderStatus 6 adds hideWX=true. payType 0 sends
                // resourceId as classApplyId together with contractName, and any other payType
                // sends it as examStuId. For example, payType 1 with orderStatus 6 gives examStuId
                // plus hideWX.
                JSONObject jsonObject = myOrderAdapter.getData().get(position);
                int payType = jsonObject.getIntValue("payType");
                Intent intent = new Intent(activity, ContractPayActivity.class);
                if (jsonObject.getIntValue("orderStatus") == 6){
                    intent.putExtra("hideWX",true);
                }
                if (payType == 0) {
                    intent.putExtra("classApplyId",jsonObject.getString("resourceId"));
                    intent.putExtra("contractName", jsonObject.getString("contractName"));//合同签约方
                }else {
                    intent.putExtra("examStuId",jsonObject.getString("resourceId"));
                }
                startActivity(intent);
            }
        });

        loadingPopupView.show();
        // MyOrderListActivity puts the tapped order's "id" into this extra.
        mPresenter.myOrderDetail(getIntent().getStringExtra("id"));

    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Left empty because this screen never calls myOrderIndex; its request goes through
     * myOrderDetail and answers in the detail callbacks.
     */
    @Override
    public void indexByStuSuccess(BaseResultDTO<List<JSONObject>> result) {



    }

    @Override
    public void indexByStuFail(String msg) {

        ToastUtils.showShort(msg);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void myOrderDetailSuccess(JSONObject object) {
        // The one detail object is wrapped in a one-element list because the adapter shows lists.
        // setList replaces anything shown before.
        List<JSONObject> objects = new ArrayList<>();
        objects.add(object);
        myOrderAdapter.setList(objects);
        loadingPopupView.smartDismiss();
        binding.recycler.scrollToPosition(0);
    }

    @Override
    public void myOrderDetailFail(String msg) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    /**
     * Runs on the main thread. A null message, or any message other than "EVENT_UPLOAD_BANK", is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData event) {

        if (event.getMsg() != null && event.getMsg().equals("EVENT_UPLOAD_BANK")) {

            finish();

        }
    }


}
