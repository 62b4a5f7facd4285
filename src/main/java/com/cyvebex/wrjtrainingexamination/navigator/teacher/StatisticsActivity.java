/*
 * Shows exam statistics for one class at a time. On start it shows a blocking loading popup and
 * asks the presenter for the class list. When the list arrives, a spinner is filled and the
 * statistics sections are requested. Each section row loads its pass, fail and warn counts only
 * when it first appears on screen: emitVisibleItems runs after each list load and whenever
 * scrolling stops, and isGotItemPositions records which rows have already been requested.
 * byClassOnSuccess writes the counts back into the row at the given position. Tapping a row opens
 * StatisticsListActivity with the class, exam type, limit and training content.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ClassItem;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionItemEntity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityStatisticsBinding;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.StatisticsSectionAdapter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.StatisticsContract;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter.StatisticsPresenter;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity<StatisticsPresenter> implements StatisticsContract.View {

    private StatisticsSectionAdapter statisticsAdapter;
    private ActivityStatisticsBinding binding;
    /**
     * Set in onGetClassListSuccess and also handed to the spinner adapter, so a spinner position
     * indexes straight into this list in onClassSpinnerItemSelected.
     */
    private List<ClassItem> classes;
    /**
     * Stays empty until a class is picked; it is sent with every byClass request and forwarded to
     * the list screen.
     */
    private String selectedClassId = "";
    private String selectClassName = "";
    /**
     * Shown in getClasses; dismissed either when the class list fails or when the statistics
     * sections arrive.
     */
    private LoadingPopupView loadingPopupView;

    @NonNull
    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.teacher_main_item_statistics));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        initStatisticsRecycler();
        getClasses();
    }

    @Override
    public void onGetStatisticsItemsSuccess(List<StatisticsSectionEntity> items) {
        // Positions in the map refer to the previous list, so they are cleared before the new list
        // is set; this way every row of the new list is requested once more.
        isGotItemPositions.clear();
        statisticsAdapter.resetData();
        statisticsAdapter.setList(items);
        if (!statisticsAdapter.hasEmptyView())
            statisticsAdapter.setEmptyView(R.layout.empty_data_layout);
        // The list returns to the top before emitVisibleItems measures which rows are on screen.
        binding.statisticsRecycler.smoothScrollToPosition(0);
        emitVisibleItems();
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onClassSpinnerItemSelected(int position) {
        // position comes from the spinner, whose adapter was built from the same classes list.
        selectedClassId = classes.get(position).id();
        selectClassName = classes.get(position).name();
        getStatisticsItemsFromDict();
    }

    /**
     * Reads entries by index: 0 fills the pass fields, 1 the fail fields, and every later index
     * overwrites the warn fields, so with four entries the fourth wins. Missing entries keep the
     * defaults; for example, a two-entry result leaves warnCount at "0" and warnDesc empty.
     */
    @Override
    public void byClassOnSuccess(List<JSONObject> result, int limit, int position) {
        String passCount = "0", passDesc = "";
        String notPass = "0", notPassDesc = "";
        String warnCount = "0", warnDesc = "";
        for (int i = 0; i < result.size(); i++) {
            JSONObject jsonObject = result.get(i);
            if (0 == i) {
                passCount = String.valueOf(jsonObject.getIntValue("value"));
                passDesc = jsonObject.getString("name");
            } else if (1 == i) {
                notPass = String.valueOf(jsonObject.getIntValue("value"));
                notPassDesc = jsonObject.getString("name");
            } else {
                warnCount = String.valueOf(jsonObject.getIntValue("value"));
                warnDesc = jsonObject.getString("name");
            }
        }
        StatisticsSectionEntity statisticsSectionEntity = statisticsAdapter.getItem(position);
        // The limit is stored on the section even when it has no item, so a later row tap forwards
        // the limit that was actually queried.
        statisticsSectionEntity.setSpinnerSelectedLimit(limit);
        StatisticsSectionItemEntity item = statisticsSectionEntity.item();
        if (null != item) {
            item.setPassCount(passCount);
            item.setPassDesc(passDesc);
            item.setFailCount(notPass);
            item.setFailDesc(notPassDesc);
            item.setWarnCount(warnCount);
            item.setWarnDesc(warnDesc);
            statisticsSectionEntity.setItem(item);
            // Replacing the entry at the same position makes the adapter redraw that row with the
            // new counts.
            statisticsAdapter.setData(position, statisticsSectionEntity);
        }
    }

    @Override
    public void byClassFailure(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onGetClassListSuccess(List<ClassItem> classList) {
        this.classes = classList;
        updateSpinner(activity, binding.spinnerClass, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StatisticsActivity.this.onClassSpinnerItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        }, 0, R.layout.item_spinner_layout, R.id.tv_spinner_title, classList);
        // The sections are requested right after the spinner is set to index 0, the first class.
        getStatisticsItemsFromDict();
    }

    @Override
    public void onGetClassListFailure(String error) {
        ToastUtils.showShort(error);
        // Only the failure path dismisses the popup here; on success it stays up until
        // onGetStatisticsItemsSuccess.
        loadingPopupView.smartDismiss();
    }

    @Override
    public void onExamSpinnerItemSelected(int limit, int examType, int trainingContent, int item) {
        Logger.t(">>>>>>>>>").d("selectedClassId:" + selectedClassId);
        Logger.t(">>>>>>>>>").d("item position:" + item);
        mPresenter.byClass(selectedClassId, examType, limit, trainingContent, item);
    }

    /**
     * The dropdown view is always built with a null convertView, so each row is inflated fresh
     * instead of being recycled, and the dropdown's vertical scrollbar is turned off.
     */
    @Override
    public <T> void updateSpinner(Context context, Spinner spinner, AdapterView.OnItemSelectedListener listener, int selection, int layout, int sourceId, List<T> list) {
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(context, layout, sourceId, list) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                convertView = super.getDropDownView(position, null, parent);
                parent.setVerticalScrollBarEnabled(false);
                return convertView;
            }
        };
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
        // Passing animate=true selects the initial item and lets the listener handle it.
        spinner.setSelection(selection, true);
    }

    private void initStatisticsRecycler() {
        binding.statisticsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rows scrolled into view are loaded only once the scroll settles, not on every
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    emitVisibleItems();
                }
            }
        });
        statisticsAdapter = new StatisticsSectionAdapter(R.layout.item_statistics_title_layout, this);
        binding.statisticsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.statisticsRecycler.setHasFixedSize(true);
        binding.statisticsRecycler.setAdapter(statisticsAdapter);
        // Rows with a null item send no examType extra, so the list screen falls back to its
        // default of 0.
        statisticsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UMengUtils.onEvent(getApplicationContext(), "studentStatistic_class_check");
            StatisticsSectionEntity entity = statisticsAdapter.getItem(position);
            StatisticsSectionItemEntity item = entity.item();
            Intent intent = new Intent(activity, StatisticsListActivity.class);
            intent.putExtra("classId", selectedClassId);
            intent.putExtra("className", selectClassName);
            if (null != item) {
                intent.putExtra("examType", item.examType());
            }
            intent.putExtra("limit", entity.spinnerSelectedLimit());
            intent.putExtra("trainingContent", entity.trainingContent());
            startActivity(intent);
        });
    }

    interface VisibleItemsListener {
        void onItemsVisible(List<Integer> positions);
    }

    private VisibleItemsListener visibleItemsListener;
    /**
     * Maps an adapter position to true once its counts have been requested; keys are only ever
     * added, until the next list load clears them.
     */
    private final SparseBooleanArray isGotItemPositions = new SparseBooleanArray();

    private void emitVisibleItems() {
        // When every row already has an entry, there is nothing left to request and the layout is
        // not inspected.
        if (statisticsAdapter.getItemCount() == isGotItemPositions.size()) return;
        RecyclerView.LayoutManager layoutManager = binding.statisticsRecycler.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();
            List<Integer> list = new ArrayList<>();

            for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
                View itemView = layoutManager.findViewByPosition(i);
                if (null != itemView) {
                    Rect rect = new Rect();
                    // getGlobalVisibleRect returns true if any part of the view is on screen, so
                    // partly shown rows are counted as visible.
                    if (itemView.getGlobalVisibleRect(rect)) {
                        list.add(i);
                    }
                }
            }
            /**
             * 第一次可见的调一下，以后不再修改
             */
            for (Integer position : list) {
                boolean isGot = isGotItemPositions.get(position, false);
                if (!isGot) {
                    // The position is marked before the request is sent, so a failed byClass is
                    // not retried for that row until the list is loaded again.
                    isGotItemPositions.put(position, true);
                    StatisticsSectionEntity item = statisticsAdapter.getItem(position);
                    StatisticsSectionItemEntity sectionEntity = item.item();
                    if (null != sectionEntity) {
                        // The first entry of limits is used as the starting limit; limits must
                        // hold at least one DictItemsDTO, or get(0) and the cast will throw.
                        onExamSpinnerItemSelected(((DictData.DictDTO.DictItemsDTO) sectionEntity.limits().get(0)).getValue(), sectionEntity.examType(), item.trainingContent(), position);
                    }
                }
            }
        }
    }

    /**
     * 获取班级列表
     */
    private void getClasses() {
        // The popup is shown before the request, and the class-list callbacks or the section load
        // dismiss it.
        loadingPopupView.show();
        mPresenter.classList();
    }

    /**
     * 获取字典
     */
    private void getStatisticsItemsFromDict() {
        mPresenter.getStatisticsItemsFromDict();
    }


}
