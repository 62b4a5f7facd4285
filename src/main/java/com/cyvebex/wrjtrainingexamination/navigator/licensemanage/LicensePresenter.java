/*
 * Sends the license requests (list, add, edit, delete and file upload) to the training service and
 * passes each outcome to a LicenseContract.View callback. Each call gets a service from
 * NetWorkManager, applies the shared schedulers and ties the subscription to the view's lifecycle
 * through AutoDispose, so it is disposed when that lifecycle ends. LicenseManageListActivity
 * drives myIndex and delete. The two converters at the end map between ApplyClassVO, the list row
 * type, and ListLicenseVO, which is handed between screens as JSON.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import android.content.Intent;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.LicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LicensePresenter extends BasePresenter<LicenseContract.View> {
    private String uuid;


    public LicensePresenter(LicenseContract.View view) {
        super(view);
    }

    /**
     * Sends only the row id. Success calls onDeleteSuccess, and failure passes the error message
     * to onDeleteFailure.
     */
    public void delete(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .delete(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    // Auth failures on this request are not passed on; only myIndex forwards them
                    // to the view.
                    @Override
                    public void onAuthFailed(String string) {

                    }

                    @Override
                    public void onSuccess(JSONObject baseResultDTO) {
                        mView.onDeleteSuccess();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onDeleteFailure(errorMsg);
                    }
                });

    }

    /**
     * Sends abortTime and id for the license, and sends fileUrl only when one is given.
     */
    public void edit(String abortTime, String fileUrl, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("abortTime", abortTime);
        // When StringUtils.isEmpty reports fileUrl as empty, the key is left out of the parameters
        // completely.
        if (!StringUtils.isEmpty(fileUrl))
            params.put("fileUrl", fileUrl);
        params.put("id", id);

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .edit(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onAuthFailed(String string) {

                    }

                    @Override
                    public void onSuccess(JSONObject baseResultDTO) {
                        mView.onEditSuccess();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onEditFailure(errorMsg);
                    }
                });

    }

    /**
     * Visitors get onIndexFailure("") at once, with no request sent, which still lets the caller
     * dismiss its loading popup.
     */
    public void myIndex() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            mView.onIndexFailure("");
        } else {
            Map<String, Object> params = new HashMap<>();
            // Asks for page 1 with a page size of 1000, so up to 1000 records arrive in one
            // response and later pages are never fetched.
            params.put("pageNo", 1);
            params.put("pageSize", 1000);

            NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                    .myIndex(params)
                    .compose(SchedulersHelper.getInstance().applySchedulers())
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                    .subscribe(new WRJBaseObserver<BaseResultDTO<List<ApplyClassVO>>>() {
                        // Of these requests, only this one forwards auth failures to the view,
                        // through onAuthFailed.
                        @Override
                        public void onAuthFailed(String string) {
                            mView.onAuthFailed();
                        }

                        @Override
                        public void onSuccess(BaseResultDTO<List<ApplyClassVO>> baseResultDTO) {
                            mView.onIndexSuccess(baseResultDTO);

                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg, int errorCode) {
                            mView.onIndexFailure(errorMsg);
                        }
                    });

        }
    }

    /**
     * Posts the LicenseVO as the request body. Success and failure go to the generic onSuccess and
     * onFailure callbacks.
     */
    public void LicenseAdd(LicenseVO licenseVO) {
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .LicenseAdd(licenseVO)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onAuthFailed(String string) {

                    }

                    @Override
                    public void onSuccess(JSONObject baseResultDTO) {
                        mView.onSuccess();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.onFailure(errorMsg);
                    }
                });

    }

    /**
     * Uploads the file as the multipart part "file", using the file's own name and an image/jpg
     * media type, together with a fixed text description body. type is not sent to the server; it
     * only comes back in upLoadSuccess so the caller can tell which upload finished.
     */
    public void uploadSync(File file, final String type) {
        final RequestBody fileRQ = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);

        RequestBody descriptionRequestBody = RequestBody.create(MediaType.parse("multipart/form-data")
                , "hello, 这是文件描述");

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .uploadSync(descriptionRequestBody, part)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object baseResultDTO) {
                        mView.upLoadSuccess(baseResultDTO, type);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.upLoadFailure(errorMsg);
                    }
                });

    }


    /**
     * Builds an ApplyClassVO from a ListLicenseVO. categoryLevel fills both categoryLevel and
     * levelValue, nullData is forced to false, and detail comes from the intent's "detail" extra,
     * or false when that extra is absent. For example, an intent started by the list screen's
     * caac_data_rel tap carries "detail" true, so setDetail receives true.
     */
    public ApplyClassVO ListLicenseVOToApplyClassVO(ListLicenseVO listLicenseVO, Intent intent) {
        ApplyClassVO applyClassVO = new ApplyClassVO();
        applyClassVO.setLicenseNum(listLicenseVO.getLicenseNum());
        applyClassVO.setId(listLicenseVO.getId());
        applyClassVO.setSource(listLicenseVO.getSource());
        applyClassVO.setTrainingContent(listLicenseVO.getTrainingContent());
        applyClassVO.setAircraftType(listLicenseVO.getAircraftType());
        applyClassVO.setCertificateType(listLicenseVO.getCertificateType());
        applyClassVO.setCategoryLevel(listLicenseVO.getCategoryLevel());
        applyClassVO.setLevelValue(listLicenseVO.getCategoryLevel());
        applyClassVO.setIssueTime(listLicenseVO.getIssueTime());
        applyClassVO.setStartTime(listLicenseVO.getStartTime());
        applyClassVO.setAbortTime(listLicenseVO.getAbortTime());
        applyClassVO.setFileUrl(listLicenseVO.getFileUrl());
        applyClassVO.setNullData(false);
        applyClassVO.setDetail(intent.getBooleanExtra("detail", false));
        return applyClassVO;
    }

    /**
     * Reverse mapping, used by the list screen before it opens LicenseManageActivity. It copies
     * the eleven shared fields from licenseNum to fileUrl; ApplyClassVO's levelValue, nullData and
     * detail are not carried over.
     */
    public ListLicenseVO ApplyClassVOToListLicenseVO(ApplyClassVO applyClassVO, Intent intent) {
        ListLicenseVO listLicenseVO = new ListLicenseVO();
        listLicenseVO.setLicenseNum(applyClassVO.getLicenseNum());
        listLicenseVO.setId(applyClassVO.getId());
        listLicenseVO.setSource(applyClassVO.getSource());
        listLicenseVO.setTrainingContent(applyClassVO.getTrainingContent());
        listLicenseVO.setAircraftType(applyClassVO.getAircraftType());
        listLicenseVO.setCertificateType(applyClassVO.getCertificateType());
        listLicenseVO.setCategoryLevel(applyClassVO.getCategoryLevel());
        listLicenseVO.setIssueTime(applyClassVO.getIssueTime());
        listLicenseVO.setStartTime(applyClassVO.getStartTime());
        listLicenseVO.setAbortTime(applyClassVO.getAbortTime());
        listLicenseVO.setFileUrl(applyClassVO.getFileUrl());
        return listLicenseVO;
    }
}
