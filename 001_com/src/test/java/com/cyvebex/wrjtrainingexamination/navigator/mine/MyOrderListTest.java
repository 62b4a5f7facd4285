package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.ContractPayActivity;
import com.cyvebex.wrjtrainingexamination.navigator.mine.adapter.MyOrderListAdapter;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P5: my orders with their payment status; only an open order (1) or a refused transfer (6) can be paid. */
public class MyOrderListTest extends JobTestBase {

    /** From the student home: the Mine tab, then My orders. */
    public static MyOrderListActivity openMyOrders() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.order_ll).performClick();
        return (MyOrderListActivity) followStarted();
    }

    /** The pay button of each order shown, by the order's status. */
    public static Map<Integer, View> payButtonsByStatus(MyOrderListActivity orders) {
        RecyclerView list = orders.findViewById(R.id.recycler);
        MyOrderListAdapter adapter = (MyOrderListAdapter) list.getAdapter();
        Map<Integer, View> buttons = new HashMap<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            list.scrollToPosition(i);
            settle(200);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            buttons.put(adapter.getData().get(i).getIntValue("orderStatus"), row.findViewById(R.id.sub_mit));
        }
        return buttons;
    }

    private static Intent nextStarted() {
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void ordersShowTheirStatusAndOnlyOpenOnesOfferPayment() throws Exception {
        Map<Integer, View> pay = payButtonsByStatus(openMyOrders());
        assertEquals(3, pay.size());
        assertEquals(View.VISIBLE, pay.get(1).getVisibility());
        assertEquals(View.VISIBLE, pay.get(6).getVisibility());
        assertNotEquals(View.VISIBLE, pay.get(3).getVisibility());

        pay.get(1).performClick();
        Intent open = nextStarted();
        assertEquals(ContractPayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("481", open.getStringExtra("classApplyId"));
        assertFalse(open.getBooleanExtra("hideWX", false));

        // a refused bank transfer is paid again by transfer only
        pay.get(6).performClick();
        assertTrue(nextStarted().getBooleanExtra("hideWX", false));
    }
}
