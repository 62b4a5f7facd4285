/*
 * Tests card making on the NFC screen with the Bluetooth card reader, and holds the click helper
 * that other tests use to tap home entries by their text. A card is written for the single person
 * of the chosen type. It is then placed again, so the screen reads it back and names its owner.
 * click finds the text with find and climbs to the nearest view that handles taps.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.CardReader;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teacher makes a flight card on the Bluetooth reader, then reads it back and sees whose it is. */
public class MarkNFCTest extends JobTestBase {

    @Test
    public void teacherMakesACardForATeacherAndReadsItBack() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        Activity home = signIn(TEACHER);
        click(home, "考勤制卡");
        Activity nfc = followStarted();
        assertTrue(texts(nfc).contains("已检测到写卡设备，可以正常写卡"));

        ((Spinner) nfc.findViewById(R.id.spinner_type)).setSelection(1);
        settle(1500);
        RecyclerView people = nfc.findViewById(R.id.recycler);
        assertEquals(1, people.getAdapter().getItemCount());
        touch(people.getChildAt(0));
        touch(nfc.findViewById(R.id.mark_card_btn));
        settle(500);
        // Placing the card makes the screen report it blank, and the confirm then writes it.
        CardReader.placeCard();
        settle(1500);
        assertTrue(texts(nfc).contains("此卡为空白卡，请写入"));
        nfc.getWindow().getDecorView().findViewById(R.id.mark_confirm_tv).performClick();
        settle(1500);

        JSONObject card = server.store().find("userCard", "userId", "102");
        // The card stored for user 102, the teacher shown as 李教员, has a 32-character cardCode and
        // cardType 1.
        assertEquals(32, card.getString("cardCode").length());
        assertEquals(1, (int) card.getInteger("cardType"));
        assertTrue(texts(nfc).contains("李教员"));

        // The card now on the reader is read and its owner shown.
        nfc.getWindow().getDecorView().findViewById(R.id.close_iv1).performClick();
        settle(500);
        touch(people.getChildAt(0));
        touch(nfc.findViewById(R.id.mark_card_btn));
        settle(500);
        CardReader.placeCard();
        settle(1500);
        assertTrue(texts(nfc).toString(), texts(nfc).contains("此卡不是空白卡，你要覆盖重写吗？"));
        assertTrue(texts(nfc).contains(TEACHER));
    }

    /** Taps the visible control that shows this text (or the row holding it). */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the matching view through its parents to the first one with a click
        // listener, so tapping a label taps its row. view becomes null when no ancestor has a
        // listener.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("nothing to tap shows " + text, view != null);
        view.performClick();
        settle(1500);
    }

    private static View find(View view, String text) {
        // Subtrees that are not VISIBLE are skipped whole, so hidden copies of the text are never
        // matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are searched from last to first, so among overlapping matches the one drawn
            // on top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
