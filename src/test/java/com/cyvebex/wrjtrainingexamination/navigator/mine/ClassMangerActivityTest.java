/*
 * Walks from the Mine tab to personal settings and then to the class list. The test checks the one
 * class the student is in, field by field against the seeded class: name, role, the two grades,
 * the teachers and the fields left empty.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The classes I belong to, from my personal settings, with their teachers and levels. */
public class ClassMangerActivityTest extends JobTestBase {

    private static String row(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myClassShowsItsLevelsAndTeachers() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        // followStarted returns the settings screen; its class row opens the class list.
        followStarted().findViewById(R.id.class_manger_info).performClick();
        Activity classes = followStarted();
        assertEquals(ClassMangerActivity.class, classes.getClass());
        RecyclerView list = classes.findViewById(R.id.recycler);
        // The student is seeded into exactly one class.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("2024春季多旋翼视距内班", row(row, R.id.info_name));
        assertEquals("驾驶员", row(row, R.id.people_content));
        assertEquals("多旋翼", row(row, R.id.categoryGrade));
        assertEquals("视距内", row(row, R.id.classificationGrade));
        // Several operation teachers are joined with "、", each name followed by its phone number
        // in parentheses.
        assertEquals("李教员(13800000002)、赵教员(13800000004)", row(row, R.id.operationUserName));
        // The teaching teacher's phone number goes on a new line under the name.
        assertEquals("李教员\n(13800000002)", row(row, R.id.teachingUserName));
        // An empty field is shown as "--", here the educational teacher and the operation end
        // time.
        assertEquals("--", row(row, R.id.eduUserName));
        assertEquals("--", row(row, R.id.operationEndTime));
    }
}
