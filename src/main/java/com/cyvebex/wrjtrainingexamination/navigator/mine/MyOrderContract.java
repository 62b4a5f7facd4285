/*
 * Callbacks MyOrderPresenter reports to: the indexByStu pair for a page of orders, and the
 * myOrderDetail pair for a single order.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;

import java.util.List;

/**
 * description: 我的订单
 */
public interface MyOrderContract {
    /**
     * Being a LifecycleOwner lets the presenter bind its requests to this view's lifecycle.
     */
    interface View extends LifecycleOwner {

        void indexByStuSuccess(BaseResultDTO<List<JSONObject>> result);

        void indexByStuFail(String msg);

        void myOrderDetailSuccess(JSONObject object);

        void myOrderDetailFail(String msg);
    }
}
