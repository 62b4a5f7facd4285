/*
 * Drives the teacher home screen's account calls: listing the enterprises the user can switch
 * between, switching the current enterprise, logging a visit, and loading login info and the data
 * dictionary. Each method builds a request, applies the shared scheduler transformer and hands the
 * reply to a view callback. The dictionary load is a two-step chain: getLoginInfo fetches
 * dictionary data and on success starts getDicListData, whose reply is written to AppCache under
 * "DICT" before the view is told of success. The methods read or write the AppCache keys TOKEN,
 * USER_ID, ENTERPRISES_ID and DICT.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.presenter;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.SwitchEnterpriseValidator;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.contract.TeacherMainContract;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherMainPresenter extends BasePresenter<TeacherMainContract.View> {
    public TeacherMainPresenter(TeacherMainContract.View mView) {
        super(mView);
    }

    /**
     * 企业切换列表
     */
    public void processEnterpriseList() {
        // With no stored token the request is not made, and the view gets neither callback.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            return;
        }
        // This chain has no AutoDispose binding, so the reply can arrive after the view is gone.
        // For that reason both callbacks check mView for null before using it.
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").processEnterpriseList()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<UserVO.EnterprisesDTO>>() {
                    @Override
                    public void onSuccess(List<UserVO.EnterprisesDTO> enterprisesDTOS) {
                        if (mView != null) {
                            mView.processEnterpriseListSuccess(enterprisesDTOS);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        if (mView != null) {
                            mView.processEnterpriseListFailed(msg);
                        }
                    }
                });
    }

    /**
     * Records a visit for either a logged-in user or an anonymous device.
     */
    public void userVisitLog(Context context) {
        Map<String, Object> map = new HashMap<>();
        // Logged-out users are identified by the device id instead of the cached user id.
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        }else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        // visitType depends only on the stored token, separately from the login check above: 2
        // when the token is empty, 1 otherwise. A logged-in status with an empty token therefore
        // sends the cached USER_ID with visitType 2.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))) {
            map.put("visitType", 2);
        } else {
            map.put("visitType", 1);
        }
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").userVisitLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {

                    }

                    @Override
                    public void onAuthFailed(String msg) {

                    }
                });
    }


    /**
     * 获取登录信息
     */
    public void getAppLoginInfo() {
        // The DictData reply goes straight to the view. Unlike getLoginInfo, nothing is cached
        // here.
        NetWorkManager.getService(ChapterService.class, "https://api.example:8040").getAppLoginInfo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DictData>() {
                    @Override
                    public void onSuccess(DictData dictData) {
                        mView.getAppLoginInfoSuccess(dictData);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.getAppLoginInfoFailed(msg);
                    }
                });
    }

    public void switchOrg(SwitchEnterpriseValidator switchEnterpriseValidator) {
        // The validator is serialized with fastjson and sent as a raw JSON request body rather
        // than as a form map.
        String json = JSON.toJSONString(switchEnterpriseValidator);
        Logger.d("保存企业ID=" + switchEnterpriseValidator.getEnterpriseId());
        // The enterprise id is written to the cache before the request goes out, so it stays saved
        // even when the switch fails.
        AppCache.getInstance().encode("ENTERPRISES_ID", switchEnterpriseValidator.getEnterpriseId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        NetWorkManager.getService(ChapterService.class, "https://api.example:8040").switchOrg(body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<SelectEnterprisesVO>() {
                    @Override
                    public void onSuccess(SelectEnterprisesVO selectEnterprisesVO) {
                        // The reply is stamped with the requested enterprise id, so the view
                        // receives the id together with the switch result.
                        selectEnterprisesVO.seteId(switchEnterpriseValidator.getEnterpriseId());
                        mView.onSwitchOrgSuccess(selectEnterprisesVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        mView.onGetChapterListFailed(msg);
                    }
                });
    }

    /**
     * First step of the dictionary load. The view is told of success only after getDicListData
     * finishes.
     */
    public void getLoginInfo() {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").getDictData()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DictData>() {
                    @Override
                    public void onSuccess(DictData dictData) {
                        // getDicListData is started before saveNeedCompleteInfo runs on this same
                        // callback. The view's success call comes from the second request, not
                        // from this one.
                        getDicListData();
                        DictUtils.saveNeedCompleteInfo(dictData);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        Logger.e("拉取数据字典异常："+msg);
                        // A failure at either step reaches the view through the same
                        // getLoginInfoOnFailure callback.
                        mView.getLoginInfoOnFailure(msg);
                    }
                });
    }

    public void getDicListData() {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").dictList()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DictData.DictDTO>>() {
                    @Override
                    public void onSuccess(List<DictData.DictDTO> dictList) {
                        // The bare list is wrapped in a new DictData, so the cached JSON has the
                        // same shape as a full DictData object.
                        DictData dictData = new DictData();
                        dictData.setDict(dictList);
                        AppCache.getInstance().encode("DICT", new Gson().toJson(dictData));
                        mView.getLoginInfoSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int code) {
                        Logger.e("拉取数据字典异常："+msg);
                        mView.getLoginInfoOnFailure(msg);
                    }
                });
    }
}
