/*
 * Follows a visitor from the home banner to the sign-up type screen and on to the payment screen.
 * The test shares the server's live order list: it counts the seeded orders first, reads the new
 * order as the last element, and trims the list back in finally. The steps are ordered so that
 * each refusal is seen before the next input. First no type is chosen, then a bad voucher is
 * entered, then the seeded voucher lowers the shown price and creates an unpaid order.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** A visitor account enrols as a member with a voucher, priced by the voucher and paid by WeChat. */
public class SelectSignUpTypeTest extends JobTestBase {

    /** An account of the first organisation that is neither a formal student nor a member. */
    public static final String VISITOR = "13800000004";

    @Test
    public void voucherSetsTheMembershipPriceAndTheOrderStaysUnpaid() throws Exception {
        List<JSONObject> orders = server.store().list("order");
        // The seeded count both proves that exactly one order is added and marks where the cleanup
        // stops.
        int seeded = orders.size();
        try {
            Activity home = signIn(VISITOR);
            home.findViewById(R.id.iv_banner_image).performClick();
            Activity type = followStarted();
            assertEquals(SelectSignUpTypeActivity.class, type.getClass());
            // Before any voucher is entered, the screen shows the full price of 199.00.
            assertEquals(" 199.00元）", ((TextView) type.findViewById(R.id.money_tv)).getText().toString());

            // Tapping next with no radio button checked is refused with the choose-a-type toast.
            type.findViewById(R.id.btn_next).performClick();
            assertEquals("请选择报名类型", lastToast());
            ((RadioButton) type.findViewById(R.id.rb_member)).setChecked(true);
            ((EditText) type.findViewById(R.id.voucher_ed)).setText("VIP-WRONG");
            // A voucher the server does not know is refused with the invalid-code toast.
            type.findViewById(R.id.btn_next).performClick();
            settle(1000);
            assertEquals("激活码无效", lastToast());

            ((EditText) type.findViewById(R.id.voucher_ed)).setText("VIP-SEED-2024");
            type.findViewById(R.id.btn_next).performClick();
            settle(1000);
            ContractPayActivity pay = (ContractPayActivity) followStarted();
            // The valid voucher lowers the price from 199.00 to 99.00.
            assertEquals("99.00", ((TextView) pay.findViewById(R.id.price_tv)).getText().toString());
            pay.findViewById(R.id.pay_mit).performClick();
            settle(1500);
            // In the test the pay tap ends with the client-not-installed toast, but the order is
            // already in the store for the checks below.
            assertEquals("未安装微信客户端", lastToast());
            JSONObject order = orders.get(orders.size() - 1);
            assertEquals(seeded + 1, orders.size());
            // payType 2 is what the pay button sent, and orderStatus 1 is the unpaid state the
            // order is left in.
            assertEquals("2", order.getString("payType"));
            assertEquals("VIP-SEED-2024", order.getString("voucherCode"));
            assertEquals(1, order.getIntValue("orderStatus"));
        } finally {
            // Removes orders from the end until the seeded count is reached, which undoes this
            // test's order even when an assertion failed.
            while (orders.size() > seeded) {
                orders.remove(orders.size() - 1);
            }
        }
    }
}
