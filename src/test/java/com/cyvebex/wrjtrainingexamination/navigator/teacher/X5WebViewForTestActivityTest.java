package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.webkit.WebView;

import com.cyvebex.wrjtrainingexamination.JobTestBase;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The X5 test page opens the record replay on the host the wrj.host setting names, not on the code's fixed address. */
public class X5WebViewForTestActivityTest extends JobTestBase {

    @Test
    public void testPageOpensTheReplayOnTheConfiguredHost() {
        Activity page = launch(X5WebViewForTestActivity.class);
        String url = shadowOf(first(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url().replaceFirst("/$", "") + "/#/recordReplayPc?recordId="));
    }
}
