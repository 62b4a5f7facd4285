/*
 * Uploads one image file as a multipart request and reports the result to a view that is bound to
 * its lifecycle. uploadSync wraps the file and a fixed description text into form parts and sends
 * them through the network service. The shared schedulers helper switches threads for the call. On
 * success the caller's tag is handed back unchanged, so the view can tell which upload finished.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnterInfoPresenter extends BasePresenter<EnterInfoContract.View>{
    private String uuid;
    public EnterInfoPresenter(EnterInfoContract.View mView) {
        super(mView);
    }
    public void uploadSync(File file, String tag) {
        // 创建文件的请求体
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // 将文件打包成MultipartBody.Part
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",file.getName(), fileRequestBody);

        // 创建文件描述的请求体
        RequestBody descriptionRequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        LoginService loginService = NetWorkManager.getService(LoginService.class, "https://training.example:8040");
        // AutoDispose ends the subscription when the view's lifecycle scope ends, so no callback
        // reaches a view that has already gone.
        loginService.uploadSync(descriptionRequestBody,filePart)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The tag is passed through untouched. LicenseManageFragment uses it to
                        // choose between adding a new licence ("pic") and editing one ("upData").
                        mView.upLoadSuccess(o,tag);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Only the error message is forwarded; the throwable and the code are
                        // dropped here.
                        mView.upLoadFailure(errorMsg);
                    }
                });
    }
}
