/*
 * Declares two loads that both yield HouseVO lists, a plain index and a screened index, each
 * paired with its own failure callback carrying a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;

import java.util.List;

public interface OutInLibraryContract {

    interface View extends LifecycleOwner {


        void indexOnSuccess(List<HouseVO> houseVO);

        void indexFailure(String message);


        void indexScreenOnSuccess(List<HouseVO> houseVOList);

        void indexScreenFailure(String message);
    }
}
