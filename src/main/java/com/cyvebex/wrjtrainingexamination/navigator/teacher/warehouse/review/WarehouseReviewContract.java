/*
 * Defines the callbacks through which WarehouseReviewPresenter delivers a page of review records
 * or an error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;

import java.util.List;

public interface WarehouseReviewContract {

    /**
     * Extending LifecycleOwner lets the presenter bind requests to this view through
     * AndroidLifecycleScopeProvider.
     */
    interface View extends LifecycleOwner {
        void onGetWarehouseListSuccess(List<WarehouseReviewEntity> list, boolean refresh);

        void onGetWarehouseListFailure(String err);
    }
}
