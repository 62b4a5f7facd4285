/*
 * Sends the transfer proof to the server in two kinds of requests: one multipart upload per image
 * file, and one order request carrying the collected file list and the payment note. Both requests
 * switch threads through SchedulersHelper and are bound with AutoDispose to the view's lifecycle,
 * so they are disposed as that lifecycle advances. Each outcome is passed back through one of the
 * contract callbacks, and the screen decides when to call bankOrderAdd.
 */
package com.cyvebex.wrjtrainingexamination.login;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.FileListVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传转账凭证
 */
public class UpLoadBankInfoPresenter extends BasePresenter<UpLoadBankInfoContract.View> {

    private String uuid;

    public UpLoadBankInfoPresenter(UpLoadBankInfoContract.View view) {
        super(view);
    }


    public void bankOrderAdd(String classApplyId, List<FileListVO> fileList, String paymentDescription) {
        // The map becomes the request body with the keys classApplyId, fileList and
        // paymentDescription; fileList holds one name and path pair per uploaded image.
        Map<String, Object> params = new HashMap<>();
        params.put("classApplyId", classApplyId);
        params.put("fileList", fileList);
        params.put("paymentDescription", paymentDescription);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040").bankOrderAdd(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    // Success and failure both hand the view only a message; errCode and the
                    // throwable are not passed on.
                    @Override
                    public void onSuccess(String response) {
                        mView.bankOrderAddOnSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg, int errCode) {
                        mView.bankOrderAddOnFailure(errMsg);
                    }

                    @Override
                    public void onAuthFailed(String errMsg) {

                    }
                });
    }

    public void uploadSync(File file) {
        // Each file is sent as a form part named file, under its own file name, with the media
        // type image/jpg whatever the image's actual format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 一般用于描述上传文件的信息（如文件类型、文件格式等）
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"),
                "hello, 这是文件描述");
        // Each call is an independent request, so several uploads started together can finish in
        // any order.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040").uploadSync(description, body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        mView.upLoadSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable e, String errMsg, int errCode) {
                        mView.upLoadFailure(errMsg);
                    }
                });
    }
}
