package com.cyvebex.wrjtrainingexamination.navigator.studentend;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** C6 to C10: my class, its menu and the pages behind it. */
public class ClassDetailActivityTest extends JobTestBase {

    /** Nothing read or signed stays behind for other tests. */
    @After
    public void forgetReading() {
        server.store().list("classMaterialRecord").clear();
    }

    /** From the student home: the Mine tab, My class, then the first class. */
    static ClassDetailActivity openMyClass() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.class_ll).performClick();
        Activity classes = followStarted();
        assertTrue(texts(classes).contains("2024春季多旋翼视距内班"));
        tapRow(classes.findViewById(R.id.recycler), 0);
        return (ClassDetailActivity) followStarted();
    }

    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Draws a stroke on the pad and hands the signature in. */
    static void signByHand(Activity signing) {
        View pad = signing.findViewById(R.id.signature);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 60, 0));
        signing.findViewById(R.id.sub_mit).performClick();
        settle(2000);
    }

    @Test
    public void myClassShowsItsPlanAndTheMenuTheServerOffers() throws Exception {
        ClassDetailActivity detail = openMyClass();
        assertEquals("2024春季多旋翼视距内班", text(detail, R.id.title_tv));
        assertTrue(texts(detail).contains("民用无人机法规"));
        for (int id : new int[]{R.id.rxxz_btn, R.id.xysz_btn, R.id.room_btn, R.id.zlxz_btn, R.id.er_code_btn}) {
            assertEquals(View.VISIBLE, detail.findViewById(id).getVisibility());
        }
        assertEquals("未阅读", text(detail, R.id.rx_is_read));
        assertEquals("未阅读", text(detail, R.id.rxsz_is_read));
    }

    @Test
    public void theNoticeIsReadThenSignedByHand() throws Exception {
        ClassDetailActivity detail = openMyClass();
        detail.findViewById(R.id.rxxz_btn).performClick();
        ClassNoticeActivity notice = (ClassNoticeActivity) followStarted();
        assertTrue(text(notice, R.id.content).contains("训练基地报到"));
        notice.findViewById(R.id.btn_confirm).performClick();
        Activity signing = followStarted();

        // handing in an empty pad is refused
        signing.findViewById(R.id.sub_mit).performClick();
        assertEquals("请进行手写签名", lastToast());

        signByHand(signing);
        assertEquals("签名成功", lastToast());
        assertTrue(signing.isFinishing());
        assertEquals(View.GONE, notice.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.image_rl).getVisibility());

        // back on the menu the notice shows signed, the regulations still unread
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        settle(1500);
        assertEquals("已签名", text(detail, R.id.rx_is_read));
        assertEquals("未阅读", text(detail, R.id.rxsz_is_read));
    }
}
