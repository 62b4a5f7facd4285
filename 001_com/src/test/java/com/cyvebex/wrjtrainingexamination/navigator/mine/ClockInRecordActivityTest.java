package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AT3: my attendance days of a class, from the clock-in screen, searched by a date range; a day opens its detail. */
public class ClockInRecordActivityTest extends JobTestBase {

    private static void day(String date, int status, String remark) {
        server.store().add("studyClassAttendanceRecord", JSON.parseObject("{\"userId\":\"101\",\"studentTrainingId\":\"361\","
                + "\"className\":\"2024春季多旋翼视距内班\",\"checkDate\":\"" + date + "\",\"status\":" + status + ",\"startTime\":\"08:25:00\","
                + "\"startRuleTime\":\"08:30\",\"endRuleTime\":\"17:30\",\"remark\":\"" + remark + "\"}"));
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
            Activity home = signIn(STUDENT);
            home.findViewById(R.id.main_take_card_ll).performClick();
            clockIn = followStarted();
            clockIn.findViewById(R.id.record).performClick();
            Activity records = followStarted();
            assertEquals(ClockInRecordActivity.class, records.getClass());
            RecyclerView list = records.findViewById(R.id.recycler);
            assertEquals(3, list.getAdapter().getItemCount());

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
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals("正常", status(list, 0));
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
