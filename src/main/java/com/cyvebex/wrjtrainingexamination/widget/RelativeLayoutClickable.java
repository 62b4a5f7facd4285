/*
 * RelativeLayout that claims every touch for itself, so the layout as a whole handles clicks and
 * its children receive no touch events.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RelativeLayoutClickable extends RelativeLayout {

    public RelativeLayoutClickable(Context context) {
        super(context);
    }

    public RelativeLayoutClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutClickable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 为什么在onInterceptTouchEvent里面直接返回true?
     * true ：不允许传递给子View（但是它自己会处理，如果它也是个ViewGroup，
     * 那么会分发给它包含的子View）
     * false：允许传递给子View，默认的情况下都这样
     * @param ev
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true from ACTION_DOWN onward sends each event to this layout's own
        // onTouchEvent, so buttons or fields inside it never get touched.
        return true;
    }

}
