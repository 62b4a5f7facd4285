/*
 * Two keyboard helpers. assistActivity attaches a resizer to the first child of the content frame,
 * and hideKeyboard closes the input method. The resizer runs on every global layout pass and
 * remembers the last visible window bottom in usableHeightPrevious. Only when that bottom changes
 * does it set the child's height to the space above the keyboard, or back to match_parent, and
 * request a new layout. The instance is held only through the listener it registers.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时让页面内容缩到键盘上方（全屏/沉浸式页面 adjustResize 不起作用时使用），以及收起软键盘
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Without a content frame or a child in it, nothing is attached.
        if (content != null && content.getChildCount() > 0) {
            new SoftHideKeyBoardUtil(content.getChildAt(0));
        }
    }

    private SoftHideKeyBoardUtil(View childOfContent) {
        this.childOfContent = childOfContent;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChildOfContent);
    }

    /**
     * While the keyboard covers more than a quarter of the window, the content's height is the
     * visible height; otherwise it fills its parent again.
     */
    private void resizeChildOfContent() {
        Rect visible = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        // usableHeightPrevious starts at 0, so the first pass always goes on. The layout this
        // method requests fires the listener again, and this check ends that round because the
        // bottom has not changed.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;
        int fullHeight = childOfContent.getRootView().getHeight();
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            int[] location = new int[2];
            childOfContent.getLocationInWindow(location);
            // Height is measured from the child's own top, not the window top. Example: visible
            // bottom 1200 and a child top of 80 in the window give a height of 1120.
            params.height = usableHeightNow - location[1];
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view's window token still lets the keyboard be
            // closed.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
