/*
 * Checks the card-management list on the NFC screen. The teacher opens the second tab, owners
 * reads the owner names of the made cards from the MarkNFCManagerFragment's adapter, and menu
 * opens the screen's overflow window to reach search and the type filter. The name search and the
 * type filter are applied one after the other. The final empty list shows that the filter keeps
 * the earlier search.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher lists the cards made, searches them by name and filters them by card type; both narrow together. */
public class MarkNFCManagerTest extends JobTestBase {

    @Test
    public void teacherSearchesAndFiltersTheMadeCards() throws Exception {
        // The Bluetooth and location permissions are granted before the NFC screen opens, as in
        // MarkNFCTest.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        Activity home = signIn(TEACHER);
        MarkNFCTest.click(home, "考勤制卡");
        Activity nfc = followStarted();
        // Tab 1 shows the cards already made, and the list holds two owners, a student and a
        // teacher.
        first(nfc.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        settle(1500);
        assertTrue(owners(nfc).toString(), owners(nfc).contains("张学员") && owners(nfc).contains("王双角"));
        assertTrue(texts(nfc).contains("学员卡") && texts(nfc).contains("教员卡"));

        menu(nfc, R.id.search_btn);
        View screen = nfc.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.search)).setText("张");
        screen.findViewById(R.id.mark_confirm_tv).performClick();
        settle(1500);
        assertEquals("[张学员]", owners(nfc).toString());

        // teachers' cards only, still of the name searched for: none
        menu(nfc, R.id.filter_btn);
        RadioGroup types = screen.findViewById(R.id.rank_rg);
        // RadioGroup.check takes a view id, and the test passes 1.
        types.check(1);
        screen.findViewById(R.id.mark_confirm_tv).performClick();
        settle(1500);
        assertEquals("[]", owners(nfc).toString());
    }

    /** Opens the screen's "more" menu and taps one of its entries. */
    @SuppressWarnings("unchecked")
    private static void menu(Activity nfc, int entry) throws Exception {
        nfc.findViewById(R.id.all_select).performClick();
        // The menu is a separate window, so its root is taken from the platform's window list by
        // reflection on WindowManagerGlobal.mViews. The last entry is the window added last.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        roots.get(roots.size() - 1).findViewById(entry).performClick();
        settle(500);
    }

    @SuppressWarnings("unchecked")
    private static List<String> owners(Activity nfc) {
        RecyclerView list = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) nfc).getSupportFragmentManager().getFragments()) {
            // Takes the recycler of the last MarkNFCManagerFragment found. list stays null if
            // there is none, and the getAdapter call below then throws.
            list = f instanceof MarkNFCManagerFragment ? f.getView().findViewById(R.id.recycler) : list;
        }
        List<String> owners = new ArrayList<>();
        for (SelectCardInfoData card : ((BaseQuickAdapter<SelectCardInfoData, ?>) list.getAdapter()).getData()) {
            owners.add(card.getUserName());
        }
        return owners;
    }
}
