/*
 * Adds a second licence for student 101, opens the licence list from the Mine tab and checks the
 * two rows. It then deletes the added licence through its delete button and confirm dialog, and
 * checks the toast, the list and the store. row reads a field from a laid-out row.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** List my licences from the Mine tab and delete one. */
public class LicenseManageListActivityTest extends JobTestBase {

    /**
     * getChildAt counts laid-out children, not adapter positions, which match only while every row
     * is on screen, as with the two here.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void myLicencesAreListedAndADeletedOneIsGone() throws Exception {
        // Added on top of the seeded licence, with certificateType 2 and an empty file URL.
        server.store().add("licenseAircraft", JSON.parseObject("{\"userId\":\"101\",\"licenseNum\":\"AOPA-2024-0002\","
                + "\"certificateType\":2,\"aircraftType\":1,\"issueTime\":\"2024-01-01\",\"fileUrl\":\"\"}"));
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.license_more).performClick();
        Activity licences = followStarted();
        assertEquals(LicenseManageListActivity.class, licences.getClass());
        RecyclerView list = licences.findViewById(R.id.recyclerView);
        // The seeded licence plus the one added above.
        assertEquals(2, list.getChildCount());
        assertEquals("民航局执照", row(list, 0, R.id.title));
        assertEquals("执照编号：UAS-2023-0001", row(list, 0, R.id.card_id));
        // The added licence comes second, titled by its certificate type.
        assertEquals("AOPA合格证", row(list, 1, R.id.title));

        // Only the added licence's delete button is pressed, so the seeded one must remain.
        list.getChildAt(1).findViewById(R.id.left_btn).performClick();
        settle(300);
        ArrayList<View> confirm = new ArrayList<>();
        licences.getWindow().getDecorView().findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT);
        // The last view with the confirm text is tapped.
        confirm.get(confirm.size() - 1).performClick();
        settle(1500);
        assertEquals("删除成功", lastToast());
        // The list drops the deleted row without being reopened.
        assertEquals(1, list.getChildCount());
        assertEquals("执照编号：UAS-2023-0001", row(list, 0, R.id.card_id));
        // The store no longer holds the deleted licence, so the test has nothing to clean up.
        assertNull(server.store().find("licenseAircraft", "licenseNum", "AOPA-2024-0002"));
    }
}
