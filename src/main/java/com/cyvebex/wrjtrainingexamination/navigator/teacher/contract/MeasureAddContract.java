/*
 * Declares callbacks for loading a measure item menu, adding and editing a record, and loading one
 * record's detail as a UserIndexVO. Add and edit report success with untyped Objects, and all four
 * report failure with a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.MeasureItemMenuVO;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;

import java.util.List;

public interface MeasureAddContract {

    interface View extends LifecycleOwner {

        void listSuccess(List<MeasureItemMenuVO> list);
        void listFailure(String message);

        void addSuccess(Object msg);
        void addFailure(String message);

        void editSuccess(Object msg);
        void editFailure(String message);


        void detailSuccess(UserIndexVO detailData);
        void detailFailure(String message);

    }
}
