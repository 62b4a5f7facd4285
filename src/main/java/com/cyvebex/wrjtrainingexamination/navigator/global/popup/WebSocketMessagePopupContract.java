/*
 * Declares the two callbacks the popup presenter reports to: the record id on success, or an error
 * message on failure.
 */
package com.cyvebex.wrjtrainingexamination.navigator.global.popup;

import androidx.lifecycle.LifecycleOwner;

/**
 * WebSocket消息显示
 */
public class WebSocketMessagePopupContract {

    interface View extends LifecycleOwner {
        void confirmAnswerOnSuccess(String recordIngId);

        void confirmAnswerFailure(String message);
    }


}
