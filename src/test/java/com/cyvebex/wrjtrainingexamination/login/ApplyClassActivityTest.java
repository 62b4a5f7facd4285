/*
 * Exercises the student's class applications screen and what follows from it, against the backend
 * store's classApply records, with the seeded application 2121 of user 101 as the fixture.
 * openApplications reaches ApplyClassActivity from the student home, row and rows read its
 * RecyclerView, and confirm and closeResultPopup answer the popups each list change brings. To
 * steer which screen a step opens, the tests change the store directly: a status, a route, a file
 * or a user flag. forgetApplications puts all of these back after each test. Each test then checks
 * the step's result: the stored record, a toast or the started intent.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.widget.ApplyClassPopup;
import com.cyvebex.wrjtrainingexamination.R;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.ClassDetailActivityTest;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for a class (form checks, drafts, delete), follow the application to its next step, and the identity check before signing. */
public class ApplyClassActivityTest extends JobTestBase {

    /**
     * Path under which the contract PDF is served; the viewer test puts bytes there and
     * forgetApplications removes them.
     */
    private static final String CONTRACT_PDF = "/files/seed-contract-2121.pdf";
    /**
     * Ids of the applications present before the test; any other application is deleted
     * afterwards.
     */
    private final List<String> seeded = new ArrayList<>();
    /**
     * User 101's attachment record; the identity check writes its ID number, issuing authority and
     * avatar here.
     */
    private final JSONObject attach = server.store().find("userStudentAttach", "userId", "101");
    /**
     * Snapshot taken when the test instance is built, before the test runs, and copied back into
     * attach after it.
     */
    private final JSONObject attachBefore = (JSONObject) attach.clone();

    @Before
    public void rememberApplications() {
        server.store().list("classApply").forEach(a -> seeded.add(a.getString("id")));
        // Granted to the shadow application up front, so checks for location, camera and image
        // permissions report them held during the tests.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
    }

    /** Other tests see the seeded applications as they were. */
    @After
    public void forgetApplications() {
        server.store().list("classApply").removeIf(a -> !seeded.contains(a.getString("id")));
        // 3 is the status the seeded application returns to after tests set it to 4, 5 or 8.
        application().put("registrationStatus", 3);
        // Undoes the identity-check request set by the signing test, together with user 101's
        // cached flag on the next line.
        server.store().user("101").put("needCompleteInfo", false);
        AppCache.getInstance().removeKey("NEED_COMPLETE_INFO_101");
        application().remove("signPath");
        server.store().files.remove(CONTRACT_PDF);
        // Restored in place rather than replaced, so the attach field and the store keep pointing
        // at the same object.
        attach.clear();
        attach.putAll(attachBefore);
    }

    private static JSONObject application() {
        // Returns null once 2121 is gone from the store.
        return server.store().find("classApply", "id", "2121");
    }

    /** From the student home: the Mine tab, Settings, then Apply for a class. */
    static ApplyClassActivity openApplications() throws Exception {
        // Signs in as the student first; the overload below takes a home that is already signed
        // in.
        return openApplications(signIn(STUDENT));
    }

    static ApplyClassActivity openApplications(Activity home) {
        // tab4 opens the page with the settings button; the short settle lets it appear before
        // that button is clicked.
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        followStarted().findViewById(R.id.class_info).performClick();
        // The cast fails with ClassCastException if class_info opens another screen.
        return (ApplyClassActivity) followStarted();
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolling and settling lay the row out, since findViewHolderForAdapterPosition only
        // finds laid-out rows; a position with no bound row ends in a NullPointerException.
        list.scrollToPosition(position);
        settle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity screen) {
        // Counts every adapter item, including rows that are off screen.
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void confirm(Activity screen) {
        // tv_confirm is the confirm button from the XPopup library's resources; the settle lets
        // the request it sends come back.
        screen.getWindow().getDecorView().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        settle(1500);
    }

    /** The popup that follows each change of the list; closing it reloads the list. */
    private static void closeResultPopup(Activity screen) {
        // Fails with a NullPointerException when no ApplyClassPopup is showing.
        first(screen.getWindow().getDecorView(), ApplyClassPopup.class).findViewById(R.id.sub_mit).performClick();
        settle(1500);
    }

    private static Intent nextStarted() {
        // Each call takes the next activity started through the application and returns null when
        // none is left.
        return shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void aDraftIsSavedReopenedAndDeleted() throws Exception {
        ApplyClassActivity apply = openApplications();
        // Only the seeded application 2121 is listed at first, with the registered status text.
        assertEquals(1, rows(apply));
        assertEquals("已报名", ((TextView) row(apply, 0).findViewById(R.id.status)).getText().toString());

        touch(apply.findViewById(R.id.add_class));
        settle(1000);
        // an empty form is not submitted
        apply.findViewById(R.id.btn_submit).performClick();
        // With every field empty, the first check to fail is the licence level.
        assertEquals("执照等级不能为空", lastToast());

        // a draft needs no checks
        apply.findViewById(R.id.btnCache).performClick();
        settle(500);
        confirm(apply);
        closeResultPopup(apply);
        // Saving closes the form, and the reloaded list shows the draft as a second row.
        assertEquals(View.GONE, apply.findViewById(R.id.add_info_rel).getVisibility());
        assertEquals(2, rows(apply));
        // The draft is the last record added to the store and is saved with registrationStatus 6.
        JSONObject draft = server.store().list("classApply").get(server.store().list("classApply").size() - 1);
        assertEquals(6, draft.getIntValue("registrationStatus"));

        // the draft, listed after the registered one, opens again in the form
        row(apply, 1).performClick();
        settle(1500);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.add_info_rel).getVisibility());
        apply.findViewById(R.id.cancel_btn).performClick();

        // managing the list: tick the draft and delete it
        touch(apply.findViewById(R.id.mannger_btn));
        settle(500);
        // the manage bar slides up over 新增报名 and hides it under its own background
        assertNotNull(apply.findViewById(R.id.delete_item_ll).getBackground());
        ((CheckBox) row(apply, 1).findViewById(R.id.check)).setChecked(true);
        // The delete label counts the ticked rows, here one.
        assertEquals("删除（1）", ((TextView) apply.findViewById(R.id.delete_item)).getText().toString());
        touch(apply.findViewById(R.id.delete_item));
        settle(500);
        confirm(apply);
        closeResultPopup(apply);
        assertEquals(1, rows(apply));
        // The draft record is gone from the store, not only from the list.
        assertEquals(null, server.store().find("classApply", "id", draft.getString("id")));
    }

    @Test
    public void aListThatFailsToLoadLeavesTheScreenUsable() throws Exception {
        // Signed in before the route is changed, so the login requests are answered normally.
        Activity home = signIn(STUDENT);
        String index = "/tes/classApply/v1.0.0/index.do";
        // the server answers the list with a failure
        server.store().routes.put(index, "classApply:edit");
        try {
            ApplyClassActivity apply = openApplications(home);
            // the loading popup, which back cannot close, goes away and the failure is told
            assertNull(first(apply.getWindow().getDecorView(), LoadingPopupView.class));
            assertEquals("记录不存在", lastToast());
        } finally {
            server.store().routes.remove(index);
        }
    }

    /** Picks an entry of one of the form's drop-downs, touching it first as a user does. */
    private static void choose(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        // The same timestamp serves as down time and event time; the event is a press at (1, 1)
        // with no meta state.
        long t = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(position);
        settle(300);
    }

    @Test
    public void anApplicationIsSubmittedForReview() throws Exception {
        ApplyClassActivity apply = openApplications();
        apply.findViewById(R.id.add_class).performClick();
        settle(1000);
        // Position 1 of the content list is sent as trainingContent 2, as checked below.
        choose(apply, R.id.spinner_content, 1);
        choose(apply, R.id.spinner_air, 0);
        choose(apply, R.id.spinner_level, 0);
        apply.findViewById(R.id.btn_submit).performClick();
        // The three drop-downs pass, and the missing province and city stops the submit.
        assertEquals("请选择省市", lastToast());

        apply.findViewById(R.id.city_ed).performClick();
        settle(1000);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Clicks each touchable text in the picker dialog that carries the confirm label,
        // accepting the current selection.
        for (View v : picker.getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // The picker's default selection gives the city text shown here and the cityId 110100 sent
        // below.
        assertEquals("北京市/北京市", ((TextView) apply.findViewById(R.id.city_ed)).getText().toString());
        apply.findViewById(R.id.btn_submit).performClick();
        settle(1500);
        closeResultPopup(apply);

        assertEquals(2, rows(apply));
        JSONObject sent = server.store().list("classApply").get(server.store().list("classApply").size() - 1);
        // A submitted application is stored with registrationStatus 0 and listed as under review.
        assertEquals(0, sent.getIntValue("registrationStatus"));
        assertEquals(2, sent.getIntValue("trainingContent"));
        assertEquals("110100", sent.getString("cityId"));
        assertEquals("审核中", ((TextView) row(apply, 1).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void aRegisteredApplicationOffersTheOnlineOrOfflineFlow() throws Exception {
        ApplyClassActivity apply = openApplications();
        row(apply, 0).performClick();
        Activity detail = followStarted();
        assertEquals(ApplyClassDetailActivity.class, detail.getClass());
        assertEquals("企业委培合同(HT-2121)", ((TextView) row(detail, 0).findViewById(R.id.spinner_paper_show)).getText().toString());
        // the blue type label sits on a light tint of its colour, not on a fill of it
        Bitmap label = ((BitmapDrawable) row(detail, 0).findViewById(R.id.info_name_status_ll).getBackground()).getBitmap();
        // Pixel (0, 0) is the corner of the label's background bitmap; every channel above 0xE0
        // (224) means a light tint, and the pixel's hex value is printed on failure.
        int tint = label.getPixel(0, 0);
        assertTrue(Integer.toHexString(tint), Color.red(tint) > 0xE0 && Color.green(tint) > 0xE0 && Color.blue(tint) > 0xE0);
        TextView next = row(detail, 0).findViewById(R.id.application_mit);
        assertEquals("报名流程选择", next.getText().toString());
        next.performClick();
        settle(800);
        List<String> shown = texts(detail);
        // The online and offline choices appear on the detail screen itself, not in a new
        // activity.
        assertTrue(shown.contains("线上流程") && shown.contains("线下流程"));
    }

    /** What the row's button opens for an application in this status. */
    private static Intent nextStep(int status) {
        // Set before the detail screen loads, so its row button reflects this status.
        application().put("registrationStatus", status);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ApplyClassDetailActivity.class).putExtra("id", "2121");
        Activity detail = launch(ApplyClassDetailActivity.class, intent);
        row(detail, 0).findViewById(R.id.application_mit).performClick();
        Intent started = nextStarted();
        // Every status checked here expects the button to start an activity.
        assertNotNull(started);
        return started;
    }

    @Test
    public void registrationStatusRoutesToSigningOrPaying() throws Exception {
        signIn(STUDENT);
        // Status 4 leads to signing, with the application id passed as classApplyId.
        Intent sign = nextStep(4);
        assertEquals(SignTheContractActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("2121", sign.getStringExtra("classApplyId"));

        Intent pay = nextStep(5);
        assertEquals(ContractPayActivity.class.getName(), pay.getComponent().getClassName());
        // getBooleanExtra falls back to false, so this check passes whether hideWX is false or
        // absent.
        assertFalse(pay.getBooleanExtra("hideWX", false));

        // 8: the transfer was not confirmed, it is paid again by bank transfer only
        Intent payAgain = nextStep(8);
        assertEquals(ContractPayActivity.class.getName(), payAgain.getComponent().getClassName());
        assertTrue(payAgain.getBooleanExtra("hideWX", false));
    }

    @Test
    public void signingWaitsForAnIdentityCheckWhenTheServerAsksForIt() throws Exception {
        // Status 4 is set before signing in, so the row offers signing.
        application().put("registrationStatus", 4);
        Activity home = signIn(STUDENT);
        // Set after the login but before the list opens; with it, the row opens
        // OCRFusionSignActivity instead of the contract.
        server.store().user("101").put("needCompleteInfo", true);
        ApplyClassActivity apply = openApplications(home);
        row(apply, 0).performClick();
        Activity check = followStarted();
        assertEquals(OCRFusionSignActivity.class, check.getClass());
        assertEquals("2121", check.getIntent().getStringExtra("classApplyId"));

        // the stored identity is shown; an ID number that is missing or malformed stops the check
        assertEquals("张学员", ((TextView) check.findViewById(R.id.userName)).getText().toString());
        // the ID number and the name follow the expiry date, with no band of empty texts before them
        assertEquals(check.findViewById(R.id.signing_un_date).getBottom(), check.findViewById(R.id.user_id_card).getTop());
        touch(check.findViewById(R.id.next_btn));
        assertEquals("证件号不能为空", lastToast());
        ((TextView) check.findViewById(R.id.user_id_card)).setText("11010120000101123");
        touch(check.findViewById(R.id.next_btn));
        // The number typed just before has 17 digits, one short of the 18-digit number that
        // reading the card fills in below.
        assertEquals("证件号格式有误", lastToast());

        // the card's two sides come from the card camera and are read by the server; confirming fills the form
        IdCardOcrTest.photograph(check, R.id.id_card_one_iv);
        // ocr_enter copies the front side's reading into the form; ocr_enter_two does the same for
        // the back.
        check.findViewById(R.id.ocr_enter).performClick();
        assertEquals("110101200001011234", ((TextView) check.findViewById(R.id.user_id_card)).getText().toString());
        IdCardOcrTest.photograph(check, R.id.id_card_two_iv);
        check.findViewById(R.id.ocr_enter_two).performClick();
        ((TextView) check.findViewById(R.id.pinyin_ed)).setText("ZhangXueYuan");
        ((TextView) check.findViewById(R.id.email_ed)).setText("zhang@example.com");
        ((TextView) check.findViewById(R.id.city_et)).setText("北京市/北京市");
        ((TextView) check.findViewById(R.id.detail_address_ed)).setText("中关村大街1号");
        ((TextView) check.findViewById(R.id.postalCode_ed)).setText("100080");
        touch(check.findViewById(R.id.next_btn));
        // Every text field is filled, so the missing photo is what stops the save now.
        assertEquals("请上传照片", lastToast());

        // a photo of the student from the gallery, then the save hands back to the application, now due for signing
        check.findViewById(R.id.pic_add).performClick();
        settle(500);
        // album_btn belongs to a popup attached to the decor view, not to the activity layout.
        check.getWindow().getDecorView().findViewById(R.id.album_btn).performClick();
        File photo = File.createTempFile("head", ".jpg");
        // Three bytes are enough, since only a file behind the returned Uri is needed.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent gallery = shadowOf(check).getNextStartedActivityForResult().intent;
        // Answers the gallery request the activity started for a result, handing back the temp
        // file's Uri as the picked image.
        shadowOf(check).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        check.findViewById(R.id.next_btn).performClick();
        settle(2000);
        assertEquals("信息更新成功", lastToast());
        // The save wrote the card readings into user 101's attachment record.
        assertEquals("110101200001011234", attach.getString("idCard"));
        assertEquals("北京市公安局海淀分局", attach.getString("issuingAuthority"));
        // The uploaded photo's stored path becomes the avatar and is a key of the store's files.
        assertTrue(server.store().files.containsKey(attach.getString("avatar")));
        Activity detail = followStarted();
        assertEquals(ApplyClassDetailActivity.class, detail.getClass());
        // The check screen finishes once it hands over to the detail screen.
        assertTrue(check.isFinishing());
        TextView sign = row(detail, 0).findViewById(R.id.application_mit);
        assertEquals("签署合同", sign.getText().toString());
        sign.performClick();
        assertEquals(SignTheContractActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The application's row on its detail screen, opened from the list. */
    private static View detailRow(ApplyClassActivity apply) {
        // Opens the first application's detail screen and returns that screen's first row.
        row(apply, 0).performClick();
        return row(followStarted(), 0);
    }

    @Test
    public void theContractIsReadAndSignedByHandThenDueForPayment() throws Exception {
        // Status 4 makes the detail row offer signing.
        application().put("registrationStatus", 4);
        View row = detailRow(openApplications());
        assertEquals("签署合同", ((TextView) row.findViewById(R.id.application_mit)).getText().toString());
        row.findViewById(R.id.application_mit).performClick();
        SignTheContractActivity contract = (SignTheContractActivity) followStarted();
        // The contract is loaded into the WebView as data with a base URL, and its text contains
        // the contract title.
        assertTrue(shadowOf((WebView) contract.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("企业委培合同"));

        contract.findViewById(R.id.application_mit).performClick();
        ClassDetailActivityTest.signByHand(followStarted());
        assertEquals("签名成功", lastToast());
        assertTrue(contract.isFinishing());
        // Signing moves the application to status 5, due for payment, and stores the signature
        // file's URL in signPath under the file host's /files/ path.
        assertEquals(5, application().getIntValue("registrationStatus"));
        assertTrue(application().getString("signPath").startsWith(HttpHostConfig.HOST_FILE + "/files/"));
    }

    @Test
    public void theContractPdfIsFetchedForTheViewer() throws Exception {
        // A minimal PDF: a header line and an end-of-file marker.
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        server.store().files.put(CONTRACT_PDF, pdf);
        detailRow(openApplications()).findViewById(R.id.contract_show).performClick();
        Activity viewer = followStarted();
        assertEquals(ShowPDFActivity.class, viewer.getClass());
        assertEquals("合同信息", ((TextView) viewer.findViewById(R.id.title_tv)).getText().toString());
        // Gives the viewer time to download the file into its cache.
        settle(1500);
        // The file is cached under the last path segment of CONTRACT_PDF and must match the served
        // bytes exactly.
        assertArrayEquals(pdf, Files.readAllBytes(new File(viewer.getCacheDir(), "seed-contract-2121.pdf").toPath()));
    }
}
