/*
 * Runs short view animations. One is a Y-axis card flip between two views. The others are slide-in
 * and slide-out translations, which can also fade a background view between half and full opacity.
 * The flip chains two property animators through an end listener, while the translations are
 * measured in fractions of the view's own height.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimalUtils {

    /**
     * Each half of the flip lasts 300 ms. The first half turns visibletext edge-on (0 to 90
     * degrees) while accelerating. Only when it ends is that view hidden and invisibletext turned
     * in from -90 to 0 while decelerating, so just one face shows at any moment.
     */
    public static void flipAnimation(View visibletext,View invisibletext) {
        ObjectAnimator visToInvis = ObjectAnimator.ofFloat(visibletext, "rotationY", 0.f, 90f);
        visToInvis.setDuration(300);
        visToInvis.setInterpolator(new AccelerateInterpolator());
        final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(invisibletext, "rotationY", -90f, 0f);
        invisToVis.setDuration(300);
        invisToVis.setInterpolator(new DecelerateInterpolator());
        visToInvis.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                visibletext.setVisibility(View.GONE);
                invisToVis.start();
                invisibletext.setVisibility(View.VISIBLE);
            }
        });
        visToInvis.start();
    }



    /**
     * 向上移动
     *
     * @param view
     */
    public static void TranslateUp(final View view,final View answerCardBg) {
        // Y runs from 1.0 to 0.0 of the view's height, so the view starts one full height below
        // its place and slides up into it over 200 ms.
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(200);

        // With a delay of 0, the visibility change and the animation start run from the view's
        // message queue rather than inline.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(ctrlAnimation);
            }
        }, 0);
        if (answerCardBg!=null){
            final AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f,1f);
            alphaAnimation.setDuration(200);
            answerCardBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    answerCardBg.setVisibility(View.VISIBLE);
                    answerCardBg.startAnimation(alphaAnimation);
                }
            }, 0);
        }

    }

    /**
     * 向下移动
     *
     * @param view
     */
    public static void TranslateDown(final View view,final View answerCardBg) {
        // The mirror of TranslateUp: the view slides from its place to one height below. It is set
        // INVISIBLE first, but a view with an attached animation is still drawn, so it is seen
        // leaving and stays hidden afterwards.
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        ctrlAnimation.setDuration(200);

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.startAnimation(ctrlAnimation);
            }
        }, 0);
        if (answerCardBg!=null){
            // The background fades from full to half opacity and is left INVISIBLE when the fade
            // ends.
            final AlphaAnimation alphaAnimation = new AlphaAnimation(1f,0.5f);
            alphaAnimation.setDuration(200);
            answerCardBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    answerCardBg.setVisibility(View.INVISIBLE);
                    answerCardBg.startAnimation(alphaAnimation);
                }
            }, 0);
        }

    }

    /**
     * 由外到内
     *
     * @param view
     */
    public static void TranslateOutToIn(View view) {
        // The view starts one height above its place (-1.0) and drops into it over 500 ms, with no
        // change to its visibility.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    public static void TranslateInToOut(View view) {
        // The view rises one height over 500 ms. Neither fillAfter nor visibility is set, so it is
        // drawn back at its place when the animation ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
