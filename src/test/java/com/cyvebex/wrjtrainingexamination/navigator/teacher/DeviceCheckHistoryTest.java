/*
 * Opens one device's inspection history from the inspection list and checks that its rows match
 * that device's records in the server store. It then follows a row into its detail popup, and from
 * there into the PDF viewer for the attached report.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.widget.DeviceCheckDetailPopup;

import org.junit.Test;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.find;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A device's inspection history, one row per inspection of that device, each opening its report. */
public class DeviceCheckHistoryTest extends JobTestBase {

    @Test
    public void historyListsTheDevicesInspectionsAndOpensTheReport() throws Exception {
        signIn(TEACHER);
        Activity checks = launch(DeviceCheckActivity.class);
        row(checks, "训练机A1").findViewById(R.id.history_list_btn).performClick();
        Activity history = followStarted();
        // The list fills asynchronously, so the test waits for the report name before counting
        // rows.
        assertTrue(await(() -> texts(history).contains("A1年检报告.pdf")));
        // The expected size counts the store's inspections with deviceId 601, which the test
        // treats as this device's id, so adding seeded inspections for it changes the count.
        long inspections = server.store().list("deviceCheck").stream().filter(r -> "601".equals(r.getString("deviceId"))).count();
        assertEquals(inspections, ((RecyclerView) history.findViewById(R.id.recycler)).getAdapter().getItemCount());

        row(history, "A1年检报告.pdf").performClick();
        settle(500);
        assertTrue(texts(history).contains("外观完好，功能正常"));
        find(first(history.getWindow().getDecorView(), DeviceCheckDetailPopup.class), "A1年检报告.pdf").performClick();
        Intent pdf = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ShowPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer gets an absolute address: the server's base url joined to the report's file
        // path.
        assertEquals(server.url() + "/files/report631.pdf", pdf.getStringExtra("pdfAddress"));
    }
}
