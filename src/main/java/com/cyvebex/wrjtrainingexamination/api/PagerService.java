package com.cyvebex.wrjtrainingexamination.api;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentOverviewVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.AnalysisStudentWeakChapterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.DoCountVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperRequestParam;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.HandInPaperResult;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.LearnTrendsVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.MemoryItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.QuestionEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.RandomTestSubmitParams;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.SearchQuestionVO;
import com.cyvebex.wrjtrainingexamination.data.entry.settings.AboutUsEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean.ReadQuestionUrl;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 试卷相关接口
 */
public interface PagerService {
    //获取试卷问题详情
    @GET("/tes/questions/v1.0.0/detail.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> questionsDetail(@QueryMap Map<String, Object> params);

    //批量新增章节做题答题记录
    @POST("/tes/chapter/v1.0.0/chapterRecordAddBatch.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<AddBatchSuccessVO>> addChapterRecordInBatch(@Body RandomTestSubmitParams param);

    //读题获取语音文件
    @GET("/tes/questions/v1.0.0/readQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ReadQuestionUrl>> readQuestion(@QueryMap Map<String, Object> params);

    //搜索题目
    @GET("/tes/questions/v1.0.0/searchQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<SearchQuestionVO>>> searchQuestion(@QueryMap Map<String, Object> params);

    //关于我们
    @GET("/sys/aboutUs/v1.0.0/appIndex.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<AboutUsEntity>> getAboutUs();

    //获取随机试卷
    @GET("/tes/questions/v1.0.0/examQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getExamQuestions(@QueryMap Map<String, Object> params);

    //全部章节练习题目
    @GET("/tes/chapter/v1.0.0/chapterQuestionByMajor.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getAllChapterQuestions(@QueryMap Map<String, Object> params);

    //全部章节练习乱序题目
    @GET("/tes/chapter/v1.0.0/chapterRandomQuestionByMajor.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getAllChapterQuestionsRandom(@QueryMap Map<String, Object> params);

    //章节练习题目
    @GET("/tes/chapter/v1.0.0/chapterQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getChapterQuestions(@QueryMap Map<String, Object> params);

    //章节练习乱序题目
    @GET("/tes/chapter/v1.0.0/chapterRandomQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getChapterQuestionsRandom(@QueryMap Map<String, Object> params);

    //新增做题记录
    @POST("/tes/chapter/v1.0.0/chapterRecordAdd.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> addChapterRecord(@Body Map<String, Object> param);

    //自测题目
    @GET("/tes/chapter/v1.0.0/selfTest.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> selfTest(@QueryMap Map<String, Object> params);

    //用户做题题型统计
    @GET("/tes/chapter/v1.0.0/userDoCount.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<DoCountVO>>> userDoCount(@QueryMap Map<String, Object> params);

    //用户模拟考试总结
    @GET("/tes/examRecord/v1.0.0/detail.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<QuestionEntity>>> detail(@QueryMap Map<String, Object> params);

    //考试记录试题详情
    @GET("/tes/examRecord/v1.0.0/questionDetail.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getPagerHistory(@QueryMap Map<String, Object> params);

    //用户做题题型统计(错题及收藏)
    @GET("/tes/chapter/v1.0.0/userDoCountErrorAndCollect.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<DoCountVO>>> userDoCountErrorAndCollect(@QueryMap Map<String, Object> params);

    //用户做题题型统计(知识点备忘录)
    @GET("/tes/chapterRememberRecord/v1.0.0/userRememberCount.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<MemoryItemVO>>> userRememberCount(@QueryMap Map<String, Object> params);

    //用户做题题型统计(按章节)
    @GET("/tes/chapter/v1.0.0/userDoCountKnowledge.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<DoCountVO>>> userDoCountKnowledge(@QueryMap Map<String, Object> params);

    //连错次数统计
    @GET("/tes/chapter/v1.0.0/continuousErrorCount.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> continuousErrorCount(@QueryMap Map<String, Object> params);

    //错题练习题目
    @GET("/tes/chapter/v1.0.0/errorQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getErrorQuestions(@QueryMap Map<String, Object> params);

    //新增错题本
    @POST("/tes/cache/v1.0.0/setCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> setRedisCache(@Body Map<String, Object> params);

    //删除错题本
    @DELETE("/tes/cache/v1.0.0/deleteCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> deleteRedisCache(@QueryMap Map<String, Object> params);

    //查错题本
    @GET("/tes/cache/v1.0.0/getCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> getRedisCache(@QueryMap Map<String, Object> params);

    //查错题本数据
    @GET("/tes/cache/v1.0.0/getErrorQuestionCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> getErrorQuestionCache(@QueryMap Map<String, Object> params);

    //查收藏夹数据
    @GET("/tes/cache/v1.0.0/getCollectionQuestionCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> getCollectionQuestionCache(@QueryMap Map<String, Object> params);

    //模拟考试题目
    @GET("/tes/chapterExamConfig/v1.0.0/startExam.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getChapterExamQuestions(@QueryMap Map<String, Object> params);

    //交卷
    @POST("/tes/examRecord/v1.0.0/handInPaper.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<HandInPaperResult>> handInPaper(@Body HandInPaperRequestParam param);

    //获取key
    @GET("/tes/questions/v1.0.0/getExamKey.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> getExamKey(@QueryMap Map<String, Object> params);

    //获取收藏试题
    @GET("/tes/chapter/v1.0.0/collectionQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<PaperEntity>> getCollectionQuestions(@QueryMap Map<String, Object> params);

    //新增备忘录
    @POST("/tes/chapterRememberRecord/v1.0.0/add.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> addMemory(@Body Map<String, Object> param);

    //新增收藏试题
    @POST("/tes/chapter/v1.0.0/collectionQuestionAdd.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> addCollectionQuestion(@Body Map<String, Object> param);

    //新增收藏模拟试题
    @POST("/tes/chapter/v1.0.0/collectionQuestionExam.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> collectionQuestionExam(@Body Map<String, Object> param);

    //新增收藏测试试题
    @POST("/tes/chapter/v1.0.0/collectionQuestionTest.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> collectionQuestionTest(@Body Map<String, Object> param);

    //取消收藏
    @HTTP(method = "DELETE", path = "/tes/chapter/v1.0.0/collectionQuestionDelete.do", hasBody = true)
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> deleteCollectionQuestion(@Body Map<String, Object> params);

    //学习时长统计
    @POST("/tes/studyTimeRecord/v1.0.0/add.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> studyTimeRecordAdd(@Body Map<String, Object> param);

    //学习趋势
    @GET("/tes/studentAnalysis/v1.0.0/learnTrends.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<LearnTrendsVO>> learnTrends(@QueryMap Map<String, Object> params);

    //薄弱的章节
    @GET("/tes/studentAnalysis/v1.0.0/weakChapter.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<AnalysisStudentWeakChapterVO>>> weakChapter(@QueryMap Map<String, Object> params);

    //学习概览
    @GET("/tes/studentAnalysis/v1.0.0/overview.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<AnalysisStudentOverviewVO>> overview(@QueryMap Map<String, Object> params);

}
