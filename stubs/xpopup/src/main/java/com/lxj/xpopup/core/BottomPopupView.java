// Stand-in for the XPopup library: a full-width popup at the bottom that may be dragged down to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    private float downY;
    private boolean dragging;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** With enableDrag, a drag on the content that its views leave moves it; past a third of its height it closes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.enableDrag) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = inContent(event);
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        container.setTranslationY(Math.max(0, event.getY() - downY));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        boolean far = container.getTranslationY() > container.getHeight() / 3f;
                        container.setTranslationY(0);
                        if (far) {
                            dismiss();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
