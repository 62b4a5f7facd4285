/*
 * Declares the Retrofit endpoints for login and session checks, study materials, day-by-day course
 * plans, leave requests, attendance clock-in and rosters, orders and password changes. Each method
 * returns an RxJava 3 Observable of BaseResultResponse that wraps the payload. Payloads are typed
 * view objects where one exists and fastjson JSONObject elsewhere, so callers of those methods
 * read fields by key. The paged lists (indexMy, myOrderIndex, indexByStu) come wrapped in an extra
 * BaseResultDTO layer. Every path begins with "/", so Retrofit resolves it against the host of the
 * base URL and drops any path segment the base URL carries.
 */
package com.cyvebex.wrjtrainingexamination.api;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.Classes;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanDetailForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.PlanForDay;
import com.cyvebex.wrjtrainingexamination.data.entry.index.StudyPaperData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInAddVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockInCLassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ClockingRuleVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.TakeCardVO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 *
 * 首页相关接口
 *
 */
public interface StudyPaperService {
    /**
     * Every call in this interface sets a JSON Content-Type header, including the GET calls and
     * the POST calls that have no body. For query maps, Retrofit throws IllegalArgumentException
     * if a key or value is null, so leave out absent parameters rather than putting null. Other
     * values are turned into strings with toString(). The plan methods take Map<String, String>,
     * so their numeric ids must be turned into text first. Logout sends no body and uses an
     * untyped (Object) payload, so no payload type is declared; callers can only read the shared
     * response fields.
     */
    @POST("/sys/login/v1.0.0/logout.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<Object>> logout();
    //登录
    @POST("/sys/login/v1.0.0/login.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<UserVO>> login(@Body Map<String, Object> param);

    //管理员登录
    @POST("/sys/adminLogin/v1.0.0/login.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<UserVO>> loginAdmin(@Body Map<String, Object> param);

    @POST("/tes/chapterCount/v1.0.0/add.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> addChapterTestCount();

    //验证码
    @GET("/sys/login/v1.0.0/vCode.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> getCode(@QueryMap Map<String, Object> params);

    //获取聊天信息配置
    @GET("/sys/configConnect/v1.0.0/getConnect.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> getConnect(@QueryMap Map<String, Object> params);

    //验证是否登录接口
    @GET("/sys/permission/v1.0.0/checkLogin.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> checkLogin();

    //选择企业
    @GET("/sys/login/v1.0.0/selectedEnterprise.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<SelectEnterprisesVO>> selectEnterprises(@QueryMap Map<String, Object> params);

    //资料列表
    @GET("/tes/teachingMaterial/v1.0.0/studyIndex.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<StudyPaperData>>> getStudyPaperList(@QueryMap Map<String, Object> params);

    //获取当前登陆用户计划
    @GET("/tes/coursePlanDay/v1.0.0/getCoursePlanDay.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<PlanForDay>>> getCoursePlanWithDay(@QueryMap Map<String, String> params);

    //获取计划详情
    @GET("/tes/coursePlanDetail/v1.0.0/selectDetail.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<PlanDetailForDay>>> getCourseDetailPlans(@QueryMap Map<String, String> params);

    //获取计划的班级列表
    @GET("/tes/studyClassCoursePlan/v1.0.0/getCoursePlanStudyClass.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<Classes>>> getCoursePlanClasses(@QueryMap Map<String, Object> params);

    //获取学习计划日历列表
    @GET("/tes/coursePlan/v1.0.0/getCoursePlanClass.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> getCoursePlanClass(@QueryMap Map<String, Object> params);

    //获取指定日期学习计划
    @GET("/tes/coursePlanDay/v1.0.0/getTeacherCoursePlanDay.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> getTeacherCoursePlanDay(@QueryMap Map<String, Object> params);

    //获取指定日期指定班级的学习计划进度
    @GET("/tes/coursePlanDay/v1.0.0/getTeacherCoursePlanDayInfo.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> getTeacherCoursePlanDayInfo(@QueryMap Map<String, Object> params);

    //假勤申请
    @GET("/tes/coursePlanDay/v1.0.0/special.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> studentRequestPlan(@QueryMap Map<String, String> params);

    //假勤情况确认
    @GET("/tes/coursePlanDay/v1.0.0/specialConfirmation.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> specialConfirmation(@QueryMap Map<String, Object> params);

    //获取用户所属班级下拉
    @GET("/tes/stats/v1.0.0/classListByUser.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<JSONObject>>> classListByUser();

    //打卡
    @POST("/tes/studyClassAttendanceRecord/v1.0.0/add.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> add(@Body TakeCardVO vo);

    //打卡次数
    @GET("/tes/studyClassAttendanceRecord/v1.0.0/indexMy.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<JSONObject>>>> indexMy(@QueryMap Map<String, Object> params);

    //我的订单索引
    @GET("/tes/tesOrder/v1.0.0/myOrderIndex.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<JSONObject>>>> myOrderIndex(@QueryMap Map<String, Object> params);

    //我的订单详情
    @GET("/tes/tesOrder/v1.0.0/myOrderDetail.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> myOrderDetail(@QueryMap Map<String, Object> params);

    //我的缴费订单
    @GET("/tes/paymentOrder/v1.0.0/indexByStu.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<BaseResultDTO<List<JSONObject>>>> indexByStu();

    //修改密码
    @PUT("/sys/personalInformation/v1.0.0/changePassword.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<JSONObject>> changePassword(@Body Map<String, Object> map);

    //排班提交
    @PUT("/tes/attendanceRecord/v1.0.0/update.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<String>> update(@Body ClockInAddVO vo);

    //我的班级排班
    @GET("/tes/studyClassAttendance/v1.0.0/classDropDown.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<List<ClockInCLassVO>>> classDropDown();

    //获取打卡规则信息
    @GET("/tes/studyClassAttendance/v1.0.0/attendanceRuleStudent.do")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResultResponse<ClockingRuleVO>> mobileDetail(@QueryMap Map<String, Object> params);
}
