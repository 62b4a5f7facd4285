/*
 * Opens an in/out approval's device list directly, with the extras its list would pass. It checks
 * one device through the inspection popup and expects the result in that approval's record in the
 * server store. It also shows that the sign-off button depends on the entrance type, the approval
 * status and the authorisation flag together.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.CheckDevicePopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.find;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The devices of an in/out approval are checked one by one; only a pending, authorised approval may be signed off by its reviewer. */
public class InOutAudioDeviceDetailTest extends JobTestBase {

    /** Opens the approval's devices as its list would: the approval's detail as JSON (the list screen itself is missing). */
    private static InOutAudioDeviceDetailActivity open(JSONObject approval, int entranceType) {
        // The screen takes the whole approval as a JSON string, plus its id, the tab type and the
        // entrance type that decides whether sign-off is offered.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InOutAudioDeviceDetailActivity.class)
                .putExtra("detailApprovalVO", JSON.toJSONString(approval)).putExtra("id", approval.getString("id"))
                .putExtra("tabSelectType", 0).putExtra("entranceType", entranceType);
        return launch(InOutAudioDeviceDetailActivity.class, intent);
    }

    private static void pick(CheckDevicePopup popup, int spinnerId, int position) {
        Spinner spinner = popup.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void checkedDeviceOfTheApprovalIsRecorded() throws Exception {
        signIn(TEACHER);
        // This is the store's own record, and the screen gets a parsed copy, so the checks below
        // see only what the server writes back.
        JSONObject approval = server.store().find("inOutApproval", "id", "711");
        Activity detail = open(JSON.parseObject(approval.toJSONString()), 0);
        row(detail, "遥控器R8").findViewById(R.id.sub_mit).performClick();
        settle(500);
        CheckDevicePopup popup = first(detail.getWindow().getDecorView(), CheckDevicePopup.class);
        // Submitting an empty popup is refused first for the missing appearance.
        popup.findViewById(R.id.sub_mit).performClick();
        assertEquals("请选择外观", lastToast());

        pick(popup, R.id.spinner_appearance, 2);
        pick(popup, R.id.spinner_function, 1);
        popup.findViewById(R.id.auto_time_tv).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        popup.findViewById(R.id.sub_mit).performClick();

        // The screen closes itself after a successful check, so the wait covers both the toast and
        // its finishing.
        assertTrue(await(() -> "检测完成".equals(lastToast()) && detail.isFinishing()));
        // The checked device is the approval's first device relation, now marked checked with
        // intactness 80 and the signed-in teacher's name as checker.
        JSONObject checked = approval.getJSONArray("recordDeviceRelations").getJSONObject(0);
        assertEquals(1, checked.getIntValue("isCheck"));
        assertEquals(80, checked.getIntValue("intactEvaluation"));
        assertEquals("李教员", checked.getString("checkName"));
    }

    @Test
    public void reviewerSignsOffOnlyPendingAuthorisedApprovals() throws Exception {
        signIn(TEACHER);
        // One copy is reused across all four launches; fluentPut changes it in place and returns
        // it.
        JSONObject approval = JSON.parseObject(server.store().find("inOutApproval", "id", "711").toJSONString());
        // Entrance type 0 hides sign-off for this approval, while entrance type 1 shows it.
        assertEquals(View.GONE, open(approval, 0).findViewById(R.id.audio_btn).getVisibility());
        assertEquals(View.VISIBLE, open(approval, 1).findViewById(R.id.audio_btn).getVisibility());
        // Status 2 hides the button. The next line restores status 1 and clears isAuth, which
        // hides it again, so both a pending status and authorisation are needed.
        assertEquals(View.GONE, open(approval.fluentPut("approvalStatus", 2), 1).findViewById(R.id.audio_btn).getVisibility());
        assertEquals(View.GONE, open(approval.fluentPut("approvalStatus", 1).fluentPut("isAuth", 0), 1).findViewById(R.id.audio_btn).getVisibility());
    }
}
