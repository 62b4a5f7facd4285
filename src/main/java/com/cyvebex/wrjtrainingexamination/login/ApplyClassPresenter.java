/*
 * Presenter for the class-application screens. Each public method builds request parameters, calls
 * one LoginService endpoint and forwards the parsed result or error message to the bound
 * ApplyClassContract.View. Every request goes through SchedulersHelper's schedulers, and all but
 * moduleAccessLog are bound with AutoDispose to the view's lifecycle, so their callbacks stop once
 * that scope ends. Add, edit, draft and delete share the view's addSuccess callback, and
 * contractDropDown reports both outcomes through contractSuccess. queryRegion hands the raw
 * province tree to transformOptionDataForRegion, which flattens it on an IO thread into
 * three-level picker lists for onQueryRegionSuccess.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.region.CityBean;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyClassPresenter extends BasePresenter<ApplyClassContract.View> {


    public ApplyClassPresenter(ApplyClassContract.View view) {
        super(view);//V 层契约接口泛型
    }

    /**
     * 判断该用户是否有机构要补充资料
     */
    public void needCompleteInfo() {

        // The cached TOKEN decides login state here. With no token stored the method returns
        // before any request is made, so neither view callback runs.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))){//未登录状态不需要操作
            return;
        }

        // AutoDispose ties this subscription to mView's lifecycle, and the mView null checks in
        // both callbacks keep a detached view from being called.
        NetWorkManager.getService(LoginService.class,"https://api.example:8040").needCompleteInfo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean needComplete) {
                        if (mView != null) {
                            mView.needCompleteInfoOnSuccess(needComplete);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.needCompleteInfoFailed(errorMsg);
                        }
                    }
                });
    }


    /**
     * 增加模块访问日志
     */
    public void moduleAccessLog(Context context,String moduleName) {
        // Logs a module visit and ignores the outcome: every callback is empty, and the call has
        // no AutoDispose scope, so it is not cancelled when the view's lifecycle ends.
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName",moduleName);
        // Signed-out users are identified by the device id from DeviceIdUtil, and signed-in users
        // by the cached USER_ID.
        if (!UserLoginStatusUtils.getInstance().isLogin()){
            map.put("userId", DeviceIdUtil.getDeviceId(context));//userId  当前用户的id
        }else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }
        // moduleType is chosen separately from userId: it depends on whether a TOKEN is cached,
        // not on isLogin. An empty token sends 0 and any stored token sends 1.
        if (StringUtils.isEmpty(AppCache.getInstance().decodeString("TOKEN"))){
            map.put("moduleType", 0);//模块大类型 1：登录   0:未登录
        }else {
            map.put("moduleType", 1);//模块大类型 1：登录   0:未登录
        }
        NetWorkManager.getService(LoginService.class,"https://api.example:8040").moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onAuthFailed(String errorMsg) {


                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {



                    }

                    @Override
                    public void onSuccess(JSONObject result) {

                    }
                });

    }

    public void getSignEnterpriseList(String provinceId, String cityId, String latitude, String longitude) {
        // cityId and provinceId are always put, even when null. The coordinates are added only
        // when non-empty, so a caller without a location sends just the two region keys.
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("provinceId", provinceId);
        if (!StringUtils.isEmpty(latitude)) {
            map.put("latitude", latitude);
        }
        if (!StringUtils.isEmpty(longitude)) {
            map.put("longitude", longitude);
        }
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").getSignEnterpriseList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        mView.getSignEnterpriseListSuccess(result, "");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // On failure the list argument is null and only the server's error message
                        // is passed on.
                        mView.getSignEnterpriseListFailure(null, errorMsg);
                    }
                });
    }

    /**
     * Deletion reports through addSuccess, the same callback used by add, edit and addDraft.
     * Success passes the response with an empty message, and failure passes null with the error
     * text.
     */
    public void deleteClass(JSONObject json){
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").deleteClass(json)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mView.addSuccess(result, "");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.addSuccess(null, errorMsg);
                    }
                });
    }

    public void edit(ApplyClassVO vo) {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").edit(vo)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mView.addSuccess(result, "");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.addSuccess(null, errorMsg);
                    }
                });

    }

    public void add(ApplyClassVO vo) {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").add(vo)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mView.addSuccess(result, "");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.addSuccess(null, errorMsg);
                    }
                });

    }

    /**
     * A draft uses the same ApplyClassVO body as add but a separate endpoint, and its outcome is
     * reported the same way.
     */
    public void addDraft(ApplyClassVO vo) {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").addDraft(vo)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        mView.addSuccess(result, "");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.addSuccess(null, errorMsg);
                    }
                });

    }

    public void index(int contractType) {
        // Fetches one page of up to 100 applications, with isPerson fixed at 1. A contractType of
        // 0 means no filter: index(0) sends only isPerson, pageNo and pageSize, while index(2)
        // also sends contractType=2.
        Map<String, Object> map = new HashMap<>();
        map.put("isPerson", 1);
        map.put("pageNo", 1);
        map.put("pageSize", 100);
        if (0 != contractType) {
            map.put("contractType", contractType);
        }
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").index(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<ApplyClassVO>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<ApplyClassVO>> result) {
                        // Only the records list of the paged result reaches the view.
                        mView.indexSuccess(result.getRecords());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        mView.indexFailure(errorMsg);
                    }
                });
    }

    public void detail(String classApplyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", classApplyId);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").detail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ApplyClassVO>() {
                    @Override
                    public void onSuccess(ApplyClassVO result) {
                        mView.indexDetailSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // On failure the view gets a null detail together with the error message.
                        mView.indexDetailOnFailure(null, errorMsg);
                    }
                });
    }

    public void contractDropDown(int contractType) {
        Map<String, Object> map = new HashMap<>();
        // Unlike index, this method always sends contractType, including 0.
        map.put("contractType", contractType);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").contractDropDown(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        // Both outcomes go to contractSuccess: a list with an empty message on
                        // success, or null with the error text on failure. If the view is gone, a
                        // toast asking the user to re-enter the page is shown instead.
                        if (mView != null) {
                            mView.contractSuccess(result, "");
                        } else {
                            ToastUtils.showShort("网络异常，请重新进入页面");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.contractSuccess(null, errorMsg);
                        } else {
                            ToastUtils.showShort("网络异常，请重新进入页面");
                        }
                    }
                });
    }

    public void onlineStart(String classApplyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classApplyId", classApplyId);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").onlineStart(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mView.onLineStartSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // The view is told of the failure first, and then the error text is shown
                        // as a toast.
                        mView.onLineStartFailure();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    public void offlineStart(String classApplyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classApplyId", classApplyId);
        // On success this shares onLineStartSuccess with onlineStart. On failure only the toast is
        // shown, and the view gets no callback.
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").offlineStart(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mView.onLineStartSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    public void queryRegion(String originalProvinceCode, String originalCityCode, String originalCountyCode) {
        // The request takes no parameters. The three codes are used only to find matching
        // positions in the returned tree, and each may be null when nothing is preselected.
        NetWorkManager.getService(LoginService.class, "https://api.example:8040").queryRegion()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ArrayList<CityBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CityBean> provinces) {
                        // Success hands off to the background transformation, which reports to the
                        // view itself. Failure is logged and forwarded to the view directly.
                        transformOptionDataForRegion(originalProvinceCode, originalCityCode, originalCountyCode, provinces);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.d("省市区查询=" + errorMsg);
                        mView.onQueryRegionFailed(errorMsg);
                    }
                });
    }

    /**
     * Flattens the province, city and county tree on an IO thread into per-level lists for a
     * cascading picker and locates the preselected codes. Matching ignores case, and a null code
     * or no match leaves that index at -1. Each found index is a position within its own parent's
     * list, and a later match overwrites an earlier one.
     */
    private void transformOptionDataForRegion(String originalProvinceCode, String originalCityCode, String originalCountyCode, ArrayList<CityBean> provinces) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<RegionBean>() {

            @Override
            public RegionBean doInBackground() {
                int originalProvinceIndex = -1;
                List<List<CityBean>> cityOptions = new ArrayList<>();
                int originalCityIndex = -1;
                List<List<List<CityBean>>> countyOptions = new ArrayList<>();
                int originalCountyIndex = -1;
                List<CityBean> province_value;//某省下的市（市内的数据为该市下的县）
                List<List<CityBean>> city_value;//某省下各市的县
                CityBean province;
                ArrayList<CityBean> cityList, countyList;
                CityBean city;
                CityBean county;
                // Null provinces add nothing to cityOptions or countyOptions, but their position
                // still counts in i.
                for (int i = 0, size1 = provinces.size(); i < size1; i++) {//获取省级一级
                    province = provinces.get(i);
                    if (province != null) {
                        if (originalProvinceCode != null && province.getId().equalsIgnoreCase(originalProvinceCode)) {
                            originalProvinceIndex = i;
                        }
                        province_value = new ArrayList<>();
                        city_value = new ArrayList<>();
                        cityList = province.getCityList();
                        if (cityList != null) {
                            for (int j = 0, size2 = cityList.size(); j < size2; j++) {
                                city = cityList.get(j);
                                if (city != null) {
                                    if (originalCityCode != null && city.getId().equalsIgnoreCase(originalCityCode)) {
                                        // j is the city's position within this province's
                                        // cityList, not a position across all cities.
                                        originalCityIndex = j;
                                    }
                                    province_value.add(city);
                                    countyList = city.getCityList();
                                    if (countyList != null) {
                                        for (int k = 0; k < countyList.size(); k++) {
                                            county = countyList.get(k);
                                            if (county != null && originalCountyCode != null &&
                                                    county.getId().equalsIgnoreCase(originalCountyCode)) {
                                                // k is the county's position within this city's own
                                                // county list.
                                                originalCountyIndex = k;
                                            }
                                        }
                                        // Copies the county list. A city with a null county list
                                        // gets an empty list, so city_value lines up with
                                        // province_value.
                                        city_value.add(new ArrayList<>(countyList));
                                    } else {
                                        city_value.add(new ArrayList<>());
                                    }
                                }
                            }
                        }

                        // cityOptions and countyOptions grow together, one entry per non-null
                        // province, so the two lists share the same outer index.
                        cityOptions.add(province_value);
                        countyOptions.add(city_value);
                    }
                }
                // For example, if the preselected province is second in provinces, its city is
                // third in that province's list and the county is first in that city's list, the
                // bean is built with indexes 1, 2 and 0.
                return new RegionBean(originalProvinceIndex, originalCityIndex, originalCountyIndex, provinces, cityOptions, countyOptions);
            }

            @Override
            public void onSuccess(RegionBean result) {
                // Runs after doInBackground returns and delivers the finished RegionBean to the
                // view.
                mView.onQueryRegionSuccess(result);
            }
        });
    }

}
