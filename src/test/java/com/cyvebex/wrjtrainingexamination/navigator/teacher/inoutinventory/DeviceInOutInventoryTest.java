/*
 * Drives the teacher's scan-to-apply screen for moving devices in or out of the warehouse and
 * checks what each application leaves in the test server's store. Scans arrive as the broadcast
 * the PDA scanner sends, and `scan` waits out the loading popup each lookup shows before the test
 * reads the screen. `await` polls the UI and is reused by the other warehouse and review tests, as
 * is `openTile`. `applications` filters the shared `warehouseReview` records to those this teacher
 * filed for a given serial, so assertions read the first match.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.app.Activity;
import android.content.Intent;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.DeviceInOutInventoryPopup;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.Test;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher applies to move devices into or out of the warehouse by scanning them. */
public class DeviceInOutInventoryTest extends JobTestBase {

    /** Opens a tile of the teacher home as a user taps it. */
    public static Activity openTile(Activity home, int position) {
        RecyclerView tiles = home.findViewById(R.id.service_recycler);
        // The RecyclerView must be measured and laid out before it binds any view holders; without
        // this, `findViewHolderForAdapterPosition` returns null and the click fails with a
        // NullPointerException.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return followStarted();
    }

    /** Lets the screen run until the condition holds (the stand-in may answer slowly), at most 6 s. */
    public static boolean await(BooleanSupplier condition) {
        // Up to 30 rounds of 200 ms gives the 6 s limit; the loop stops as soon as the condition
        // holds.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            settle(200);
        }
        // The condition is checked once more after the loop, so callers get the final state and
        // can assert on it themselves.
        return condition.getAsBoolean();
    }

    /** The PDA scan gun's broadcast of a device's serial; the loading popup closes with the answer. */
    private static void scan(Activity screen, String serial) {
        // Uses the same action and `data` extra the scan gun sends, so the screen's receiver
        // handles it as a real scan.
        screen.sendBroadcast(new Intent("com.yft.scan_text").putExtra("data", serial));
        settle(300);
        // Each lookup shows a LoadingPopupView; waiting until none is left in the decor view means
        // the server's answer has been shown.
        await(() -> first(screen.getWindow().getDecorView(), LoadingPopupView.class) == null);
        settle(500);
    }

    /** The applications of the signed-in teacher (102) that hold this device. */
    private static List<JSONObject> applications(String serial) {
        // Matches by substring on the serialised device list, so any record whose JSON contains
        // the serial text counts, filed by user 102.
        return server.store().list("warehouseReview").stream()
                .filter(r -> "102".equals(r.getString("applyBy")) && r.getJSONArray("warehouseRecordDeviceList").toJSONString().contains(serial))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void scannedDeviceIsAppliedIntoTheWarehouse() throws Exception {
        // Tile 4 of the teacher home is the in/out inventory list.
        Activity list = openTile(signIn(TEACHER), 4);
        assertEquals(InOutInventoryActivity.class, list.getClass());
        list.findViewById(R.id.in_library_tv).performClick();
        Activity scanner = followStarted();
        assertTrue(texts(scanner).contains("设备入库"));

        scan(scanner, "SN-UAV-003");
        assertTrue(texts(scanner).contains("训练机B2(SN-UAV-003)"));
        // Select-all followed by submit is what opens the confirmation popup.
        scanner.findViewById(R.id.all_select).performClick();
        scanner.findViewById(R.id.sub_mit).performClick();
        settle(500);
        GLJKTipsPopup confirm = first(scanner.getWindow().getDecorView(), GLJKTipsPopup.class);
        assertTrue(texts(scanner).contains("确认入库吗？"));
        touch(confirm.findViewById(R.id.sub_mit_2));
        assertTrue(await(() -> "入库成功".equals(lastToast())));
        assertTrue(scanner.isFinishing());
        JSONObject application = applications("SN-UAV-003").get(0);
        assertEquals("李教员", application.getString("applyName"));
        // warehouseType 1 marks an inbound application. approvalStatus 1 is the state the review
        // tests treat as not yet reviewed.
        assertEquals(1, application.getIntValue("warehouseType"));
        assertEquals(1, application.getIntValue("approvalStatus"));
    }

    private static DeviceInOutInventoryActivity outScreen() throws Exception {
        signIn(TEACHER);
        // titleType "0" opens the screen in outbound mode; the resulting application has
        // warehouseType 0.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DeviceInOutInventoryActivity.class)
                .putExtra("titleType", "0");
        return launch(DeviceInOutInventoryActivity.class, intent);
    }

    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void scannedListKeepsEachDeviceOnceAndOnlyWhatCanMove() throws Exception {
        DeviceInOutInventoryActivity scanner = outScreen();
        // One serial from each branch: a device that is not in stock, a serial the server does not
        // know, and a valid device scanned twice.
        scan(scanner, "SN-UAV-003");
        assertTrue(texts(scanner).contains("该设备不在库中"));
        scan(scanner, "SN-BAT-404");
        assertTrue(texts(scanner).contains("未找到该设备"));
        scan(scanner, "SN-UAV-001");
        scan(scanner, "SN-UAV-001");
        assertTrue(texts(scanner).contains("该设备已在盘点列表，无需重复扫码！"));
        // The duplicate scan shows a notice and adds no second row.
        assertEquals(1, rows(scanner));

        // select all, then unselect all: nothing is left to apply for
        int before = server.store().list("warehouseReview").size();
        // all_select toggles, so the second click clears the selection and nothing is left to
        // submit.
        scanner.findViewById(R.id.all_select).performClick();
        scanner.findViewById(R.id.all_select).performClick();
        scanner.findViewById(R.id.sub_mit).performClick();
        settle(300);
        assertEquals("请选择设备", lastToast());
        // The empty selection is refused on the client; the store gains no record.
        assertEquals(before, server.store().list("warehouseReview").size());
    }

    @Test
    public void outApplicationNamesTheReceivingClass() throws Exception {
        DeviceInOutInventoryActivity scanner = outScreen();
        scan(scanner, "SN-UAV-001");
        scanner.findViewById(R.id.all_select).performClick();
        scanner.findViewById(R.id.sub_mit).performClick();
        settle(500);
        DeviceInOutInventoryPopup popup = first(scanner.getWindow().getDecorView(), DeviceInOutInventoryPopup.class);
        Spinner classes = popup.findViewById(R.id.spinner_receive_class);
        classes.setSelection(1);
        // The listener is called directly with position 1, so the popup receives the class choice
        // right away rather than waiting for the selection to be delivered.
        classes.getOnItemSelectedListener().onItemSelected(classes, null, 1, 1);
        settle(800);
        popup.findViewById(R.id.mark_confirm_tv).performClick();
        assertTrue(await(() -> "出库成功".equals(lastToast())));
        JSONObject application = applications("SN-UAV-001").get(0);
        // Outbound applications carry warehouseType 0 and the class chosen in the spinner.
        assertEquals(0, application.getIntValue("warehouseType"));
        assertEquals("2024春季多旋翼视距内班", application.getString("className"));
    }
}
