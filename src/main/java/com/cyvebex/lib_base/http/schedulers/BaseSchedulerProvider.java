/*
 * Declares RxJava schedulers for computation, I/O and UI work, and a transformer that keeps an
 * Observable's element type.
 */
package com.cyvebex.lib_base.http.schedulers;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

public interface BaseSchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    <T> ObservableTransformer<T,T>applySchedulers();

}
