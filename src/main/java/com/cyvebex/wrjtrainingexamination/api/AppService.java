package com.cyvebex.wrjtrainingexamination.api;

import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.AppVersionBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * 应用版本与隐私政策接口
 */
public interface AppService {

    //最新版本
    @GET("/sys/appVersion/v1.0.0/getLatestVersion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<AppVersionBean>> getLatestVersion();

    //隐私政策、用户协议内容
    @GET("/sys/privacyPolicy/v1.0.0/mobileIndex.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> mobileIndex(@QueryMap Map<String, Object> params);
}
