/*
 * Declares the view callbacks for the warehouse list: a loaded list flagged as refresh or append,
 * or an error message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.preview;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;

import java.util.List;

public interface WarehousePreviewContract {
    interface View extends LifecycleOwner {
        void onGetWarehouseListSuccess(List<WarehousePreviewEntity> list, boolean isRefresh);

        void onGetWarehouseListFailure(String errorMsg);
    }
}
