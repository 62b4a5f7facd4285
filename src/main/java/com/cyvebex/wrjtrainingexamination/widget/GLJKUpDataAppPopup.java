/*
 * A centred update prompt that shows a caller-supplied title and message with a confirm button and
 * an optional cancel button. The caller passes the title, the content and the `must` flag to the
 * constructor, then registers an `OnBtnListener` before showing the popup. In `onCreate`, `must ==
 * 1` hides the cancel button so the user can only confirm. Cancel closes the popup and then calls
 * `cancel()`. Confirm only calls `submit()` and leaves closing the popup to the listener, so a
 * listener must be set before confirm is pressed.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 版本更新
 */
public class GLJKUpDataAppPopup extends CenterPopupView {

    Activity app;
    String title;
    String content;
    int must;

    OnBtnListener onBtnListener;

    public GLJKUpDataAppPopup(@NonNull Context context, String title, String content, int must) {
        super(context);
        // The constructor requires an Activity context; any other Context throws
        // ClassCastException here.
        app = (Activity) context;
        this.title = title;
        this.content = content;
        // Only the value 1 hides the cancel button; every other value, including 0, shows it.
        this.must = must;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_glkj_up_data_app;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 350dp converted to pixels for the screen density, e.g. 700px at a
        // density of 2.0.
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
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        View negativeView = findViewById(R.id.negtive);
        View positiveView = findViewById(R.id.positive);

        TextView titleView = findViewById(R.id.title);
        TextView contentView = findViewById(R.id.message);


        // Visibility is set in both branches, so the result never depends on what the layout
        // declares.
        if (must == 1) {
            negativeView.setVisibility(View.GONE);
        }else {
            negativeView.setVisibility(View.VISIBLE);
        }

        titleView.setText(title);
        contentView.setText(content);

        negativeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal starts before the listener runs, so `cancel()` sees the popup already
                // closing; a missing listener just means a silent close.
                smartDismiss();
                if (onBtnListener != null) {
                    onBtnListener.cancel();
                }
            }
        });

        positiveView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open after `submit()`; the listener decides whether to dismiss
                // it.
                onBtnListener.submit();
            }
        });
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Callbacks for the two buttons: `submit()` for confirm and `cancel()` for the cancel button.
     */
    public interface OnBtnListener {
        void submit();

        void cancel();
    }

}
