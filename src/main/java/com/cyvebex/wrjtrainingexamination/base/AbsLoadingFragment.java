/*
 * Fragment base that owns a LoadingWrapper and forwards each ILoading call to it. The wrapper is
 * created in onCreateView, so the loading methods throw a NullPointerException if called before
 * the first view creation.
 */
package com.cyvebex.wrjtrainingexamination.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.lib_base.base.BaseFragment;
import com.cyvebex.lib_base.base.BasePresenter;

/**
 * 描述：带加载框的对应布局的View基类
 */
public abstract class AbsLoadingFragment<V extends LifecycleOwner, P extends BasePresenter<V>> extends BaseFragment<P> implements ILoading {

    /**
     * 加载框
     */
    LoadingWrapper loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A new wrapper replaces the old one each time the view is recreated, and requireContext
        // throws IllegalStateException if the fragment is not attached. The private helper returns
        // true, so every subclass passes true.
        loadingView = new LoadingWrapper(requireContext(), isDismissOnBackPressed());
        return view;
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
