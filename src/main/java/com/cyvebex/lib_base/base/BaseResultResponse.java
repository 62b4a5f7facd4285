/*
 * Gson fills these fields from the response JSON. All of them are boxed or generic, so a key
 * missing from the body stays null rather than becoming 0 or false. BaseObserver tries code before
 * status and message before msg, so either key of each pair may carry the value.
 */
package com.cyvebex.lib_base.base;

/**
 * Response envelope of every backend call: code, status, message/msg, success flag and the payload.
 */
public class BaseResultResponse<T> {

    private Integer code;
    private Integer status;
    private String message;
    private String msg;
    private Boolean success;
    /**
     * Its type is the payload that the service method declares, e.g. ChapterQuestionData.
     */
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
