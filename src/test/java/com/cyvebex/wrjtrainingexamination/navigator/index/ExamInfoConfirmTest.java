/*
 * Drives the home screen's exam-information flow for one seeded candidate against the test
 * server's store: sign in, act on the PeopleInfoPopup that sign-in raises, then read the stored
 * record back. Each test looks up the same record 1801 before signing in and lets the app change
 * it through clicks. The tests then check confirmStatus: 1 after confirming and 2 after reporting
 * an error. Each finally block restores the fields the test could change, so the shared store
 * shows the record unconfirmed again for whichever test runs next.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.ContractPayActivity;
import com.cyvebex.wrjtrainingexamination.widget.InfoErrorPopup;
import com.cyvebex.wrjtrainingexamination.widget.PeopleInfoPopup;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam information and the home's "pay now": an official-exam candidate confirms the exam information (or reports it wrong) and pays the exam fee from home. */
public class ExamInfoConfirmTest extends JobTestBase {

    /** Seeded student with one unconfirmed, unpaid candidate record (1801). */
    private static final String CANDIDATE = "13800000018";

    @Test
    public void candidateConfirmsTheExamInformationShownOnHome() throws Exception {
        // Looked up before sign-in so the finally block can restore it even when an assertion or
        // the sign-in itself fails.
        JSONObject record = server.store().find("officialExamStudent", "examStudentId", "1801");
        try {
            Activity home = signIn(CANDIDATE);
            // The popup is already on screen once signIn returns, because the candidate still has
            // an unconfirmed record.
            PeopleInfoPopup popup = first(home.getWindow().getDecorView(), PeopleInfoPopup.class);
            List<String> texts = texts(home);
            // The counter reads one record to confirm out of one, the single seeded unconfirmed
            // record.
            assertTrue(texts.contains("考试信息确认(1/1)"));
            assertTrue(texts.contains("110101199001011234"));
            assertTrue(texts.contains("驾驶员"));
            assertTrue(texts.contains("蓝天无人机培训中心考场"));

            popup.findViewById(R.id.sub_mit_2).performClick();
            // Lets the confirm request and the list request that follows it finish before the
            // store and the view tree are read.
            settle(1500);
            // 1 is the confirmed status the click writes for this record.
            assertEquals(1, record.getIntValue("confirmStatus"));
            // the list is asked again and holds nothing left to confirm
            assertNull(first(home.getWindow().getDecorView(), PeopleInfoPopup.class));
        } finally {
            // Back to 0 so the next test again sees the record as unconfirmed and gets the popup
            // at sign-in.
            record.put("confirmStatus", 0);
        }
    }

    @Test
    public void candidateReportsWrongInformationWithAnExplanation() throws Exception {
        JSONObject record = server.store().find("officialExamStudent", "examStudentId", "1801");
        try {
            Activity home = signIn(CANDIDATE);
            // The error button leads to an InfoErrorPopup instead of confirming.
            first(home.getWindow().getDecorView(), PeopleInfoPopup.class).findViewById(R.id.info_error_btn).performClick();
            settle(500);
            // The popup opens during the 500 ms settle above; if it had not, first would return
            // null and the next line would throw.
            InfoErrorPopup error = first(home.getWindow().getDecorView(), InfoErrorPopup.class);
            ((EditText) error.findViewById(R.id.char_ed)).setText("身份证号有误");
            error.findViewById(R.id.sub_mit_2).performClick();
            settle(1500);
            // A report stores status 2 together with the typed explanation as errorMsg.
            assertEquals(2, record.getIntValue("confirmStatus"));
            assertEquals("身份证号有误", record.getString("errorMsg"));
            // After a report, as after a confirmation, no record is left to confirm, so the popup
            // does not return.
            assertNull(first(home.getWindow().getDecorView(), PeopleInfoPopup.class));
        } finally {
            record.put("confirmStatus", 0);
            // errorMsg is cleared as well, because only this test writes it.
            record.put("errorMsg", "");
        }
    }

    @Test
    public void payNowOpensTheExamFeeOfTheCandidateRecord() throws Exception {
        JSONObject record = server.store().find("officialExamStudent", "examStudentId", "1801");
        try {
            Activity home = signIn(CANDIDATE);
            // the candidate first confirms the exam information the sign-in shows
            touch(first(home.getWindow().getDecorView(), PeopleInfoPopup.class).findViewById(R.id.sub_mit_2));
            settle(1500);
            // Confirming first removes the sign-in popup, so the popup found after "pay now" is
            // the one opened for payment.
            assertEquals(1, record.getIntValue("confirmStatus"));
            // the confirmed record is still unpaid: "pay now" lists it
            touch(home.findViewById(R.id.pay_now_btn));
            settle(1500);
            // This is a new popup, opened by the pay-now button for the record that is confirmed
            // but still unpaid.
            PeopleInfoPopup popup = first(home.getWindow().getDecorView(), PeopleInfoPopup.class);
            assertTrue(texts(home).contains("110101199001011234"));
            // opened from "pay now" the record offers payment (the confirmation popup hides it)
            touch(popup.findViewById(R.id.pay_btn));
            // The pay button starts an activity; the intent is only read here and never launched,
            // so no payment is made.
            Intent pay = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            assertEquals(ContractPayActivity.class.getName(), pay.getComponent().getClassName());
            // The pay screen receives the record's examStudentId as the examStuId extra.
            assertEquals("1801", pay.getStringExtra("examStuId"));
        } finally {
            // Only confirmStatus is restored, because payment never runs and nothing else in the
            // record changes.
            record.put("confirmStatus", 0);
        }
    }
}
