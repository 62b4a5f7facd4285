/*
 * Declares the callbacks that a statistics screen implements: paged per-class results, the class
 * list, statistics sections, spinner selection hooks and a generic spinner refresh. Because the
 * interface extends LifecycleOwner, every implementer also exposes an Android Lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ClassItem;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StatisticsSectionEntity;

import java.util.List;

public interface StatisticsContract {

    interface View extends LifecycleOwner {

        /**
         * Receives one page of rows as raw JSON objects, along with that page's number and a total
         * count.
         */
        void byClassOnSuccess( List<JSONObject> entry, int pageNumber,int totalCount);

        /**
         * 失败
         *
         * @param message message
         */
        void byClassFailure(String message);

        void onGetClassListSuccess(List<ClassItem> itemList);

        void onGetClassListFailure(String message);

        /**
         * Carries the current positions of all four filter spinners in a single call, not just the
         * position of the spinner that changed.
         */
        void onExamSpinnerItemSelected(int examPosition, int typePosition, int statePosition, int timePosition);

        void onClassSpinnerItemSelected(int position);

        <T> void updateSpinner(Context context, Spinner spinner, AdapterView.OnItemSelectedListener listener, int index, int defColor, int colorId, List<T> spinnerData);

        void onGetStatisticsItemsSuccess(List<StatisticsSectionEntity> examItemList);
    }

}
