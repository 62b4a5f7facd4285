/*
 * Shows a centred popup whose only control, the confirm button, closes it. The width is capped at
 * 350 dp, and the other size and animation choices fall back to the base class.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class ParticipateRatePopup extends CenterPopupView {
    public ParticipateRatePopup(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws.
        app = (Activity) context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_participate_rate;
    }

    Activity app;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.mark_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
            }
        });
    }

    @Override
    protected int getPopupWidth() {
        // Width and height return 0 while maxima are given, so the layout sizes the popup within
        // the limits below.
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        // The 350 dp cap is converted to pixels for the device density through SizeUtils.dp2px.
        return SizeUtils.dp2px(getContext(), 350);
    }


    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        // Maximum height and the animator are left to the base class.
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
