package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvebex.wrjtrainingexamination.databinding.FloatBtnBinding;
import com.cyvebex.wrjtrainingexamination.databinding.FloatMusicBtnBinding;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.PlayerActivity;

/**
 * 页面悬浮按钮：横竖屏切换按钮、听题播放器入口按钮
 */
public class EasyFloatUtils {

    /**
     * Tag of the floating view in the activity's decor view; EasyFloat.dismiss() removes the view
     * with this tag from the top activity.
     */
    public static final String FLOAT_TAG = "EasyFloat";

    /**
     * Shows a floating button that switches the screen between landscape and portrait.
     */
    public static void initScreenSwitchEasyFlot(Activity activity) {
        if (activity == null) {
            return;
        }
        FloatBtnBinding binding = FloatBtnBinding.inflate(activity.getLayoutInflater());
        binding.screenSwitch.setOnClickListener(v -> {
            boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        });
        show(activity, binding.getRoot());
    }

    /**
     * Gives the orientation back to the sensor and the user's setting.
     */
    public static void setScreenUNSPECIFIED(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Shows a floating button that opens the player screen of the read-aloud questions.
     */
    public static void initMp3EasyFlot(Activity activity) {
        if (activity == null) {
            return;
        }
        FloatMusicBtnBinding binding = FloatMusicBtnBinding.inflate(activity.getLayoutInflater());
        binding.screenSwitch.setOnClickListener(v -> activity.startActivity(new Intent(activity, PlayerActivity.class)));
        show(activity, binding.getRoot());
    }

    /**
     * Adds the view at the bottom right of the activity's window, replacing an earlier float.
     */
    private static void show(Activity activity, View floatView) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(FLOAT_TAG);
        if (old != null) {
            decor.removeView(old);
        }
        floatView.setTag(FLOAT_TAG);
        int margin = SizeUtils.dp2px(activity, 20);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin * 5);
        decor.addView(floatView, params);
    }
}
