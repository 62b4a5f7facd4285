package com.cyvebex.wrjtrainingexamination.data;

/**
 * Message posted on the EventBus: msg names the event, data carries its payload (may be null).
 */
public class EventData<T> {
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
