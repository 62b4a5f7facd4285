/*
 * Fills the student's personal information from photographed ID card sides. Tapping a side's photo
 * starts a camera for a result, and the returned image path is read back. The recognized fields
 * are shown in a confirm area and copied into the form when confirmed. The test snapshots the
 * student's attachment record and sets the server's needCompleteInfo flag. In finally it restores
 * the record, the flag and the cached completion key, so the store is left as seeded.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ID card's two sides are photographed and read; what is confirmed fills the form, and a long-term card has no end date. */
public class IdCardOcrTest extends JobTestBase {

    /** Taps a side's photo, and the card camera hands back a photo of it. */
    static void photograph(Activity form, int photoView) throws Exception {
        // The click starts the card camera for a result; that started intent is answered below.
        form.findViewById(photoView).performClick();
        File photo = File.createTempFile("idcard", ".jpg");
        // A real 16 by 10 JPEG is written so the returned file can be decoded as an image.
        ImageIO.write(new BufferedImage(16, 10, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        // The form is answered with result code 17 and the photo's path under the image_path
        // extra.
        shadowOf(form).receiveResult(camera, 17, new Intent().putExtra("image_path", photo.getPath()));
        settle(1500);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void readCardFillsTheFormAndALongTermCardIsSavedWithoutEndDate() throws Exception {
        JSONObject saved = server.store().find("userStudentAttach", "userId", "101");
        // The save writes into this same record object, so a clone is kept for the finally block
        // to copy back.
        JSONObject before = (JSONObject) saved.clone();
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        try {
            Activity home = signIn(STUDENT);
            // the server now asks for the information, until it is saved
            server.store().user("101").put("needCompleteInfo", true);
            home.findViewById(R.id.tab4).performClick();
            settle(500);
            home.findViewById(R.id.setting_btn).performClick();
            followStarted().findViewById(R.id.people_info).performClick();
            Activity form = followStarted();

            photograph(form, R.id.id_card_one_iv);
            // Recognized values show only in the confirm area until it is confirmed; confirming
            // copies the number and address into the form fields.
            assertEquals("证件号：110101200001011234", text(form, R.id.ocr_id_card));
            assertEquals("民族：汉族", text(form, R.id.ocr_min));
            form.findViewById(R.id.ocr_enter).performClick();
            assertEquals("110101200001011234", text(form, R.id.user_id_card));
            assertEquals("北京市海淀区中关村大街1号", text(form, R.id.address_ed));

            // An end date more than 30 years after the issue date is refused.
            ((EditText) form.findViewById(R.id.signing_boss)).setText("北京市公安局海淀分局");
            ((TextView) form.findViewById(R.id.signing_date)).setText("2020-01-01");
            ((TextView) form.findViewById(R.id.signing_un_date)).setText("2051-01-01");
            // Here the span is 2020-01-01 to 2051-01-01, 31 years, so next is refused.
            touch(form.findViewById(R.id.next_btn));
            assertEquals("请选择有效的失效日期", lastToast());

            // The back side reads as long-term; confirming it replaces the refused end date, and
            // next then passes.
            photograph(form, R.id.id_card_two_iv);
            assertEquals("失效日期：长期", text(form, R.id.ocr_signing_un_date));
            form.findViewById(R.id.ocr_enter_two).performClick();
            assertEquals("长期", text(form, R.id.signing_un_date));
            touch(form.findViewById(R.id.next_btn));

            // Next opens a second form for the pinyin name, email, postal code, city and detailed
            // address.
            Activity more = followStarted();
            assertEquals(PerfectUserInfoActivity.class, more.getClass());
            ((EditText) more.findViewById(R.id.pinyin_ed)).setText("ZhangXueYuan");
            ((EditText) more.findViewById(R.id.email_ed)).setText("zhang@example.com");
            ((EditText) more.findViewById(R.id.postalCode_ed)).setText("100080");
            ((TextView) more.findViewById(R.id.city_et)).setText("北京市 北京市");
            ((EditText) more.findViewById(R.id.detail_address_ed)).setText("中关村大街1号");
            touch(more.findViewById(R.id.enter_btn));
            settle(1500);
            assertEquals("信息完善成功", lastToast());
            // The saved record holds the card number, isLong 1 and the end date 9999-12-31 for a
            // long-term card, and its emblem key is found among the server's stored files.
            assertEquals("110101200001011234", saved.getString("idCard"));
            assertEquals(1, saved.getIntValue("isLong"));
            assertEquals("9999-12-31", saved.getString("validEnd"));
            assertTrue(server.store().files.containsKey(saved.getString("idCardEmblem")));
            // the home, refreshed after saving, is told the information is complete
            assertEquals(Integer.valueOf(2), AppCache.getInstance().decodeInt("NEED_COMPLETE_INFO_101"));
        } finally {
            // Clearing then copying the clone back keeps the same record object, which other code
            // holding it still sees.
            server.store().user("101").put("needCompleteInfo", false);
            AppCache.getInstance().removeKey("NEED_COMPLETE_INFO_101");
            saved.clear();
            saved.putAll(before);
        }
    }
}
