/*
 * Adds an unpaid exam order for resource 461 to the store, then pays it from my orders. The fee
 * screen must show the make-up exam title and 300.00 with no contract name. With no WeChat client,
 * paying still creates a new order for the exam, so the store grows by two. The finally block
 * trims the store back and unregisters the list from EventBus.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MyOrderListActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MyOrderListTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** An open make-up exam order is paid from my orders; the fee screen charges the exam, not a contract. */
public class MakeUpExamPayTest extends JobTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void openExamOrderIsPaidAsAMakeUpFee() throws Exception {
        List<JSONObject> orders = server.store().list("order");
        int seeded = orders.size();
        // orderStatus 1 is the same unpaid status the pay attempt's new order is checked for
        // below.
        server.store().add("order", JSONObject.parseObject("{\"orderNo\":\"WX-EXAM-0001\",\"userId\":\"101\",\"resourceId\":\"461\","
                + "\"payType\":1,\"orderStatus\":1,\"orderAmount\":\"300.00\",\"paymentMethod\":1,\"trainingContent\":1,\"classificationGrade\":1,\"categoryGrade\":1}"));
        MyOrderListActivity list = null;
        try {
            list = MyOrderListTest.openMyOrders();
            RecyclerView rows = list.findViewById(R.id.recycler);
            // The added order is taken to be the last row of the adapter's data.
            int exam = ((BaseQuickAdapter<JSONObject, ?>) rows.getAdapter()).getData().size() - 1;
            // RecyclerView binds only rows near the screen, so scrolling first makes the last
            // row's view holder exist.
            rows.scrollToPosition(exam);
            settle(200);
            View row = rows.findViewHolderForAdapterPosition(exam).itemView;
            row.findViewById(R.id.sub_mit).performClick();

            ContractPayActivity pay = (ContractPayActivity) followStarted();
            assertEquals("支付补考费用", ((TextView) pay.findViewById(R.id.title_tv)).getText().toString());
            assertEquals("300.00", ((TextView) pay.findViewById(R.id.price_tv)).getText().toString());
            // An exam fee has no contract, so the contract name is empty.
            assertEquals("", ((TextView) pay.findViewById(R.id.contractName_tv)).getText().toString());
            pay.findViewById(R.id.pay_mit).performClick();
            settle(1500);
            assertEquals("未安装微信客户端", lastToast());
            JSONObject order = orders.get(orders.size() - 1);
            // Two more than seeded: the added exam order and the order the pay attempt created,
            // which is the last one.
            assertEquals(seeded + 2, orders.size());
            // fastjson's getString turns a numeric 1 into "1", so either form passes.
            assertEquals("1", order.getString("payType"));
            assertEquals("461", order.getString("resourceId"));
            assertEquals(1, order.getIntValue("orderStatus"));
        } finally {
            // the list reloads on later payments' events; this screen is gone
            if (list != null) {
                EventBus.getDefault().unregister(list);
            }
            // Removing from the end back to the seeded size keeps the seeded orders.
            while (orders.size() > seeded) {
                orders.remove(orders.size() - 1);
            }
        }
    }
}
