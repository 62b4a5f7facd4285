/*
 * Backs the device-inspection screen: it loads a filtered, paged inspection list, submits an
 * approval request, and uploads files or images. Each method builds its request, calls
 * TeacherService or LoginService through NetWorkManager at the same base address, and binds the
 * call to the view's lifecycle with AutoDispose. It then forwards the result or the error message
 * to a matching pair of view callbacks. Both upload methods hit the same uploadSync endpoint. They
 * differ only in the media type of the file part and in the callbacks they report to.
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
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.DeviceCheckContract;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeviceCheckPresenter extends BasePresenter<DeviceCheckContract.View> {
    public DeviceCheckPresenter(DeviceCheckContract.View mView) {
        super(mView);
    }


    /**
     * 加载 设备送检列表
     */
    public void deviceCheckIndex(final int pageNo, int deviceType, int deviceBrand, String deviceSerial) {

        // The list is always sorted by checkTime descending, whatever filters follow.
        Map<String, Object> map = new HashMap<>();
        map.put("field", "checkTime");
        map.put("order", "desc");
        // -1 marks an unset numeric filter. For example, deviceType -1 with deviceBrand 3 sends
        // deviceBrand only, so the request carries no deviceType key at all.
        if (deviceBrand!=-1) {
            map.put("deviceBrand", deviceBrand);
        }
        if (deviceType!=-1) {
            map.put("deviceType", deviceType);
        }
        // deviceSerial is sent only when non-empty, so an empty serial means no serial filter.
        if (!StringUtils.isEmpty(deviceSerial)) {
            map.put("deviceSerial", deviceSerial);
        }
        map.put("pageNo", pageNo);
        // Page size is fixed at 10, the same as the device history list.
        map.put("pageSize", 10);

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .deviceCheckIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<DeviceCheckVO>>>() {

                    @Override
                    public void onSuccess(BaseResultDTO<List<DeviceCheckVO>> o) {
                        // The whole paged wrapper is forwarded, so the view reads the records and
                        // paging fields itself.
                        mView.deviceCheckIndexOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.deviceCheckIndexOnFailure(msg);
                    }
                });
    }
    /**
     * 申请
     */
    public void approvalAdd(JSONObject object) {
        // The JSONObject goes to approvalAdd exactly as the caller built it, with no fields added
        // here. The success payload is forwarded untyped as Object.
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040")
                .approvalAdd(object)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        mView.approvalAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.approvalAddOnFailure(msg);
                    }
                });

    }



    /**
     * 上传文件
     */
    public void uploadSync(File file) {
        //创建RequestBody封装file参数
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
        // The multipart field is named file and carries the local file's own name. The body is
        // sent with a wildcard media type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        //描述文本
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");

        // The upload goes through LoginService rather than TeacherService, with a fixed
        // description part sent alongside the file.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .uploadSync(description, part)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.upLoadFileSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.upLoadFileFailure(msg);
                    }
                });

    }

    public void uploadImageSync(File file) {
        //创建RequestBody封装file参数
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // Uses the same form field and endpoint as uploadSync, but the part is labelled image/jpg
        // whatever the file's actual format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        //描述文本
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "hello, 这是文件描述");

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .uploadSync(description, part)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Image results use their own callbacks, which is the only way the view
                        // can tell them apart from uploadSync results.
                        mView.upLoadImageSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.upLoadImageFailure(msg);
                    }
                });

    }

}
