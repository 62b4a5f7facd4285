package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.AttendanceStatisticsScreenPopup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** AT5 (no screen opens it: started as declared): attendance counts of a contract's students over a chosen period. */
public class AttendanceStatisticsActivityTest extends JobTestBase {

    private static String counts(Activity stats) {
        StringBuilder counts = new StringBuilder();
        for (int id : new int[]{R.id.all_people, R.id.normal, R.id.abnormal, R.id.late, R.id.early, R.id.miss}) {
            counts.append(((TextView) stats.findViewById(id)).getText()).append(' ');
        }
        return counts.toString().trim();
    }

    @Test
    public void countsOfAContractsStudentsOverThePeriod() throws Exception {
        Activity home = signIn(TEACHER);
        try {
            Activity stats = launch(AttendanceStatisticsActivity.class);
            stats.findViewById(R.id.out_stock_equipment_btn).performClick();
            // the dates the two pickers write
            ((TextView) stats.findViewById(R.id.start_time)).setText("2024-03-01");
            ((TextView) stats.findViewById(R.id.end_time)).setText("2024-03-10");
            stats.findViewById(R.id.btn_filter).performClick();
            settle(500);
            AttendanceStatisticsScreenPopup popup = first(stats.getWindow().getDecorView(), AttendanceStatisticsScreenPopup.class);
            ((Spinner) popup.findViewById(R.id.spinner_contract)).setSelection(1);
            settle(300);
            popup.findViewById(R.id.enter).performClick();
            settle(1500);
            // all, normal, abnormal, late, early, missed
            assertEquals("3 1 2 1 0 1", counts(stats));

            // a longer period takes in a day that one student left early
            ((TextView) stats.findViewById(R.id.end_time)).setText("2024-03-12");
            stats.findViewById(R.id.btn_filter_time).performClick();
            settle(1500);
            assertEquals("3 0 3 1 1 1", counts(stats));
        } finally {
            // left registered for EventBus, the home would take later tests' websocket events
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        }
    }
}
