/*
 * Declares the result callbacks for adding a class student comment; success carries no data, and
 * failure carries a message.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.contract;

import androidx.lifecycle.LifecycleOwner;

public interface CurriculumAddCommentContract {

    interface View extends LifecycleOwner {
        void classStudentCommentAddOnSuccess();
        void classStudentCommentAddOnFailure(String message);
    }
}
