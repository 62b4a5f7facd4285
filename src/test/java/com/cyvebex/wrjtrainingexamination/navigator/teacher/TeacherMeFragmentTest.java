package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher's Me tab shows the teacher and the day's plan of a class; a course opens its goal, the stepper moves the day. */
public class TeacherMeFragmentTest extends JobTestBase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherSeesTheDaysCoursesOfTheClassAndACoursesGoal() throws Exception {
        // the seeded courses are planned for today
        for (String id : new String[]{"371", "372"}) {
            server.store().find("coursePlanItem", "id", id).put("courseDate", DateUtils.getNowDate("yyyy-MM-dd"));
        }
        Activity home = signIn(TEACHER);
        try {
            home.findViewById(R.id.tab2).performClick();
            settle(2000);
            assertEquals("李教员", text(home, R.id.tv_user_name));
            assertEquals("手机号码:13800000002", text(home, R.id.tv_user_phone));
            assertEquals("民用无人机法规", text(home, R.id.class_content1));
            assertEquals("14:00-17:00", text(home, R.id.class_time2));
            assertEquals(View.GONE, home.findViewById(R.id.class_ll3).getVisibility());

            touch(home.findViewById(R.id.class_content1));
            settle(500);
            assertTrue(texts(home).contains("掌握空域与运行规定"));
            // the goal tip closes by its own button before the day is stepped
            ArrayList<View> ok = new ArrayList<>();
            home.getWindow().getDecorView().findViewsWithText(ok, "知道了", View.FIND_VIEWS_WITH_TEXT);
            touch(ok.get(ok.size() - 1));
            settle(500);

            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            Date today = day.parse(text(home, R.id.current_date));
            touch(home.findViewById(R.id.next_month));
            settle(1000);
            assertEquals(day.format(new Date(today.getTime() + 86400000L)), text(home, R.id.current_date));
            assertEquals(View.GONE, home.findViewById(R.id.today_status).getVisibility());
        } finally {
            // left registered for EventBus, the home would take later tests' websocket events
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
            for (String id : new String[]{"371", "372"}) {
                server.store().find("coursePlanItem", "id", id).put("courseDate", "2024-03-04");
            }
        }
    }
}
