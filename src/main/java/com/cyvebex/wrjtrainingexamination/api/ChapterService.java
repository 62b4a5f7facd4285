package com.cyvebex.wrjtrainingexamination.api;

import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.OfficialExamResultData;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.PersonalQuestionData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 章节、教材、首页统计及登录信息相关接口
 */
public interface ChapterService {

    //登录信息（权限字典）
    @GET("/sys/systemApp/v1.0.0/getAppLoginInfo.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<DictData>> getAppLoginInfo();

    //切换机构
    @POST("/sys/login/v1.0.0/switchOrg.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<SelectEnterprisesVO>> switchOrg(@Body RequestBody body);

    //新增登录记录
    @POST("/tes/loginRecord/v1.0.0/add.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> loginAdd(@Body Map<String, Object> map);

    //专业类型
    @GET("/tes/teachingMaterial/v1.0.0/majorType.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<MajorTypeData>>> getMajorType();

    //教材列表（分页）
    @GET("/tes/chapter/v1.0.0/chapterMaterial.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<PersonalChapterData>>>> getChapterMaterial(@QueryMap Map<String, Object> params);

    //个人章节列表（分页）
    @GET("/tes/chapter/v1.0.0/personalChapterList.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<PersonalChapterData>>>> getPersonalChapterList(@QueryMap Map<String, Object> params);

    //教材下的章节知识点
    @GET("/tes/chapter/v1.0.0/chapterByMaterial.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<PersonalChapterData.ChapterPersonalKnowledgeListDTO>>> getChapterByMaterial(@QueryMap Map<String, Object> params);

    //个人做题数及正确率
    @GET("/tes/chapter/v1.0.0/personalQuestionData.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PersonalQuestionData>> getPersonalQData();

    //全部试题最近得分
    @GET("/tes/examRecord/v1.0.0/mobileScore.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> mobileScore(@QueryMap Map<String, Object> params);

    //官方考试成绩
    @GET("/tes/officialExamStudent/v1.0.0/queryOfficialExam.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<OfficialExamResultData>>> queryOfficialExam(@QueryMap Map<String, Object> params);
}
