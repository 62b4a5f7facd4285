/*
 * Centered popup for a failed card write. Its two close icons both dismiss it, and a caller can
 * register a confirm listener through the setter. Its size and animation follow the superclass,
 * except for a width cap.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class MarkCardFailurePopup extends CenterPopupView {

    Activity app;
    private onNewUserListener onNewUserListener;

    public MarkCardFailurePopup(Context context) {
        super(context);
        // The cast requires an Activity context, or construction throws ClassCastException.
        app = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mark_card_failure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both close views use smartDismiss, so either one closes the popup the same way.
        findViewById(R.id.close_iv1).setOnClickListener(view -> {
            smartDismiss();
        });
        findViewById(R.id.close_iv2).setOnClickListener(view -> {
            smartDismiss();
        });
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at the pixel value SizeUtils.dp2px gives for 350.
        return SizeUtils.dp2px(getContext(),350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /*使用getPopupAnimator()方法覆盖父类，具体实现决定以哪种方式弹出对话框
      同时使用getImplLayoutId()覆写弹出内容*/
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setOnNewUserListener(MarkCardFailurePopup.onNewUserListener onNewUserListener) {
        this.onNewUserListener = onNewUserListener;
    }

    /**
     * Callback with a single confirm() method, stored by setOnNewUserListener.
     */
    public static interface onNewUserListener{
         void confirm();
    }

}
