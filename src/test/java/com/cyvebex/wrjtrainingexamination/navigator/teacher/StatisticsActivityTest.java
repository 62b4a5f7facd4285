package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.widget.StatisticsScreenPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exam statistics of a class by training content, then by student, then one student's exams. */
@Config(qualifiers = "w360dp-h1600dp")
public class StatisticsActivityTest extends JobTestBase {

    /** The content row of the first training content (驾驶员). */
    private static final int DRIVER = 1;

    @Test
    public void teacherFollowsAClassToAStudentsLastExams() throws Exception {
        signIn(TEACHER);
        Activity statistics = launch(StatisticsActivity.class);
        assertTrue(texts(statistics).contains("2024春季多旋翼视距内班"));
        rest(statistics);
        // of the last 2 exams: 张学员 passed both, 王双角 none
        String expected = "[\"1\"],[\"建议参考：\"],[\"1\"],[\"不建议参考：\"],[\"0\"],[\"需加强：\"]";
        // the stand-in may answer slowly when the machine is busy
        DeviceInOutInventoryTest.await(() -> chart(row(statistics, DRIVER)).contains(expected));
        assertTrue(chart(row(statistics, DRIVER)), chart(row(statistics, DRIVER)).contains(expected));

        row(statistics, DRIVER).findViewById(R.id.exam_detail_btn).performClick();
        Activity students = followStarted();
        assertTrue(texts(students).toString(), texts(students).containsAll(Arrays.asList("理论考试统计", "张学员(13800000001)", "考试次数：2", "平均得分比(%)88.5",
                "考前状态：建议参考", "王双角(13800000003)", "考前状态：不建议参考")));

        students.findViewById(R.id.btn_filter).performClick();
        settle(500);
        StatisticsScreenPopup filter = first(students.getWindow().getDecorView(), StatisticsScreenPopup.class);
        ((EditText) filter.findViewById(R.id.name_ed)).setText("王");
        filter.findViewById(R.id.enter).performClick();
        settle(1500);
        assertFalse(texts(students).contains("张学员(13800000001)"));

        row(students, 0).findViewById(R.id.next_btn).performClick();
        Activity exams = followStarted();
        List<String> texts = texts(exams);
        assertTrue(texts.containsAll(Arrays.asList("2024春季多旋翼视距内班/驾驶员", "王双角", "得分比(%)：60.0", "考试时间：2024-03-09 10:00:00",
                "得分比(%)：50.0", "考试名称：驾驶员理论模拟考试")));
        assertFalse(texts.contains("得分比(%)：85.0"));
    }

    @Test
    public void moreExamsCountedChangeWhoIsReady() throws Exception {
        signIn(TEACHER);
        Activity statistics = launch(StatisticsActivity.class);
        ((Spinner) row(statistics, DRIVER).findViewById(R.id.spinner_exam_filter)).setSelection(1);
        settle(1500);
        // of the last 3 exams both passed some and failed some
        String chart = chart(row(statistics, DRIVER));
        assertTrue(chart, chart.contains("[\"0\"],[\"建议参考：\"],[\"0\"],[\"不建议参考：\"],[\"2\"],[\"需加强：\"]"));
    }

    /**
     * The list comes to rest, as after the user moves it: the rows then on screen ask for their charts (the screen's
     * first ask finds no rows when it comes before the list's first layout).
     */
    @SuppressWarnings("unchecked")
    private static void rest(Activity statistics) throws Exception {
        RecyclerView list = statistics.findViewById(R.id.statistics_recycler);
        java.lang.reflect.Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (RecyclerView.OnScrollListener listener : new ArrayList<>((List<RecyclerView.OnScrollListener>) listeners.get(list))) {
            listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
        settle(1500);
    }

    /** The script last handed to the row's chart page (on a first showing, once the page has loaded). */
    private static String chart(View row) {
        // the X5 view draws through a system web view inside it
        WebView chart = first(row.findViewById(R.id.wv_exam_chart), WebView.class);
        if (!shadowOf(chart).getLastLoadedUrl().startsWith("javascript:")) {
            shadowOf(chart).getWebChromeClient().onProgressChanged(chart, 100);
        }
        return shadowOf(chart).getLastLoadedUrl();
    }

    private static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(activity.findViewById(R.id.statistics_recycler) != null ? R.id.statistics_recycler : R.id.recycler);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }
}
