package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.os.Bundle;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 弹框封装--提示弹框
 */
public class CustomAlertPopup extends CenterPopupView {

    private Context mContext;
    private Bundle bundle;
    private OnDialogButtonClickListener buttonClickListener;

    public CustomAlertPopup(Context context, Bundle bundle) {
        super(context);
        this.mContext = context;
        this.bundle = bundle;
    }

    /**
     * istrue picks dialog2, which hides cancel, else dialog1 with both buttons. Each method shows
     * a separate confirm popup built by XPopup.Builder.
     */
    public void showDialog(String title, String content, boolean istrue, boolean isTouchOutSide, boolean isBack) {
        if (istrue) {
            dialog2(title, content, isTouchOutSide, isBack);
        } else {
            dialog1(title, content, isTouchOutSide, isBack);
        }
    }


    /**
     * Both buttons call buttonClickListener, so it must be set before either button is pressed.
     */
    public void dialog1(String title, String content, boolean isTouchOutSide, boolean isBack) {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(isTouchOutSide)
                .dismissOnBackPressed(isBack)
                .asConfirm(title, content, "\u53d6\u6d88", "\u786e\u8ba4",
                        () -> buttonClickListener.onConfirm(),
                        () -> buttonClickListener.onCancel(), false, 0)
                .show();
    }


    /**
     * The true flag hides the cancel button. Without a listener, confirm only calls this view's
     * dismiss().
     */
    public void dialog2(String title, String content, boolean isTouchOutSide, boolean isBack) {
        if (buttonClickListener == null) {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, "\u53d6\u6d88", "\u786e\u8ba4",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }
                            },
                            null, true, 0)
                    .show();
        } else {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, "\u53d6\u6d88", "\u786e\u8ba4",
                            () -> buttonClickListener.onConfirm(),
                            null, true, 0)
                    .show();
        }
    }


    /**
     * In asConfirm order, btn is the cancel text and btn2 the confirm text. The cancel button is
     * always shown.
     */
    public void dialogCustom(String title, String content, boolean isTouchOutSide, boolean isBack,
                             String btn, String btn2) {
        if (buttonClickListener == null) {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, btn, btn2,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    dismiss();
                                }
                            }, false, 0)
                    .show();
        } else {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, btn, btn2,
                            () -> buttonClickListener.onConfirm(),
                            () -> buttonClickListener.onCancel(), false, 0)
                    .show();
        }
    }

    /**
     * showCancel goes into asConfirm's hide-cancel slot, so passing true hides the cancel button.
     */
    public void dialogCustom(String title, String content, boolean isTouchOutSide, boolean isBack,
                             String btn, String btn2, boolean showCancel) {
        if (buttonClickListener == null) {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, btn, btn2,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }
                            },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    dismiss();
                                }
                            }, showCancel, 0)
                    .show();
        } else {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, btn, btn2,
                            () -> buttonClickListener.onConfirm(),
                            () -> buttonClickListener.onCancel(), showCancel, 0)
                    .show();
        }
    }


    public interface OnDialogButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Set this before calling a dialog method. The null check picks the branch when the dialog is
     * built, and the lambdas read the field on click.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.buttonClickListener = listener;
    }
}
