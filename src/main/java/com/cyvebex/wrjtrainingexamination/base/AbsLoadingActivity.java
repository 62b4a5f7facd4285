/*
 * Activity base that owns one LoadingWrapper and forwards each ILoading call to it, so subclasses
 * get the loading popup by calling these methods. The wrapper is built in onCreate, so the loading
 * methods must not be called before onCreate has run.
 */
package com.cyvebex.wrjtrainingexamination.base;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.base.BasePresenter;

/**
 * 描述：带加载框的对应布局的View基类
 */
public abstract class AbsLoadingActivity<V extends LifecycleOwner, P extends BasePresenter<V>> extends BaseActivity<P> implements ILoading {

    /**
     * 加载框
     */
    LoadingWrapper loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; the private helper below always returns true, so every
        // subclass passes true to the wrapper.
        loadingView = new LoadingWrapper(this, isDismissOnBackPressed());
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void showLoading(long delayInMillis) {
        loadingView.showLoading(delayInMillis);
    }

    @Override
    public void smartDismiss() {
        loadingView.smartDismiss();
    }

    @Override
    public void dismissLoading() {
        loadingView.dismissLoading();
    }

    /**
     * 返回按键点击后是否隐藏
     * @return true:是
     */
    private boolean isDismissOnBackPressed() {
        return true;
    }

}
