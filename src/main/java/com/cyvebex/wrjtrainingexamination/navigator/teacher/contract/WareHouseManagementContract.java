/*
 * Declares the callbacks that a warehouse management screen implements for two listings. Warehouse
 * previews come as a plain list with an append flag. House index results come wrapped in a
 * BaseResultDTO. Each listing has its own failure method that carries a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;

import java.util.List;

public interface WareHouseManagementContract {

    interface View extends LifecycleOwner {

        void onGetWarehouseListSuccess(List<WarehousePreviewEntity> entities,boolean append);
        void onGetWarehouseListFailure(String message);
        void indexOnSuccess(BaseResultDTO<List<HouseVO>> entry);
        /**
         * 失败
         *
         * @param message message
         */
        void indexFailure(String message);
    }
}
