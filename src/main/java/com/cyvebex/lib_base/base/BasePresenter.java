package com.cyvebex.lib_base.base;

/**
 * Base presenter: holds the view it reports to.
 */
public class BasePresenter<V> implements IBasePresenter {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }
}
