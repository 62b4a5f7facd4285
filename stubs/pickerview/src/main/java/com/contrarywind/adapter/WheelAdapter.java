// Stand-in for the wheel library's WheelAdapter: the items one wheel offers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
