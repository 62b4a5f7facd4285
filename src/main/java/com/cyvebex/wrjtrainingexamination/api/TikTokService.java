/*
 * Declares the Retrofit endpoints for the short-video feature. They cover the paged video index,
 * category tags, watch records, favourite folders and favourited videos, and video titles. Only
 * videoIndex is typed, returning a BaseResultDTO that wraps a list of TiktokBean. The other calls
 * return fastjson JSONObject values, lists of them, or a String array from videoTitle, so callers
 * read fields by key.
 */
package com.cyvebex.wrjtrainingexamination.api;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.TiktokBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TikTokService {

    //视频索引
    @GET("/tes/shortVideo/v1.0.0/videoIndex.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<TiktokBean>>>> videoIndex(@QueryMap Map<String, Object> params);

    //新增收藏视频
    @POST("/tes/favorite/v1.0.0/add.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> add(@Body Map<String, Object> params);

    //获取标签(除全部以外)
    @GET("/tes/videoCategory/v1.0.0/treeList.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> treeList(@QueryMap Map<String, Object> params);

    //获取标签头部
    @GET("/tes/videoCategory/v1.0.0/topList.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> topList();

    //视频顶部索引
    @GET("/tes/shortVideo/v1.0.0/videoTopList.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> videoTopList(@QueryMap Map<String, Object> params);

    //新增视频观看记录
    @POST("/tes/shortVideo/v1.0.0/addVideoRecord.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> addVideoRecord(@Body Map<String, Object> params);

    //获取收藏
    @GET("/tes/favorite/v1.0.0/favoriteList.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> favoriteList();

    //添加收藏
    @POST("/tes/favorite/v1.0.0/addFavoriteVideo.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> addFavoriteVideo(@Body Map<String, Object> params);

    //移除收藏
    @DELETE("/tes/favorite/v1.0.0/deleteFavoriteVideo.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> deleteFavoriteVideo(@QueryMap Map<String, Object> params);

    //获取收藏视频
    @GET("/tes/favorite/v1.0.0/videoByFavorite.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> videoByFavorite(@QueryMap Map<String, Object> params);

    //短视频标题
    @GET("/tes/shortVideo/v1.0.0/videoTitle.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String[]>> videoTitle();
}
