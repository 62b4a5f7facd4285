/*
 * Declares the callbacks the made-cards list receives from its presenter; being a LifecycleOwner
 * lets requests be bound to the view's lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;

import java.util.List;

public interface MarkNFCManagerContract {

    interface View extends LifecycleOwner {

        void userCardIndexOnSuccess(List<SelectCardInfoData> list);
        void userCardIndexonFailure(String msg);

    }
}
