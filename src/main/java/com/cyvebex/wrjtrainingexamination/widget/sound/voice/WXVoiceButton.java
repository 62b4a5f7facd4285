/*
 * Draws seven rounded bars whose heights follow a level between 0 and 1, scaled by SHAPE so the
 * middle bar is tallest. Each setLevel call triggers a redraw.
 */
package com.cyvebex.wrjtrainingexamination.widget.sound.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音时的音量显示：一排竖条，高度随音量变化
 */
public class WXVoiceButton extends View {

    private static final int BARS = 7;
    /** Relative height of each bar, highest in the middle. */
    private static final float[] SHAPE = {0.4f, 0.6f, 0.8f, 1f, 0.8f, 0.6f, 0.4f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float level;

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * @param level loudness from 0 (silence) to 1
     */
    public void setLevel(float level) {
        // Clamped, so out-of-range values such as a peak above full scale still draw inside the
        // view.
        this.level = Math.max(0f, Math.min(1f, level));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 120 × 60 dp unless the parent's measure spec dictates otherwise.
        setMeasuredDimension(resolveSize((int) (120 * density), widthMeasureSpec),
                resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = (float) getWidth() / BARS;
        float barWidth = slot * 0.5f;
        float centerY = getHeight() / 2f;
        float minHeight = getHeight() * 0.1f;
        for (int i = 0; i < BARS; i++) {
            // Every bar keeps at least 10% of the height. Example: height 60 px, level 0.5, middle
            // bar gives 6 + 54 × 0.5 × 1 = 33 px, while the outer bars get 6 + 54 × 0.5 × 0.4 =
            // 16.8 px.
            float h = minHeight + (getHeight() - minHeight) * level * SHAPE[i];
            // Each bar is half its slot wide and centred in it; a corner radius of half the width
            // gives round ends.
            float left = i * slot + (slot - barWidth) / 2;
            bar.set(left, centerY - h / 2, left + barWidth, centerY + h / 2);
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, paint);
        }
    }
}
