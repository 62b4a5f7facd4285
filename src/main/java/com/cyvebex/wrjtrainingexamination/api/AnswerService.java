package com.cyvebex.wrjtrainingexamination.api;

import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.AddBatchSuccessVO;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ExamRecordData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.HandInPaperData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageListDTO;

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
 * 答题、考试、消息相关接口（答题页使用的章节题型）
 */
public interface AnswerService {

    //章节练习题目
    @GET("/tes/chapter/v1.0.0/chapterQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> getChapterQuestion(@QueryMap Map<String, Object> params);

    //章节练习乱序题目
    @GET("/tes/chapter/v1.0.0/chapterRandomQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> getChapterRandomQuestion(@QueryMap Map<String, Object> params);

    //全部章节练习题目
    @GET("/tes/chapter/v1.0.0/chapterQuestionByMajor.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> chapterQuestionByMajor(@QueryMap Map<String, Object> params);

    //全部章节练习乱序题目
    @GET("/tes/chapter/v1.0.0/chapterRandomQuestionByMajor.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> chapterRandomQuestionByMajor(@QueryMap Map<String, Object> params);

    //获取收藏试题
    @GET("/tes/chapter/v1.0.0/collectionQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> getCollectionQuestion(@QueryMap Map<String, Object> params);

    //错题练习题目
    @GET("/tes/chapter/v1.0.0/errorQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> getErrorQuestion(@QueryMap Map<String, Object> params);

    //获取随机试卷
    @GET("/tes/questions/v1.0.0/examQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> getExamQuestion(@QueryMap Map<String, Object> params);

    //章节考试题目
    @GET("/tes/chapterExamConfig/v1.0.0/startExam.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData>> startExam(@QueryMap Map<String, Object> params);

    //考试记录试题详情
    @GET("/tes/examRecord/v1.0.0/detail.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<ChapterQuestionData.ExamQuestionsListDTO>>> detail(@QueryMap Map<String, Object> params);

    //交卷
    @POST("/tes/examRecord/v1.0.0/handInPaper.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<HandInPaperData>> handInPaper(@Body ExamRecordData param);

    //新增做题记录
    @POST("/tes/chapter/v1.0.0/chapterRecordAdd.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> chapterRecordAdd(@Body Map<String, Object> param);

    //批量新增章节做题答题记录
    @POST("/tes/chapter/v1.0.0/chapterRecordAddBatch.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<AddBatchSuccessVO>> chapterkecordAdaBatch(@Body AddBatchData param);

    //新增收藏试题
    @POST("/tes/chapter/v1.0.0/collectionQuestionAdd.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> collectionQuestionAdd(@Body Map<String, Object> param);

    //取消收藏
    @HTTP(method = "DELETE", path = "/tes/chapter/v1.0.0/collectionQuestionDelete.do", hasBody = true)
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> collectionQuestionDelete(@Body Map<String, Object> params);

    //保存缓存
    @POST("/tes/cache/v1.0.0/setCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> setCache(@Body Map<String, Object> params);

    //查询缓存
    @GET("/tes/cache/v1.0.0/getCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> getCache(@QueryMap Map<String, Object> params);

    //删除缓存
    @DELETE("/tes/cache/v1.0.0/deleteCache.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> deleteCache(@QueryMap Map<String, Object> params);

    //知识点下个人做题列表
    @GET("/tes/chapter/v1.0.0/chapterPersonalQuestion.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<ChapterQuestionData.ExamQuestionsListDTO>>> chapterPersonalQuestion(@QueryMap Map<String, Object> params);

    //单题个人作答记录
    @GET("/tes/chapter/v1.0.0/chapterPersonalRecord.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ChapterQuestionData.ExamQuestionsListDTO>> chapterPersonalRecord(@QueryMap Map<String, Object> params);

    //我的考试列表（模拟考试、章节考试）
    @GET("/tes/chapterExamConfig/v1.0.0/indexMy.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<IndexMyData>>> indexMy(@QueryMap Map<String, Object> params);

    //我的考试记录（分页）
    @GET("/tes/examRecord/v1.0.0/indexMy.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<IndexMyData>>>> indexMyRecord(@QueryMap Map<String, Object> params);

    //我的消息（分页）
    @GET("/sys/notice/v1.0.0/messageByUserPage.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<MessageListDTO>>>> messageByUserPage(@QueryMap Map<String, Object> params);

    //消息标记已读
    @POST("/sys/notice/v1.0.0/readNotice.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> readNotice(@Body Map<String, Object> params);
}
