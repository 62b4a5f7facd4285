/*
 * Opens in/out record details, either from the teacher's inventory list or directly by record id,
 * and checks that only an approved record offers its slip. For an approved record, tapping the
 * slip opens the PDF screen. The test then waits for the downloaded file and checks its name and
 * header, since the PDF screen cannot render the file here.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.util.DownloadPathHelper;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.openTile;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher views an in/out record and, once it is approved, its slip as a PDF. */
public class InOutInventoryDetailTest extends JobTestBase {

    @Test
    public void approvedRecordOpensItsSlipAsPdf() throws Exception {
        Activity list = openTile(signIn(TEACHER), 4);
        // `row` comes from the review test; it waits for the list to load and returns the whole
        // row, so the click reaches the row's handler.
        row(list, "单号：CRK704").performClick();
        Activity detail = followStarted();
        // The detail loads asynchronously; the serial line appearing means the record has been
        // bound.
        assertTrue(await(() -> texts(detail).contains("序列号：SN-UAV-006")));
        View slip = detail.findViewById(R.id.mark_confirm_tv);
        // Record 704 is approved, so the slip button is visible and labelled for an inbound slip.
        assertEquals(View.VISIBLE, slip.getVisibility());
        assertTrue(texts(detail).contains("生成入库单"));
        settle(500);
        slip.performClick();

        Activity pdf = followStarted();
        assertEquals(ShowPDFActivity.class, pdf.getClass());
        // The PDF screen receives the server path of the slip in the `pdfAddress` extra.
        String address = pdf.getIntent().getStringExtra("pdfAddress");
        assertTrue(address.endsWith("/files/CRK704.pdf"));
        // the slip is downloaded under the enterprise's name (pdfium can't draw it on the JVM)
        File file = new File(DownloadPathHelper.getDownloadDirectory(pdf) + pdf.getIntent().getStringExtra("downLoadFileName"));
        // The download runs in the background, so the test waits until the file has content.
        assertTrue(await(() -> file.length() > 0));
        assertTrue(file.getName().endsWith("-设备入库-CRK704.pdf"));
        // A real PDF starts with the `%PDF` header bytes.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("%PDF"));
    }

    @Test
    public void recordNotApprovedHasNoSlip() throws Exception {
        // 702 is pending, or rejected once the review test ran: either way not approved
        signIn(TEACHER);
        // Starts the detail screen directly by id instead of going through the list.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InOutInventoryDetailActivity.class)
                .putExtra("title", "出库详情").putExtra("id", "702");
        Activity detail = launch(InOutInventoryDetailActivity.class, intent);
        assertTrue(await(() -> texts(detail).contains("序列号：SN-RC-002")));
        assertEquals(View.GONE, detail.findViewById(R.id.mark_confirm_tv).getVisibility());
        // performClick still runs a listener on a GONE view, so finding no started activity shows
        // the click itself opens nothing for an unapproved record.
        detail.findViewById(R.id.mark_confirm_tv).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
