package com.cyvebex.lib_base.base;

/**
 * Marker for presenters (and the request observers that report to them).
 */
public interface IBasePresenter {
}
