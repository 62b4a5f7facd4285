// Stand-in for the XPopup library: a popup placed next to the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    private boolean showUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** True when the content sits above the target view. */
    protected boolean isShowUpToTarget() {
        return showUp;
    }

    /**
     * Places the content by popupPosition: below or above the target (centred on it), or to its
     * left or right (centred vertically). With no position it goes below if it fits there, else above;
     * with no target it stays centred.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = popupInfo.atView;
        if (target != null) {
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(at);
            int tx = at[0] - own[0];
            int ty = at[1] - own[1];
            int w = container.getMeasuredWidth();
            int h = container.getMeasuredHeight();
            PopupPosition position = popupInfo.popupPosition;
            if (position == null) {
                position = ty + target.getHeight() + h <= getHeight() - getPaddingBottom() ? PopupPosition.Bottom : PopupPosition.Top;
            }
            showUp = position == PopupPosition.Top;
            int x = tx + (target.getWidth() - w) / 2;
            int y = ty + (target.getHeight() - h) / 2;
            if (position == PopupPosition.Top) {
                y = ty - h;
            } else if (position == PopupPosition.Bottom) {
                y = ty + target.getHeight();
            } else if (position == PopupPosition.Left) {
                x = tx - w;
            } else {
                x = tx + target.getWidth();
            }
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = Math.max(getPaddingTop(), Math.min(y, getHeight() - getPaddingBottom() - h));
            container.layout(x, y, x + w, y + h);
        }
    }
}
