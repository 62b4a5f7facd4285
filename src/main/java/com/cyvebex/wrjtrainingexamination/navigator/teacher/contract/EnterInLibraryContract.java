/*
 * Declares callbacks for loading an index of HouseVO records and for submitting a purchase add,
 * whose success result is an untyped Object; each failure passes a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;

import java.util.List;

public interface EnterInLibraryContract {

    interface View extends LifecycleOwner {


        void indexOnSuccess(List<HouseVO> houseVO);

        void indexFailure(String message);



        void purchaseAddOnSuccess(Object houseVO);

        void purchaseAddOnFailure(String message);

    }
}
