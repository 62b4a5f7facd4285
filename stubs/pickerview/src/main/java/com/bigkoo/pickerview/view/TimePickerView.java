// Stand-in for Android-PickerView's TimePickerView: wheels for the chosen date fields within a range; confirm hands back the Date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar current = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] lows = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            // Without setType, all six columns show here because this stub's default flags are all
            // true; Android-PickerView shows only year, month and day by default.
            if (i < options.type.length && options.type[i]) {
                final int column = i;
                wheels[i] = addWheel();
                wheels[i].setOnItemSelectedListener(index -> {
                    setField(FIELDS[column], lows[column] + index);
                    refresh();
                });
            }
        }
        refresh();
    }

    /** Sets one field, keeping the day inside the new month (31 January to February gives the 28th or 29th). */
    private void setField(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Clamps the date into the range and gives every wheel the values the range allows. */
    private void refresh() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int low = current.getActualMinimum(field);
            int high = current.getActualMaximum(field);
            if (atStart) {
                low = Math.max(low, start.get(field));
            }
            if (atEnd) {
                high = Math.min(high, end.get(field));
            }
            int value = current.get(field);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            lows[i] = low;
            if (wheels[i] != null) {
                List<String> labels = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    // Every entry carries its unit here; Android-PickerView by default draws the
                    // unit once, beside the centre entry.
                    labels.add((field == Calendar.MONTH ? v + 1 : v) + UNITS[i]);
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
                wheels[i].setCurrentItem(value - low);
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
