/*
 * Runs the device check-out flows: it looks up a form by number, loads dropdown data (receivers,
 * classes, and groups in a class), submits lease, receive and borrow records, and uploads a file.
 * Dropdown data comes back as lists of fastjson JSONObject. The three submit methods take a
 * JSONObject body that the caller has prepared, and they share one pair of view callbacks. Every
 * request is bound to the view's lifecycle through AutoDispose and takes its threading from the
 * SchedulersHelper transformer. Each method except uploadSync logs its failure before passing it
 * on.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.OutLibraryContract;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OutLibraryPresenter extends BasePresenter<OutLibraryContract.View> {
    public OutLibraryPresenter(OutLibraryContract.View mView) {
        super(mView);
    }

    /**
     * 出库 和入库
     *
     * @param deviceBarcode
     * @param type
     */
    public void queryReceivePeople(String deviceBarcode, int type) {
        // The barcode argument is sent as "formNum" together with the caller's type code. The
        // reply is a single InLibraryVO, not a list.
        Map<String, Object> params = new HashMap<>();
        params.put("formNum", deviceBarcode);
        params.put("type", type);
        // There is no subscribeOn, so threads come from the SchedulersHelper transformer.
        // AutoDispose ends the subscription at mView's matching lifecycle end event, so callbacks
        // stop after that.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .queryFormInfoByNum(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<InLibraryVO>() {
                    @Override
                    public void onSuccess(InLibraryVO o) {
                        // This overload reports through queryPeopleOnSuccess and
                        // queryPeopleOnFailure, which are separate from the callbacks of the
                        // no-argument queryReceivePeople.
                        mView.queryPeopleOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.queryPeopleOnFailure(errorMsg);
                    }
                });

    }


    /**
     * 接收人列表
     */
    public void queryReceivePeople() {

        // No parameters are sent. The receiver list comes back as raw JSONObject items, and the
        // view reads their fields itself.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .queryReceivePeople()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> o) {
                        mView.queryReceivePeopleOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.queryReceivePeopleOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 班级下拉
     */
    public void classDropDown() {
        // Like the receiver list, the class list takes no filter and stays as raw JSONObject rows.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .classDropDown()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> o) {
                        mView.queryClassDropDownOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.queryClassDropDownOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 班级下 分组下拉
     *
     * @param classId
     */
    public void classGroupIndex(String classId) {
        Map<String, Object> params = new HashMap<>();
        // The class id is sent under "studyClassId", so the reply holds the groups of that one
        // class.
        params.put("studyClassId", classId);
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .classGroupIndex(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> o) {
                        mView.queryClassGroupIndexOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.queryClassGroupIndexOnFailure(errorMsg);
                    }
                });

    }


    /**
     * 租借
     *
     * @param inLibraryAddVO
     */
    public void leaseFromIn(JSONObject inLibraryAddVO) {
        // The caller's JSONObject is passed straight to the service's leaseFromOut call; the
        // presenter adds or checks no fields.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .leaseFromOut(inLibraryAddVO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // fromOutAddOnSuccess and fromOutOnFailure are shared with receiveFromOut
                        // and borrowFromOut, so the view must track which submission it started in
                        // order to read the callback.
                        mView.fromOutAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.fromOutOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 领用
     *
     * @param inLibraryAddVO
     */
    public void receiveFromOut(JSONObject inLibraryAddVO) {
        // Differs from the lease and borrow methods only in the service call it makes; the body
        // handling and callbacks are the same.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .receiveFromOut(inLibraryAddVO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.fromOutAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.fromOutOnFailure(errorMsg);
                    }
                });

    }

    /**
     * 借用
     *
     * @param inLibraryAddVO
     */
    public void borrowFromOut(JSONObject inLibraryAddVO) {
        // The third submit path. A change to the shared callbacks affects all three methods at
        // once.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .borrowFromOut(inLibraryAddVO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.fromOutAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        Logger.e(errorMsg);
                        mView.fromOutOnFailure(errorMsg);
                    }
                });

    }

    /**
     * The upload goes through LoginService rather than TeacherService, at the same base address as
     * the other calls.
     */
    public void uploadSync(File file){
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(), fileBody);

        // A fixed description text goes as a second multipart value next to the file part; it does
        // not depend on the file.
        RequestBody description  = RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .uploadSync(description,part)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.upLoadSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int showType) {
                        // Unlike the other methods of this class, a failed upload is not logged;
                        // only errorMsg reaches the view.
                        mView.upLoadFailure(errorMsg);
                    }
                });
    }
}
