/*
 * Bottom wheel picker for the analysis period, offering a recent week or a recent month. The wheel
 * starts at the index passed to the constructor and writes each change back to selectPosition.
 * Confirm then posts a day count over the event bus and dismisses, while cancel only dismisses.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AnalysisWeekMenuPopup extends BottomPopupView {


    private OnEnterListener onEnterListener;
    private List<String> mOptionsItems = new ArrayList<>();
    /**
     * Index into mOptionsItems: 0 for the week, 1 for the month.
     */
    private int selectPosition;

    public AnalysisWeekMenuPopup(Context context, int selectPosition) {
        super(context);
        this.selectPosition = selectPosition;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_analysis_week;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The list has to be filled before setWheelView, because the wheel adapter is built from
        // it.
        initList();
        setWheelView(findViewById(R.id.options1));
        findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 posts "7" and any other index posts "30", both with the
                // "FLASH_ANALYSIS_WEEK" tag.
                EvenBusUtils.post(selectPosition == 0 ? "7" : "30", "FLASH_ANALYSIS_WEEK");

                smartDismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
            }
        });
    }


    private void initList() {
        mOptionsItems.add("最近一周");
        mOptionsItems.add("最近一月");

    }

    private void setWheelView(WheelView wheelView) {
        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wheelView.setCyclic(false);
        // Restores the caller's previous choice; the listener below keeps selectPosition in step
        // as the wheel scrolls.
        wheelView.setCurrentItem(selectPosition);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectPosition = index;

            }
        });
    }


    //确定按钮回调
    public interface OnEnterListener {
        void onEnter(String date, List<String> groupIdList, List<String> calssIdList);
    }

    //确定按钮回调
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
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }
}
