package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.widget.Spinner;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.CheckDevicePopup;
import com.z.fileselectorlib.FileSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.find;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** W8: the teacher inspects a device; its intactness is the sum of the appearance and function scores. */
public class DeviceCheckTest extends JobTestBase {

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
        assertEquals(FileSelectorActivity.class.getName(), shadowOf(checks).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.sub_mit).performClick();
        assertEquals("请选择检测类型", lastToast());

        pick(popup, R.id.spinner_device_type, 1);
        pick(popup, R.id.spinner_appearance, 2);
        pick(popup, R.id.spinner_function, 1);
        popup.findViewById(R.id.auto_time_tv).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        popup.findViewById(R.id.sub_mit).performClick();

        assertTrue(await(() -> "检测完成".equals(lastToast())));
        assertEquals(80, server.store().find("device", "id", "601").getIntValue("intactEvaluation"));
        assertTrue(await(() -> texts(checks).contains("检  测  人：李教员")));
    }
}
