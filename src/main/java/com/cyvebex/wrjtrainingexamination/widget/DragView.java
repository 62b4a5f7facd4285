/*
 * Lets the user drag the container inside its parent by changing its translation rather than its
 * layout position. A touch is recorded on down, and it becomes a drag only after moving past the
 * system touch slop; until then children still get their touches. Interception and onTouchEvent
 * share the down position, start translation and dragging flag. When a drag ends, snapToEdges
 * animates the view to any enabled edge that is close enough.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 可拖动的容器：手指拖动改变位置（不超出父布局），松手时若离开启的某条边（leftAlign、topAlign、
 * rightAlign、bottomAlign）不到 alignDistance，就贴到那条边。点击仍交给子视图。
 */
public class DragView extends FrameLayout {

    /**
     * Snap threshold in pixels; with the default of 0 no distance is below it, so nothing snaps.
     */
    private final int alignDistance;
    private final boolean leftAlign;
    private final boolean topAlign;
    private final boolean rightAlign;
    private final boolean bottomAlign;
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view moves under the finger, so coordinates
     * local to the view would shift during the drag.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Translation at touch-down; each move adds the finger's total offset to it instead of adding
     * up per-event steps.
     */
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragView);
        alignDistance = a.getDimensionPixelSize(R.styleable.DragView_alignDistance, 0);
        leftAlign = a.getBoolean(R.styleable.DragView_leftAlign, false);
        topAlign = a.getBoolean(R.styleable.DragView_topAlign, false);
        rightAlign = a.getBoolean(R.styleable.DragView_rightAlign, false);
        bottomAlign = a.getBoolean(R.styleable.DragView_bottomAlign, false);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Down is only recorded and not intercepted, so a child can still take a tap; the first move
     * past the slop steals the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || movedPastSlop(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || movedPastSlop(event)) {
                    dragging = true;
                    moveTo(startTranslationX + event.getRawX() - downRawX, startTranslationY + event.getRawY() - downRawY);
                }
                return true;
            // An up without a drag counts as a click on this container.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    snapToEdges();
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            // A cancelled drag still snaps, so the view is not left between edges.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    snapToEdges();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startDrag(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        startTranslationX = getTranslationX();
        startTranslationY = getTranslationY();
        dragging = false;
    }

    private boolean movedPastSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
    }

    /** Moves by translation, kept inside the parent. */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // The limits keep the translated frame inside the parent: with a parent 1000 px wide
            // and a view at left 100, right 300, the x translation stays between -100 and 700.
            translationX = clamp(translationX, -getLeft(), parent.getWidth() - getRight());
            translationY = clamp(translationY, -getTop(), parent.getHeight() - getBottom());
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private void snapToEdges() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Gaps between each edge of the view and the same edge of the parent, after translation.
        float left = getLeft() + getTranslationX();
        float top = getTop() + getTranslationY();
        float right = parent.getWidth() - (getRight() + getTranslationX());
        float bottom = parent.getHeight() - (getBottom() + getTranslationY());
        float x = getTranslationX();
        float y = getTranslationY();
        // When both horizontal edges are within the threshold the left one wins; top wins over
        // bottom in the same way.
        if (leftAlign && left < alignDistance) {
            x = -getLeft();
        } else if (rightAlign && right < alignDistance) {
            x = parent.getWidth() - getRight();
        }
        if (topAlign && top < alignDistance) {
            y = -getTop();
        } else if (bottomAlign && bottom < alignDistance) {
            y = parent.getHeight() - getBottom();
        }
        // The snap animates over 200 ms instead of jumping.
        animate().translationX(x).translationY(y).setDuration(200).start();
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
