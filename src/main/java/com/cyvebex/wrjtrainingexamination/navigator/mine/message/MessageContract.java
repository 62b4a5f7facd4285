/*
 * Defines the view callbacks for the message screens. It extends LifecycleOwner so that the
 * presenter can tie its requests to the view's lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.message;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageListDTO;

import java.util.List;

interface MessageContract {
    interface View extends LifecycleOwner {
        void MessageFail(String msg);
        void MessageSuccess(List<MessageListDTO> records);
    }
}
