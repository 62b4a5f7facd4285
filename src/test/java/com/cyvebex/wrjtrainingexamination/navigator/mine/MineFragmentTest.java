/*
 * Each test signs in as the student and opens the Mine tab through mineTab. It then checks what
 * the tab shows from the seeded server store: profile, result and licence cards, or the screens
 * those cards start. Tests that change seeded records (licence 451, class 301) restore the old
 * values in finally so later tests still see the seed. Dates are picked by confirming a dialog's
 * "确定" button, which keeps the date the picker opened on.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.licensemanage.LicenseManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile on the Mine tab, its licence cards, and viewing and editing a licence from its card. */
public class MineFragmentTest extends JobTestBase {

    private static Activity mineTab() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        // The wait lets the tab's requests fill its views before any test reads them.
        settle(1500);
        return home;
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsMeMyResultAndMyOneLicence() throws Exception {
        Activity home = mineTab();
        assertEquals("张学员", text(home, R.id.tv_user_name));
        assertEquals("手机号码:13800000001", text(home, R.id.tv_user_phone));
        assertEquals("正式学员", text(home, R.id.tv_user_name_type));
        assertEquals("92.0", text(home, R.id.tv_item_lilun_result));
        // the CAAC licence has its card, the AOPA one only its add placeholder
        assertEquals(View.VISIBLE, home.findViewById(R.id.caac_data_rel).getVisibility());
        assertEquals("执照编号：UAS-2023-0001", text(home, R.id.caac_id));
        assertEquals(View.GONE, home.findViewById(R.id.aopa_data_rel).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.aopa_data_rel_null).getVisibility());
        // isShown is true only when the view and every ancestor are visible, so a card hidden at
        // its container counts as hidden.
        assertTrue(home.findViewById(R.id.caac_detail).isShown());
        assertFalse(home.findViewById(R.id.aopa_detail).isShown());
        assertTrue(home.findViewById(R.id.aopa_add).isShown());
    }

    @Test
    public void aDeletedLicenceLeavesOnlyItsAddPlaceholder() throws Exception {
        // The store object is kept before deletion so the same record can be put back in finally.
        JSONObject licence = server.store().find("licenseAircraft", "id", "451");
        try {
            Activity home = mineTab();
            touch(home.findViewById(R.id.license_more));
            Activity licences = followStarted();
            ((RecyclerView) licences.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.left_btn).performClick();
            settle(300);
            ArrayList<View> confirm = new ArrayList<>();
            // findViewsWithText collects every view in this window's tree whose text matches; the
            // last match is the one clicked.
            licences.getWindow().getDecorView().findViewsWithText(confirm, "确认", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(confirm.size() - 1).performClick();
            settle(1500);
            // The deletion must show on the Mine tab that is already open, without reopening it.
            assertFalse(home.findViewById(R.id.caac_id).isShown());
            assertFalse(home.findViewById(R.id.caac_detail).isShown());
            assertFalse(home.findViewById(R.id.caac_updata).isShown());
            touch(home.findViewById(R.id.acca_add));
            // The add screen started from the empty CAAC slot carries the extra type "caac".
            assertEquals("caac", followStarted().getIntent().getStringExtra("type"));
        } finally {
            // add(0, …) puts the record back at the front of the list.
            server.store().list("licenseAircraft").add(0, licence);
        }
    }

    @Test
    public void aNewLicenceTakesItsPickedIssueDateAndPhoto() throws Exception {
        Activity home = mineTab();
        touch(home.findViewById(R.id.aopa_add));
        Activity add = followStarted();
        View row = ((RecyclerView) add.findViewById(R.id.recyclerView)).getChildAt(0);
        touch(row.findViewById(R.id.select_date_sign));
        settle(300);
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Confirming at once keeps the picker's opening date, which the next assertion expects to
        // be today in the default time zone.
        confirm.get(0).performClick();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) row.findViewById(R.id.sign_date)).getText().toString());

        // a licence photo from the album shows in its slot
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        // Image and camera permissions are granted first, so this click opens the chooser whose
        // album_btn is tapped next.
        touch(row.findViewById(R.id.add_pic));
        settle(300);
        touch(add.getWindow().getDecorView().findViewById(R.id.album_btn));
        File photo = File.createTempFile("licence", ".jpg");
        // A blank 320×200 JPEG is written and handed back as the album result through its file
        // Uri.
        ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(1500);
        // The row is fetched from the list again rather than reusing row.
        assertShownWhole(((RecyclerView) add.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.show_pic));
    }

    @Test
    public void licenceCardOpensItsDetailAndItsEditSetsTheExpiry() throws Exception {
        // The edit is later checked on this same object, so it must be the one the server updates.
        JSONObject licence = server.store().find("licenseAircraft", "id", "451");
        try {
            Activity home = mineTab();
            touch(home.findViewById(R.id.caac_detail));
            Activity detail = followStarted();
            assertEquals(LicenseManageActivity.class, detail.getClass());
            View row = ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
            assertEquals("UAS-2023-0001", ((TextView) row.findViewById(R.id.license_number_show)).getText().toString());
            // The detail screen shows the licence without its bottom action menu.
            assertEquals(View.GONE, row.findViewById(R.id.bottom_menu_ll).getVisibility());
            detail.finish();

            touch(home.findViewById(R.id.caac_updata));
            Activity edit = followStarted();
            row = ((RecyclerView) edit.findViewById(R.id.recyclerView)).getChildAt(0);
            // the edit screen shows the licence's edit form and its buttons only, not the add form
            assertFalse(row.findViewById(R.id.collection).isShown());
            assertFalse(row.findViewById(R.id.sub_mit).isShown());
            assertFalse(edit.findViewById(R.id.bottom_menu).isShown());
            assertTrue(row.findViewById(R.id.clear_btn_updata).isShown());
            // This is the seeded expiry, which finally restores.
            assertEquals("2029-06-01", ((TextView) row.findViewById(R.id.abortTime)).getText().toString());
            touch(row.findViewById(R.id.abortTime));
            settle(300);
            // the date picker opens on today; confirming takes it
            ArrayList<View> confirm = new ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(0).performClick();
            touch(row.findViewById(R.id.sub_mit_updata));
            settle(1500);
            assertEquals("更新成功", lastToast());
            assertTrue(edit.isFinishing());
            // The update reached the store: abortTime is now today's date.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), licence.getString("abortTime"));
        } finally {
            licence.put("abortTime", "2029-06-01");
        }
    }

    @Test
    public void aClassWithNoEndOpensItsDatePicker() throws Exception {
        JSONObject team = server.store().find("class", "id", "301");
        // A class with status 2 and no endTime is the case under test.
        team.put("classStatus", 2);
        // remove returns the old endTime so finally can put it back; put then restores the key
        // even if it held null.
        Object end = team.remove("endTime");
        try {
            Activity home = mineTab();
            SimpleDateFormat today = new SimpleDateFormat("yyyy-MM-dd");
            today.setTimeZone(TimeZone.getTimeZone("GMT+08")); // the app's dates are China's
            // The expected date uses GMT+08, so near midnight it can differ from the date in the
            // device's default zone.
            assertEquals(today.format(new Date()), text(home, R.id.current_date));
            touch(home.findViewById(R.id.select_time));
            // With no end date, tapping select_time must open a dialog.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            team.put("classStatus", 1);
            team.put("endTime", end);
        }
    }
}
