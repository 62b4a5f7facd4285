// Stand-in for the picker fork's DynamicWheelSelectListener: drives and receives a picker with a wheel per level.
package com.bigkoo.pickerview.listener;

import android.widget.TextView;

import java.util.List;

public interface DynamicWheelSelectListener<T> {

    /** Confirmed: the selected item of each wheel, less those isAddToResult turns away. */
    void onSelect(List<T> items);

    boolean isAddToResult(T item);

    /** The selection changed: the selected item of each wheel, and the picker's title view. */
    void onChange(List<T> items, TextView titleTextView);

    /** The item needs its children loaded; hand them to appendWheel(children, loadNextWheel). */
    void loadNextItems(T item, int loadNextWheel);
}
