/*
 * Signs in as the teacher, opens training statistics and taps the code button in the recycler to
 * open TakeCardErCodePopup. It checks that the code bitmap is shown whole, that it differs after
 * 16 s of main-looper time, and that close removes the popup. The home activity is destroyed in
 * finally whether or not the checks pass.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.TrainingStatisticsActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** AT4: the teacher shows a class's live sign-in code from the training statistics; the code is redrawn every 15 s. */
public class TakeCardErCodePopupTest extends JobTestBase {

    /**
     * Current bitmap of the code image; a drawable that is not a BitmapDrawable fails here with
     * ClassCastException.
     */
    private static Bitmap code(TakeCardErCodePopup popup) {
        return ((BitmapDrawable) ((ImageView) popup.findViewById(R.id.code_iv)).getDrawable()).getBitmap();
    }

    @Test
    public void classCodeIsShownAndRenewedUntilClosed() throws Exception {
        Activity home = signIn(TEACHER);
        try {
            Activity statistics = launch(TrainingStatisticsActivity.class);
            // findViewById on the recycler returns the first er_code found among its rows.
            statistics.findViewById(R.id.recycler).findViewById(R.id.er_code).performClick();
            settle(500);
            TakeCardErCodePopup popup = first(statistics.getWindow().getDecorView(), TakeCardErCodePopup.class);
            assertNotNull(popup);
            Bitmap shown = code(popup);
            assertNotNull(shown);
            assertShownWhole(popup.findViewById(R.id.code_iv));

            // Advances the paused main looper 16 s, one second past the 15 s period, so one
            // scheduled redraw must have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            // sameAs compares pixels, so a redraw that produced an identical code would also fail.
            assertFalse(shown.sameAs(code(popup)));

            popup.findViewById(R.id.close).performClick();
            settle(500);
            assertNull(first(statistics.getWindow().getDecorView(), TakeCardErCodePopup.class));
        } finally {
            // left registered for EventBus, the home would take later tests' websocket events
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        }
    }
}
