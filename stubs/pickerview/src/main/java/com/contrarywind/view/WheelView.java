// Stand-in for the wheel library's WheelView: a NumberPicker that scrolls through an adapter's items.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IWheelItem;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker reports each value it passes while scrolling, so this stub calls the
        // listener at every step, unlike the library's WheelView, which calls it once the wheel
        // settles.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = textOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(cyclic);
        // an empty wheel shows no item (the picker would show its number)
        setVisibility(count == 0 ? INVISIBLE : VISIBLE);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    /** The index shown in the middle, or -1 when the wheel has no items. */
    public int getCurrentItem() {
        return adapter == null || adapter.getItemsCount() == 0 ? -1 : getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public static String textOf(Object item) {
        return item instanceof IWheelItem ? ((IWheelItem) item).getShowText() : String.valueOf(item);
    }
}
