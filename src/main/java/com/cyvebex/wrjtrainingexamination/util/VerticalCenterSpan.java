/*
 * Draws a run of text at its own font size, centred vertically within the line it sits in. getSize
 * and draw both build a copy of the line's paint with fontSizePx applied, so the width reserved
 * for the span matches the glyphs drawn.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class VerticalCenterSpan extends ReplacementSpan {
    private float fontSizePx;

    public VerticalCenterSpan(float fontSizePx) {
        super();
        this.fontSizePx=fontSizePx;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line height comes from the surrounding text and not from
        // fontSizePx.
        CharSequence subSequence = text.subSequence(start, end);
        TextPaint textPaint = getCustomTextPaint(paint);
        return (int) textPaint.measureText(subSequence.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence subSequence = text.subSequence(start, end);
        // 自定义TextPaint
        TextPaint textPaint = getCustomTextPaint(paint);

        // 使文字垂直居中
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Moves the baseline so the glyph centre, y+(ascent+descent)/2, lands on the line centre
        // (top+bottom)/2. Example: top=0, bottom=60, y=45, ascent=-30, descent=8 gives a glyph
        // centre of 34 and a line centre of 30, so the text is drawn at 45-4=41. Integer division
        // drops half pixels.
        canvas.drawText(subSequence.toString(), x, y - ((y + fm.descent + y + fm.ascent) / 2 -
                (bottom + top) / 2), textPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // Copies the paint so the caller's paint keeps its own text size for the rest of the line.
        TextPaint textPaint = new TextPaint(srcPaint);

        textPaint.setTextSize(fontSizePx);//设置字体的大小
        return textPaint;
    }
}
