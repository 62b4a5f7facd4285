/*
 * Callbacks a clock-in screen implements for ClockInPresenter: rule details, the result of adding
 * or updating a record, and a page of the user's records.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockingRuleVO;

import java.util.List;

public interface ClockInContract {

    interface View extends LifecycleOwner {

        void mobileDetailSuccess(ClockingRuleVO clockingRuleVO);

        void mobileDetailFailure(String errorMsg);

        /**
         * isUpdate is false when ClockInPresenter.add succeeded and true after update.
         */
        void addSuccess(String msg,boolean isUpdate);

        void addFailure(String errorMsg, int errorCode);

        void indexMySuccess(List<JSONObject> data);

        void indexMyFailure(String errorMsg);
    }
}
