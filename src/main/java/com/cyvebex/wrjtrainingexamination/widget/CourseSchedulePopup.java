/*
 * Bottom popup that, on creation, opens a single-column wheel picker over a fixed list of nine
 * course options and logs the chosen entry. Cancel and confirm both only dismiss the popup. An
 * OnEnterListener can be stored through setOnBtnListener.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cyvebex.wrjtrainingexamination.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程安排弹窗
 */
public class CourseSchedulePopup extends BottomPopupView {


    private OnEnterListener onEnterListener;


    public CourseSchedulePopup(Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_course_schedule_bottom;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(view -> {
            smartDismiss();
        });
        findViewById(R.id.confirm).setOnClickListener(view -> {
            smartDismiss();
        });

        initWheel();
    }

    /**
     * 初始化滚轮
     */
    private void initWheel() {


        // The order of this list defines the index delivered as options1 in the selection
        // callback.
        List<String> strings = new ArrayList<>();
        strings.add("理论-课程学习");
        strings.add("理论-章节考试");
        strings.add("理论-模拟考试");
        strings.add("理论_摸底考试");
        strings.add("实操_模拟器练习");
        strings.add("实操-综合问答");
        strings.add("实操-飞行练习");
        strings.add("实操-地面站");
        strings.add("不安排课程");



        // The picker is built against the hosting activity; with one list level, only options1
        // carries the selection, e.g. picking the third entry logs the string at index 2.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Logger.d("选择了=" + strings.get(options1));
            }
        }).build();
        pickerView.setPicker(strings);
        // Shown immediately from onCreate, so it opens whenever this popup is created.
        pickerView.show();
    }



    public interface OnEnterListener {
        void onEnter(String startTime, List<String> selectedTime, List<String> courseInfoList);
    }


    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }


    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
