package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

/**
 * 居中确认弹窗（标题、内容、取消、确定），使用应用自己的布局 popup_center_confirm
 */
public class CustomConfirmPopupView extends ConfirmPopupView {

    public CustomConfirmPopupView(@NonNull Context context) {
        super(context, R.layout.popup_center_confirm);
    }

    /**
     * The hint is for input popups; this popup has no input, so it is not shown.
     */
    public CustomConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        setTitleContent(title, content);
        return this;
    }
}
