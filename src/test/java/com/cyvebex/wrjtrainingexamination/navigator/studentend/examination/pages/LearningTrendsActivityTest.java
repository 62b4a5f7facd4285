package com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.cyvebex.stubs.server.Store;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;
import com.cyvebex.wrjtrainingexamination.widget.AnalysisWeekMenuPopup;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The learning analysis opens the full trends chart of the student's answers and study time per day, for the last week or month. */
public class LearningTrendsActivityTest extends PaperJobTestBase {

    @Test
    public void trendsPerDayForTheLastWeekThenTheLastMonth() throws Exception {
        keep("chapterRecord", 0, "{\"userId\":\"101\",\"questionId\":\"701\",\"resultType\":1}");
        keep("chapterRecord", 0, "{\"userId\":\"101\",\"questionId\":\"702\",\"resultType\":0}");
        keep("chapterRecord", 10, "{\"userId\":\"101\",\"questionId\":\"703\",\"resultType\":1}");
        keep("studyTimeRecord", 0, "{\"userId\":\"101\",\"startTime\":0,\"endTime\":1500000}");
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.ll_wrong).performClick();
        Activity analysis = followStarted();
        View trendsItem = item(analysis.findViewById(R.id.recycler), 1);
        // the week's chart has room on the analysis screen
        assertTrue(trendsItem.findViewById(R.id.webview).getHeight() > 0);
        trendsItem.findViewById(R.id.full_btn).performClick();
        Activity trends = followStarted();
        assertEquals("最近一周", text(trends.getWindow().getDecorView(), R.id.learn_week_tv));
        // today 1 of 2 right, nothing the 6 days before
        assertTrue(chart(trends), chart(trends).startsWith("doCreateChart(" + series(7, 0, 50) + ", "));
        assertEquals(View.VISIBLE, trends.findViewById(R.id.line_tips).getVisibility());
        tap(trends, "学习时长");
        assertTrue(chart(trends).startsWith("doCreateChart(" + series(7, 0, 25) + ", "));

        tap(trends, "做题次数");
        trends.findViewById(R.id.learn_week_rel).performClick();
        settle(500);
        AnalysisWeekMenuPopup period = first(trends.getWindow().getDecorView(), AnalysisWeekMenuPopup.class);
        WheelView wheel = first(period, WheelView.class);
        wheel.setValue(1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        period.findViewById(R.id.confirm).performClick();
        settle(1500);
        assertEquals("最近一月", text(trends.getWindow().getDecorView(), R.id.learn_week_tv));
        // 30 days back from today, the answer of 10 days ago among them
        String month = chart(trends);
        assertTrue(month, month.startsWith("doCreateChart(" + series(30, 10, 1, 0, 2) + ", "));
        assertTrue(month.contains("[\"" + Store.now(-29 * 86400L).substring(5, 10) + "\","));
    }

    /** A record of the student's, made the given days ago. */
    private static void keep(String collection, int daysAgo, String json) {
        server.store().add(collection, JSONObject.parseObject(json).fluentPut("createTime", Store.now(-daysAgo * 86400L)));
    }

    /** A day-by-day series of n days up to today, zero but for the values of the given days ago (days ago, value, ...). */
    private static String series(int n, int... values) {
        int[] days = new int[n];
        for (int i = 0; i < values.length; i += 2) {
            days[n - 1 - values[i]] = values[i + 1];
        }
        return Arrays.toString(days).replace(" ", "");
    }

    /** The script the screen hands its chart page once the page has loaded. */
    private static String chart(Activity trends) {
        WebView chart = first(trends.findViewById(R.id.webview), WebView.class);
        shadowOf(chart).getWebChromeClient().onProgressChanged(chart, 100);
        return shadowOf(chart).getLastEvaluatedJavascript();
    }
}
