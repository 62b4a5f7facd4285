/*
 * Loads and prepares the data for the personal-info entry screen and sends its edits, uploads and
 * ID-card recognition requests to the server. Each public method builds one request through the
 * shared service factory and switches threads with the shared scheduler helper. It ties the
 * request to the view's lifecycle, then reports the result to the view through a paired success or
 * failure callback. The region query goes one step further: its province tree is turned into
 * nested option lists on an IO thread, and only then is it handed to the view.
 */
package com.cyvebex.wrjtrainingexamination.login;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.data.entry.login.EnterInfoVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.OcrVo;
import com.cyvebex.wrjtrainingexamination.data.entry.region.CityBean;
import com.cyvebex.wrjtrainingexamination.data.entry.region.RegionBean;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnterInfoPresenter extends BasePresenter<EnterInfoContract.View> {

    private String uuid;

    public EnterInfoPresenter(EnterInfoContract.View view) {
        super(view);
    }

    /**
     * 查询地区信息
     */
    public void queryRegion(String provincesId, String cityId, String regionId) {
        // Fetches the whole province, city and district tree in one call; the three ids are not
        // sent, only kept for matching in transformOptionDataForRegion.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .queryRegion()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ArrayList<CityBean>>() {
                    @Override
                    public void onSuccess(ArrayList<CityBean> response) {
                        // Matching and list building happen off the main thread inside
                        // transformOptionDataForRegion, which calls back to the view when done.
                        transformOptionDataForRegion(provincesId, cityId, regionId, response);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        Logger.d("省市区查询=" + msg);
                        // The view only gets the message text; the error code is dropped.
                        mView.onQueryRegionFailed(msg);
                    }
                });
    }

    /**
     * 转换地区数据，并找出选中的省/市/区的索引
     *
     * @param provinces 省份数据（含下级城市及区县）
     */
    private void transformOptionDataForRegion(String provincesId, String cityId, String regionId, ArrayList<CityBean> provinces) {
        /************************************** 将城市数据进行转换放进一个集合中 **************************************/
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<RegionBean>() {
            // Runs on an IO thread, so it reads only its captured arguments and touches no view.
            @Override
            public RegionBean doInBackground() {
                // 构建选中的省/市/区的索引
                int selectedProvincesIndex = -1;
                // An index stays -1 when nothing matches, including when the id passed in is null,
                // since equalsIgnoreCase(null) is false.
                int selectedCityIndex = -1;
                int selectedRegionIndex = -1;
                // 省份集合
                final ArrayList<CityBean> provincesList = provinces;
                // 城市集合
                final List<List<CityBean>> citiesList = new ArrayList<>();
                // 区县集合
                final List<List<List<CityBean>>> regionsList = new ArrayList<>();
                final int pSize = provincesList.size();
                for (int i = 0; i < pSize; i++) {
                    // 省份模型
                    CityBean provinceBean = provincesList.get(i);
                    // 省份不为空
                    if (provinceBean != null) {
                        // The province index is the position in the raw list, for example ids [A,
                        // B] with provincesId "b" gives 1, as the match ignores case.
                        if (provinceBean.getId().equalsIgnoreCase(provincesId)) {
                            selectedProvincesIndex = i;
                        }
                        // 城市集合
                        List<CityBean> cityList = new ArrayList<>();
                        // 区县集合
                        List<List<CityBean>> regionList = new ArrayList<>();
                        final ArrayList<CityBean> cityBeanList = provinceBean.getCityList();
                        if (cityBeanList != null) {
                            int cSize = cityBeanList.size();
                            for (int j = 0; j < cSize; j++) {
                                // 城市模型
                                CityBean cityBean = cityBeanList.get(j);
                                // 城市
                                if (cityBean != null) {
                                    // The city index is relative to the city list of the province
                                    // that holds the match, and a later match in another province
                                    // overwrites it.
                                    if (cityBean.getId().equalsIgnoreCase(cityId)) {
                                        selectedCityIndex = j;
                                    }
                                    cityList.add(cityBean);
                                    // 区
                                    final ArrayList<CityBean> regionBeanList = cityBean.getCityList();
                                    if (regionBeanList != null) {
                                        for (int k = 0; k < regionBeanList.size(); k++) {
                                            final CityBean regionBean = regionBeanList.get(k);
                                            // Each district list is scanned in full, so a later
                                            // matching district anywhere in the tree overwrites
                                            // the index; null entries are skipped for matching.
                                            if (regionBean != null && regionBean.getId().equalsIgnoreCase(regionId)) {
                                                selectedRegionIndex = k;
                                            }
                                        }
                                        // The district list is copied, so the nested lists are new
                                        // list objects and not the bean's own list; null entries
                                        // are copied too.
                                        regionList.add(new ArrayList<>(regionBeanList));
                                    } else {
                                        // A city without a district list gets an empty one.
                                        regionList.add(new ArrayList<>());
                                    }
                                }
                            }
                        }
                        // Each non-null province adds exactly one city list and one district list,
                        // even when it has no cities, so both outer lists grow in step.
                        citiesList.add(cityList);
                        regionsList.add(regionList);
                    }
                }
                // provincesList is the list received from the server itself, not a copy.
                return new RegionBean(selectedProvincesIndex, selectedCityIndex, selectedRegionIndex, provincesList, citiesList, regionsList);
            }

            @Override
            public void onSuccess(RegionBean result) {
                // SimpleTask delivers onSuccess on the main thread, so the view can be updated
                // directly.
                mView.onQueryRegionSuccess(result);
            }
        });
    }


    /**
     * 个人信息详情
     */
    public void detail() {
        // The personal details come back as an untyped JSON object; parsing is left to the view.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .detail()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Both a normal failure and an auth failure end in onDetailFailure, so the
                        // view cannot tell them apart.
                        mView.onDetailSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onDetailFailure(msg);
                    }

                    @Override
                    public void onAuthFailed(String msg) {
                        mView.onDetailFailure(msg);
                    }
                });
    }

    /**
     * 个人信息修改
     */
    public void appEdit(EnterInfoVO vo) {
        // The whole form object is sent as the request body.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .appEdit(vo)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // The response body is ignored; the view only learns that the save
                        // succeeded.
                        mView.onSuccess();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onFailure(msg);
                    }

                    // An auth failure is reported through onFailure of the view.
                    @Override
                    public void onAuthFailed(String msg) {
                        mView.onFailure(msg);
                    }
                });
    }

    /**
     * 图片上传
     */
    public void uploadSync(File file, String type) {
        // The file is always sent as image/jpg under the form field "file", whatever its real
        // format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // 随文件一起提交的文本描述
        RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "hello, 这是文件描述");
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .uploadSync(description, body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // type is never sent to the server; it is only passed back so the view
                        // knows which image slot the upload was for.
                        mView.upLoadSuccess(response, type);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.upLoadFailure(msg);
                    }
                });
    }

    /**
     * 身份证识别
     *
     * @param cardSide  身份证面
     * @param idCardUrl 照片地址
     */
    public void initOcr(int cardSide, String idCardUrl) {
        // The request body is a two-key map; cardSide is also passed back in every callback so the
        // view knows which side of the card the result belongs to.
        Map<String, Object> map = new HashMap<>();
        map.put("cardSide", cardSide);
        map.put("idCardUrl", idCardUrl);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .idCardOcrUrl(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<OcrVo>() {
                    @Override
                    public void onSuccess(OcrVo response) {
                        mView.onSuccessOcr(response, cardSide);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        mView.onFailureOcr(msg, cardSide);
                    }

                    // An auth failure is reported through onFailureOcr of the view.
                    @Override
                    public void onAuthFailed(String msg) {
                        mView.onFailureOcr(msg, cardSide);
                    }
                });
    }
}
