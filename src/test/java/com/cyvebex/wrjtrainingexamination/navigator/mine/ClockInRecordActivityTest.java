package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AT3: my attendance days of a class, from the clock-in screen (today's late punch among them), searched by a date range; a day opens its detail. */
public class ClockInRecordActivityTest extends JobTestBase {

    /** A day punched in the past: kept when it was punched, so today's class still waits for its clock-in. */
    private static void day(String date, int status, String remark) {
        server.store().add("studyClassAttendanceRecord", JSON.parseObject("{\"userId\":\"101\",\"studentTrainingId\":\"361\","
                + "\"className\":\"2024春季多旋翼视距内班\",\"checkDate\":\"" + date + "\",\"createTime\":\"" + date + " 08:25:00\","
                + "\"status\":" + status + ",\"startTime\":\"08:25:00\",\"startRuleTime\":\"08:30\",\"endRuleTime\":\"17:30\",\"remark\":\"" + remark + "\"}"));
    }

    private static String status(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void daysInTheChosenRangeAreListedNewestFirstAndOpenTheirDetail() throws Exception {
        ClockInActivityTest.classIsRunning();
        day("2024-03-04", 1, "");
        day("2024-03-05", 0, "下课未打卡");
        day("2024-03-11", 1, "");
        ClockInActivityTest.connectWifi("a4:5e:60:11:22:33");
        Activity clockIn = null;
        try {
            clockIn = ClockInActivityTest.openClockIn();
            // today's class began three minutes ago: clocking in now is late
            assertEquals("上课打卡", ClockInActivityTest.text(clockIn, R.id.lessonFlag_tv));
            ClockInActivityTest.clockInLate(clockIn, "路上堵车");
            clockIn.findViewById(R.id.record).performClick();
            Activity records = followStarted();
            assertEquals(ClockInRecordActivity.class, records.getClass());
            RecyclerView list = records.findViewById(R.id.recycler);
            assertEquals(4, list.getAdapter().getItemCount());

            // the late punch, newest, is abnormal; its detail names the class's rule times
            assertEquals("异常", status(list, 0));
            touch(list.getChildAt(0));
            settle(500);
            JSONArray rule = server.store().find("attendanceRule", "id", "351").getJSONArray("timeConfig");
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            assertTrue(texts(records).contains("打卡规则: (" + today + ") " + rule.getJSONObject(0).getString("time")
                    + "-" + rule.getJSONObject(1).getString("time")));
            assertTrue(texts(records).contains("打卡状态: 异常"));
            records.findViewById(R.id.tv_close).performClick();
            settle(500);

            // the two dates the pickers write
            ((TextView) records.findViewById(R.id.start_time_tv)).setText("2024-03-05");
            ((TextView) records.findViewById(R.id.end_time_tv)).setText("2024-03-10");
            records.findViewById(R.id.search_btn).performClick();
            settle(1500);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("异常", status(list, 0));
            list.getChildAt(0).performClick();
            settle(500);
            assertTrue(texts(records).contains("打卡规则: (2024-03-05) 08:30-17:30"));
            assertTrue(texts(records).contains("备注: 下课未打卡"));

            records.findViewById(R.id.rest_btn).performClick();
            settle(1500);
            assertEquals(4, list.getAdapter().getItemCount());
            assertEquals("正常", status(list, 1));
            assertEquals("", ((TextView) records.findViewById(R.id.start_time_tv)).getText().toString());
        } finally {
            // its Wi-Fi check runs on a timer of its own until the screen is destroyed
            if (clockIn != null) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(clockIn);
            }
            server.store().list("studyClassAttendanceRecord").clear();
        }
    }
}
