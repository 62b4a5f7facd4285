/*
 * Runs the app in Robolectric as a walkthrough rather than a check. main starts the backend
 * server, publishes its URL as wrj.host, runs the one test through JUnitCore and exits with 0 or 1
 * by its result. The test launches SplashActivity, and follow keeps building whichever activity
 * the current one started. On each screen it calls show, which prints the visible texts gathered
 * by collectTexts and writes a PNG of the decor view. When start.login is set, the login is typed
 * after the first walk, and screen numbering continues from where that walk stopped.
 */
package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvebex.stubs.server.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command: the host is Robolectric. Starts the backend stand-in on 127.0.0.1, points the app's hosts
 * at it (system property wrj.host), starts the launcher activity of the manifest and follows the screens the app
 * itself opens, printing each screen's class and visible texts and saving a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        BackendServer server = BackendServer.start();
        // Set before JUnitCore runs the test, so the app built in the test process sees the
        // server's URL.
        System.setProperty("wrj.host", server.url());
        System.out.println("backend stand-in at " + server.url());
        Result result = JUnitCore.runClasses(StartApp.class);
        // Prints each failure's trace; the exit code below reports success or failure to the
        // caller.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        JobTestBase.bindServiceForScreens();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int screen = follow(activity, 1);
        // Empty by default, which skips the login walk.
        String phone = System.getProperty("start.login", "");
        if (!phone.isEmpty()) {
            System.out.println("logging in as " + phone);
            follow(JobTestBase.typeLogin(phone, JobTestBase.PASSWORD), screen);
        }
    }

    /** Shows this screen and each one the app opens after it; returns the next screen number. */
    private static int follow(Activity activity, int screen) throws Exception {
        // At most ten screens; the walk ends early when no activity with a component name was
        // started.
        for (; activity != null && screen <= 10; screen++) {
            settle(3000);
            show(screen, activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Falls back to starts made through the application context rather than the
                // activity.
                next = shadowOf(activity.getApplication()).getNextStartedActivity();
            }
            // An implicit intent carries no component and cannot be built as a screen, so the walk
            // stops there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        // After a break, screen holds the last number shown: a walk that stops after screen 1
        // returns 2, so the login walk's first screen is numbered 2.
        return screen + 1;
    }

    /** Runs the main looper while background calls to the stand-in come back. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper by 50 ms of scheduled time and then sleeps 50 ms
            // of real time so background threads can post their results; settle(3000) makes about
            // 60 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + screen + ": " + activity.getClass().getName());
        System.out.println("  texts: " + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // createBitmap rejects a zero width or height, which a root that was never laid out can
        // report, so each side is at least 1 pixel.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, screen 3 showing SplashActivity is saved as 03_SplashActivity.png.
        File png = new File(dir, String.format("%02d_%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + png.getPath());
    }

    static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so they add their labels and contents; texts
        // of only whitespace are skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
