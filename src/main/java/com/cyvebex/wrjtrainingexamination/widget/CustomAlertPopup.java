/*
 * Wraps XPopup's confirm dialog so callers can show a title and content with one or two buttons
 * and send clicks to one OnDialogButtonClickListener. The class is itself a CenterPopupView, but
 * each dialog method builds and shows a separate confirm popup through XPopup.Builder on this
 * view's context. The listener field is the shared state: set it with
 * setOnDialogButtonClickListener, then call showDialog, dialogWithCancel, dialogConfirmOnly or a
 * dialogCustom overload. When the field is null, dialogConfirmOnly and dialogCustom fall back to
 * listeners that call this view's dismiss(). The isTouchOutSide and isBack flags go straight to
 * the builder.
 */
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
    /**
     * A null value selects the dismiss-only branch in dialogConfirmOnly and both dialogCustom
     * overloads. dialogWithCancel has no such branch.
     */
    private OnDialogButtonClickListener buttonClickListener;

    /**
     * Only stores the arguments. Nothing is shown until a dialog method is called.
     */
    public CustomAlertPopup(Context context, Bundle bundle) {
        super(context);
        this.mContext = context;
        this.bundle = bundle;
    }

    /**
     * confirmOnly picks dialogConfirmOnly, which hides cancel, else dialogWithCancel with both
     * buttons. Each method shows a separate confirm popup built by XPopup.Builder.
     */
    public void showDialog(String title, String content, boolean confirmOnly, boolean isTouchOutSide, boolean isBack) {
        // Example: showDialog(t, c, true, false, true) shows a single confirm button, ignores
        // outside taps and closes on back press.
        if (confirmOnly) {
            dialogConfirmOnly(title, content, isTouchOutSide, isBack);
        } else {
            dialogWithCancel(title, content, isTouchOutSide, isBack);
        }
    }


    /**
     * Both buttons call buttonClickListener, so it must be set before either button is pressed.
     */
    public void dialogWithCancel(String title, String content, boolean isTouchOutSide, boolean isBack) {
        // The two fixed strings fill the cancel and confirm text slots. The confirm lambda comes
        // before the cancel lambda in asConfirm's parameter order.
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
    public void dialogConfirmOnly(String title, String content, boolean isTouchOutSide, boolean isBack) {
        // The null check runs once, when the popup is built. Both branches pass null as the cancel
        // listener because the cancel button is hidden.
        if (buttonClickListener == null) {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, "\u53d6\u6d88", "\u786e\u8ba4",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // This resolves to the enclosing CustomAlertPopup's dismiss(),
                                    // since the anonymous listener has no method of that name.
                                    dismiss();
                                }
                            },
                            null, true, 0)
                    .show();
        } else {
            // Only onConfirm is routed here, so a listener's onCancel is never called from this
            // dialog.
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
     * In asConfirm order, cancelText comes first and confirmText second. The cancel button is
     * always shown.
     */
    public void dialogCustom(String title, String content, boolean isTouchOutSide, boolean isBack,
                             String cancelText, String confirmText) {
        if (buttonClickListener == null) {
            // With no listener, both buttons fall back to this view's dismiss().
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, cancelText, confirmText,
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
            // The button texts are the caller's, but confirm still maps to onConfirm and cancel to
            // onCancel, whatever the labels say.
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, cancelText, confirmText,
                            () -> buttonClickListener.onConfirm(),
                            () -> buttonClickListener.onCancel(), false, 0)
                    .show();
        }
    }

    /**
     * hideCancel goes into asConfirm's hide-cancel slot, so passing true hides the cancel button.
     */
    public void dialogCustom(String title, String content, boolean isTouchOutSide, boolean isBack,
                             String cancelText, String confirmText, boolean hideCancel) {
        // With hideCancel false, this behaves the same as the six-argument overload.
        if (buttonClickListener == null) {
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, cancelText, confirmText,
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
                            }, hideCancel, 0)
                    .show();
        } else {
            // When hideCancel is true, the onCancel lambda is still registered, but its button is
            // hidden.
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(isTouchOutSide)
                    .dismissOnBackPressed(isBack)
                    .asConfirm(title, content, cancelText, confirmText,
                            () -> buttonClickListener.onConfirm(),
                            () -> buttonClickListener.onCancel(), hideCancel, 0)
                    .show();
        }
    }


    /**
     * onCancel is reached only through dialogWithCancel and the dialogCustom overloads.
     * dialogConfirmOnly calls only onConfirm.
     */
    public interface OnDialogButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Set this before calling a dialog method. The null check picks the branch when the dialog is
     * built, and the lambdas read the field on click.
     */
    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        // A dialog built while this was null keeps its dismiss listeners even if a listener is set
        // later.
        this.buttonClickListener = listener;
    }
}
