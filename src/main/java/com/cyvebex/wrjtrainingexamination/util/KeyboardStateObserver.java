/*
 * Watches the activity's layout passes to tell whether the soft keyboard is up, and reports each
 * change to one listener. The constructor hooks checkKeyboard into the global layout listener of
 * the content's first child. Each pass compares how far the visible window bottom sits above the
 * root view's bottom, and only a flip of the stored keyboardShown flag calls the listener. The
 * flag starts false, so an initial hidden state reports nothing, and a listener set later hears
 * only later changes.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 软键盘显示/隐藏监听
 */
public class KeyboardStateObserver {

    private final View contentView;
    private OnKeyboardVisibilityListener listener;
    private boolean keyboardShown;

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    /**
     * Watches the activity's content: when the visible part of the window shrinks by more than a
     * quarter of the content height, the keyboard counts as shown.
     */
    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // With an empty content frame the frame itself is watched.
        contentView = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkKeyboard);
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int total = contentView.getRootView().getHeight();
        // Example: a root 2000 px high and a visible bottom of 1200 leave 800 px, which is more
        // than 500, so shown. A root height of 0 before the first layout counts as hidden.
        boolean shown = total > 0 && total - visible.bottom > total / 4;
        // Layout passes run often; comparing with the stored state makes one show or hide call per
        // change.
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                if (shown) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
        }
    }
}
