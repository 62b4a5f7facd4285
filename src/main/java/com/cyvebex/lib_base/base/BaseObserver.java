package com.cyvebex.lib_base.base;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Reads the response envelope and reports one of three outcomes. A response whose code or status
 * is 200 succeeds with its data; a code or status of 401 (or an HTTP 401) means the login is no
 * longer valid; anything else, and any transport error, is a failure carrying the envelope's
 * message (or msg) and code.
 */
public abstract class BaseObserver<T> implements Observer<BaseResultResponse<T>> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_AUTH_FAILED = 401;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResultResponse<T> response) {
        String message = response.getMessage() != null ? response.getMessage() : response.getMsg();
        if (is(response.getCode(), CODE_AUTH_FAILED) || is(response.getStatus(), CODE_AUTH_FAILED)) {
            onAuthFailed(message);
        } else if (is(response.getCode(), CODE_SUCCESS) || is(response.getStatus(), CODE_SUCCESS)) {
            onSuccess(response.getData());
        } else {
            int code = response.getCode() != null ? response.getCode()
                    : response.getStatus() != null ? response.getStatus() : -1;
            onFailure(new IllegalStateException(message), message, code);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            int httpCode = ((HttpException) e).code();
            if (httpCode == CODE_AUTH_FAILED) {
                onAuthFailed(e.getMessage());
            } else {
                onFailure(e, "网络异常", httpCode);
            }
        } else {
            onFailure(e, "网络异常", -1);
        }
    }

    @Override
    public void onComplete() {
    }

    private static boolean is(Integer value, int expected) {
        return value != null && value == expected;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg, int errorCode);

    public abstract void onAuthFailed(String errorMsg);
}
