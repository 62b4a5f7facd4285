/*
 * Builds date-only pickers that show year, month and day and hide hour, minute and second, with a
 * fixed title. When a date is chosen, it is formatted as yyyy-MM-dd into the given TextView, and
 * the text color is set to black_333333. One overload takes a fragment and the other an activity.
 * Both return the picker without showing it.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.app.Activity;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.wrjtrainingexamination.R;

/*************************************
 *  topic : 时间选择器
 *
 *************************************/
public class TimePickerUtils {
    /*******************
     * 时间选择器
     *******************/
    public static TimePickerView showSelectDate(final BaseFragment baseFragment, final TextView textView) {
        // The fragment must be attached both now and when a date is confirmed, because the
        // callback calls getActivity() again.
        TimePickerView timePickerView = new TimePickerBuilder(baseFragment.getActivity(), (date, v) -> {
            textView.setText("");
            String dateStr = DateUtils.getDateStr(date, "yyyy-MM-dd");
            textView.setText(dateStr);
            textView.setTextColor(baseFragment.getActivity().getResources().getColor(R.color.black_333333));

        })
                .setTitleText("开始时间")
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker is returned unshown; the caller has to call show() on it.
        return timePickerView;

    }

    public static TimePickerView showSelectDate(final Activity activity, final TextView textView) {
        TimePickerView timePickerView = new TimePickerBuilder(activity, (date, v) -> {
            textView.setText("");
            String dateStr =DateUtils.getDateStr (date, "yyyy-MM-dd");
            textView.setText(dateStr);
            textView.setTextColor(activity.getResources().getColor(R.color.black_333333));

        })
                .setTitleText("开始时间")
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();


        return timePickerView;
    }
}
