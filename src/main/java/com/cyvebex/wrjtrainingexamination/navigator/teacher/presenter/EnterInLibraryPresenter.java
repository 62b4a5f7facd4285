/*
 * Loads a list of HouseVO records and submits purchase, lease, receive and borrow request bodies
 * to TeacherService at one hard-coded base address, then passes each result to the view. Every
 * call takes the same path: it gets the service from NetWorkManager, applies the shared schedulers
 * from SchedulersHelper, binds the subscription to the view's lifecycle with AutoDispose, and
 * subscribes with a WRJBaseObserver whose onSuccess or onFailure calls back into mView. The only
 * shared state is mView, which BasePresenter holds. The methods need no call order, and each call
 * starts its own independent request.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.EnterInLibraryContract;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the stock list and for the purchase, lease, receive and borrow requests.
 */
public class EnterInLibraryPresenter extends BasePresenter<EnterInLibraryContract.View> {
    /**
     * BasePresenter keeps the view as mView. It is used both as the callback target and as the
     * scope for AndroidLifecycleScopeProvider.from, so its type must be a LifecycleOwner.
     */
    public EnterInLibraryPresenter(EnterInLibraryContract.View mView) {
        super(mView);
    }
    /**
     * Loads the list with no parameters; the map is sent empty.
     */
    public  void index(){
        HashMap<String,Object> map = new HashMap<>();
        // The AutoDispose step disposes the subscription at the matching lifecycle end event, so a
        // response that arrives after the screen is gone does not call into it.
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040")
                .indexList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<HouseVO>>() {
                    @Override
                    public void onSuccess(List<HouseVO> o) {
                        // The whole list is written to the debug log through its toString before
                        // the view receives it.
                        Logger.d(o.toString());
                        mView.indexOnSuccess(o);
                    }
                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // Errors are logged before the view is told.
                        Logger.e(msg);
                        // Only msg reaches the view; the throwable and the code are not passed on.
                        mView.indexFailure(msg);
                    }
                });
    }

    /**
     * 添加请购申请
     */
    public void purchaseAdd(JSONObject jsonObject) {

        // The body is sent as given. Success and failure use callbacks shared with the lease,
        // receive and borrow requests.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .purchaseAdd(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        // The response body arrives as an untyped Object, so the view must cast or
                        // inspect it itself.
                        mView.purchaseAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        Logger.e(msg);
                        // As with the list request, only the message string is handed to the view.
                        mView.purchaseAddOnFailure(msg);
                    }
                });

    }

    /**
     * Lease, receive and borrow all report through the purchaseAdd callbacks. The view cannot tell
     * which request finished and must track that itself if it matters.
     */
    public void leaseFromIn(JSONObject jsonObject) {
        // This chain differs from purchaseAdd only in the service method, leaseFromIn. A change to
        // purchaseAddOnSuccess or purchaseAddOnFailure in the view therefore affects all four
        // requests.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .leaseFromIn(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        mView.purchaseAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        Logger.e(msg);
                        // Failures from the lease request are logged and reported exactly like
                        // purchase failures, with no marker of their origin.
                        mView.purchaseAddOnFailure(msg);
                    }
                });
    }

    /**
     * Reports through the purchaseAdd callbacks, like lease and borrow.
     */
    public void receiveFromIn(JSONObject jsonObject) {
        // This uses the same chain as lease, with receiveFromIn as the endpoint and the body
        // passed through unchanged.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .receiveFromIn(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        mView.purchaseAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        Logger.e(msg);
                        mView.purchaseAddOnFailure(msg);
                    }
                });
    }

    /**
     * 借出申请
     */

    public void borrowFromIn(JSONObject jsonObject) {
        // The borrow request uses the same chain and the same purchaseAdd callbacks as the lease
        // and receive methods, so its success and failure reach the view in the same way.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .borrowFromIn(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        mView.purchaseAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        Logger.e(msg);
                        mView.purchaseAddOnFailure(msg);
                    }
                });
    }


}
