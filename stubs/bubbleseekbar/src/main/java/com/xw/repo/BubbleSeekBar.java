// Stand-in for the BubbleSeekBar library: a SeekBar from 0 to 100 whose released thumb can snap to section marks.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Layout attributes: app:bsb_section_count (sections between 0 and 100, default 10) and
 * app:bsb_auto_adjust_section_mark (snap to the nearest mark on release, default false).
 */
public class BubbleSeekBar extends SeekBar {

    private int sectionCount = 10;
    private boolean autoAdjustSectionMark;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar, defStyleAttr, 0);
        sectionCount = Math.max(1, a.getInt(R.styleable.BubbleSeekBar_bsb_section_count, sectionCount));
        autoAdjustSectionMark = a.getBoolean(R.styleable.BubbleSeekBar_bsb_auto_adjust_section_mark, false);
        a.recycle();
        // The range is fixed at 0 to 100 here; the library takes its range from the bsb_min and
        // bsb_max attributes.
        setMax(100);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    // progressFloat is only the integer progress here, never fractional; the
                    // library passes its own float value.
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (autoAdjustSectionMark) {
                    float section = (float) getMax() / sectionCount;
                    setProgress(Math.round(getProgress() / section) * section);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {

        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
