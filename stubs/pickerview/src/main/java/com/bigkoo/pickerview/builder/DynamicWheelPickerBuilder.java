// Stand-in for the picker fork's DynamicWheelPickerBuilder: builds a picker that adds a wheel per level.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.DynamicWheelSelectListener;
import com.bigkoo.pickerview.view.DynamicWheelPickerView;

public class DynamicWheelPickerBuilder<T> {
    private final PickerOptions options;
    private final DynamicWheelSelectListener<T> listener;

    public DynamicWheelPickerBuilder(Context context, DynamicWheelSelectListener<T> listener) {
        this.options = new PickerOptions(context);
        this.listener = listener;
    }

    public DynamicWheelPickerView<T> build() {
        return new DynamicWheelPickerView<>(options, listener);
    }
}
