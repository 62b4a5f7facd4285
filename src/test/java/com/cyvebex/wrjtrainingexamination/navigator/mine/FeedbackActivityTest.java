/*
 * Walks the student from the home screen through settings to the feedback screen. An empty submit
 * must be refused with a toast. A generated 8×8 red PNG is then handed back as the gallery result,
 * text is typed and the form is sent. The server store's adviceFeedback record must carry exactly
 * one uploaded path whose stored bytes equal the file written, and the record is then removed from
 * the store.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from my personal settings, with a screenshot picked from the gallery; empty feedback is refused. */
public class FeedbackActivityTest extends JobTestBase {

    @Test
    public void feedbackIsSentWithItsUploadedScreenshot() throws Exception {
        Activity home = signIn(STUDENT);
        // tab4 and then setting_btn lead to the settings screen, which only serves to reach the
        // feedback row.
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        followStarted().findViewById(R.id.face_back_rl).performClick();
        Activity feedback = followStarted();
        assertEquals(FeedbackActivity.class, feedback.getClass());
        // Nothing has been typed yet, so the only expected outcome is the empty-content toast.
        touch(feedback.findViewById(R.id.submit));
        assertEquals("反馈内容不能为空", lastToast());

        // The image permission is granted before add_pic is clicked, so the click starts the
        // picker whose intent is read next.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        feedback.findViewById(R.id.add_pic).performClick();
        settle(300);
        // The picker never runs; its intent is captured only so receiveResult can answer it.
        Intent gallery = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File shot = new File(feedback.getCacheDir(), "shot.png");
        // A real PNG is written so the uploaded bytes can be compared with this file byte for
        // byte.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        settle(300);

        ((EditText) feedback.findViewById(R.id.content_ed)).setText("希望练习题解析更详细");
        touch(feedback.findViewById(R.id.submit));
        // The longer wait lets the upload and the submit finish before the toast and the store are
        // read.
        settle(2000);
        assertEquals("反馈成功", lastToast());
        assertTrue(feedback.isFinishing());
        JSONObject sent = server.store().find("adviceFeedback", "content", "希望练习题解析更详细");
        // One picked image gives exactly one path in urlPaths.
        assertEquals(1, sent.getJSONArray("urlPaths").size());
        assertArrayEquals(Files.readAllBytes(shot.toPath()), server.store().files.get(sent.getJSONArray("urlPaths").getString(0)));
        // The record is removed so the adviceFeedback list holds only what other tests add.
        server.store().list("adviceFeedback").remove(sent);
    }
}
