/*
 * Checks that the privacy policy and the user agreement rows in the student's settings each open a
 * PrivacyWebViewActivity with its own title and URL. The test signs in, switches to the Mine tab,
 * and opens settings. It then taps the two rows in turn, reading each page's title text and the
 * WebView's last loaded URL through Robolectric's shadow.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvebex.config.ParamsConfig;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The privacy policy and the user agreement open from my personal settings, each page under its title. */
public class PrivacyWebViewActivityTest extends JobTestBase {

    @Test
    public void policyAndAgreementOpenTheirPages() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        Activity settings = followStarted();
        touch(settings.findViewById(R.id.private_ll));
        Activity policy = followStarted();
        assertEquals(PrivacyWebViewActivity.class, policy.getClass());
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(ParamsConfig.PrivacyOne, shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());

        // The second tap goes to the same settings instance kept from the first path, so both
        // pages open from one settings screen without reopening it.
        touch(settings.findViewById(R.id.people_ll));
        Activity agreement = followStarted();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(ParamsConfig.PrivacyTwo, shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
