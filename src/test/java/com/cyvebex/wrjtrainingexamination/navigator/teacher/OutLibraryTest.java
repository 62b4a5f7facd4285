/*
 * Walks the teacher's stock-out flow from the warehouse screen: the device picker, its
 * confirmation list, and the lease form with its attachment and contact checks. It then reads the
 * results back from the server's store and from the stock-in screen. pick, scan and pickFile hand
 * widgets and activities the input a spinner choice, the QR scanner or the file picker would
 * deliver, by calling their listeners or onActivityResult directly. The tests that fill a form
 * from an existing number remove the records they add in a finally block, so the store is left as
 * it was.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;
import com.z.fileselectorlib.FileSelectorActivity;
import com.z.fileselectorlib.FileSelectorSettings;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static com.cyvebex.wrjtrainingexamination.navigator.teacher.inoutinventory.DeviceInOutInventoryTest.await;
import static com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.WarehouseReviewTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices in stock are issued out on a lease form with its attachment; the form is then offered for their return, and its number recalls it. */
public class OutLibraryTest extends JobTestBase {

    /**
     * Selects a spinner entry and then calls the spinner's item-selected listener directly, with
     * the position as both position and id and no view. The screen reacts as to a user's choice
     * without waiting for the spinner to dispatch it. A spinner with no listener throws here.
     */
    static void pick(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    /** The choices a spinner offers. */
    static String options(Activity screen, int spinnerId) {
        Spinner spinner = screen.findViewById(spinnerId);
        StringBuilder all = new StringBuilder();
        // A null adapter yields an empty string instead of failing, so callers can poll until the
        // options arrive. Each item is followed by ';', so two items a and b give "a;b;".
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getCount(); i++) {
            all.append(spinner.getAdapter().getItem(i)).append(';');
        }
        return all.toString();
    }

    /** What the file picker hands back for these paths. */
    private static void pickFile(OutLibraryActivity form, File file) {
        // The picker's result carries the chosen file's absolute path as a one-element list under
        // the library's path-list key.
        Intent data = new Intent().putStringArrayListExtra(FileSelectorSettings.FILE_PATH_LIST_REQUEST,
                new ArrayList<>(Arrays.asList(file.getAbsolutePath())));
        // Feeds the result straight to the form with the library's request code and its
        // returned-with-selections result code, as if the picker had closed.
        form.onActivityResult(FileSelectorSettings.FILE_LIST_REQUEST_CODE, FileSelectorSettings.BACK_WITH_SELECTIONS, data);
        settle(800);
    }

    /** What the QR scanner hands back for a device's code. */
    private static void scan(OutInLibraryActivity picker, String serial) {
        // The picker reads a result with request code 100 and result_type 1 as a scanned code, and
        // takes the serial from result_string.
        picker.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", serial));
        settle(300);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void leasedOutDevicesLeaveStockOnTheirForm() throws Exception {
        signIn(TEACHER);
        launch(WarehouseManagementActivity.class).findViewById(R.id.out_library_tv).performClick();
        OutInLibraryActivity picker = (OutInLibraryActivity) followStarted();
        // Pressing next with no device checked only shows a toast.
        picker.findViewById(R.id.next_btn).performClick();
        assertEquals("请选择出库设备", lastToast());
        // The scans below are matched against the loaded rows, so the list is awaited first.
        assertTrue(await(() -> ((RecyclerView) picker.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0));
        // An unknown serial is refused with a toast. The known one that follows checks its
        // device's row.
        scan(picker, "SN-UAV-404");
        assertEquals("没有找到该设备", lastToast());
        scan(picker, "SN-UAV-006");
        assertTrue(((CheckBox) row(picker, "训练机E6(SN-UAV-006)").findViewById(R.id.check_box)).isChecked());
        picker.findViewById(R.id.next_btn).performClick();
        Activity chosen = followStarted();
        assertTrue(texts(chosen).contains("训练机E6(SN-UAV-006)"));
        chosen.findViewById(R.id.enter_tv).performClick();
        OutLibraryActivity form = (OutLibraryActivity) followStarted();

        // Type position 1 shows the lease fields. Leaving the number field triggers the lookup of
        // an existing form, which this new number does not match.
        pick(form, R.id.spinner_type, 1);
        settle(300);
        EditText number = form.findViewById(R.id.lease_num_ed);
        number.setText("ZL-2024-009");
        number.getOnFocusChangeListener().onFocusChange(number, false);
        settle(800);
        // The upload button launches the library's file picker. The test checks that launch and
        // then answers it through pickFile.
        form.findViewById(R.id.lease_up_load_btn).performClick();
        assertEquals(FileSelectorActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        File dir = Files.createTempDirectory("lease").toFile();
        File notes = new File(dir, "lease.txt");
        Files.write(notes.toPath(), "x".getBytes());
        // A .txt file is refused by its type; the toast names png, jpg and pdf as the accepted
        // kinds.
        pickFile(form, notes);
        assertEquals("请选择png、jpg、pdf文件", lastToast());
        File contract = new File(dir, "contract.pdf");
        // The contents begin with a PDF header so the bytes stored on upload can be recognised
        // below.
        Files.write(contract.toPath(), "%PDF-1.4 lease".getBytes());
        pickFile(form, contract);
        assertTrue(texts(form).contains("contract.pdf"));

        type(form, R.id.lease_ed, "蓝天航拍公司");
        type(form, R.id.lease_phone_ed, "1390000");
        type(form, R.id.lease_id_card_ed, "11010519491231002X");
        type(form, R.id.lease_fuze_ed, "李教员");
        type(form, R.id.lease_fuze_phone_ed, TEACHER);
        // A seven-digit leaseholder phone fails the contact check, and the eleven-digit one typed
        // next passes.
        form.findViewById(R.id.mark_confirm_tv).performClick();
        assertEquals("请输入正确的租赁人联系方式", lastToast());
        type(form, R.id.lease_phone_ed, "13900000012");
        form.findViewById(R.id.mark_confirm_tv).performClick();

        // Submission completes asynchronously, so the success toast is polled for.
        assertTrue(await(() -> "申请出库成功".equals(lastToast())));
        // The store records warehouseType 0 on device 606, keeps the lease form under its number,
        // and holds the uploaded bytes under the form's filePath.
        assertEquals(0, server.store().find("device", "id", "606").getIntValue("warehouseType"));
        JSONObject lease = server.store().find("leaseForm", "leaseFormNum", "ZL-2024-009");
        assertEquals("蓝天航拍公司", lease.getString("leaseholder"));
        assertEquals("contract.pdf", lease.getString("fileName"));
        assertTrue(new String(server.store().files.get(lease.getString("filePath"))).startsWith("%PDF"));
        Activity stock = launch(InLibraryActivity.class);
        // Picking entry 2 of spinner_min loads the leaseholder choices, and the new form's number
        // must appear among them.
        pick(stock, R.id.spinner_min, 2);
        assertTrue(await(() -> options(stock, R.id.spinner_leaseholder).contains("ZL-2024-009")));
    }

    @Test
    public void knownFormNumberFillsItsFormReadOnly() throws Exception {
        signIn(TEACHER);
        // An empty houseVO list lets the form open with no devices chosen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OutLibraryActivity.class).putExtra("houseVO", "[]");
        OutLibraryActivity form = launch(OutLibraryActivity.class, intent);
        pick(form, R.id.spinner_type, 1);
        settle(300);
        EditText number = form.findViewById(R.id.lease_num_ed);
        number.setText("ZL-2024-001");
        number.getOnFocusChangeListener().onFocusChange(number, false);
        EditText leaseholder = form.findViewById(R.id.lease_ed);
        assertTrue(await(() -> "蓝天航拍公司".equals(leaseholder.getText().toString())));
        // A known number fills the leaseholder from the existing form and disables the field.
        assertFalse(leaseholder.isEnabled());
    }

    @Test
    public void knownReceiveFormShowsItsOwnReceiver() throws Exception {
        // Two receivers are added, so the form has to select the one its form names rather than
        // whichever comes first.
        JSONObject other = server.store().add("receivePeople", new JSONObject().fluentPut("name", "王学员").fluentPut("mobile", "13900000021"));
        JSONObject receiver = server.store().add("receivePeople", new JSONObject().fluentPut("name", "赵学员").fluentPut("mobile", "13900000022"));
        JSONObject known = server.store().add("receiveForm", new JSONObject().fluentPut("receiveFormNum", "LY-2024-001").fluentPut("receiver", "赵学员"));
        try {
            signIn(TEACHER);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OutLibraryActivity.class).putExtra("houseVO", "[]");
            OutLibraryActivity form = launch(OutLibraryActivity.class, intent);
            // Type position 2 shows the receive fields and loads the receiver spinner, which is
            // awaited before the number is typed.
            pick(form, R.id.spinner_type, 2);
            assertTrue(await(() -> options(form, R.id.spinner_receive).contains("赵学员")));
            EditText number = form.findViewById(R.id.receive_num_ed);
            number.setText("LY-2024-001");
            number.getOnFocusChangeListener().onFocusChange(number, false);
            // The spinner is disabled once the known form has been applied. The extra settle lets
            // its selection and the phone field update before they are read.
            assertTrue(await(() -> !form.findViewById(R.id.spinner_receive).isEnabled()));
            settle(300);
            assertEquals("赵学员", ((Spinner) form.findViewById(R.id.spinner_receive)).getSelectedItem());
            assertEquals("13900000022", ((EditText) form.findViewById(R.id.receive_phone_ed)).getText().toString());
        } finally {
            // Removes exactly the objects added above, so records already in the store are
            // untouched.
            server.store().list("receivePeople").removeAll(Arrays.asList(other, receiver));
            server.store().list("receiveForm").remove(known);
        }
    }
}
