/*
 * Declares the callbacks the review detail presenter uses to hand results back to its view. There
 * is one pair of callbacks for loading a record and one pair for submitting a review.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.warehouse.review.detail;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseDevice;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;

import java.util.List;

public interface WarehouseReviewDetailContract {
    /**
     * Extends LifecycleOwner so the presenter can tie its requests to the view's lifecycle.
     */
    interface View extends LifecycleOwner {

        /**
         * 处理详情信息
         * @param reviewDetail 详情
         * @param devices 设备列表
         */
        void onGetWarehouseListSuccess(WarehouseReviewEntity reviewDetail, List<WarehouseDevice> devices);

        /**
         * Also called when the server returns no record.
         */
        void onGetWarehouseListFailure(String msg);

        /**
         * 审核动作成功
         */
        void onReviewSuccess();

        void onReviewFailure(String msg);
    }
}
