/*
 * Touch listener for a TextView that finds the ClickableSpan under the finger, calls its onClick
 * on release, and turns a press held past the system long-press timeout into performLongClick
 * calls that walk up the view tree. One LongClickCallback, created on the first touch, is posted
 * on down and removed on up or cancel, and its flag decides whether the release still counts as a
 * click.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.TextView;

//触摸监听：处理ClickableSpan的点击，并添加长按事件
public class ClickMovementMethod implements View.OnTouchListener {
    private LongClickCallback longClickCallback;

    public static ClickMovementMethod newInstance() {
        return new ClickMovementMethod();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Created lazily and bound to the first view touched, so one instance should serve a
        // single TextView.
        if (longClickCallback == null) {
            longClickCallback = new LongClickCallback(v);
        }
        TextView textView = (TextView) v;
        //移除原有的事件监听
        textView.setMovementMethod(null);
        CharSequence text = textView.getText();
        // Wraps the text in a Spannable so spans can be looked up by character offset.
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts the touch point from view coordinates to layout coordinates by removing
            // padding and adding scroll, so the line and offset match the text under the finger.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_DOWN) {
                    //开始长按监听
                    longClickCallback.longClicked = false;
                    // Resets the flag and schedules the long press after the system timeout; an up
                    // before it runs cancels it.
                    v.postDelayed(longClickCallback, ViewConfiguration.getLongPressTimeout());
                } else {
                    //移除长按监听
                    v.removeCallbacks(longClickCallback);
                    //松开事件，未触发长按时 call onClick
                    if (!longClickCallback.longClicked) {
                        link[0].onClick(textView);
                    }
                }
                // Consumes down and up over a span; touches elsewhere return false so the TextView
                // handles them itself.
                return true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            //移除长按监听
            v.removeCallbacks(longClickCallback);
        }
        return false;
    }

    private static class LongClickCallback implements Runnable {
        private View view;
        private boolean longClicked;

        LongClickCallback(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            View v = view;
            boolean consumed = false;
            //逐级向上传递长按事件，直到被消费或到达顶层View
            while (!consumed) {
                consumed = v.performLongClick();
                ViewParent viewParent = v.getParent();
                if (viewParent instanceof View) {
                    v = (View) viewParent;
                } else {
                    break;
                }
            }
            // Records whether some view accepted the long press, so the following up skips the
            // span's onClick.
            longClicked = consumed;
        }
    }
}
