/*
 * Generic callback that delivers either a typed result or the failure that prevented it.
 */
package com.cyvebex.wrjtrainingexamination.util.location;

/**
 * 服务类回调接口
 */
public interface ICallback<RESULT> {
    public void onResult(RESULT result);
    public void onError(Throwable throwable);
}
