package com.cyvebex.wrjtrainingexamination.base;

/**
 * Implemented by LoadingWrapper, and the loading base classes forward every call to one.
 */
public interface ILoading {

    /**
     * 展示加载框
     */
    void showLoading();

    /**
     * 展示加载框
     * @param delay 指定消失时间
     */
    void showLoading(long delay);

    /**
     * 智能隐藏Loading
     */
    void smartDismiss();

    /**
     * 手动隐藏Loading
     */
    void dismissLoading();
}
