/*
 * Bottom sheet for choosing several measure items from a three-column grid. setList supplies the
 * source items and setUserIndexVO an optional history. Each call rebuilds the adapter, and items
 * whose id is in the history's measureIdList start out selected. Tapping a cell toggles its
 * selection. Confirm hands both the source list and the adapter rows to the listener and then
 * dismisses. getMeasureData joins the names of the history's items with "、".
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureItemMenuVO;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MeasurePopupVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.MeasureAddPopupAdapter;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;
import java.util.List;

public class MeasureBottomPopup extends BottomPopupView {
    private MeasureAddPopupAdapter addPopupAdapter;
    private OnEnterListener onEnterListener;
    private List<MeasureItemMenuVO> list; //源数据

    public MeasureBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_measure_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(view -> {
            smartDismiss();
        });
        findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEnterListener != null) {
                    // The adapter rows are built in the same order as list, so row i of
                    // adapterData describes list item i.
                    onEnterListener.onEnter(list, addPopupAdapter.getData());
                }
                smartDismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // initAdapter loops over list, so setList must have been called before the popup is
        // created.
        initAdapter();
    }

    private UserIndexVO UserIndexVO; //历史的

    //传入历史数据进来
    public void setUserIndexVO(UserIndexVO vo) {
        this.UserIndexVO = vo;
        initAdapter();
    }

    private void initAdapter() {
        // Every call builds a new adapter, so any selection toggled in the previous one is
        // dropped.
        addPopupAdapter = new MeasureAddPopupAdapter(R.layout.adapter_measure_popup);
        if (UserIndexVO == null) {
            for (MeasureItemMenuVO measure : list) {
                String measureName = measure.getMeasureName();
                addPopupAdapter.addData(new MeasurePopupVO(measureName, false));
            }
        } else {
            List<String> measureIdList = UserIndexVO.getMeasureIdList();
            for (MeasureItemMenuVO measure : list) {
                String measureName = measure.getMeasureName();
                // contains compares with equals, so an id matches only when it is the same string
                // as an entry in the history.
                if (measureIdList.contains(measure.getId())) {
                    addPopupAdapter.addData(new MeasurePopupVO(measureName, true));
                } else {
                    addPopupAdapter.addData(new MeasurePopupVO(measureName, false));
                }
            }
        }

        addPopupAdapter.setOnItemClickListener(((adapter, view, position) -> {

            MeasurePopupVO item = addPopupAdapter.getData().get(position);
            // The selection flag is flipped on the row object in place, and only that position is
            // redrawn.
            item.setSelect(!item.isSelect());
            addPopupAdapter.notifyItemChanged(position);
        }));

        RecyclerView recyclerView = findViewById(R.id.recycler);
        // Before the layout is inflated, as when setList runs before show, the view is null and
        // onCreate attaches the adapter later.
        if (recyclerView != null) {
            recyclerView.setAdapter(addPopupAdapter);
        }
    }

    //拼接历史数据中已选项目的名称
    public String getMeasureData() {
        // This requires setUserIndexVO to have supplied a history.
        List<String> measureIdList = UserIndexVO.getMeasureIdList();
        String measureNames = "";
        // Names come out in history order. An id with no match in list is skipped, and only the
        // first match is used for each id.
        for (int i = 0; i < measureIdList.size(); i++) {
            String measureId = measureIdList.get(i);
            for (int j = 0; j < list.size(); j++) {
                MeasureItemMenuVO measureItemMenuVO = list.get(j);
                String id = measureItemMenuVO.getId();
                String measureName = measureItemMenuVO.getMeasureName();
                if (id.equals(measureId)) {
                    // The pattern simply concatenates. For history ids [a, b] whose names are X
                    // and Y, the string becomes "X、", then "X、Y、".
                    measureNames = MessageFormat.format("{0}{1}", measureNames, measureName + "、");
                    break;
                }
            }
        }
        if (measureNames.isEmpty()) {
            return measureNames;
        }
        // The trailing separator is dropped, so "X、Y、" becomes "X、Y". With no matches the empty
        // string is returned as is.
        return measureNames.substring(0, measureNames.length() - 1);
    }





    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    public List<MeasurePopupVO> getAdapterData() {
        // This is the live list of rows held by the current adapter, so it reflects the selections
        // toggled so far.
        return addPopupAdapter.getData();
    }

    public List<MeasureItemMenuVO> getList() {
        return list;
    }

    public void setList(List<MeasureItemMenuVO> list) {
        this.list = list;
        initAdapter();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /*使用getPopupAnimator()方法覆盖父类，具体实现决定以哪种方式弹出对话框
      同时使用getImplLayoutId()覆写弹出内容*/
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setOnBtnListener(OnEnterListener onEnterListener) {
        this.onEnterListener = onEnterListener;
    }


    public static interface OnEnterListener {
         void onEnter(List<MeasureItemMenuVO> list, List<MeasurePopupVO> adapterData);
    }
}
