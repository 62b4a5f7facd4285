// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line at the bottom that slides under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is setLineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private ValueAnimator animator;
    private boolean placed;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** Paces the line's left edge when it moves. */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    /** Paces the line's right edge when it moves. */
    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used, while the library gives each page its colour from the
        // list in turn and blends between them while scrolling.
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
    }

    @Override
    public void onPageSelected(int position, int titleLeft, int titleRight) {
        float left = titleLeft;
        float right = titleRight;
        if (mode == MODE_EXACTLY) {
            left = (titleLeft + titleRight - lineWidth) / 2;
            right = left + lineWidth;
        }
        if (animator != null) {
            animator.cancel();
        }
        if (!placed) {
            placed = true;
            line.set(left, 0, right, 0);
            invalidate();
            return;
        }
        final float fromLeft = line.left;
        final float fromRight = line.right;
        final float toLeft = left;
        final float toRight = right;
        // The line slides over a fixed 200 ms animation, while the library moves it with the
        // pager's scroll offset.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            line.left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(f);
            line.right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(f);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight();
        canvas.drawRoundRect(line.left, bottom - lineHeight, line.right, bottom, roundRadius, roundRadius, paint);
    }
}
