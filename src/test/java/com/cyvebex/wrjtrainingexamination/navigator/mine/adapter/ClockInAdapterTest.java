/*
 * Checks that with the font scale set to 1.3 the clock-in screen sizes its first class tile from
 * the big dimension resources. The test seeds a running class through
 * ClockInActivityTest.classIsRunning, signs in and gives the WifiManager a connection with a fixed
 * BSSID. It then opens clock-in from the home screen and compares the tile's layout params against
 * those dimens.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.mine.ClockInActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The kept font scale: with the large text chosen, the clock-in screen draws its class tiles at the large size. */
public class ClockInAdapterTest extends JobTestBase {

    @Test
    public void keptLargeFontScaleGivesTheLargeClockInTiles() throws Exception {
        ClockInActivityTest.classIsRunning();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setBSSID("a4:5e:60:11:22:33");
        Activity home = signIn(STUDENT);
        // The Wi-Fi connection is in place before the clock-in screen is opened from home.
        shadowOf((WifiManager) home.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        AppCache.getInstance().setFountSize(1.3f);
        Activity clockIn = null;
        try {
            home.findViewById(R.id.main_take_card_ll).performClick();
            clockIn = followStarted();
            View tile = ((RecyclerView) clockIn.findViewById(R.id.recycler)).getChildAt(0);
            // The dimension values are cast to int so they compare with layout param sizes, which
            // are whole pixels.
            assertEquals((int) clockIn.getResources().getDimension(R.dimen.lock_item_big_width),
                    tile.findViewById(R.id.main_bg_cl).getLayoutParams().width);
            assertEquals((int) clockIn.getResources().getDimension(R.dimen.lock_item_big_bg_height),
                    tile.findViewById(R.id.select_view).getLayoutParams().height);
        } finally {
            // Resets the scale to 1 and destroys the clock-in activity if it was opened, so
            // neither carries into later tests.
            AppCache.getInstance().setFountSize(1f);
            if (clockIn != null) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(clockIn);
            }
        }
    }
}
