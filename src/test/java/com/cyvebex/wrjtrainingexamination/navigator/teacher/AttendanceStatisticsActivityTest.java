package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.AttendanceStatisticsScreenPopup;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** AT5 (no screen opens it: started as declared): attendance counts of a contract's students over a chosen period, each count's students and their days. */
public class AttendanceStatisticsActivityTest extends JobTestBase {

    private static String counts(Activity stats) {
        StringBuilder counts = new StringBuilder();
        for (int id : new int[]{R.id.all_people, R.id.normal, R.id.abnormal, R.id.late, R.id.early, R.id.miss}) {
            counts.append(((TextView) stats.findViewById(id)).getText()).append(' ');
        }
        return counts.toString().trim();
    }

    /** The statistics of the seeded contract's students from 2024-03-01 to the end date, as chosen on the screen. */
    private static Activity statistics(String end) {
        Activity stats = launch(AttendanceStatisticsActivity.class);
        touch(stats.findViewById(R.id.out_stock_equipment_btn));
        // the dates the two pickers write
        ((TextView) stats.findViewById(R.id.start_time)).setText("2024-03-01");
        ((TextView) stats.findViewById(R.id.end_time)).setText(end);
        touch(stats.findViewById(R.id.btn_filter));
        settle(500);
        AttendanceStatisticsScreenPopup popup = first(stats.getWindow().getDecorView(), AttendanceStatisticsScreenPopup.class);
        ((Spinner) popup.findViewById(R.id.spinner_contract)).setSelection(1);
        settle(300);
        popup.findViewById(R.id.enter).performClick();
        settle(1500);
        return stats;
    }

    /** Opens the first student of a statistics list. */
    private static Activity firstStudent(Activity list) {
        ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0).performClick();
        return followStarted();
    }

    @Test
    public void countsOfAContractsStudentsOverThePeriod() throws Exception {
        Activity home = signIn(TEACHER);
        try {
            Activity stats = statistics("2024-03-10");
            // all, normal, abnormal, late, early, missed
            assertEquals("3 1 2 1 0 1", counts(stats));
            touch(stats.findViewById(R.id.item_status));
            assertEquals("收起", ((TextView) stats.findViewById(R.id.item_status_tv)).getText().toString());

            // a longer period takes in a day that one student left early
            ((TextView) stats.findViewById(R.id.end_time)).setText("2024-03-12");
            touch(stats.findViewById(R.id.btn_filter_time));
            settle(1500);
            assertEquals("3 0 3 1 1 1", counts(stats));
        } finally {
            // left registered for EventBus, the home would take later tests' websocket events
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        }
    }

    @Test
    public void theLateStudentsAndTheDaysTheyCameLate() throws Exception {
        Activity home = signIn(TEACHER);
        try {
            Activity stats = statistics("2024-03-12");
            // the late, early and missed counts show once the abnormal row is opened
            touch(stats.findViewById(R.id.item_status));
            touch(stats.findViewById(R.id.be_late_statistics_btn));
            Activity late = followStarted();
            assertTrue(texts(late).containsAll(Arrays.asList("历史统计", "2024-03-01至2024-03-12 |", "迟到1人",
                    "张学员", "(迟到1次/10分钟)", "2024春季多旋翼视距内班/第一组")));
            Activity days = firstStudent(late);
            // of the student's two days only the late one
            assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) days.findViewById(R.id.recycler)).getAdapter()).getData().size());
            assertTrue(texts(days).containsAll(Arrays.asList("张学员", "打卡日期：2024-03-05", "打卡规则：08:30-17:30",
                    "上课打卡：08:40", "下课打卡：17:35", "(迟到10分钟)")));
        } finally {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        }
    }

    @Test
    public void aMissedPunchListsOnlyThoseWhoMissedOne() throws Exception {
        Activity home = signIn(TEACHER);
        try {
            Activity stats = statistics("2024-03-12");
            touch(stats.findViewById(R.id.item_status));
            touch(stats.findViewById(R.id.Lack_of_cards_statistics_btn));
            Activity missed = followStarted();
            assertTrue(texts(missed).containsAll(Arrays.asList("缺卡1人", "王双角", "(缺卡1次)")));
            assertFalse(texts(missed).contains("张学员"));
            Activity days = firstStudent(missed);
            assertTrue(texts(days).containsAll(Arrays.asList("上课打卡：08:20", "下课打卡：缺卡")));

            // narrowing the days needs both dates
            ((TextView) days.findViewById(R.id.end_time)).setText("");
            touch(days.findViewById(R.id.btn_filter_time));
            assertEquals("结束时间不能为空", lastToast());
        } finally {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        }
    }
}
