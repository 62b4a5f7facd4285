// Stand-in for Android-PickerView's OptionsPickerView: one to three linked wheels; confirm hands back the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheelsLayout.removeAllViews();
        wheel1 = addWheel();
        wheel2 = items2 == null ? null : addWheel();
        wheel3 = items2 == null || items3 == null ? null : addWheel();
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setOnItemSelectedListener(index -> fillWheel2(0, 0));
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> fillWheel3(0));
        }
        setSelectOptions(options.option1, options.option2, options.option3);
    }

    public void setSelectOptions(int option1) {
        // This resets the second and third selections to 0, whereas Android-PickerView's
        // one-argument form changes only the first.
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        // This resets the third selection to 0, whereas Android-PickerView's two-argument form
        // leaves it as it was.
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        if (wheel1 != null) {
            wheel1.setCurrentItem(option1);
            fillWheel2(option2, option3);
        }
    }

    private void fillWheel2(int select2, int select3) {
        if (wheel2 == null) {
            return;
        }
        int index1 = wheel1.getCurrentItem();
        wheel2.setAdapter(new ArrayWheelAdapter<>(index1 >= 0 && index1 < items2.size() ? items2.get(index1) : null));
        wheel2.setCurrentItem(select2);
        fillWheel3(select3);
    }

    private void fillWheel3(int select3) {
        if (wheel3 == null) {
            return;
        }
        int index1 = wheel1.getCurrentItem();
        int index2 = wheel2.getCurrentItem();
        List<T> list = null;
        if (index1 >= 0 && index1 < items3.size() && items3.get(index1) != null && index2 >= 0
                && index2 < items3.get(index1).size()) {
            list = items3.get(index1).get(index2);
        }
        wheel3.setAdapter(new ArrayWheelAdapter<>(list));
        wheel3.setCurrentItem(select3);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2 == null ? -1 : wheel2.getCurrentItem(), wheel3 == null ? -1 : wheel3.getCurrentItem(), v);
        }
    }
}
