/*
 * Drives the intake and outbound detail screen: fetching one approval record, submitting a new
 * one, paging through acceptance check records, and uploading a file or an image. Parameters are
 * built per call, either as a map or, for approvalAdd, as a caller-built JSONObject passed through
 * whole. Each chain composes the shared scheduler transform, is disposed with the view's lifecycle
 * through AutoDispose, and reports the success data or just the failure message to a matching view
 * method. The two uploads go through LoginService instead of TeacherService and share one
 * endpoint. No state is kept between calls.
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
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DetailApprovalVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.InOutAudioDeviceDetailContract;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InOutAudioDeviceDetailPresenter extends BasePresenter<InOutAudioDeviceDetailContract.View> {

    /**
     * The view goes to BasePresenter, and every callback below reaches it through the inherited
     * mView.
     */
    public InOutAudioDeviceDetailPresenter(InOutAudioDeviceDetailContract.View mView) {
        super(mView);
    }

    /**
     * 获取入库/出库详情
     *
     */
    public void detailApproval(String id, int type, int entranceType){
        Map<String, Object> map = new HashMap<>();
        // All three keys go in on every call: id even if null, while type and entranceType are
        // primitive ints and so always hold a value.
        map.put("type", type);
        map.put("id", id);
        map.put("entranceType", entranceType);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").detailApproval(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DetailApprovalVO>() {
                    @Override
                    public void onSuccess(DetailApprovalVO o) {
                        mView.detailApprovalOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.detailApprovalOnFailure(msg);
                    }
                });
    }

    /**
     * 新增入库/出库
     *
     */
    public void approvalAdd(JSONObject jsonObject){
        // The caller builds the whole body, and nothing here checks or adds fields, so the
        // JSONObject is sent exactly as it holds.
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").approvalInOutAdd(jsonObject)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.approvalAddOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.approvalAddOnFailure(msg);
                    }
                });
    }

    /**
     * 验收清点记录
     *
     */
    public void deviceCheckIndex(int index){
        Map<String, Object> map = new HashMap<>();
        // Sorting is fixed to checkTime descending and page size to 10, and only the page number
        // comes from the caller; for example index 2 sends pageNo 2, pageSize 10, field checkTime
        // and order desc.
        map.put("field", "checkTime");
        map.put("order", "desc");
        map.put("pageNo", index);
        map.put("pageSize", 10);
        NetWorkManager.getService(TeacherService.class,"https://training.example:8040").deviceCheckIndex(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<DeviceCheckVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<DeviceCheckVO>> o) {
                        mView.deviceCheckIndexOnSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.deviceCheckIndexOnFailure(msg);
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadSync(File file){
        // The file is labelled with the wildcard media type, so any kind of file can be sent.
        // OkHttp reads the File only when the request body is written, so the file must still
        // exist at that moment.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);
        // The part is named "file" and carries the file's own name as its filename, which is how
        // the endpoint receives it.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // A fixed text part goes with every upload as the first argument to uploadSync, and no
        // caller can change it.
        RequestBody remark =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        // Both upload methods hit this same LoginService endpoint with the same base address; only
        // the media type and the view callbacks differ.
        NetWorkManager.getService(LoginService.class,"https://training.example:8040").uploadSync(remark,body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.upLoadFileSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.upLoadFileFailure(msg);
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImageSync(File file){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody remark =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        NetWorkManager.getService(LoginService.class,"https://training.example:8040").uploadSync(remark,body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        mView.upLoadImageSuccess(o);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.upLoadImageFailure(msg);
                    }
                });
    }

}
