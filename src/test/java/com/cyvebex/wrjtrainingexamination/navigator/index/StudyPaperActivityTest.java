/*
 * Extends PaperJobTestBase. The first test signs in, launches the older materials screen and taps
 * a lesson that has no PDF, then follows into the viewer to check its orientation and the URL its
 * WebView loaded. The second test launches the video player directly with only its two extras,
 * without signing in.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.PaperJobTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older materials screen, started by the host, opens a lesson in the viewer; the stand-alone player shows its video. */
public class StudyPaperActivityTest extends PaperJobTestBase {

    @Test
    public void lessonWithoutPdfOpensAsVideoInLandscape() throws Exception {
        // Sets the user agent that WebView settings report, before any WebView is built.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 10) Chrome/120.0.0.0 Mobile Safari/537.36");
        signIn(STUDENT);
        Activity materials = launch(StudyPaperActivity.class);
        assertTrue(texts(materials).contains("多旋翼理论教材"));
        // tapRow returns true once it has found and tapped the row with that title.
        assertTrue(tapRow(materials.getWindow().getDecorView(), "多旋翼理论教材"));
        Activity viewer = followStarted();
        assertTrue(viewer instanceof PDFWebViewActivity);
        // A video lesson puts the viewer in landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
        String url = shadowOf(first(viewer.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // With no PDF the viewer loads the mp4 route with client=1, the lesson's materialId 501
        // and an mp4Url starting with the server's address.
        assertTrue(url, url.contains("#/mp4Viewer?client=1") && url.contains("&materialId=501&mp4Url=" + server.url()));
    }

    @Test
    public void playerShowsTheVideoItWasGiven() throws Exception {
        // The player gets its title and video address only from these extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoActivity.class);
        intent.putExtra("video", "悬停练习");
        intent.putExtra("videoAddress", server.url() + "/files/hover.mp4");
        Activity player = launch(VideoActivity.class, intent);
        assertTrue(texts(player).contains("视频资料"));
        assertTrue(texts(player).toString(), texts(player).contains("悬停练习"));
    }
}
