package com.cyvebex.lib_base.http.schedulers;

import com.cyvebex.lib_base.base.BaseResultResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Requests run on the io scheduler and report on the main thread. The transformer is typed by the
 * payload of the response envelope, e.g. {@code .<JSONObject>applySchedulers()}.
 */
public class SchedulersHelper {

    private static final SchedulersHelper INSTANCE = new SchedulersHelper();

    private SchedulersHelper() {
    }

    public static SchedulersHelper getInstance() {
        return INSTANCE;
    }

    public <T> ObservableTransformer<BaseResultResponse<T>, BaseResultResponse<T>> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
