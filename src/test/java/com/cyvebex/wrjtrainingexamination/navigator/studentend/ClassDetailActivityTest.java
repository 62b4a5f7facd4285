/*
 * Walks a student through the class menu in ClassDetailActivity and each page behind it: the
 * notice and regulations that are signed by hand, accommodation, material downloads and the group
 * QR code. openMyClass and tapRow reach the menu, and signByHand draws a stroke and submits it.
 * forgetReading undoes, after each test, the read records, download count and QR file the tests
 * write to the server store. The test that removes the class group adds it back in its finally
 * block.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.CodeUtils;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My class, its menu and the pages behind it. */
public class ClassDetailActivityTest extends JobTestBase {

    /**
     * Path under which one test puts the QR image into the store's files; forgetReading removes it
     * again.
     */
    private static final String GROUP_QR = "/files/seed-group-qr.png";

    /** Nothing read or signed stays behind for other tests. */
    @After
    public void forgetReading() {
        // Clearing the read records lets the notice and regulations show as unread in the next
        // test, and resetting downloadCount to 0 keeps the download assertion at 1.
        server.store().list("classMaterialRecord").clear();
        server.store().find("materialUpload", "id", "2115").put("downloadCount", 0);
        server.store().files.remove(GROUP_QR);
    }

    /** From the student home: the Mine tab, My class, then the first class. */
    static ClassDetailActivity openMyClass() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        touch(home.findViewById(R.id.class_ll));
        Activity classes = followStarted();
        assertTrue(texts(classes).contains("2024春季多旋翼视距内班"));
        tapRow(classes.findViewById(R.id.recycler), 0);
        return (ClassDetailActivity) followStarted();
    }

    /**
     * Scrolls the row into view and settles before looking it up, since a holder exists only for a
     * laid-out row and an unbound position gives null.
     */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Draws a stroke on the pad and hands the signature in. */
    public static void signByHand(Activity signing) {
        View pad = signing.findViewById(R.id.signature);
        // All three events share the down time t and step 50 ms apart, so the stroke runs from
        // (10,10) through (80,40) to (120,60).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 60, 0));
        // Submits only after the stroke, and the 2000 ms settle leaves time for the upload reply
        // and its toast.
        signing.findViewById(R.id.sub_mit).performClick();
        settle(2000);
    }

    @Test
    public void myClassShowsItsPlanAndTheMenuTheServerOffers() throws Exception {
        ClassDetailActivity detail = openMyClass();
        assertEquals("2024春季多旋翼视距内班", text(detail, R.id.title_tv));
        assertTrue(texts(detail).contains("民用无人机法规"));
        // Each of the five menu buttons is visible for this class.
        for (int id : new int[]{R.id.rxxz_btn, R.id.xysz_btn, R.id.room_btn, R.id.zlxz_btn, R.id.er_code_btn}) {
            assertEquals(View.VISIBLE, detail.findViewById(id).getVisibility());
        }
        assertEquals("未阅读", text(detail, R.id.rx_is_read));
        assertEquals("未阅读", text(detail, R.id.rxsz_is_read));
    }

    @Test
    public void theNoticeIsReadThenSignedByHand() throws Exception {
        ClassDetailActivity detail = openMyClass();
        touch(detail.findViewById(R.id.rxxz_btn));
        ClassNoticeActivity notice = (ClassNoticeActivity) followStarted();
        assertTrue(text(notice, R.id.content).contains("训练基地报到"));
        notice.findViewById(R.id.btn_confirm).performClick();
        Activity signing = followStarted();

        // handing in an empty pad is refused
        signing.findViewById(R.id.sub_mit).performClick();
        assertEquals("请进行手写签名", lastToast());

        signByHand(signing);
        assertEquals("签名成功", lastToast());
        // A successful signature closes the signing screen, and the notice swaps its confirm
        // button for the signed image, shown whole.
        assertTrue(signing.isFinishing());
        assertEquals(View.GONE, notice.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.image_rl).getVisibility());
        assertShownWhole(notice.findViewById(R.id.image));

        // back on the menu the notice shows signed
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        // The menu's resume is driven by hand, and the settle lets its refresh land before the
        // signed state is read.
        settle(1500);
        assertEquals("已签名", text(detail, R.id.rx_is_read));
    }

    @Test
    public void theRegulationsAreSignedToo() throws Exception {
        touch(openMyClass().findViewById(R.id.xysz_btn));
        ClassTipsActivity tips = (ClassTipsActivity) followStarted();
        assertEquals("学员守则", text(tips, R.id.column_name));
        tips.findViewById(R.id.btn_confirm).performClick();
        signByHand(followStarted());
        assertEquals(View.GONE, tips.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, tips.findViewById(R.id.image_rl).getVisibility());
        assertShownWhole(tips.findViewById(R.id.image));
    }

    @Test
    public void accommodationListsHotelsAndWhoStaysWhere() throws Exception {
        touch(openMyClass().findViewById(R.id.room_btn));
        Activity room = followStarted();
        RecyclerView list = room.findViewById(R.id.recycler);
        // Scrolls to the last row so the student without a hotel is laid out and picked up by
        // texts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(300);
        java.util.List<String> shown = texts(room);
        assertTrue(shown.contains("基地宾馆") && shown.contains("302"));
        // a student with no hotel is shown as not lodging
        assertTrue(shown.contains("王学员") && shown.contains("不住宿"));
    }

    @Test
    public void materialsAreDownloadedOrTheirAddressCopied() throws Exception {
        touch(openMyClass().findViewById(R.id.zlxz_btn));
        Activity downloads = followStarted();
        assertTrue(texts(downloads).contains("开班资料.pdf"));
        RecyclerView list = downloads.findViewById(R.id.recycler);
        // Position 0 is on screen without scrolling, so its holder exists here.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.down_load_btn).performClick();
        settle(1000);
        // no browser on this device: the address goes to the clipboard
        assertTrue(lastToast().startsWith("没有可调起的浏览器"));
        android.content.ClipboardManager clipboard = downloads.getSystemService(android.content.ClipboardManager.class);
        // The copied address is the file host joined with the material's path.
        assertEquals(HttpHostConfig.HOST_FILE + "/files/seed-class-material.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The store counts this download once, starting from the 0 that forgetReading sets.
        assertEquals(1, server.store().find("materialUpload", "id", "2115").getIntValue("downloadCount"));
    }

    @Test
    public void theGroupQrCodeIsSavedToTheGallery() throws Exception {
        // a group code as the chat service hands it out: 430 px square
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // Builds a real 430 by 430 PNG with CodeUtils and serves it under GROUP_QR, so the save
        // has image bytes to fetch and write.
        CodeUtils.createImage("group 301", 430, 430, null).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        server.store().files.put(GROUP_QR, png.toByteArray());
        // The storage write permission is granted before the page opens, so saving to the gallery
        // is not refused.
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(openMyClass().findViewById(R.id.er_code_btn));
        Activity qr = followStarted();
        assertEquals(ClassErCodeActivity.class, qr.getClass());
        assertShownWhole(qr.findViewById(R.id.er_code_iv));
        // the image is fetched from the group's address and written to a new gallery picture
        qr.findViewById(R.id.er_code_iv).performLongClick();
        settle(3000);
        assertEquals("已保存至相册", lastToast());
    }

    @Test
    public void theGroupPageCanBeLeftWhenTheClassHasNoGroupYet() throws Exception {
        // Holds the group of class 301 so the finally block can add it back even if an assert
        // fails.
        JSONObject group = server.store().find("imGroup", "classId", "301");
        server.store().list("imGroup").remove(group);
        try {
            touch(openMyClass().findViewById(R.id.er_code_btn));
            Activity qr = followStarted();
            settle(1500);
            // the server answers "暂无班级群": the loading popup, which back cannot close, goes away
            assertNull(first(qr.getWindow().getDecorView(), LoadingPopupView.class));
        } finally {
            server.store().list("imGroup").add(group);
        }
    }

    /**
     * The application context, which shadowOf needs in order to grant permissions.
     */
    private static android.app.Application app() {
        return androidx.test.core.app.ApplicationProvider.getApplicationContext();
    }
}
