/*
 * Drives a refused order through repayment by bank transfer. The order's pay screen hands off to
 * the proof upload screen, which must refuse a missing description and a missing photo before it
 * submits. The test reads the store's order list directly and notes its seeded size first. The
 * finally block trims the list back to that size and unregisters every order-list screen it opened
 * from EventBus, so later tests see the same data.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MyOrderListTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A refused transfer is paid again by bank transfer, with a description and photos of the proof. */
public class BankTransferTest extends JobTestBase {

    @Test
    public void transferProofBecomesAnOrderAwaitingTheReceiptCheck() throws Exception {
        // The later size check expects this list to have grown by the order the app adds, so it is
        // read once here and again after the submit.
        List<JSONObject> orders = server.store().list("order");
        int seeded = orders.size();
        // Granted up front so the photo picker is not held at a permission prompt; both the newer
        // media-image permission and the older storage permission are given.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions("android.permission.READ_MEDIA_IMAGES", Manifest.permission.READ_EXTERNAL_STORAGE);
        List<Activity> lists = new ArrayList<>();
        try {
            // Each opened list is kept so the finally block can unregister it even when an
            // assertion fails midway.
            lists.add(MyOrderListTest.openMyOrders());
            // The row found under 6 in rowsByStatus has a submit button that opens the pay screen
            // for this order.
            MyOrderListTest.rowsByStatus(lists.get(0)).get(6).findViewById(R.id.sub_mit).performClick();
            ContractPayActivity pay = (ContractPayActivity) followStarted();
            // WeChat is not offered again: the bank account is chosen already
            assertEquals(View.GONE, pay.findViewById(R.id.wx_rel).getVisibility());
            assertFalse(pay.findViewById(R.id.pay_wx_btn).isShown());
            pay.findViewById(R.id.pay_mit).performClick();
            Activity proof = followStarted();
            assertEquals(UpLoadBankInfoActivity.class, proof.getClass());
            // The bank account chosen earlier is carried over to the proof screen.
            assertEquals("6200000000000000", ((TextView) proof.findViewById(R.id.id_card)).getText().toString());

            // An empty submit is refused first for the description; only once that is filled is
            // the missing proof photo refused, so the checks run in that order.
            proof.findViewById(R.id.sub_mit).performClick();
            assertEquals("付款说明不能为空", lastToast());
            ((EditText) proof.findViewById(R.id.pay_des_ed)).setText("张学员培训费转账");
            proof.findViewById(R.id.sub_mit).performClick();
            assertEquals("请上传凭证", lastToast());

            // the add tile opens the picker, which hands back one photo
            RecyclerView photos = proof.findViewById(R.id.recycler);
            // Position 0 is the add tile, and clicking it starts the picker for a result.
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent picker = shadowOf(proof).getNextStartedActivityForResult().intent;
            // A three-byte temporary file is the picked photo; its length is matched against the
            // stored upload later.
            File photo = File.createTempFile("transfer", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            shadowOf(proof).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            settle(300);
            // Two items: the picked photo plus the add tile.
            assertEquals(2, photos.getAdapter().getItemCount());

            proof.findViewById(R.id.sub_mit).performClick();
            settle(1500);
            assertEquals("上传成功", lastToast());
            assertTrue(proof.isFinishing());
            // The last order is the one the submit added: it links class application 481, has
            // status 2, and holds the description and the uploaded file's path.
            JSONObject order = orders.get(orders.size() - 1);
            assertEquals(seeded + 1, orders.size());
            assertEquals("481", order.getString("classApplyId"));
            assertEquals(2, order.getIntValue("orderStatus"));
            assertEquals("张学员培训费转账", order.getString("paymentDescription"));
            String file = order.getJSONArray("fileList").getJSONObject(0).getString("filePath");
            // The path from the order's file list keys the server's stored uploads, and their
            // three bytes match the picked photo.
            assertEquals(3, server.store().files.get(file).length);

            // in my orders the transfer waits for the receipt check, with nothing to pay
            lists.add(MyOrderListTest.openMyOrders());
            View row = MyOrderListTest.rowsByStatus(lists.get(1)).get(2);
            // assertNotEquals accepts either GONE or INVISIBLE, so the row only needs to hide its
            // pay button.
            assertNotEquals(View.VISIBLE, row.findViewById(R.id.sub_mit).getVisibility());
        } finally {
            // the lists reload on later payments' events; these screens are gone
            lists.forEach(EventBus.getDefault()::unregister);
            // Removing from the end back to the seeded size leaves the seeded orders in place.
            while (orders.size() > seeded) {
                orders.remove(orders.size() - 1);
            }
        }
    }
}
