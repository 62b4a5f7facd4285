package com.cyvebex.wrjtrainingexamination.util;

import com.cyvebex.wrjtrainingexamination.data.EventData;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 事件发送
 */
public class EvenBusUtils {

    /**
     * Posts an EventData with the given payload (may be null) and message.
     */
    public static void post(Object data, String msg) {
        EventData<Object> eventData = new EventData<>();
        eventData.setData(data);
        eventData.setMsg(msg);
        EventBus.getDefault().post(eventData);
    }
}
