/*
 * Declares callbacks for loading a user index list, adding and deleting. Add and delete successes
 * pass untyped Objects, and every failure passes a message string.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;

import java.util.List;

public interface MeasureListContract {

    interface View extends LifecycleOwner {


        void userIndexSuccess(List<UserIndexVO> userIndexDtoList);
        void userIndexFailure(String message);


        void addSuccess(Object msg);
        void addFailure(String message);


        void deleteSuccess(Object msg);
        void deleteFailure(String message);

    }
}
