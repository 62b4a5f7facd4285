/*
 * Checks the warehouse device browser across its in-stock and out-of-stock tabs. On a build that
 * reports the PDA's manufacturer and model, the filter popup's scan button fires the scan-gun
 * trigger broadcast. The gun's result broadcast then fills the serial field, and confirming
 * narrows the in-stock list to that device.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.WareHouseFilterPopup;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the devices in and out of the warehouse; on the PDA its scan gun fills the serial filter. */
public class WarehousePreviewTest extends JobTestBase {

    @Test
    public void scanGunNarrowsTheInStockListToTheScannedDevice() throws Exception {
        // Build is given the PDA's manufacturer and model so the screen takes its scan-gun path.
        ShadowBuild.setManufacturer("CONQUEST");
        ShadowBuild.setModel("CONQUEST F5");
        signIn(TEACHER);
        Activity preview = launch(WarehousePreviewActivity.class);
        // The first tab lists in-stock devices: SN-UAV-001 and SN-RC-002 appear, while SN-BAT-004,
        // which is out of stock, does not.
        assertTrue(await(() -> texts(preview).contains("设备序列号：SN-UAV-001")));
        assertTrue(texts(preview).contains("设备序列号：SN-RC-002"));
        assertFalse(texts(preview).contains("设备序列号：SN-BAT-004"));

        preview.findViewById(R.id.btn_filter).performClick();
        settle(500);
        WareHouseFilterPopup filter = first(preview.getWindow().getDecorView(), WareHouseFilterPopup.class);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched; the trigger broadcast is expected on the press itself.
        filter.findViewById(R.id.btn_scan).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        List<Intent> sent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getBroadcastIntents();
        // The newest broadcast the app sent must be the scan trigger.
        assertEquals("android.intent.action.SCAN_F1", sent.get(sent.size() - 1).getAction());

        // This screen listens for a different action and a `scandata` extra, unlike the inventory
        // scanner's `data` extra.
        preview.sendBroadcast(new Intent("com.yt.action.scan").putExtra("scandata", "SN-RC-002"));
        settle(300);
        assertEquals("SN-RC-002", ((EditText) filter.findViewById(R.id.sn_ed)).getText().toString());
        filter.findViewById(R.id.btn_enter).performClick();

        // Waits for the list to reload with the serial filter applied, which drops SN-UAV-001.
        assertTrue(await(() -> !texts(preview).contains("设备序列号：SN-UAV-001")));
        assertTrue(texts(preview).contains("设备序列号：SN-RC-002"));
        // The remaining device shows its repair status.
        assertTrue(texts(preview).contains("维修中"));
    }

    @Test
    public void outerTabListsTheDevicesOutOfStock() throws Exception {
        signIn(TEACHER);
        Activity preview = launch(WarehousePreviewActivity.class);
        TabLayout tabs = preview.findViewById(R.id.tab_layout);
        // Tab 1 is out of stock; SN-BAT-004 appears there and SN-RC-002 does not.
        tabs.getTabAt(1).select();
        assertTrue(await(() -> texts(preview).contains("设备序列号：SN-BAT-004")));
        assertFalse(texts(preview).contains("设备序列号：SN-RC-002"));
    }
}
