package com.cyvebex.wrjtrainingexamination;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.clj.fastble.BleManager;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.stubs.server.BackendServer;
import com.cyvebex.wrjtrainingexamination.login.AccountLoginActivity;
import com.cyvebex.wrjtrainingexamination.navigator.global.popup.WebSocketMessageUtils;
import com.cyvebex.wrjtrainingexamination.webSocket.WebSocketService;

import com.renvivan.websocket.WebSocketKit;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the tests: the backend stand-in on 127.0.0.1 with the app's hosts pointed at it
 * (wrj.host), and the steps a user takes on the screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTestBase {

    protected static final BackendServer server = BackendServer.start();

    static {
        System.setProperty("wrj.host", server.url());
    }

    protected static final String STUDENT = "13800000001";
    protected static final String TEACHER = "13800000002";
    protected static final String PASSWORD = "123456";

    /** Runs the main looper, with its clock, while calls to the stand-in come back. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The screens this test started; destroyed after it, so that none keeps timers or subscriptions into the next. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> STARTED = new ArrayList<>();

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(ApplicationProvider.getApplicationContext(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // a screen the app finished is gone once the next one shows, as on a device
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<?>> it = STARTED.iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<?> earlier = it.next();
            if (earlier.get().isFinishing()) {
                try {
                    earlier.pause().stop().destroy();
                } catch (RuntimeException alreadyGone) {
                    // destroyed by the test itself
                }
                it.remove();
            }
        }
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        settle(1500);
        return controller.get();
    }

    /** The screen the app opened last, started as the system would start it. */
    protected static Activity followStarted() {
        Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertNotNull("the app opened no screen", next);
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's web server, whose dispatcher a test may swap to cut the network for one path. */
    protected static okhttp3.mockwebserver.MockWebServer web() throws Exception {
        Field field = BackendServer.class.getDeclaredField("server");
        field.setAccessible(true);
        return (okhttp3.mockwebserver.MockWebServer) field.get(server);
    }

    /** The text of the last toast; utilcode's ToastUtils shows it in a view of its own. */
    protected static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView view = toast.getView() == null ? null : first(toast.getView(), TextView.class);
        CharSequence text = view != null ? view.getText() : ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Robolectric starts no service on bindService: hand the screens the real websocket service's binder. */
    @Before
    public void bindWebSocketService() {
        bindServiceForScreens();
    }

    /**
     * Each test starts logged out, and utilcode (whose activity list serves ActivityUtils.getTopActivity) knows this
     * test's application: both are static and would otherwise carry the last test's login and screens.
     */
    @Before
    public void loggedOut() {
        AppCache.getInstance().removeKey("TOKEN");
        com.blankj.utilcode.util.Utils.init(ApplicationProvider.getApplicationContext());
    }

    static void bindServiceForScreens() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        WebSocketService service = Robolectric.setupService(WebSocketService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WebSocketService.class), service.onBind(new Intent(app, WebSocketService.class)));
    }

    /**
     * The app's store and utilcode's app-wide click debounce outlive a test: each test starts signed out,
     * after the screens ran what they posted for the next second (the debounce re-enables clicks that way),
     * with no websocket client left open, no card reader left connected, and no screen of this test still
     * subscribed to the events of the next (nor kept by the popup helper, which would start the next test's popups from it).
     */
    @After
    public void signOut() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (org.robolectric.android.controller.ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        STARTED.clear();
        AppCache.getInstance().removeKey("TOKEN");
        WebSocketKit.INSTANCE.defaultClient().close(true);
        WebSocketKit.INSTANCE.removeClient("Default");
        BleManager.getInstance().destroy();
        for (Field kept : new Field[]{EventBus.class.getDeclaredField("defaultInstance"),
                WebSocketMessageUtils.class.getDeclaredField("instance")}) {
            kept.setAccessible(true);
            kept.set(null, null);
        }
    }

    /** Logs in on the account screen as a user does; the captcha page's answer is handed to its JS bridge. */
    protected static AccountLoginActivity typeLogin(String phone, String password) throws Exception {
        AppCache.getInstance().encode("IS_FIRST", "true");
        AccountLoginActivity login = launch(AccountLoginActivity.class);
        WebView captcha = first(login.getWindow().getDecorView(), WebView.class);
        shadowOf(captcha).getWebViewClient().onPageFinished(captcha, "file:///android_asset/captcha.html");
        login.findViewById(R.id.cb_privacy).performClick();
        ((EditText) login.findViewById(R.id.et_phone_no)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_account_login).performClick();
        settle(300);
        Object bridge = shadowOf(captcha).getJavascriptInterface("android");
        // The captcha overlay shows only when the screen's own checks passed.
        if (login.findViewById(R.id.web_view_layout).getVisibility() == View.VISIBLE) {
            Method send = bridge.getClass().getMethod("sendMessage", String.class);
            send.setAccessible(true);
            send.invoke(bridge, "{\"ret\":0,\"randstr\":\"r" + System.nanoTime() + "\",\"ticket\":\"t1\"}");
        }
        settle(2500);
        return login;
    }

    /** Logs in and returns the home screen the app opens for that account. */
    protected static Activity signIn(String phone) throws Exception {
        typeLogin(phone, PASSWORD);
        // a loaded machine answers the login's chain of calls later: wait for the screen, as a user does
        for (int i = 0; i < 40 && shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .peekNextStartedActivity() == null; i++) {
            settle(250);
        }
        return followStarted();
    }

    /** Taps a view as a finger would: one that is shown and has a size, scrolled into sight, at its centre, which must show. */
    protected static void touch(View view) {
        assertTrue("not shown or of no size: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("out of sight or clipped: " + view, view.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y));
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A picture the user looks at (a code to scan, a signature): scrolled into sight, larger than a 40dp icon,
     * and whole: neither the screen nor a parent cuts the view, and its image is drawn inside it.
     */
    protected static void assertShownWhole(android.widget.ImageView picture) {
        assertTrue("not shown: " + picture, picture.isShown() && picture.getDrawable() != null);
        picture.requestRectangleOnScreen(new android.graphics.Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        float icon = 40 * picture.getResources().getDisplayMetrics().density;
        android.graphics.RectF drawn = new android.graphics.RectF(picture.getDrawable().getBounds());
        picture.getImageMatrix().mapRect(drawn);
        assertTrue("drawn " + drawn + " in " + picture.getWidth() + "x" + picture.getHeight(), drawn.width() > icon && drawn.height() > icon
                && drawn.left >= -0.5f && drawn.top >= -0.5f
                && drawn.right <= picture.getWidth() - picture.getPaddingLeft() - picture.getPaddingRight() + 0.5f
                && drawn.bottom <= picture.getHeight() - picture.getPaddingTop() - picture.getPaddingBottom() + 0.5f);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("cut to " + seen + ": " + picture, picture.getGlobalVisibleRect(seen)
                && seen.width() == picture.getWidth() && seen.height() == picture.getHeight());
    }

    /** Turns a date picker's three wheels (year, month, day) to the date, as a user turns them. */
    protected static void turnDate(android.app.Dialog picker, int year, int month, int day) {
        String[] labels = {year + "年", month + "月", day + "日"};
        for (int i = 0; i < labels.length; i++) {
            List<com.contrarywind.view.WheelView> wheels = new ArrayList<>();
            collect(picker.getWindow().getDecorView(), com.contrarywind.view.WheelView.class, wheels);
            com.contrarywind.view.WheelView wheel = wheels.get(i);
            int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[i]);
            assertTrue(labels[i], index >= 0);
            wheel.setValue(index);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, index);
        }
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees on the screen, popups included. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        StartApp.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}
