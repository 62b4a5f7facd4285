package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** W1: the teacher applies to move devices into or out of the warehouse by scanning them. */
public class DeviceInOutInventoryTest extends JobTestBase {

    /** Opens a tile of the teacher home as a user taps it. */
    public static Activity openTile(Activity home, int position) {
        RecyclerView tiles = home.findViewById(R.id.service_recycler);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return followStarted();
    }

    private static void scan(Activity screen, String serial) {
        screen.sendBroadcast(new Intent("com.yft.scan_text").putExtra("data", serial));
        settle(800);
    }

    private static List<JSONObject> applications(String serial) {
        return server.store().list("warehouseReview").stream()
                .filter(r -> r.getJSONArray("warehouseRecordDeviceList").toJSONString().contains(serial))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void scannedDeviceIsAppliedIntoTheWarehouse() throws Exception {
        Activity list = openTile(signIn(TEACHER), 4);
        assertEquals(InOutInventoryActivity.class, list.getClass());
        list.findViewById(R.id.in_library_tv).performClick();
        Activity scanner = followStarted();
        assertTrue(texts(scanner).contains("设备入库"));

        scan(scanner, "SN-UAV-003");
        assertTrue(texts(scanner).contains("训练机B2(SN-UAV-003)"));
        scanner.findViewById(R.id.all_select).performClick();
        scanner.findViewById(R.id.sub_mit).performClick();
        settle(500);
        GLJKTipsPopup confirm = first(scanner.getWindow().getDecorView(), GLJKTipsPopup.class);
        assertTrue(texts(scanner).contains("确认入库吗？"));
        confirm.findViewById(R.id.sub_mit_2).performClick();
        settle(1500);

        assertEquals("入库成功", lastToast());
        assertTrue(scanner.isFinishing());
        JSONObject application = applications("SN-UAV-003").get(0);
        assertEquals("李教员", application.getString("applyName"));
        assertEquals(1, application.getIntValue("warehouseType"));
        assertEquals(1, application.getIntValue("approvalStatus"));
    }
}
