/*
 * Holds only the ActualFlyContract view, passed to BasePresenter; it adds no requests or logic of
 * its own.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.presenter;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.contract.ActualFlyContract;

public class ActualFlyPresenter extends BasePresenter<ActualFlyContract.View> {

    public ActualFlyPresenter(ActualFlyContract.View view) {
        super(view);
    }
}
