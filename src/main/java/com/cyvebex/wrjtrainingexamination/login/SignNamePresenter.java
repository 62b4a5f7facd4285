/*
 * Does the network side of signing. uploadSync posts an image file as a multipart request and
 * passes the response to FileSuccess. signedContractUpload sends the application id with the full
 * URL of the uploaded image. classMaterialSign sends class and item identifiers with a sign path.
 * The two signing requests report through the same signedSuccess and signedFailure callbacks, so a
 * view cannot tell which one finished. Each request goes through SchedulersHelper for threading
 * and is bound to the view's lifecycle with AutoDispose. The upload uses BaseObserver, while the
 * signing calls use WRJBaseObserver.
 */
package com.cyvebex.wrjtrainingexamination.login;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseObserver;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SignNamePresenter extends BasePresenter<SignNameContract.View> {

    private String uuid;

    public SignNamePresenter(SignNameContract.View view) {
        super(view);

    }

    public void uploadSync(File file, final String values) {
        // The file is sent as the form part named "file", typed image/jpg and under its own file
        // name, whatever format the file actually holds.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // A fixed text part is sent alongside every upload; it does not depend on the file.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").uploadSync(description, body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Only the "img" tag reaches FileSuccess; any other tag ends silently on
                        // success. values must not be null, because equals is called on it.
                        if (values.equals("img")) {
                            mView.FileSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage, int code) {
                        // The error is shown here as a toast, and the view's FileFailure is then
                        // left to reset its own state.
                        ToastUtils.showShort(errorMessage);
                        mView.FileFailure(errorMessage);
                    }

                    @Override
                    public void onAuthFailed(String errorMessage) {

                    }
                });
    }


    /**
     * 合同签署上传 文件
     */
    public void signedContractUpload(String classApplyId, String signPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("classApplyId", classApplyId);//报名id
        // The relative webPath from the upload is turned into a full URL; for example, a webPath
        // of "/sign/a.png" is sent as HOST_FILE followed by "/sign/a.png".
        map.put("signPath", HttpHostConfig.HOST_FILE + signPath);//签名图片
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").signedContractUpload(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())//切换子线程为后台运行;切换主线程刷新UI
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        mView.signedSuccess(object);
                    }

                    @Override
                    public void onAuthFailed(String errorMessage) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage, int code) {
                        // Only the message reaches the view; the activity shows it and re-enables
                        // submit.
                        mView.signedFailure(errorMessage);
                    }
                });
    }

    /**
     * 班级素材签名
     *
     * @param classId
     * @param item
     * @param itemId
     * @param signPath
     */
    public void classMaterialSign(String classId, String item, String itemId, String signPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);//班级id
        map.put("item", item);//签收校验标识
        map.put("itemId", itemId);//签收校验标识id
        // Unlike signedContractUpload, no host prefix is added here; signPath is sent in whatever
        // form the caller passes it.
        map.put("signPath", signPath);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").classMaterialSign(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())//切换子线程为后台运行;切换主线程刷新UI
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // The same view callbacks as the contract signing request, so the
                        // signature screen closes the same way for both.
                        mView.signedSuccess(object);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage, int code) {
                        mView.signedFailure(errorMessage);
                    }

                    @Override
                    public void onAuthFailed(String errorMessage) {

                    }
                });
    }
}
