/*
 * Inspects a seeded device through the popup the inspection list opens. The popup starts the file
 * selector for a report and rejects submitting before a type is chosen. It then sends the
 * appearance, function, time and optional report to the server. The tests check the stored
 * intactness and checker, and that a report removed before submitting is not sent.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.CheckDevicePopup;
import com.z.fileselectorlib.FileSelectorActivity;
import com.z.fileselectorlib.FileSelectorSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.find;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher inspects a device; its intactness is the sum of the appearance and function scores. */
public class DeviceCheckTest extends JobTestBase {

    /**
     * Selects a position and runs the popup's selection handler directly, since setSelection alone
     * leaves the callback to a later layout pass; a missing listener makes this throw.
     */
    private static void pick(CheckDevicePopup popup, int spinnerId, int position) {
        Spinner spinner = popup.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void inspectionRecordsTheDevicesIntactness() throws Exception {
        signIn(TEACHER);
        Activity checks = launch(DeviceCheckActivity.class);
        row(checks, "训练机A1").findViewById(R.id.check_btn).performClick();
        settle(500);
        CheckDevicePopup popup = first(checks.getWindow().getDecorView(), CheckDevicePopup.class);
        popup.findViewById(R.id.upload_file).performClick();
        // The upload button starts the file selector; the chosen files come back through the list
        // activity's onActivityResult, which the second test calls directly.
        assertEquals(FileSelectorActivity.class.getName(), shadowOf(checks).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.sub_mit).performClick();
        assertEquals("请选择检测类型", lastToast());

        pick(popup, R.id.spinner_device_type, 1);
        // Appearance position 2 with function position 1 gives the 80 checked below, the sum of
        // the two chosen scores.
        pick(popup, R.id.spinner_appearance, 2);
        pick(popup, R.id.spinner_function, 1);
        popup.findViewById(R.id.auto_time_tv).performClick();
        // Confirming the latest dialog, the one auto_time_tv opened, fills in the check time.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        popup.findViewById(R.id.sub_mit).performClick();

        assertTrue(await(() -> "检测完成".equals(lastToast())));
        assertEquals(80, server.store().find("device", "id", "601").getIntValue("intactEvaluation"));
        assertTrue(await(() -> texts(checks).contains("检  测  人：李教员")));
    }

    @Test
    public void aReportRemovedBeforeSubmittingIsNotSent() throws Exception {
        signIn(TEACHER);
        DeviceCheckActivity checks = launch(DeviceCheckActivity.class);
        touch(row(checks, "训练机A1").findViewById(R.id.check_btn));
        settle(500);
        CheckDevicePopup popup = first(checks.getWindow().getDecorView(), CheckDevicePopup.class);
        // A real file is written to the cache so that the path handed back as the selector's
        // result exists.
        File report = new File(checks.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), "%PDF-1.4 report".getBytes());
        // Calls the result handler as the selector would on return, with the file's path in the
        // path-list extra.
        checks.onActivityResult(FileSelectorSettings.FILE_LIST_REQUEST_CODE, FileSelectorSettings.BACK_WITH_SELECTIONS, new Intent()
                .putStringArrayListExtra(FileSelectorSettings.FILE_PATH_LIST_REQUEST, new ArrayList<>(Collections.singletonList(report.getPath()))));
        settle(800);
        assertTrue(texts(checks).contains("report.pdf"));
        touch(popup.findViewById(R.id.lease_close));

        pick(popup, R.id.spinner_device_type, 1);
        pick(popup, R.id.spinner_appearance, 2);
        pick(popup, R.id.spinner_function, 1);
        ((EditText) popup.findViewById(R.id.checkDesc)).setText("报告已撤下");
        touch(popup.findViewById(R.id.auto_time_tv));
        touch(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        popup.findViewById(R.id.sub_mit).performClick();
        assertTrue(await(() -> "检测完成".equals(lastToast())));
        JSONObject sent = server.store().find("deviceCheck", "checkDesc", "报告已撤下");
        // The found record is taken out of the store again, leaving the deviceCheck list as it was
        // before this test.
        server.store().list("deviceCheck").remove(sent);
        assertNull(sent.get("checkReport"));
    }
}
