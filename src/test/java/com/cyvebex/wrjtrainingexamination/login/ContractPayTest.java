package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.stubs.server.Store;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MyOrderListTest;
import com.cyvebex.wrjtrainingexamination.widget.PayCasePopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying a contract by WeChat; the order stays unpaid until the payment provider confirms it. */
public class ContractPayTest extends JobTestBase {

    private final List<String> seeded = new ArrayList<>();

    @Before
    public void rememberOrders() {
        server.store().list("order").forEach(o -> seeded.add(o.getString("id")));
    }

    /** Other tests see the seeded orders and application again. */
    @After
    public void forgetThisPayment() {
        server.store().list("order").removeIf(o -> !seeded.contains(o.getString("id")));
        server.store().find("classApply", "id", "481").put("registrationStatus", 5);
    }

    /** Asks the server about the order as the screen does once WeChat reports success; the popup's status and button, then taps it. */
    private static String askServerAbout(ContractPayActivity pay, String orderNo) {
        new ContractPayPresenter(pay).queryWxPayOrder(orderNo, "481");
        settle(1500);
        PayCasePopup popup = first(pay.getWindow().getDecorView(), PayCasePopup.class);
        String shown = ((TextView) popup.findViewById(R.id.pay_status_text)).getText() + "/"
                + ((TextView) popup.findViewById(R.id.sub_mit)).getText();
        popup.findViewById(R.id.sub_mit).performClick();
        settle(300);
        return shown;
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidUntilThePaymentIsConfirmed() throws Exception {
        MyOrderListTest.rowsByStatus(MyOrderListTest.openMyOrders()).get(1).findViewById(R.id.sub_mit).performClick();
        ContractPayActivity pay = (ContractPayActivity) followStarted();
        assertEquals("3980.00", ((TextView) pay.findViewById(R.id.price_tv)).getText().toString());

        pay.findViewById(R.id.pay_mit).performClick();
        settle(1500);
        // no WeChat client on this device: the app says so and nothing is paid
        assertEquals("未安装微信客户端", lastToast());
        JSONObject order = server.store().list("order").get(server.store().list("order").size() - 1);
        assertEquals("481", order.getString("resourceId"));
        assertEquals(1, order.getIntValue("orderStatus"));

        assertEquals("支付失败/重新支付", askServerAbout(pay, order.getString("orderNo")));
        assertFalse(pay.isFinishing());
        server.markPaid(order.getString("orderNo"));
        assertTrue(askServerAbout(pay, order.getString("orderNo")).startsWith("支付成功/"));
        assertTrue(pay.isFinishing());
    }

    /** Under a day left, the ticking countdown reaching the deadline shows the order expired. */
    @Test
    public void countdownReachingTheDeadlineShowsTheOrderExpired() {
        JSONObject prepare = server.store().values.getJSONObject("wxPaymentPrepare");
        String seeded = prepare.getString("deadline");
        prepare.put("deadline", Store.now(4));
        try {
            ContractPayActivity pay = launch(ContractPayActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                    ContractPayActivity.class).putExtra("classApplyId", "481"));
            settle(5000);
            assertEquals("支付剩余时间:00:00:00", ((TextView) pay.findViewById(R.id.deadline_tv)).getText().toString());
            assertTrue(texts(pay).contains("此订单已失效"));
        } finally {
            prepare.put("deadline", seeded);
        }
    }
}
