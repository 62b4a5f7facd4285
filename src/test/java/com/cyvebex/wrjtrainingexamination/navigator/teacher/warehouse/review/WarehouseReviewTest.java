/*
 * Walks the teacher's review of pending in/out applications and checks the resulting approval
 * status and device location in the store. `row` and `find` locate a list row by its text, and
 * `row` is shared with the detail test. `review` drives the review popup and reports whether the
 * review went through. Record 702 is reviewed here and read again by the detail test, whose check
 * holds whether 702 is pending or already rejected.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail.InApplyDetailActivity;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail.OutApplyDetailActivity;
import com.cyvebex.wrjtrainingexamination.widget.ReviewPopupView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The teacher approves or rejects in / out applications; only pending ones can be reviewed. */
public class WarehouseReviewTest extends JobTestBase {

    /** utilcode's ActivityUtils starts screens from the app it was given; on a device its provider gives it each start's app. */
    @Before
    public void initUtilcode() {
        // Points the utility library at the test's application before each test, so screens it
        // starts are recorded by the same application the tests read.
        Utils.init(ApplicationProvider.getApplicationContext());
    }

    /** The list row that shows this text, once it shows. */
    public static View row(Activity list, String text) {
        // If the text never appears, `find` returns null and the climb below fails with a
        // NullPointerException.
        await(() -> find(list.getWindow().getDecorView(), text) != null);
        View view = find(list.getWindow().getDecorView(), text);
        // Climbs from the matched TextView to the ancestor whose parent is the RecyclerView, i.e.
        // the row's item view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows this text. */
    private static Activity openRow(Activity list, String text) {
        row(list, text).performClick();
        return followStarted();
    }

    public static View find(View view, String text) {
        // contentEquals compares the displayed CharSequence directly, so spanned text also
        // matches; the search is depth-first and returns the first hit.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the loop condition makes leaf views skip the loop and fall
        // through to null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the review popup, picks the status at this spinner position (1 approve, 2 reject), types a reason and confirms if it can. */
    private static boolean review(Activity detail, int choice, String reason) {
        detail.findViewById(R.id.btn_review).performClick();
        settle(500);
        ReviewPopupView popup = first(detail.getWindow().getDecorView(), ReviewPopupView.class);
        Spinner spinner = popup.findViewById(R.id.spinner_audio);
        spinner.setSelection(choice);
        // The listener is invoked directly with the chosen position, so the popup's state reflects
        // the choice right away.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, choice, choice);
        ((EditText) popup.findViewById(R.id.audio_ed)).setText(reason);
        View confirm = popup.findViewById(R.id.btn_confirm);
        // A disabled confirm means the popup refused the input (for example, a rejection without a
        // reason); it is dismissed so the detail screen is usable again.
        if (!confirm.isEnabled()) {
            popup.dismiss();
            settle(500);
            return false;
        }
        confirm.performClick();
        // Success is judged by the review button hiding once the result is saved.
        return await(() -> detail.findViewById(R.id.btn_review).getVisibility() == View.GONE);
    }

    private static String status(Activity detail) {
        return ((TextView) detail.findViewById(R.id.review_status)).getText().toString();
    }

    @Test
    public void inApplicationIsApprovedAndItsDevicesComeIn() throws Exception {
        // Tile 5 of the teacher home is the review list.
        Activity reviews = DeviceInOutInventoryTest.openTile(signIn(TEACHER), 5);
        assertEquals(WarehouseReviewActivity.class, reviews.getClass());
        Activity detail = openRow(reviews, "单号：CRK701");
        assertEquals(InApplyDetailActivity.class, detail.getClass());
        assertTrue(await(() -> texts(detail).contains("设备序列号：SN-UAV-005")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_review).getVisibility());

        // Approval is accepted with an empty reason.
        assertTrue(review(detail, 1, ""));

        assertEquals("审核结果：已完成", status(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_review).getVisibility());
        // Approval sets approvalStatus to 2 and moves device 605 into stock (warehouseType 1).
        assertEquals(2, server.store().find("warehouseReview", "id", "701").getIntValue("approvalStatus"));
        assertEquals(1, server.store().find("device", "id", "605").getIntValue("warehouseType"));
    }

    @Test
    public void outApplicationIsRejectedOnlyWithAReason() throws Exception {
        signIn(TEACHER);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OutApplyDetailActivity.class)
                .putExtra("warehouseRecordId", "702");
        Activity detail = launch(OutApplyDetailActivity.class, intent);
        assertTrue(await(() -> texts(detail).contains("小组：第一组")));

        // A rejection with no reason is refused, and the record stays at status 1.
        assertFalse(review(detail, 2, ""));
        assertEquals(1, server.store().find("warehouseReview", "id", "702").getIntValue("approvalStatus"));

        assertTrue(review(detail, 2, "遥控器待维修"));
        assertEquals("审核结果：已完成(遥控器待维修)", status(detail));
        // Rejection sets status 3 and appends the reason to the shown result.
        assertEquals(3, server.store().find("warehouseReview", "id", "702").getIntValue("approvalStatus"));
        // Device 602 stays in stock because the outbound application was rejected.
        assertEquals(1, server.store().find("device", "id", "602").getIntValue("warehouseType"));
    }

    @Test
    public void reviewedApplicationOffersNoReview() throws Exception {
        signIn(TEACHER);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InApplyDetailActivity.class)
                .putExtra("warehouseRecordId", "703");
        Activity detail = launch(InApplyDetailActivity.class, intent);
        assertTrue(await(() -> texts(detail).contains("单号：CRK703")));
        // Record 703 is already reviewed, so no review button is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_review).getVisibility());
    }
}
