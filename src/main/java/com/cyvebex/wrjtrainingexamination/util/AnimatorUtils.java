/*
 * Scales a view in or out on both axes together over 500 ms, and sets it GONE after scaling out.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorUtils {
    //缩放显示或隐藏
    public static void scaleXY(View view,boolean isShow) {
        ObjectAnimator animatorX;
        ObjectAnimator animatorY;
        // Showing scales from 0 to 1 but never changes visibility, so the caller must make the
        // view visible first. Only the hide path adds an end listener, placed on the X animator.
        if (isShow){
            animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0 , 1f);
            animatorY = ObjectAnimator.ofFloat(view, "scaleY",0 , 1f);
        }else {
            animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0);
            animatorY = ObjectAnimator.ofFloat(view, "scaleY",1f, 0);
            animatorX.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        }
        animatorX.setDuration(500);
        animatorY.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        // with() starts both axes together, so X and Y stay equal throughout.
        set.play(animatorX).with(animatorY);
        set.start();
    }

}
