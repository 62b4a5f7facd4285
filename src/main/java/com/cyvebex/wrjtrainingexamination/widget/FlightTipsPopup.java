/*
 * Centered flight-safety notice whose confirm button unlocks only after a countdown. onCreate
 * shows the notice text and starts a java.util.Timer that ticks once per second on a background
 * thread. Each tick posts a label update to the UI thread through the Activity. When the count
 * reaches zero, the tick installs the click handler that dismisses the popup and calls
 * OnEnterListener.enter. The close button cancels the timer and dismisses at any time.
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
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Timer;
import java.util.TimerTask;

//飞行安全提示弹窗，倒计时结束后才能确认
public class FlightTipsPopup  extends CenterPopupView {

    private final String flySecurityTips;
    public interface OnEnterListener{
        void enter();
    }

    /**
     * The constructor casts the context to Activity for runOnUiThread, so any other Context throws
     * ClassCastException.
     */
    Activity app;
    public FlightTipsPopup(Context context,String flySecurityTips) {
        super(context);
        this.flySecurityTips = flySecurityTips;
        this.app = (Activity) context;
    }

    private OnEnterListener onEnterListener;
    /**
     * Countdown start in seconds; the timer thread decrements it.
     */
    private int startTime = 3;

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_flight_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView btn = findViewById(R.id.enter);
        TextView flySecurityTipsTv = findViewById(R.id.flySecurityTips);
        flySecurityTipsTv.setText(flySecurityTips);

        Timer timer = new Timer();
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.cancel();
                smartDismiss();
            }
        });

        // Example: the first tick at 1 s shows (3s), then (2s) at 2 s and (1s) at 3 s; the tick at
        // 4 s finds 0 and enables the button.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (startTime == 0){
                    app.runOnUiThread(() -> {
                        btn.setText("我已确认");
                        btn.setAlpha(1);
                        btn.setOnClickListener(v -> {
                            // Dismisses first, then notifies the listener.
                            smartDismiss();
                            if (onEnterListener != null){
                                onEnterListener.enter();
                            }
                        });
                    });
                    // Stops the timer and its thread, so no further ticks run after the button is enabled.
                    timer.cancel();
                }else {
                     // Copied before the decrement because the UI runnable runs later and would
                     // otherwise read the already lowered value.
                     final int shown = startTime;
                     app.runOnUiThread(() -> btn.setText(String.format("我已确认（%ds）",shown)));
                     startTime --;
                 }
            }
        },1000,1000);
    }

    public void setEnterListener(OnEnterListener onEnterListener){
        this.onEnterListener = onEnterListener;
    }

    @Override
    protected int getMaxWidth() {
        return SizeUtils.dp2px(getContext(),350);
    }


    @Override
    protected int getMaxHeight() {
        // Caps the height at 80 percent of the app height.
        return (int)(XPopupUtils.getAppHeight(getContext()) * 0.8);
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
