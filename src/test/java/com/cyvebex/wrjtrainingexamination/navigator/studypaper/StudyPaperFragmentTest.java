/*
 * Opens textbooks from the home's textbook tab. FILE points into the stored teaching material 511;
 * the first test writes a PDF path there and noFile blanks it after each test. The tourist test
 * shows a video lesson starts no screen but brings up the enrolment guide, while the picture
 * lesson still opens the viewer; identity 1 is restored in its finally block.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studypaper;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONPath;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.index.PDFWebViewActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebSettings;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The textbook tab lists the materials of each major; a textbook opens in the learning pages' viewer, signed in. */
public class StudyPaperFragmentTest extends PaperJobTestBase {

    /**
     * Path of the first file of the first material in the first classification of the stored
     * record.
     */
    private static final String FILE = "$.classificationList[0].teachingMaterialList[0].materialFile[0].materialPath";

    @After
    public void noFile() {
        // Clears the path after each test so the PDF written by the first test does not carry into
        // others.
        JSONPath.set(server.store().find("teachingMaterial", "id", "511"), FILE, "");
    }

    @Test
    public void textbookOpensInTheViewerWithItsAddressAndToken() throws Exception {
        JSONPath.set(server.store().find("teachingMaterial", "id", "511"), FILE, "/files/textbook-1.pdf");
        // a device whose system WebView is new enough to show the learning pages without the X5 core
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 10) Chrome/120.0.0.0 Mobile Safari/537.36");
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab2).performClick();
        settle(1500);
        // The tab lists one textbook under the theory heading.
        assertTrue(texts(home).contains("理论教材(1)"));
        RecyclerView list = home.findViewById(R.id.rv_study_paper_list);
        // The tap is asserted so a row with that text not being found fails at this step.
        assertTrue(tapRow(list, "多旋翼理论教材"));
        settle(1000);
        assertTrue(tapRow(list, "图文教程: 0%"));
        Activity viewer = followStarted();
        assertTrue(viewer instanceof PDFWebViewActivity);
        settle(1500);
        WebView web = first(viewer.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The viewer loads the learning pages' pdfViewer route with the client and protocol as
        // query parameters.
        assertTrue(url, url.startsWith("https://training-server.example/pflight#/pdfViewer?client=1&protocol=https"));
        // The PDF address is the test server's address joined to the stored path, followed by the
        // token.
        assertTrue(url, url.contains("&pdfUrl=" + server.url() + "/files/textbook-1.pdf&token=Open"));
    }

    @Test
    public void touristOpensTextbooksButIsAskedToEnrolForVideoLessons() throws Exception {
        server.store().userByPhone(STUDENT).put("studentIdentity", 0); // 游客
        // The try/finally restores identity 1 even when an assertion fails, so other tests are not
        // left as a tourist.
        try {
            ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 10) Chrome/120.0.0.0 Mobile Safari/537.36");
            Activity home = signIn(STUDENT);
            home.findViewById(R.id.tab2).performClick();
            settle(1500);
            // the home's chapter list of a tourist names the same textbook: tap in the textbook tab's list
            RecyclerView list = home.findViewById(R.id.rv_study_paper_list);
            assertTrue(tapRow(list, "多旋翼理论教材"));
            settle(1000);
            item(list, 0);
            assertTrue(tapRow(list, "视频教程: 0%"));
            settle(1000);
            // No activity was started by the video lesson tap.
            assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
            assertTrue(texts(home).contains("报名培训")); // the enrolment guide

            // A tourist can still open the picture lesson, which starts the PDF viewer.
            assertTrue(tapRow(list, "图文教程: 0%"));
            assertTrue(followStarted() instanceof PDFWebViewActivity);
        } finally {
            server.store().userByPhone(STUDENT).put("studentIdentity", 1);
        }
    }
}
