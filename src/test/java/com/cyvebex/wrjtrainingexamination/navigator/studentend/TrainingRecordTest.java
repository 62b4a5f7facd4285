/*
 * Checks TrainingRecordActivity as a student opens it. Only the student's own flights appear, the
 * lists fill the screen, the practice page survives recreation, and a failed load-more retries the
 * same page. flight adds records to the in-memory store. The last test puts a Dispatcher in front
 * of the web server that drops practice-page requests until a flag is cleared, then hands the web
 * server back to the store's dispatcher.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.navigator.mine.MineFragment;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.adapter.FlyRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A student opens their flight records from "mine": their own practice flights, with the aircraft class of their training. */
public class TrainingRecordTest extends JobTestBase {

    @Test
    public void studentSeesOwnPracticeFlights() throws Exception {
        // Two flights of the same class: one under user id 101, expected in the list, and one
        // under 103, expected to be left out.
        JSONObject mine = flight("101", "张学员", "2024-03-05 10:20:00");
        JSONObject other = flight("103", "王双角", "2024-03-05 10:40:00");
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        // The traning_ll button lives in the MineFragment's view, so it is found through the
        // fragment manager after the tab switch.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                fragment.requireView().findViewById(R.id.traning_ll).performClick();
            }
        }
        Activity records = followStarted();
        assertEquals(TrainingRecordActivity.class, records.getClass());
        // 练习 shows the tabs over the records list, their practice list filling the rest of the screen; 考试 the records list
        int screen = records.getWindow().getDecorView().getHeight();
        View practice = records.findViewById(R.id.paper_viewpager).findViewById(R.id.recycler);
        assertTrue(practice.getHeight() + " of " + screen, practice.isShown() && practice.getHeight() > screen / 2);
        touch(records.findViewById(R.id.examination_btn));
        settle(1000);
        assertFalse(records.findViewById(R.id.tab_ll).isShown());
        // The exam list's adapter is a private field, so it is read through reflection by name;
        // renaming the field breaks this test.
        Field field = TrainingRecordActivity.class.getDeclaredField("trainingRecordAdapter");
        field.setAccessible(true);
        FlyRecordAdapter adapter = (FlyRecordAdapter) field.get(records);
        List<String> ids = new ArrayList<>();
        for (PracRecordVO row : adapter.getData()) {
            ids.add(row.getId());
        }
        assertTrue(ids.toString(), ids.contains(mine.getString("id")) && !ids.contains(other.getString("id")));
        // the closed flight shows its end and offers the replay; its class is the aircraft of the student's training
        RecyclerView list = adapter.getRecyclerView();
        assertTrue(list.isShown() && list.getHeight() > screen / 2);
        // The row is scrolled to and settled before its holder is looked up, since only a laid-out
        // row has one.
        list.scrollToPosition(ids.indexOf(mine.getString("id")));
        settle(300);
        View row = list.findViewHolderForAdapterPosition(ids.indexOf(mine.getString("id"))).itemView;
        assertEquals("2024-03-05 10:20:00", ((TextView) row.findViewById(R.id.end_time)).getText().toString());
        assertEquals("查看回放", ((TextView) row.findViewById(R.id.look_btn)).getText().toString());
        assertEquals("多旋翼", ((TextView) row.findViewById(R.id.categoryGrade)).getText().toString());
    }

    @Test
    public void thePracticePageComesBackWhenTheSystemRecreatesTheScreen() throws Exception {
        // flightType 2 is what the dispatcher in the last test keys on for practice-page requests,
        // so this flight belongs on the practice page.
        JSONObject practice = flight("101", "张学员", "2024-03-05 11:20:00").fluentPut("practiceType", "2").fluentPut("flightType", "2");
        signIn(STUDENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrainingRecordActivity.class).putExtra("activity", "stu");
        // setup runs the activity through create, start and resume; recreate then rebuilds it as
        // the system does after a configuration change.
        ActivityController<TrainingRecordActivity> screen = Robolectric.buildActivity(TrainingRecordActivity.class, intent).setup();
        try {
            screen.recreate();
            settle(1500);
            // The list is looked up on screen.get() after recreation, since the first activity
            // instance has been replaced.
            RecyclerView list = screen.get().findViewById(R.id.paper_viewpager).findViewById(R.id.recycler);
            List<String> ids = new ArrayList<>();
            for (PracRecordVO row : ((FlyRecordAdapter) list.getAdapter()).getData()) {
                ids.add(row.getId());
            }
            assertTrue(ids.toString(), ids.contains(practice.getString("id")));
        } finally {
            // The controller's activity is paused, stopped and destroyed, and the added flight is
            // removed, whether or not the asserts passed.
            screen.pause().stop().destroy();
            server.store().list("flightRecord").remove(practice);
        }
    }

    @Test
    public void aLoadMoreLostToTheNetworkEndsAndTheNextAsksForTheSamePage() throws Exception {
        signIn(STUDENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrainingRecordActivity.class).putExtra("activity", "stu");
        TrainingRecordActivity records = launch(TrainingRecordActivity.class, intent);
        SmartRefreshLayout pull = records.findViewById(R.id.paper_viewpager).findViewById(R.id.smart_ref);
        // CopyOnWriteArrayList because the dispatcher adds from the web server's thread while the
        // test reads on its own.
        List<String> pages = new CopyOnWriteArrayList<>();
        // A one-element array so the anonymous Dispatcher can see the flag change.
        boolean[] offline = {true};
        MockWebServer web = web();
        // the practice page's requests, with the network lost until offline is cleared
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if ("2".equals(request.getRequestUrl().queryParameter("flightType"))) {
                    pages.add(request.getRequestUrl().queryParameter("pageNo"));
                    if (offline[0]) {
                        // DISCONNECT_AT_START drops the connection before any response, so the
                        // load-more fails as if the network were lost.
                        return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                    }
                }
                // Other requests, and practice requests once the flag is cleared, go to the
                // store's own dispatcher.
                return server.dispatch(request);
            }
        });
        try {
            pull.autoLoadMore();
            settle(1500);
            // After the failure the layout has left its loading state instead of staying in it.
            assertEquals(RefreshState.None, pull.getState());
            offline[0] = false;
            pull.autoLoadMore();
            settle(1500);
        } finally {
            // The store's dispatcher is put back even if the test fails, so later tests reach it
            // directly.
            web.setDispatcher(server);
        }
        // The last pageNo asked for is 2: the failed load-more did not advance the page, so the
        // retry asks for page 2 again.
        assertEquals(pages.toString(), "2", pages.get(pages.size() - 1));
    }

    /**
     * Adds a finished flight for class 301 and config 561 to the store and returns the stored
     * record, whose id the tests compare against the list.
     */
    private static JSONObject flight(String userId, String name, String end) {
        return server.store().add("flightRecord", new JSONObject().fluentPut("recordConfigId", "561").fluentPut("classId", "301")
                .fluentPut("className", "2024春季多旋翼视距内班").fluentPut("userId", userId).fluentPut("userName", name)
                .fluentPut("practiceType", "1").fluentPut("isPass", -1).fluentPut("startTime", "2024-03-05 10:00:00")
                .fluentPut("endTime", end).fluentPut("endMillis", 1));
    }
}
