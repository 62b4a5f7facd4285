/*
 * A bottom popup that only supplies its layout, xpopup_tiktok_bottom_menu, and uses the base class
 * for everything else.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 短视频底部菜单弹窗
 */
public class TiktokBottomMenuPopup extends BottomPopupView {

    public TiktokBottomMenuPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_tiktok_bottom_menu;
    }
}
