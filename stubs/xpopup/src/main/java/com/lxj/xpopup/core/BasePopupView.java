// Stand-in for the XPopup library: a popup is a full-screen overlay added to the host activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    /** Options from the builder; a popup shown without one uses the defaults. */
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated getImplLayoutId() layout; subclasses place it. */
    final FrameLayout container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private boolean inflated;
    private boolean created;
    private boolean showing;
    private boolean pendingShow;
    private boolean downOutside;

    public BasePopupView(@NonNull Context context) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                ViewGroup.LayoutParams lp = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
                super.onMeasure(
                        limit(widthMeasureSpec, getPopupWidth(), getMaxWidth(), lp != null && lp.width == LayoutParams.MATCH_PARENT),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight(), lp != null && lp.height == LayoutParams.MATCH_PARENT));
            }
        };
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFocusableInTouchMode(true);
    }

    /**
     * A fixed size wins over the maximum, and content that matches its parent takes the maximum;
     * both are capped at the space given; 0 leaves the parent's measure spec as it is.
     */
    private static int limit(int spec, int exact, int max, boolean fill) {
        int mode = MeasureSpec.getMode(spec);
        int cap = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(spec);
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(exact, cap), MeasureSpec.EXACTLY);
        }
        if (max > 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(max, cap), fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Inflates the content layout into the popup's container, once. */
    protected void addInnerContent() {
        if (inflated) {
            return;
        }
        inflated = true;
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    /** Runs once, on the first show, right before onCreate. */
    protected void initPopupContent() {
    }

    /** Runs once, on the first show, with the content in place. */
    protected void onCreate() {
    }

    /** Runs after each show, once the popup is laid out. */
    protected void onShow() {
    }

    /** Runs after each dismiss, once the popup is removed. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return this;
        }
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        addInnerContent();
        View content = container.getChildAt(0);
        if (content != null) {
            // Content whose layout sets no background shows on a plain light one, not over the screen beneath.
            if (content.getBackground() == null) {
                content.setBackgroundColor(Color.WHITE);
            }
            // A fixed popup size is the content's size.
            if (getPopupWidth() > 0) {
                content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            }
            if (getPopupHeight() > 0) {
                content.getLayoutParams().height = LayoutParams.MATCH_PARENT;
            }
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        setPadding(0, insets != null && popupInfo.hasStatusBar ? insets.getSystemWindowInsetTop() : 0,
                0, insets != null && popupInfo.hasNavigationBar ? insets.getSystemWindowInsetBottom() : 0);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        pendingShow = true;
        requestFocus();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingShow) {
            pendingShow = false;
            post(() -> {
                if (!showing) {
                    return;
                }
                getPopupAnimator();
                onShow();
                if (popupInfo.autoOpenSoftInput) {
                    openSoftInput(container);
                }
            });
        }
    }

    private boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (openSoftInput(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::dismiss);
            return;
        }
        handler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        pendingShow = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    /** Hides the soft keyboard, then dismisses. */
    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, Math.max(0, delay));
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity != null ? activity.getWindow() : null;
    }

    boolean inContent(MotionEvent event) {
        Rect rect = new Rect();
        container.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    /** Gets the touches the content leaves; a tap that starts and ends outside it may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downOutside = !inContent(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downOutside && !inContent(event)
                && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    /** The back key goes to the callback first; unless it keeps the key, it dismisses if allowed. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!showing || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            boolean kept = popupInfo.callback != null && popupInfo.callback.onBackPressed(this);
            if (!kept && popupInfo.dismissOnBackPressed) {
                smartDismiss();
            }
        }
        return true;
    }
}
