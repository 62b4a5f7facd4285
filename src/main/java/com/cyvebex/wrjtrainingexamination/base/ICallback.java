package com.cyvebex.wrjtrainingexamination.base;

/**
 * onResult receives a RESULT, and failures arrive through onError as a Throwable.
 */
public interface ICallback<RESULT> {

    /**
     * 请求返回
     * @param result 结果
     */
    void onResult(RESULT result);

    /**
     * 错误回调
     * @param t 报错
     */
    void onError(Throwable t);

}
