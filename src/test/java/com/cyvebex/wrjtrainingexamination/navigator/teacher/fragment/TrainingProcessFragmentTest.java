package com.cyvebex.wrjtrainingexamination.navigator.teacher.fragment;

import androidx.fragment.app.FragmentActivity;

import com.cyvebex.wrjtrainingexamination.JobTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A class's course plans and attendance as a table, student by student and day by day, in a screen of its own. */
public class TrainingProcessFragmentTest extends JobTestBase {

    private static ActivityController<FragmentActivity> showTable() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new TrainingProcessFragment("2024春季多旋翼视距内班", "301", "341", "2024-03-01", "2024-03-31")).commitNow();
        return screen;
    }

    @Test
    public void theTableComesBackWhenTheSystemRecreatesIt() throws Exception {
        signIn(TEACHER);
        ActivityController<FragmentActivity> screen = showTable();
        try {
            screen.recreate();
            settle(1500);
            assertTrue(texts(screen.get()).containsAll(Arrays.asList("2024-03-01", "2024-03-31", "学员姓名")));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aReplyThatComesAfterTheScreenIsGoneIsDropped() throws Exception {
        signIn(TEACHER);
        // on a device an exception that reaches RxJava's handler ends the app
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // a slow server: the stand-in answers only once the teacher has left the screen
            synchronized (server.store().list("graduateCoursePlan")) {
                showTable().pause().stop().destroy();
            }
            settle(1500);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
    }
}
