/*
 * Centred confirm/cancel dialog that shows a caller-supplied message and reports the user's choice
 * through HandPaperListener. The caller builds it with an activity and the text, registers a
 * listener with setHandPaperListener, then shows it. Each of the two buttons dismisses the dialog
 * before calling confirm or cancel.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupHandPaper extends CenterPopupView {
    private HandPaperListener handPaperListener;
    private String score;
    private BaseActivity context;
    /**
     * The context must be a BaseActivity, because it is cast here. The text is shown as it is in
     * content_tv.
     */
    public PopupHandPaper(Context context ,String text) {
        super(context);
        this.score = text;
        this.context = (BaseActivity)context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.hand_paper_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.content_tv)).setText(score);
        findViewById(R.id.mark_cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying. The listener must be set before either button is
                // tapped, because neither handler checks for it.
                dismiss();
                handPaperListener.cancel();
            }
        });
        findViewById(R.id.mark_confirm_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                handPaperListener.confirm();
            }
        });
    }
    public void setHandPaperListener(HandPaperListener handPaperListener){
        this.handPaperListener = handPaperListener;
    }
    @Override
    protected int getMaxWidth() {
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

    public interface HandPaperListener {
        void confirm();

        void cancel();
    }
}
