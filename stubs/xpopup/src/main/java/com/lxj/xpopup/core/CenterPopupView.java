// Stand-in for the XPopup library: a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import androidx.annotation.NonNull;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /** By default the content takes at most 85% of the screen width. */
    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.85f);
    }
}
