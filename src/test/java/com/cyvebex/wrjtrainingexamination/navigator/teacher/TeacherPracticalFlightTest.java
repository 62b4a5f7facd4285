package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.ErCodePopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** On the all-in-one flight screen the teacher starts and finishes a self-practice session, and an exam session of a listed exam. */
public class TeacherPracticalFlightTest extends JobTestBase {

    @Test
    public void teacherStartsAndFinishesASelfPracticeSession() throws Exception {
        // the teacher has no practice session running: close those other tests opened
        for (JSONObject open : server.store().list("flightRecordConfig")) {
            if ("102".equals(open.getString("createBy")) && !"2".equals(open.getString("flightType"))) {
                open.putIfAbsent("finishTime", "2024-03-09 12:00:00");
            }
        }
        signIn(TEACHER);
        TeacherPracticalFlightActivity screen = launch(TeacherPracticalFlightActivity.class);
        RecyclerView form = screen.findViewById(R.id.recycler);
        pick(form, 0, 1);   // 自主练习
        pick(form, 1, 1);   // 一号无人机
        pick(form, 4, 1);   // 多旋翼
        row(form, 6).findViewById(R.id.spinner_flight_edit).performClick();
        AlertDialog classes = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(classes).clickOnItem(0);
        classes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);

        row(form, 8).findViewById(R.id.play_start).performClick();
        // the safety tips can be accepted once they have been shown for a while
        settle(5000);
        screen.getWindow().getDecorView().findViewById(R.id.enter).performClick();
        settle(2000);
        assertEquals("开启成功", lastToast());
        List<JSONObject> sessions = server.store().list("flightRecordConfig");
        JSONObject session = sessions.get(sessions.size() - 1);
        assertEquals("102/1/1601/1/301", session.getString("createBy") + "/" + session.getString("practiceType") + "/"
                + session.getString("uavId") + "/" + session.getString("categoryGrade") + "/" + session.getString("classIds").replaceAll("[\\[\\]\"]", ""));
        // the screen shows the running session as the stand-in holds it
        assertEquals("一号无人机", ((TextView) row(form, 1).findViewById(R.id.spinner_flight_text)).getText().toString());

        // the session's code, for the students to scan
        touch(row(form, 8).findViewById(R.id.look_er_code));
        settle(500);
        ErCodePopup code = first(screen.getWindow().getDecorView(), ErCodePopup.class);
        assertShownWhole(code.findViewById(R.id.code_iv));
        touch(code.findViewById(R.id.close));
        settle(500);

        row(form, 8).findViewById(R.id.close_btn).performClick();
        settle(2000);
        assertEquals("结束成功", lastToast());
        assertNotNull(session.getString("finishTime"));
    }

    @Test
    public void teacherStartsAndFinishesAnExamSession() throws Exception {
        // the teacher has no session running: close those other tests opened (the screen opens on the practice
        // form, which shows a running practice session such as the one the create-flight test leaves open)
        for (JSONObject open : server.store().list("flightRecordConfig")) {
            if ("102".equals(open.getString("createBy"))) {
                open.putIfAbsent("finishTime", "2024-03-09 12:00:00");
            }
        }
        signIn(TEACHER);
        TeacherPracticalFlightActivity screen = launch(TeacherPracticalFlightActivity.class);
        screen.findViewById(R.id.examination_btn).performClick();
        settle(1000);
        RecyclerView form = screen.findViewById(R.id.recycler);
        assertEquals("多旋翼视距内实操考试", ((TextView) row(form, 0).findViewById(R.id.examName)).getText().toString());
        row(form, 0).findViewById(R.id.play_start).performClick();   // 进入考试
        settle(1000);
        pick(form, 0, 1);   // 一号无人机
        pick(form, 2, 1);   // 定位桩L1
        pick(form, 3, 1);   // 一号训练场
        pick(form, 4, 1);   // 多旋翼
        row(form, 5).findViewById(R.id.play_start).performClick();
        settle(5000);
        screen.getWindow().getDecorView().findViewById(R.id.enter).performClick();
        settle(2000);
        assertEquals("开始成功", lastToast());
        List<JSONObject> sessions = server.store().list("flightRecordConfig");
        JSONObject session = sessions.get(sessions.size() - 1);
        assertEquals("102/2/591/1601/301", session.getString("createBy") + "/" + session.getString("flightType") + "/"
                + session.getString("practicalExamId") + "/" + session.getString("uavId") + "/" + session.getString("classId"));
        // the exam form now shows the running session as the stand-in holds it
        assertEquals("一号无人机", ((TextView) row(form, 0).findViewById(R.id.spinner_flight_text)).getText().toString());

        row(form, 5).findViewById(R.id.close_btn).performClick();
        settle(2000);
        assertEquals("结束成功", lastToast());
        assertNotNull(session.getString("finishTime"));
    }

    @Test
    public void aSubjectWithNoStandardsYetCanBeConfirmedInThePicker() throws Exception {
        for (JSONObject open : server.store().list("flightRecordConfig")) {
            if ("102".equals(open.getString("createBy"))) {
                open.putIfAbsent("finishTime", "2024-03-09 12:00:00");
            }
        }
        List<JSONObject> subjects = server.store().list("subjectStandard");
        JSONObject bare = new JSONObject().fluentPut("id", "1502").fluentPut("name", "固定翼视距内驾驶员").fluentPut("standardList", new JSONArray());
        subjects.add(0, bare);
        try {
            signIn(TEACHER);
            RecyclerView form = launch(TeacherPracticalFlightActivity.class).findViewById(R.id.recycler);
            TextView subject = row(form, 5).findViewById(R.id.spinner_flight_edit);
            subject.performClick();
            // the picker opens on the first subject, which has no standard to fly yet: confirming it chooses nothing
            ArrayList<View> confirm = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(0).performClick();
            settle(300);
            assertEquals("", subject.getText().toString());
        } finally {
            subjects.remove(bare);
        }
    }

    /** Picks a spinner row's entry (0 is the "请选择" hint). */
    private static void pick(RecyclerView form, int row, int position) {
        ((Spinner) row(form, row).findViewById(R.id.spinner_flight)).setSelection(position);
        settle(500);
    }

    private static View row(RecyclerView form, int position) {
        form.scrollToPosition(position);
        settle(300);
        return form.findViewHolderForAdapterPosition(position).itemView;
    }
}
