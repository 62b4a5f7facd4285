package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.ContractPayActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders with their payment status; only an open order (1) or a refused transfer (6) can be paid. */
public class MyOrderListTest extends JobTestBase {

    /** From the student home: the Mine tab, then My orders. */
    public static MyOrderListActivity openMyOrders() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.order_ll).performClick();
        return (MyOrderListActivity) followStarted();
    }

    /** The row of each order a screen shows, by the order's status. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, View> rowsByStatus(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        BaseQuickAdapter<JSONObject, ?> adapter = (BaseQuickAdapter<JSONObject, ?>) list.getAdapter();
        Map<Integer, View> rows = new HashMap<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            list.scrollToPosition(i);
            settle(200);
            rows.put(adapter.getData().get(i).getIntValue("orderStatus"), list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static int payButton(View row) {
        return row.findViewById(R.id.sub_mit).getVisibility();
    }

    private static Intent nextStarted() {
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void ordersShowTheirStatusAndOnlyOpenOnesOfferPayment() throws Exception {
        MyOrderListActivity orders = openMyOrders();
        Map<Integer, View> rows = rowsByStatus(orders);
        assertEquals(3, rows.size());
        assertEquals(View.VISIBLE, payButton(rows.get(1)));
        assertEquals(View.VISIBLE, payButton(rows.get(6)));
        assertNotEquals(View.VISIBLE, payButton(rows.get(3)));

        rows.get(1).findViewById(R.id.sub_mit).performClick();
        Intent open = nextStarted();
        assertEquals(ContractPayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("481", open.getStringExtra("classApplyId"));
        assertFalse(open.getBooleanExtra("hideWX", false));

        // a refused bank transfer is paid again by transfer only
        rows.get(6).findViewById(R.id.sub_mit).performClick();
        assertTrue(nextStarted().getBooleanExtra("hideWX", false));

        // the paid order's details, without a pay button
        RecyclerView list = orders.findViewById(R.id.recycler);
        list.scrollToPosition(1); // the paid order, second of the seeded ones
        settle(200);
        touch(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_rel));
        Activity detail = followStarted();
        assertEquals(MyOrderActivity.class, detail.getClass());
        assertNotEquals(View.VISIBLE, payButton(rowsByStatus(detail).get(3)));
        assertTrue(texts(detail).contains("WX-SEED-0002"));

        // the open order's details: nothing of it paid yet
        rows.get(1).findViewById(R.id.main_rel).performClick();
        List<String> unpaid = texts(followStarted());
        assertTrue(unpaid.contains("WX-SEED-0001") && unpaid.contains("0.00元"));
    }

    @Test
    public void anOpenOrdersPaymentHistoryTellsWhatIsStillToPay() throws Exception {
        // part of the refused transfer's order has arrived
        JSONObject refused = server.store().find("order", "orderNo", "BK-SEED-0003");
        String arrived = refused.getString("accountAmount");
        refused.put("accountAmount", "780.00");
        try {
            View open = rowsByStatus(openMyOrders()).get(6);
            touch(open.findViewById(R.id.main_rel));
            Activity detail = followStarted();
            assertEquals(MyOrderActivity.class, detail.getClass());
            // its payment history: what is still to pay, the order's amount less what has arrived
            assertEquals(View.VISIBLE, rowsByStatus(detail).get(6).findViewById(R.id.status_ll).getVisibility());
            List<String> texts = texts(detail);
            assertTrue(texts.contains("BK-SEED-0003") && texts.contains("780.00元"));
            assertTrue(texts.contains("待支付金额：3000.00元"));
            // the step is titled by its status, not "--"
            assertTrue(texts.contains("待支付") && !texts.contains("--"));
        } finally {
            refused.put("accountAmount", arrived);
        }
    }
}
