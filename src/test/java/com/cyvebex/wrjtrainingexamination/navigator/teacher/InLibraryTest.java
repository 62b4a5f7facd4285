/*
 * Receives devices into stock from the inbound form. The type spinner switches between purchase,
 * lease and receive forms, and each loads its own form numbers. The next button opens the chosen
 * form's device list, whose ticked devices are submitted after a confirm dialog. The tests check
 * the purchase's device statuses, a returned device's warehouse type, and that a lease form drops
 * out of the choices once its devices are back.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Devices of a purchase form are received into stock; devices out on a lease form come back into it. */
public class InLibraryTest extends JobTestBase {

    /**
     * Runs the selection handler directly after setSelection so the form's spinners reload at
     * once; no pause follows, so callers await the reload themselves.
     */
    private static void pick(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void purchasedDevicesAreReceivedIntoStock() throws Exception {
        signIn(TEACHER);
        Activity form = launch(InLibraryActivity.class);
        pick(form, R.id.spinner_min, 1);
        // Picking the purchase type loads purchase numbers in the background, so the count of two
        // is awaited before entry 1 is picked.
        assertTrue(await(() -> ((Spinner) form.findViewById(R.id.spinner_purchase)).getCount() == 2));
        pick(form, R.id.spinner_purchase, 1);
        form.findViewById(R.id.next_btn).performClick();
        settle(1500);
        Activity devices = followStarted();
        // The joined list text is searched, so the serial matches even inside a longer line.
        assertTrue(texts(devices).toString().contains("SN-UAV-021"));

        devices.findViewById(R.id.sub_mit).performClick();
        assertEquals("请勾选可入库设备", lastToast());
        devices.findViewById(R.id.all_select).performClick();
        devices.findViewById(R.id.sub_mit).performClick();
        settle(500);
        // Submitting raises a confirm dialog, and the result is awaited only after its confirm
        // button is pressed.
        find(devices.getWindow().getDecorView(), "确认").performClick();

        assertTrue(await(() -> "申请入库成功".equals(lastToast())));
        JSONObject purchase = server.store().find("purchase", "formNum", "CG-2024-001");
        assertEquals(2, purchase.getJSONArray("deviceStatusList").size());
    }

    @Test
    public void leasedDevicesComeBackIntoStock() throws Exception {
        signIn(TEACHER);
        Activity form = launch(InLibraryActivity.class);
        pick(form, R.id.spinner_min, 2);
        assertTrue(await(() -> OutLibraryTest.options(form, R.id.spinner_leaseholder).contains("ZL-2024-001")));
        form.findViewById(R.id.next_btn).performClick();
        // With the lease type chosen but no lease number picked, next is refused.
        assertEquals("请选择租赁单号!", lastToast());
        // no devices are out on a receive form: there is none to take back
        pick(form, R.id.spinner_min, 3);
        assertTrue(await(() -> OutLibraryTest.options(form, R.id.spinner_receive).contains("请选择领用单号")));
        form.findViewById(R.id.next_btn).performClick();
        assertEquals("暂无领用单号", lastToast());
        // Switching back to the lease type reloads its numbers, so they are awaited again before
        // entry 1 is picked.
        pick(form, R.id.spinner_min, 2);
        assertTrue(await(() -> OutLibraryTest.options(form, R.id.spinner_leaseholder).contains("ZL-2024-001")));
        pick(form, R.id.spinner_leaseholder, 1);
        form.findViewById(R.id.next_btn).performClick();
        settle(1500);
        Activity devices = followStarted();
        assertTrue(texts(devices).toString().contains("SN-UAV-007"));
        devices.findViewById(R.id.all_select).performClick();
        devices.findViewById(R.id.sub_mit).performClick();
        settle(500);
        find(devices.getWindow().getDecorView(), "确认").performClick();

        assertTrue(await(() -> "申请入库成功".equals(lastToast())));
        // Device 607 reads warehouseType 1 in the store once it is back in stock.
        assertEquals(1, server.store().find("device", "id", "607").getIntValue("warehouseType"));
        Activity again = launch(InLibraryActivity.class);
        pick(again, R.id.spinner_min, 2);
        // A fresh screen reloads the lease numbers: the placeholder is there, and the returned
        // lease is no longer offered.
        assertTrue(await(() -> OutLibraryTest.options(again, R.id.spinner_leaseholder).contains("请选择租赁单号")));
        assertTrue(!OutLibraryTest.options(again, R.id.spinner_leaseholder).contains("ZL-2024-001"));
    }
}
