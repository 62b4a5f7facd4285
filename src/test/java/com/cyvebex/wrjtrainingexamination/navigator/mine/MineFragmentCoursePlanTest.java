package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.widget.InstructorCommentPopup;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab shows the class's course plan of the day, the study briefing and the instructors' comments. */
public class MineFragmentCoursePlanTest extends JobTestBase {

    @Test
    public void dayPlanBriefingAndComments() throws Exception {
        List<JSONObject> answers = server.store().list("chapterRecord");
        JSONObject answer = server.store().add("chapterRecord", JSONObject.parseObject("{\"userId\":\"101\",\"questionId\":\"701\",\"answer\":\"A\",\"resultType\":1}"));
        // the seeded morning course is planned for today
        JSONObject course = server.store().find("coursePlanItem", "id", "371");
        course.put("courseDate", DateUtils.getNowDate("yyyy-MM-dd"));
        try {
            Activity home = signIn(STUDENT);
            home.findViewById(R.id.tab4).performClick();
            settle(1500);
            List<String> texts = texts(home);
            assertTrue(texts.contains("2024春季多旋翼视距内班"));
            assertTrue(texts.contains("民用无人机法规"));
            assertTrue(texts.contains("08:30-11:30"));
            assertEquals("1/1", ((TextView) home.findViewById(R.id.sum_count)).getText().toString());
            // the day before has a plan of its own (none)
            touch(home.findViewById(R.id.pre_month));
            settle(1000);
            assertEquals(View.GONE, home.findViewById(R.id.class_ll1).getVisibility());

            touch(home.findViewById(R.id.instructor_comments));
            settle(1000);
            assertTrue(texts(home).contains("起降平稳，航线转弯偏快。"));
            assertTrue(texts(home).contains("赵教员 | 2024-03-05"));
            // the popup's content takes the width the screen gives, though its maximum is wider
            InstructorCommentPopup popup = first(home.getWindow().getDecorView(), InstructorCommentPopup.class);
            assertEquals(popup.getWidth(), ((View) popup.findViewById(R.id.recycler).getParent()).getWidth());
        } finally {
            answers.remove(answer);
            course.put("courseDate", "2024-03-04");
        }
    }
}
