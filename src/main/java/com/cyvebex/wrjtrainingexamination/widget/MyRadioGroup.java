/*
 * Lays out radio buttons in wrapping rows, like text flowing across lines, instead of in
 * RadioGroup's single line. onMeasure adds the children's margin-inclusive sizes row by row to
 * work out the content size. onLayout repeats the same break rule against the actual width to
 * place each child at the left of its row. The two passes must break lines the same way, or the
 * rows drawn will not match the height that was measured.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //1. 分别 获取 width  height的模式 和尺寸
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);


        // The modes decide at the end whether the spec size or the measured content size is
        // reported.
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //2.测量子View的宽高
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        // Example with a spec width of 300, paddings of 10 and 10, and three children 100 wide:
        // 120 and 220 fit, but 320 > 300 wraps the third child. The widest row is then 200, giving
        // a final width of 220.
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // RadioGroup creates LinearLayout-based params, which extend MarginLayoutParams, so
            // this cast holds for children it adds.
            ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            //测量子View的宽高 测了之后，就有了子View的宽 和高
            int childWidth = childView.getMeasuredWidth() + childLayoutParams.leftMargin + childLayoutParams.rightMargin;
            int childHeight = childView.getMeasuredHeight() +
                    childLayoutParams.topMargin + childLayoutParams.bottomMargin;

            //3. 换行. 如果加了子View的宽 > width父宽   则换行,
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;

            } else {//6. 否则  不换行 ,所有行的宽之和
                lineWidth += childWidth;

                //4. 所有行的高之和
                //取各个行中行高lineHeight 高度最大的那个行高，
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //7. 最后一行的处理，最后一行是一定要加上的
            if (i == cCount - 1) {
                // With no children the loop never runs, and the size is just the padding.
                height += lineHeight;
                width = Math.max(width, lineWidth);
            }
        }


        width = width + getPaddingLeft() + getPaddingRight();
        height = height + getPaddingTop() + getPaddingBottom();
        // In EXACTLY mode the spec size wins even if the rows need more room; otherwise the
        // computed content size is reported.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : width,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : height);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        // The width comes from the bounds that were actually assigned, which can differ from the
        // width measured in onMeasure.
        int width = r - l;
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int first = getPaddingTop();
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            //判断 是否换行

            if (lineWidth + childLayoutParams.leftMargin + childView.getMeasuredWidth()
                    + childLayoutParams.rightMargin +getPaddingRight()> width) {
                lineWidth = getPaddingLeft();
                first+=lineHeight;
                //更新lineHeight
                lineHeight = getChildAt(i).getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin;

            }  else{ //不换行
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight()
                        + childLayoutParams.topMargin + childLayoutParams.bottomMargin);

            }

            //摆放子View
            int cl = lineWidth + childLayoutParams.leftMargin;
            int cr = cl + childView.getMeasuredWidth();
            int ct = first + childLayoutParams.topMargin;
            int cb = ct + childView.getMeasuredHeight() ;
            childView.layout(cl, ct, cr, cb);
            lineWidth = lineWidth + childLayoutParams.leftMargin + childView.getMeasuredWidth() +
                    childLayoutParams.rightMargin;

         }

    }

}
