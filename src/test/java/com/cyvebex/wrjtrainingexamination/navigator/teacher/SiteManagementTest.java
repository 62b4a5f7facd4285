/*
 * Deletes one site from the site management list and checks the confirmation prompt, the refreshed
 * list, and that place 552 is gone from the server's store. The row is found by its text and the
 * delete is confirmed through the popup's second button. The result is polled for because the
 * request completes asynchronously, while the other site must remain.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;

import org.junit.Test;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The teacher manages the flying sites; a deleted site leaves the list. */
public class SiteManagementTest extends JobTestBase {

    @Test
    public void deletedSiteLeavesTheList() throws Exception {
        signIn(TEACHER);
        Activity sites = launch(SiteManagementActivity.class);
        row(sites, "二号训练场").findViewById(R.id.delete_btn).performClick();
        settle(500);
        assertTrue(texts(sites).contains("是否要删除场地？"));
        touch(first(sites.getWindow().getDecorView(), GLJKTipsPopup.class).findViewById(R.id.sub_mit_2));

        assertTrue(await(() -> "删除成功".equals(lastToast()) && !texts(sites).contains("二号训练场")));
        assertTrue(texts(sites).contains("一号训练场"));
        assertNull(server.store().find("place", "id", "552"));
    }
}
