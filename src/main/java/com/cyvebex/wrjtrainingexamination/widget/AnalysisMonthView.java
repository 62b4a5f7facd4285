/*
 * Month page for the calendar library that marks days with coloured bitmaps instead of drawn
 * shapes. The constructor decodes the four bitmaps and sets up the paints once. onPreviewHook then
 * sizes the text paints from the cell size, which is known only at that point. onDrawSelected puts
 * the blue bitmap behind the selected cell. onDrawText picks a red, green or white dot and the
 * text paint from the day's scheme string, and onDrawScheme is left empty.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvebex.wrjtrainingexamination.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class AnalysisMonthView extends MonthView {

    /**
     * Decoded once per view: red, green and white back the scheme values "0", "1" and "2" in
     * onDrawText, and blue backs the selected day.
     */
    private final Bitmap redBitmap;
    private final Bitmap greenBitmap;
    private final Bitmap blueBitmap;
    private final Bitmap whiteBitmap;
    private Paint mWhiteTextPaint = new Paint();
    private Paint mRingPaint = new Paint();
    private float mRingRadius;
    private int mRadius;
    private Context context;

    public AnalysisMonthView(Context context) {
        super(context);
        this.context = context;
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mWhiteTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mWhiteTextPaint.setTextSize(dipToPx(getContext(), 17));
        mWhiteTextPaint.setAntiAlias(true);
        mWhiteTextPaint.setTextAlign(Paint.Align.CENTER);

        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mSchemePaint.getColor());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dipToPx(context, 1));

        // Blur mask filters are not rendered by hardware acceleration, so the view is switched to
        // a software layer before the filter is set on the ring paint.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, mRingPaint);
        mRingPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        redBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_red);
        greenBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_green);
        blueBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_blue);
        whiteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_white);
    }

    /**
     * 此方法在构造方法中不能被调用
     */
    @Override
    protected void onPreviewHook() {
        // Integer division truncates before the doubling, e.g. cells of 120x100 give min 100, so
        // 100/6*2 = 32 and 100/5*2 = 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        mRingRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSelectTextPaint.setTextSize(dipToPx(getContext(), 17));
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setTextSize(dipToPx(getContext(), 17));
        mOtherMonthTextPaint.setTextSize(dipToPx(getContext(), 17));
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel, e.g. 17 dp at density 2.75 gives
     * 46.75 + 0.5 = 47.25, so 47 px.
     */
    private static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                     boolean hasScheme) {
        // Centre of the cell; the bitmap is centred on it and then nudged 5 px down, in raw pixels
        // rather than dp.
        float ringCx = x + mItemWidth / 2.0f;
        float ringCy = y + mItemHeight / 2.0f;

        // 绘制蓝色背景
        float left = ringCx - blueBitmap.getWidth() / 2.0f;
        float top = ringCy - blueBitmap.getHeight() / 2.0f + 5;
        canvas.drawBitmap(blueBitmap, left, top, null);
        return true;
    }

    /**
     * Draws nothing; the scheme markers are drawn in onDrawText, keyed on the scheme value.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                              boolean hasScheme, boolean isSelected) {
        // The library's mTextBaseLine is an offset inside a cell, so the cell's top y is added to
        // it.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // All three dot bitmaps are placed using the red bitmap's size, so green and white are
        // centred only if their dimensions match it.
        float left = cx - redBitmap.getWidth() / 2.0f;
        float top = cy - redBitmap.getHeight() / 2.0f + 5;

        // Calling equals on the literal means a null scheme does not throw; it falls through to
        // the plain-text branch.
        if ("0".equals(calendar.getScheme())) {
            // 绘制红色圆点背景
            canvas.drawBitmap(redBitmap, left, top, null);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    mWhiteTextPaint);
        } else if ("1".equals(calendar.getScheme())) {
            // 绘制绿色圆点背景
            canvas.drawBitmap(greenBitmap, left, top, null);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    mWhiteTextPaint);
        } else if ("2".equals(calendar.getScheme())) {
            // 绘制白色圆点背景
            canvas.drawBitmap(whiteBitmap, left, top, null);
            // The white dot uses the month paints, because mWhiteTextPaint text would not show on
            // it.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint :
                            mOtherMonthTextPaint);
        } else {
            // Weekend days use the other-month paint even when they belong to the current month.
            if (calendar.isWeekend()) {
                // 绘制周末颜色
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        mOtherMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
            // The selected day's number is drawn a second time over the first, in the select
            // paint; days with scheme "0", "1" or "2" never reach this step.
            if (isSelected) {
                // 绘制字体颜色
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        mSelectTextPaint);
            }
        }
    }

    /**
     * Uses scaledDensity, so the result follows the user's font-size setting, e.g. 14 sp at 3.0
     * gives 42 px.
     */
    public static int spToPx(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
