/*
 * Wraps one XPopup loading popup with a minimum on-screen time and optional timed dismissal. Each
 * show records the show time and bumps a generation counter. dismissLoading delays the popup's
 * dismissal until at least 750 ms after that show, and a timed dismissal scheduled by
 * showLoading(long) fires only if no later show has bumped the counter.
 */
package com.cyvebex.wrjtrainingexamination.base;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 描述：加载框
 */
public class LoadingWrapper implements ILoading {

    /**
     * 最短加载框显示时间
     */
    private static final int MIN_LOADING_DURATION = 750;
    /**
     * loading永久展示
     */
    public static final int NEVER_DISMISS = -1;

    /**
     * 记录最后一次加载框展示的时间
     */
    private long onLoadingShowedTime = 0;
    /**
     * 每次展示加载框时递增，用于识别过期的定时回收
     */
    private int showGeneration = 0;
    /**
     * 加载框
     */
    private final LoadingPopupView loadingView;

    /**
     * 构造方法
     * @param context 上下文
     * @param isDismissOnBackPressed back按键后是否回收
     */
    public LoadingWrapper(Context context, boolean isDismissOnBackPressed) {
        loadingView = new XPopup.Builder(context)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returns the inverse of the flag, so with true, as both base classes
                        // pass, the callback returns false.
                        return !isDismissOnBackPressed;
                    }
                })
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asLoading();
    }

    @Override
    public void showLoading() {
        // Ignored while the popup is showing, so the show time and counter keep their earlier
        // values; incrementing the counter here also cancels a pending timed dismissal.
        if (loadingView != null && loadingView.isDismiss()) {
            loadingView.show();
            onLoadingShowedTime = TimeUtils.getNowMills();
            showGeneration++;
        }
    }

    @Override
    public void showLoading(long duration) {
        if (loadingView != null && loadingView.isDismiss()) {
            loadingView.show();
            // Both overloads record the show time that dismissLoading measures from.
            onLoadingShowedTime = TimeUtils.getNowMills();
            final int generation = ++showGeneration;
            // NEVER_DISMISS (-1) schedules nothing. Any other value schedules dismissLoading,
            // which still waits out the minimum: a duration of 200 starts dismissal at 200 ms,
            // then delays it a further 550 ms.
            if (duration != NEVER_DISMISS) {
                // The scheduled dismiss only acts if no newer show has happened since.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    if (generation == showGeneration) {
                        dismissLoading();
                    }
                }, duration);
            }
        }
    }

    @Override
    public void smartDismiss() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.smartDismiss();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingView != null && loadingView.isShow()) {
            // Remaining time to the 750 ms minimum: a popup shown 300 ms ago gives a delay of 450
            // ms.
            long showedTimeInMills = MIN_LOADING_DURATION - (TimeUtils.getNowMills() - onLoadingShowedTime);
            loadingView.delayDismiss(showedTimeInMills);
        }
    }
}
