/*
 * Draws each day cell of a month grid for the calendar library. The constructor prepares the
 * paints and decodes four badge images once. onPreviewHook sets the text sizes, onDrawSelected
 * puts a blue badge under the selected day, and onDrawText chooses a red, green or white badge, or
 * none, from the day's scheme string, then draws the day number. All badges share one centre point
 * that is shifted 5 px down, so the selection badge and the scheme badges line up.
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

/**
 * 月视图
 */
public class MyMonthView extends MonthView {
    /**
     * Set up as a 1dp blurred stroke in the scheme colour. The drawing methods shown here never
     * use it.
     */
    private Paint mRingPaint;
    private float mRingRadius;
    private Paint mWhiteTextPaint = new Paint();
    /**
     * Derived in onPreviewHook with integer division: a 120x100 cell gives 100 / 6 * 2 = 32.
     */
    private int mRadius;
    private Context context;

    public MyMonthView(Context context) {
        super(context);
        this.context = context;
        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        // mWhiteTextPaint draws day numbers in white on the red and green badges, at the same 17dp size as
        // the other text paints.
        mWhiteTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        mWhiteTextPaint.setTextSize(dipToPx(getContext(), 17));
        mWhiteTextPaint.setAntiAlias(true);
        mWhiteTextPaint.setTextAlign(Paint.Align.CENTER);

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mSchemePaint.getColor());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dipToPx(context, 1));
        // Blur mask filters are not drawn with hardware acceleration, so the view is switched to a
        // software layer before the filter is applied.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mRingPaint);
        mRingPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        // Decoded once for each view instance and kept for every later draw call.
        redBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_red);
        greenBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_green);
        blueBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_blue);
        whiteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.calendar_white);
    }

    /**
     * 此方法可以用来设置一些笔触或者自定义theme的时候用于改变自定义画笔的一些属性内容。
     */
    @Override
    protected void onPreviewHook() {
        //选中圆圈的半径
        mRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
        //选中外圆
        mRingRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        //笔触大小
        mSelectTextPaint.setTextSize(dipToPx(getContext(), 17));
        mSelectTextPaint.setFakeBoldText(false);
        // Current-month, other-month and selected text all use the same 17dp size, so the number
        // does not change size when a day gets a badge or is selected.
        mCurMonthTextPaint.setTextSize(dipToPx(getContext(), 17));
        mOtherMonthTextPaint.setTextSize(dipToPx(getContext(), 17));
    }

    /**
     * Rounds to the nearest pixel: 17dp at a density of 2.75 gives 46.75 + 0.5 = 47.25, which
     * truncates to 47.
     */
    private static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The +5 px offset matches the one used in onDrawText, so the blue badge sits exactly
        // where a scheme badge would.
        float centerX = x + mItemWidth / 2.0f;
        float centerY = y + mItemHeight / 2.0f;

        canvas.drawBitmap(blueBitmap, centerX - blueBitmap.getWidth() / 2f, centerY - blueBitmap.getHeight() / 2f + 5, null);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {    //绘制时间类容，可以更换样式显示时间
        // Every branch uses the library's baseline offset by the cell's top, so the day number
        // stays in the same place with or without a badge.
        float baselineY = mTextBaseLine + y;

        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight / 2;

        // The position comes from the red image's size and is reused for the green and white
        // badges, so those are centred only if they have the same dimensions.
        float left = centerX - redBitmap.getWidth() / 2f;
        float top = centerY - redBitmap.getHeight() / 2f + 5;

        // A null or unknown scheme falls through to the plain branch, because "0".equals(null) is
        // false.
        if ("0".equals(calendar.getScheme())) {
            canvas.drawBitmap(redBitmap, left, top, null);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mWhiteTextPaint);
        } else if ("1".equals(calendar.getScheme())) {
            canvas.drawBitmap(greenBitmap, left, top, null);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mWhiteTextPaint);
        } else if ("2".equals(calendar.getScheme())) {
            canvas.drawBitmap(whiteBitmap, left, top, null);
            // The month paints are used here because mWhiteTextPaint would not show against the white
            // badge.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            if (isSelected) {
                // For plain days the selected paint draws over the month-coloured text. Badge days
                // skip this step.
                canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mSelectTextPaint);
            }
        }
    }

    /**
     * 获取自适应，字体大小适应 sp 转 px
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity follows the user's font-size setting: 14sp at 3.0 gives 42.5, which
        // truncates to 42.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取自适应，字体大小适应 dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * fontScale + 0.5f);
    }

    /**
     * Final, and assigned only in the constructor, so the draw methods can use them without a load
     * check.
     */
    private final Bitmap redBitmap;
    private final Bitmap greenBitmap;
    private final Bitmap blueBitmap;
    private final Bitmap whiteBitmap;
}
