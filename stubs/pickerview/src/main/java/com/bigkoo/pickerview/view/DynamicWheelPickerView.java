// Stand-in for the picker fork's DynamicWheelPickerView: one wheel per level, the next level coming from the item chosen.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.DynamicWheelSelectListener;
import com.bigkoo.pickerview.model.IDynamicWheelItem;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DynamicWheelPickerView<T> extends BasePickerView {
    private final DynamicWheelSelectListener<T> listener;
    private final List<List<T>> levels = new ArrayList<>();
    private final List<WheelView> wheels = new ArrayList<>();

    public DynamicWheelPickerView(PickerOptions options, DynamicWheelSelectListener<T> listener) {
        super(options);
        this.listener = listener;
    }

    public void setWheelItems(List<T> items) {
        appendWheel(items, 0);
    }

    /** Replaces the wheels from wheelIndex on by one wheel of items (none when items is empty). */
    public void appendWheel(List<T> items, int wheelIndex) {
        removeWheelsFrom(wheelIndex);
        if (items == null || items.isEmpty()) {
            notifyChange();
            return;
        }
        final int level = levels.size();
        WheelView wheel = addWheel();
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setOnItemSelectedListener(index -> onWheelSelected(level));
        levels.add(items);
        wheels.add(wheel);
        onWheelSelected(level);
    }

    @SuppressWarnings("unchecked")
    private void onWheelSelected(int level) {
        removeWheelsFrom(level + 1);
        T item = levels.get(level).get(wheels.get(level).getCurrentItem());
        if (item instanceof IDynamicWheelItem) {
            IDynamicWheelItem<T> node = (IDynamicWheelItem<T>) item;
            if (node.isLoadNext()) {
                // The listener hands the loaded children back through appendWheel.
                listener.loadNextItems(item, level + 1);
                return;
            }
            if (node.getChildren() != null && !node.getChildren().isEmpty()) {
                appendWheel(node.getChildren(), level + 1);
                return;
            }
        }
        notifyChange();
    }

    private void removeWheelsFrom(int level) {
        while (wheels.size() > level) {
            wheelsLayout.removeView(wheels.remove(wheels.size() - 1));
            levels.remove(levels.size() - 1);
        }
    }

    private List<T> selectedItems() {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < wheels.size(); i++) {
            items.add(levels.get(i).get(wheels.get(i).getCurrentItem()));
        }
        return items;
    }

    private void notifyChange() {
        listener.onChange(selectedItems(), titleView);
    }

    @Override
    protected void onSubmit(View v) {
        List<T> result = new ArrayList<>();
        for (T item : selectedItems()) {
            if (listener.isAddToResult(item)) {
                result.add(item);
            }
        }
        listener.onSelect(result);
    }
}
