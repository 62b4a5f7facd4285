/*
 * Loads the about-us data and hands it back to the view that created the presenter. getAboutUs
 * builds the service for a fixed host, applies the shared schedulers, and binds the subscription
 * to the view's lifecycle through AutoDispose, so it is disposed when that lifecycle ends.
 */
package com.cyvebex.wrjtrainingexamination.navigator.settings;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.PagerService;
import com.cyvebex.wrjtrainingexamination.data.entry.settings.AboutUsEntity;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View> {
    public AboutUsPresenter(AboutUsContract.View mView) {
        super(mView);
    }

    /**
     * AndroidLifecycleScopeProvider.from needs the view to be a LifecycleOwner, which holds here
     * because AboutUsActivity passes itself as the view.
     */
    public void getAboutUs() {
        // Errors are reported through doOnError with the fixed message "网络异常" and code 0. The
        // observer's own onFailure does nothing.
        NetWorkManager.getService(PagerService.class, "https://api.example:8040").getAboutUs()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .doOnError(throwable -> mView.onGetAboutUsFailure(throwable, "网络异常", 0))
                .to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<AboutUsEntity>() {
                    @Override
                    public void onSuccess(AboutUsEntity aboutUsEntity) {
                        // The view fills every section from this entity and then dismisses the
                        // loading dialog that it showed before the call.
                        mView.onGetAboutUsSuccess(aboutUsEntity);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {

                    }
                });
    }
}
