/*
 * Centred notice shown after applying for a class, with text that depends on isCompany:
 * organisations are told they will be contacted, individuals are sent to their sign-up records.
 * The submit button calls the optional OnBtnListener and then closes the popup.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class ApplyClassPopup extends CenterPopupView {
    private boolean isCompany;
    Activity app;

    public ApplyClassPopup(Context context, boolean isCompany) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.app = (Activity) context;
        this.isCompany = isCompany;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_apply_class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.content);
        //机构与个人显示不同提示
        if (isCompany) {
            textView.setText("请保持手机畅通，机构近期会联系您");
        } else {
            textView.setText("请返回页面，点击报名记录，进行下一步操作");
        }

        findViewById(R.id.sub_mit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the popup is dismissed whether or not one is set.
                if (onBtnListener != null) {
                    onBtnListener.submit();
                }
                dismiss();
            }
        });
    }


    OnBtnListener onBtnListener;

    public interface OnBtnListener {
        void submit();
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 350 dp, converted to pixels for the current screen.
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
