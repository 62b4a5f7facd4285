/*
 * Makes the feedback screen's network calls and reports the results to FeedbackContract.View.
 * feedBackAdd posts the text with optional image paths, and uploadSync posts one image as
 * multipart. Both run on SchedulersHelper's schedulers and are auto-disposed with the view's
 * lifecycle, so no callback arrives after disposal.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> {
    public FeedbackPresenter(FeedbackContract.View view) {
        super(view);
    }

    public void feedBackAdd(String content, List<String> urlPaths){
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // urlPaths is left out entirely when there are no images, rather than sent as an empty
        // list.
        if (0 != urlPaths.size()){
            params.put("urlPaths", urlPaths);
        }

        NetWorkManager.getService(LoginService.class, "https://training.example:8040").feedBackAdd(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Success is signalled by a null message and failure by the server
                        // message, both through onSuccess.
                        mView.onSuccess(null);
                    }

                    // An authentication failure calls nothing on the view.
                    @Override
                    public void onAuthFailed(String err) {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.onSuccess(msg);
                    }
                });
    }

    public void uploadSync(File file, String pic) {
        // The file goes in a form part named "file", with its own name and the image/jpg type,
        // next to a fixed description part.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody fileDesc = RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        NetWorkManager.getService(LoginService.class, "https://training.example:8040").uploadSync(fileDesc, filePart)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // pic is passed back unchanged, and the response is forwarded untyped for
                        // the view to parse.
                        mView.upLoadSuccess(o, pic);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        // Each failed upload reaches the view once; the view counts these calls
                        // down against its pending uploads.
                        mView.upLoadFailure(msg);
                    }
                });
    }
}
