/*
 * Declares the teacher-side HTTP API as a Retrofit interface. Each abstract method binds one
 * server endpoint to an RxJava 3 Observable of a BaseResultResponse envelope. Read calls pass a
 * Map through @QueryMap, so every entry becomes a URL query parameter. Write calls send a Map, a
 * fastjson JSONObject or a typed value object as the request body. The interface holds no state
 * and needs no call order; Retrofit builds the implementation and a request goes out only when the
 * returned Observable is subscribed. Several endpoints are bound by more than one method, so the
 * same JSON is parsed into whichever result type the chosen method names.
 */
package com.cyvebex.wrjtrainingexamination.api;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.PageResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.CoursePlanVO;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;
import com.cyvebex.wrjtrainingexamination.data.entry.FlySecurityTip;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateCoursePlanVO;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateOfficialExamVO;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;
import com.cyvebex.wrjtrainingexamination.data.entry.LocatorDevice;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureAddVO;
import com.cyvebex.wrjtrainingexamination.data.entry.MeasureItemMenuVO;
import com.cyvebex.wrjtrainingexamination.data.entry.RetrainingClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.TrainingAnalysisTeacherVO;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ClassItem;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.StudentTrainingVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.CommentVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ByTeacherVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DetailApprovalVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceInOutVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InLibraryVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutAudioVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ManCountMobileVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileStuDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileUserDetailVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.TrainingIndexVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehousePreviewEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.warehouse.WarehouseReviewEntity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.ClassVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.DetailDisplayVO;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.vo.TrainingArrangementVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.StudentAnalysisVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.DeviceDropVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.FlyListData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fly.date.PracticeVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.NFCData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create method builds the implementation of this interface. Returning Observable needs
 * an RxJava 3 call adapter factory registered on that Retrofit instance, and parsing into
 * BaseResultResponse and its payload types depends on the converter registered there. Every path
 * starts with a slash, so Retrofit resolves it from the root of the base URL's host and drops any
 * path segment the base URL carries.
 */
public interface TeacherService {

    /**
     * Each map entry is sent as a query parameter, with the value converted by toString. Retrofit
     * fails the request with IllegalArgumentException if the map, a key or a value is null, so
     * callers must leave absent filters out of the map rather than store null.
     */
    @GET("/tes/examStatisticsConfig/v1.0.0/classList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<ClassItem>>> classList(@QueryMap Map<String, Object> map);

    /**
     * The rows come back as fastjson JSONObject maps instead of a typed class, so callers read
     * fields by key name and the compiler cannot catch a mismatched key.
     */
    @GET("/tes/examStatisticsConfig/v1.0.0/byClass.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> byClass(@QueryMap Map<String, Object> map);

    /**
     * Unlike byClass, the list here is wrapped in BaseResultDTO inside the envelope, so callers
     * unwrap two levels before they reach the rows.
     */
    @GET("/tes/examStatisticsConfig/v1.0.0/byUser.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<JSONObject>>>> byUser(@QueryMap Map<String, Object> map);

    /**
     * The payload is one ByTeacherVO object rather than a list, so an empty result reaches the
     * caller as a missing or empty object, not an empty list.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/getByTeacher.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<ByTeacherVO>> getByTeacher(
            @QueryMap Map<String, Object> map
    );

    /**
     * The result type ClassVO is imported from the student-side navigator package, so changing its
     * fields affects student screens as well as this call.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/getCoursePlanStudyClass.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<ClassVO>>> getCoursePlanStudyClass(
            @QueryMap Map<String, Object> map
    );

    /**
     * The Java name differs from the endpoint name getClassCoursePlansByClassId, so a search by
     * path will not find callers that use getTeacherCoursePlan.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/getClassCoursePlansByClassId.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<DateCourse>>> getTeacherCoursePlan(
            @QueryMap Map<String, Object> map
    );

    /**
     * This call shares its result shape with flMobileIndex and pracRecordByTeacher (PracRecordVO
     * rows inside BaseResultDTO), so a change to PracRecordVO affects all three.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/flightRecordByClassId.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<PracRecordVO>>>> flightRecordByClassId(
            @QueryMap Map<String, Object> map
    );

    /**
     * This call takes no map, so the request has no query string and callers pass nothing.
     */
    @GET("/tes/flySecurityTips/v1.0.0/mobileIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<FlySecurityTip>>> flySecurityTips();

    /**
     * The device rows stay as JSONObject maps; the sibling dropdowns for locators and monitors
     * also have typed versions further down.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/uavDeviceDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> uavDeviceDropDown(
            @QueryMap Map<String, Object> map
    );

    /**
     * The same URL is also bound by flightRecordConfigLocatorDeviceDropDown (DeviceDropVO rows)
     * and getLocatorDevices (LocatorDevice rows). One server response is therefore parsed three
     * ways, and changing its fields affects all three methods.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/locatorDeviceDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> locatorDeviceDropDown(
            @QueryMap Map<String, Object> map
    );

    /**
     * The same URL is also bound by flightRecordConfigMonitorDeviceDropDown, which parses the rows
     * into DeviceDropVO instead of JSONObject.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/monitorDeviceDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> monitorDeviceDropDown(
            @QueryMap Map<String, Object> map
    );

    /**
     * Place options come back as untyped JSONObject rows, like the other flightRecordConfig
     * dropdowns here.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/placeDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> placeDropDown(
            @QueryMap Map<String, Object> map
    );

    /**
     * This call returns the same CoursePlanVO type that coursePlanUpdate returns after it posts a
     * CoursePlanVO.DayVO, so read and update results can be handled by the same code.
     */
    @GET("/tes/coursePlan/v1.0.0/detail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<CoursePlanVO>> coursePlanDetail(
            @QueryMap Map<String, Object> map
    );

    /**
     * The trainingTrack group begins here; the other trainingTrack calls further down use the same
     * path prefix with different result types.
     */
    @GET("/tes/trainingTrack/v1.0.0/trainingIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<TrainingIndexVO>>> trainingIndex(
            @QueryMap Map<String, Object> map
    );

    /**
     * The attendance count comes back as one ManCountMobileVO object, while the two detail calls
     * that follow return BaseResultDTO-wrapped lists.
     */
    @GET("/tes/attendanceStat/v1.0.0/manCountMobile.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<ManCountMobileVO>> manCountMobile(
            @QueryMap Map<String, Object> map
    );

    /**
     * Student attendance detail rows come wrapped in BaseResultDTO, the same shape as
     * mobileUserDetail.
     */
    @GET("/tes/attendanceStat/v1.0.0/mobileStuDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<MobileStuDetailVO>>>> mobileStuDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * This call mirrors mobileStuDetail on the same attendanceStat prefix but parses rows into
     * MobileUserDetailVO.
     */
    @GET("/tes/attendanceStat/v1.0.0/mobileUserDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<MobileUserDetailVO>>>> mobileUserDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * This lists class student comments as untyped rows. The matching writes are
     * classStudentCommentAdd (POST), classStudentCommentEdit (PUT) and classStudentCommentDelete
     * (DELETE).
     */
    @GET("/tes/classStudentComment/v1.0.0/classIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<JSONObject>>>> classIndex(
            @QueryMap Map<String, Object> map
    );
    /**
     * This call and mobileIndex both parse into ExamIndexVO rows inside BaseResultDTO but hit
     * different practicalExam paths, so the two result lists can be handled by the same code.
     */
    @GET("/tes/practicalExam/v1.0.0/index.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<ExamIndexVO>>>> examIndex(
            @QueryMap Map<String, Object> map
    );

    /**
     * ExFlMobileIndex also parses into ExamIndexVO, but from the flightRecord mobileIndex endpoint
     * rather than this practicalExam one.
     */
    @GET("/tes/practicalExam/v1.0.0/mobileIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<ExamIndexVO>>>> mobileIndex(
            @QueryMap Map<String, Object> map
    );
    /**
     * The confirmation list comes back as bare JSONObject rows, with no BaseResultDTO wrapper.
     */
    @GET("/tes/officialExamStudent/v1.0.0/examInfoConfirmList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> examInfoConfirmList(
            @QueryMap Map<String, Object> map
    );
    /**
     * This call is issued as a GET with query parameters, unlike examStuConfirm on the same
     * officialExamStudent prefix, which sends its data as a PUT body.
     */
    @GET("/tes/officialExamStudent/v1.0.0/examInfoConfirm.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> examInfoConfirm(
            @QueryMap Map<String, Object> map
    );
    /**
     * This is the only studyClassCoursePlan detail call here with a typed payload; it uses the
     * student-side TrainingArrangementVO.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/accommodationArrangementDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<TrainingArrangementVO>> accommodationArrangementDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * The notice detail is one untyped JSONObject, so callers read its fields by key.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/enrollmentNoticeDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> enrollmentNoticeDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * Unlike its sibling detail calls, this one returns a list of JSONObject rather than a single
     * object.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/materialUploadDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> materialUploadDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * This is a single JSONObject payload, like enrollmentNoticeDetail and imGroupDetail.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/studentRegulationsDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> studentRegulationsDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * The group detail is returned untyped as one JSONObject.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/imGroupDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> imGroupDetail(
            @QueryMap Map<String, Object> map
    );
    /**
     * This is issued as a GET even though its name suggests it records something. The payload is
     * typed Object, so callers rely on the envelope alone to learn whether it succeeded.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/recordDownloadTime.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Object>> recordDownloadTime(
            @QueryMap Map<String, Object> map
    );
    /**
     * This path uses the sys prefix instead of tes. Because the path is absolute, it reaches the
     * same host as the other calls. The map is sent as a JSON PUT body, not as query parameters.
     */
    @PUT("/sys/user/v1.0.0/updateName.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> updateName(
            @Body Map<String, Object> map
    );
    /**
     * Group leaders are parsed into typed GroupLeaderVO rows, while the group calls below keep
     * JSONObject rows.
     */
    @GET("/tes/trainingTrack/v1.0.0/groupLeaderList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<GroupLeaderVO>>> groupLeaderList(
            @QueryMap Map<String, Object> map
    );
    /**
     * Class groups come back as untyped rows from the group prefix.
     */
    @GET("/tes/group/v1.0.0/classGroup.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> classGroup(
            @QueryMap Map<String, Object> map
    );

    /**
     * selectClassGroupIndex binds the same URL with the same result type, so the two methods send
     * identical requests and differ only in name.
     */
    @GET("/tes/group/v1.0.0/classGroupIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> classGroupIndex(
            @QueryMap Map<String, Object> map
    );

    /**
     * This is an alias of classGroupIndex: it has the same path, the same query map handling and
     * the same List<JSONObject> result.
     */
    @GET("/tes/group/v1.0.0/classGroupIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> selectClassGroupIndex(
            @QueryMap Map<String, Object> map
    );

    /**
     * Graduate classes parse into GraduateClassVO. graduateCoursePlan and graduateOfficialExam
     * further down use the same trainingTrack prefix.
     */
    @GET("/tes/trainingTrack/v1.0.0/graduateIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<GraduateClassVO>>> graduateIndex(
            @QueryMap Map<String, Object> map
    );

    /**
     * Recurrent-training classes parse into their own RetrainingClassVO type rather than sharing
     * GraduateClassVO.
     */
    @GET("/tes/trainingTrack/v1.0.0/recurrentIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<RetrainingClassVO>>> recurrentIndex(
            @QueryMap Map<String, Object> map
    );


    /**
     * The payload is a boxed Boolean, so unboxing it straight into a boolean throws
     * NullPointerException when the value is null.
     */
    @GET("/tes/officialExamStudent/v1.0.0/isPay.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Boolean>> isPay(
            @QueryMap Map<String, Object> map
    );
    /**
     * This call takes no parameters, so the request carries no query string.
     */
    @GET("/tes/classApply/v1.0.0/applyTodo.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> applyTodo(
    );

    /**
     * The preview comes back as one String payload inside the envelope, not as a raw response
     * body.
     */
    @GET("/tes/classApply/v1.0.0/contractHtmlPreview.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<String>> contractHtmlPreview(
            @QueryMap Map<String, Object> map
    );

    /**
     * The confirmation data travels as a JSON PUT body. The payload is typed Object, so success is
     * read from the envelope.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/officialExamStudent/v1.0.0/examStuConfirm.do")
    Observable<BaseResultResponse<Object>> examStuConfirm(@Body Map<String, Object> data);

    /**
     * This detail call returns the same WarehouseReviewEntity type as the items of
     * getWarehouseReviewList, so list rows and detail share one model.
     */
    @GET("/tes/warehouseRecord/v1.0.0/appDetailIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<WarehouseReviewEntity>> getWarehouseReviewDetail(@QueryMap Map<String, Object> data);

    /**
     * This list is wrapped in PageResponse, while most other paged-looking lists here use
     * BaseResultDTO, so callers must unwrap the wrapper that matches each method.
     */
    @GET("/tes/warehouseRecord/v1.0.0/appExamineIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<PageResponse<WarehouseReviewEntity>>> getWarehouseReviewList(@QueryMap Map<String,Object> data);

    /**
     * Device previews also use the PageResponse wrapper, this time on the device prefix.
     */
    @GET("/tes/device/v1.0.0/appIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<PageResponse<WarehousePreviewEntity>>> getWarehousePreviewList(@QueryMap Map<String,Object> data);

    /**
     * The userCard group begins here; class options come back as untyped rows.
     */
    @GET("/tes/userCard/v1.0.0/getStudyClass.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> getStudyClass(@QueryMap Map<String,Object> data);

    /**
     * A single SelectCardInfoData comes back, the same type used for the rows of userCardIndex.
     */
    @GET("/tes/userCard/v1.0.0/getByCode.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<SelectCardInfoData>> getByCode(@QueryMap Map<String,Object> data);

    /**
     * NFCData rows come back as a bare list without a BaseResultDTO wrapper.
     */
    @GET("/tes/userCard/v1.0.0/getUserIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<NFCData>>> getUserIndex(@QueryMap Map<String,Object> data);

    /**
     * The new card data is posted as a JSON body built from the map, and the response payload
     * stays as an untyped JSONObject.
     */
    @POST("/tes/userCard/v1.0.0/add.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> userCardAdd(@Body Map<String,Object> data);

    /**
     * Card rows reuse SelectCardInfoData inside BaseResultDTO.
     */
    @GET("/tes/userCard/v1.0.0/index.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<SelectCardInfoData>>>> userCardIndex(@QueryMap Map<String,Object> data);

    /**
     * The comment is created with a POST body, while edit uses PUT and delete uses DELETE on the
     * same prefix.
     */
    @POST("/tes/classStudentComment/v1.0.0/add.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> classStudentCommentAdd(@Body Map<String,Object> data);

    /**
     * An edit sends the full map as a PUT body to a separate edit path rather than reusing add.
     */
    @PUT("/tes/classStudentComment/v1.0.0/edit.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> classStudentCommentEdit(@Body Map<String,Object> data);

    @DELETE("/tes/classStudentComment/v1.0.0/delete.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> classStudentCommentDelete(@QueryMap Map<String,Object> data);

    /**
     * Display rows use DetailDisplayVO from the student-side navigator package.
     */
    @GET("/tes/studyClassCoursePlan/v1.0.0/getStudyClassInfoDisplay.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<DetailDisplayVO>>> getStudyClassInfoDisplay(@QueryMap Map<String,Object> data);

    /**
     * The attendance class filter parses into typed AttendanceFilterVO rows, unlike
     * contractDropDown, which keeps JSONObject rows.
     */
    @GET("/tes/attendanceStat/v1.0.0/classDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<AttendanceFilterVO>>> attendanceClassDropDown(@QueryMap Map<String,Object> data);

    /**
     * Contract options come back untyped from the attendanceStat prefix.
     */
    @GET("/tes/attendanceStat/v1.0.0/contractDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> contractDropDown(@QueryMap Map<String,Object> data);

    /**
     * The coursePlanMeasure rows and the single result from detail both use UserIndexVO.
     */
    @GET("/tes/coursePlanMeasure/v1.0.0/userIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<UserIndexVO>>> userIndex(@QueryMap Map<String,Object> data);

    /**
     * The generic name detail belongs to the coursePlanMeasure endpoint, not to flightRecordConfig
     * detail, which is bound by flightRecordConfigDetail and peopleDetail.
     */
    @GET("/tes/coursePlanMeasure/v1.0.0/detail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<UserIndexVO>> detail(@QueryMap Map<String,Object> data);

    /**
     * Measure menu items come from the measure prefix, not from coursePlanMeasure.
     */
    @GET("/tes/measure/v1.0.0/list.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<MeasureItemMenuVO>>> list(@QueryMap Map<String,Object> data);


    /**
     * add is overloaded. Java picks the overload from the argument's static type, so passing a
     * MeasureAddVO posts to coursePlanMeasure, while passing a JSONObject selects the other add,
     * which posts to flightRecordConfig.
     */
    @POST("/tes/coursePlanMeasure/v1.0.0/add.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Object>> add(@Body MeasureAddVO data);

    /**
     * edit sends the same MeasureAddVO type as add, but as a PUT to the edit path.
     */
    @PUT("/tes/coursePlanMeasure/v1.0.0/edit.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Object>> edit(@Body MeasureAddVO data);

    /**
     * The record to delete is identified through query parameters, as with the comment delete
     * above.
     */
    @DELETE("/tes/coursePlanMeasure/v1.0.0/delete.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Object>> delete(@QueryMap Map<String,Object> data);

    /**
     * The body is one CoursePlanVO.DayVO rather than a whole plan, and the reply is parsed as a
     * full CoursePlanVO.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/coursePlan/v1.0.0/update.do")
    Observable<BaseResultResponse<CoursePlanVO>> coursePlanUpdate (@Body CoursePlanVO.DayVO data);

    /**
     * The stats calls keep untyped rows, so column keys are read by name at the call site.
     */
    @GET("/tes/stats/v1.0.0/theoreticalDetailSecond.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> theoreticalDetailSecond (@QueryMap Map<String,Object> map);

    /**
     * This is the practical counterpart of theoreticalDetailSecond, with the same query handling
     * and result shape.
     */
    @GET("/tes/stats/v1.0.0/practicalDetailSecond.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> practicalDetailSecond (@QueryMap Map<String,Object> map);

    /**
     * Subject columns are returned as JSONObject rows from the same stats prefix.
     */
    @GET("/tes/stats/v1.0.0/getSubjectColumn.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> getSubjectColumn (@QueryMap Map<String,Object> map);

    /**
     * This is the same URL as add(JSONObject), but this method takes a Map body and parses the
     * payload as a String instead of Object.
     */
    @POST("/tes/flightRecordConfig/v1.0.0/add.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<String>> flightRecordConfigAdd(@Body Map<String, Object> data);

    /**
     * Unlike the PUT edits elsewhere in this interface, this edit is sent as a POST.
     */
    @POST("/tes/flightRecordConfig/v1.0.0/edit.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<String>> flightRecordConfigEdit(@Body Map<String, Object> data);

    /**
     * peopleDetail binds the same URL but parses the reply into ByTeacherPeopleVO, so the same
     * JSON must fit both PracticeVO and that type.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/detail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<PracticeVO>> flightRecordConfigDetail(@QueryMap Map<String, Object> data);

    /**
     * classDropDown(Map) binds this same URL with the same result type.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/classDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> flightRecordConfigClassDropDown(@QueryMap Map<String, Object> data);

    /**
     * This URL is also bound by locatorDeviceDropDown and getLocatorDevices; this method parses it
     * into DeviceDropVO.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/locatorDeviceDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<DeviceDropVO>>> flightRecordConfigLocatorDeviceDropDown(@QueryMap Map<String, Object> data);

    /**
     * This URL is shared with monitorDeviceDropDown, which keeps the rows as JSONObject.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/monitorDeviceDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<DeviceDropVO>>> flightRecordConfigMonitorDeviceDropDown(@QueryMap Map<String, Object> data);

    /**
     * Teacher analysis rows parse into TrainingAnalysisTeacherVO.
     */
    @GET("/tes/trainingTrack/v1.0.0/trainingAnalysisTeacher.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<TrainingAnalysisTeacherVO>>> trainingAnalysisTeacher(@QueryMap Map<String, Object> data);

    /**
     * The student analysis type StudentAnalysisVO is imported from the teacher navigator package,
     * not from the data entry package.
     */
    @GET("/tes/trainingTrack/v1.0.0/trainingAnalysisStudent.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<StudentAnalysisVO>>> trainingAnalysisStudent(@QueryMap Map<String, Object> data);

    /**
     * Graduate course plan rows come back as a bare list.
     */
    @GET("/tes/trainingTrack/v1.0.0/graduateCoursePlan.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<GraduateCoursePlanVO>>> graduateCoursePlan(@QueryMap Map<String, Object> data);

    /**
     * Graduate official exam rows parse into GraduateOfficialExamVO.
     */
    @GET("/tes/trainingTrack/v1.0.0/graduateOfficialExam.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<GraduateOfficialExamVO>>> graduateOfficialExam(@QueryMap Map<String, Object> data);

    /**
     * These statistics calls send their filters as a JSON POST body rather than as query
     * parameters, so the map may carry nested values.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/trainingTrack/v1.0.0/trackExamDetailStat.do")
    Observable<BaseResultResponse<List<ExamResultVO>>> trackExamDetailStat(@Body Map<String, Object> data);

    /**
     * graduateLearnStat and trackDetailLearnStat both parse into StudentTrainingVO rows, so the
     * same display code can handle both.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/trainingTrack/v1.0.0/graduateLearnStat.do")
    Observable<BaseResultResponse<List<StudentTrainingVO>>> graduateLearnStat(@Body Map<String, Object> data);

    /**
     * This call has the same body handling and result type as graduateLearnStat, but uses a
     * different path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/trainingTrack/v1.0.0/trackDetailLearnStat.do")
    Observable<BaseResultResponse<List<StudentTrainingVO>>> trackDetailLearnStat(@Body Map<String, Object> data);

    /**
     * The share request is posted as a body, and the reply stays as an untyped JSONObject.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/trainingTrack/v1.0.0/sharePassword.do")
    Observable<BaseResultResponse<JSONObject>> sharePassword(@Body Map<String, Object> data);

    /**
     * Inventory check rows come wrapped in BaseResultDTO; appCheckDetail returns the detail type
     * for one check.
     */
    @GET("/tes/warehouseRecord/v1.0.0/appCheckIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<InOutInventoryVO>>>> appCheckIndex(@QueryMap  Map<String,Object> data);

    /**
     * Approval detail is one DetailApprovalVO, while indexApproval lists InOutAudioVO rows.
     */
    @GET("/tes/warehouseRecord/v1.0.0/detailApproval.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<DetailApprovalVO>> detailApproval(@QueryMap  Map<String,Object> data);

    /**
     * Approval list rows come wrapped in BaseResultDTO.
     */
    @GET("/tes/warehouseRecord/v1.0.0/indexApproval.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<InOutAudioVO>>>> indexApproval(@QueryMap  Map<String,Object> data);

    /**
     * index and indexList both return HouseVO, but index wraps the rows in BaseResultDTO while
     * indexList returns a bare list.
     */
    @GET("/tes/warehouse/v1.0.0/index.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<HouseVO>>>> index(@QueryMap  Map<String,Object> data);

    /**
     * Use this call where the caller expects a bare list of HouseVO rather than a BaseResultDTO
     * wrapper.
     */
    @GET("/tes/warehouse/v1.0.0/indexList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<HouseVO>>> indexList(@QueryMap  Map<String,Object> data);

    /**
     * Devices are looked up by a number passed in the query map and come back as a list.
     */
    @GET("/tes/warehouse/v1.0.0/deviceByNum.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<DeviceVO>>> deviceByNum(@QueryMap  Map<String,Object> data);

    /**
     * queryFormByType and queryFormInfoByNum both parse into InLibraryVO, so their results can
     * share one form model.
     */
    @GET("/tes/warehouse/v1.0.0/queryFormByType.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<InLibraryVO>> queryFormByType(@QueryMap  Map<String,Object> data);

    /**
     * This call returns the same InLibraryVO as queryFormByType but looks the form up with
     * different query parameters.
     */
    @GET("/tes/warehouse/1.0.0/queryFormInfoByNum.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<InLibraryVO>> queryFormInfoByNum(@QueryMap  Map<String,Object> data);

    /**
     * This call takes no parameters and returns untyped rows.
     */
    @GET("/tes/warehouse/v1.0.0/queryReceivePeople.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> queryReceivePeople();

    /**
     * The warehouse in/out writes that follow all post a JSONObject body and return an Object
     * payload, so callers check only the envelope for success.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0/leaseFromIn.do")
    Observable<BaseResultResponse<Object>> leaseFromIn(@Body JSONObject data);

    /**
     * leaseFromOut sends the same body and result types as leaseFromIn, only on the out path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0/leaseFromOut.do")
    Observable<BaseResultResponse<Object>> leaseFromOut(@Body JSONObject data);

    /**
     * The borrow-in data is posted as a JSONObject body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0/borrowFromIn.do")
    Observable<BaseResultResponse<Object>> borrowFromIn(@Body JSONObject data);

    /**
     * The receive-in data is posted as a JSONObject body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0/receiveFromIn.do")
    Observable<BaseResultResponse<Object>> receiveFromIn(@Body JSONObject data);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0./borrowFromOut.do")
    Observable<BaseResultResponse<Object>> borrowFromOut(@Body JSONObject data);

    /**
     * The receive-out data is posted as a JSONObject body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0/receiveFromOut.do")
    Observable<BaseResultResponse<Object>> receiveFromOut(@Body JSONObject data);

    /**
     * The purchase record is posted as a JSONObject body with an Object payload.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/warehouse/v1.0.0/purchaseAdd.do")
    Observable<BaseResultResponse<Object>> purchaseAdd(@Body JSONObject data);

    /**
     * The audit is sent as a PUT body to the warehouseRecord prefix, not to the warehouse prefix
     * used by the in/out writes.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/warehouseRecord/v1.0.0/audit.do")
    Observable<BaseResultResponse<Object>> InOutAudit(@Body JSONObject data);

    /**
     * scanInDevice and scanOutDevice both return DeviceInOutVO for the scanned device and differ
     * only in path.
     */
    @GET("/tes/warehouseRecord/v1.0.0/scanInDevice.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<DeviceInOutVO>> scanInDevice(@QueryMap  Map<String,Object> data);

    /**
     * This is the out-direction version of scanInDevice, with the same query handling and result
     * type.
     */
    @GET("/tes/warehouseRecord/v1.0.0/scanOutDevice.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<DeviceInOutVO>> scanOutDevice(@QueryMap  Map<String,Object> data);



    /**
     * One inventory check's detail comes back as InOutInventoryDetailVO.
     */
    @GET("/tes/warehouseRecord/v1.0.0/appCheckDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<InOutInventoryDetailVO>> appCheckDetail(@QueryMap  Map<String,Object> data);

    /**
     * deviceCheckIndexHistory and deviceCheckIndex parse the same DeviceCheckVO rows but read
     * different paths.
     */
    @GET("/tes/deviceCheck/v1.0.0/checkIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<DeviceCheckVO>>>> deviceCheckIndexHistory(@QueryMap  Map<String,Object> data);

    /**
     * Current device check rows come wrapped in BaseResultDTO.
     */
    @GET("/tes/deviceCheck/v1.0.0/index.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<DeviceCheckVO>>>> deviceCheckIndex(@QueryMap  Map<String,Object> data);

    /**
     * The Java names shift relative to the paths: approvalAdd posts to add.do, while
     * approvalInOutAdd posts to approvalAdd.do.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/deviceCheck/v1.0.0/add.do")
    Observable<BaseResultResponse<Object>> approvalAdd(@Body JSONObject data);

    /**
     * This call posts to the deviceCheck approvalAdd path, despite the method name
     * approvalInOutAdd.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/deviceCheck/v1.0.0/approvalAdd.do")
    Observable<BaseResultResponse<Object>> approvalInOutAdd(@Body JSONObject data);

    /**
     * The payload is parsed as a String inside the envelope, not as a raw response body, so this
     * method does not stream file bytes.
     */
    @GET("/tes/warehouseRecord/1/warPdfDownload.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<String>> warPdfDownload(@QueryMap  Map<String,Object> data);

    /**
     * The flight comment is posted as a JSONObject body; commentList reads the comments back as
     * one CommentVO.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/commentAdd.do")
    Observable<BaseResultResponse<Object>> commentAdd(@Body JSONObject data);

    /**
     * The comment list arrives as a single CommentVO object rather than as a list.
     */
    @GET("/tes/flightRecord/v1.0.0/commentList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<CommentVO>> commentList(@QueryMap  Map<String,Object> data);

    /**
     * Practical record detail rows parse into ExamIndexDetailVO inside BaseResultDTO.
     */
    @GET("/tes/flightRecord/v1.0.0/practicalRecordDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<ExamIndexDetailVO>>>> practicalRecordDetail(@QueryMap  Map<String,Object> data);

    /**
     * flightRecordConfigFinish binds this same PUT URL with a Map body and parses the payload as a
     * JSONObject rather than Object.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/flightRecordConfig/v1.0.0/finish.do")
    Observable<BaseResultResponse<Object>> finish(@Body JSONObject data);

    /**
     * finishFlightRecord is overloaded. fastjson's JSONObject implements Map, so an argument whose
     * static type is JSONObject picks this more specific overload, and a Map-typed argument picks
     * the other. Both hit the same URL.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/finishFlightRecord.do")
    Observable<BaseResultResponse<Object>> finishFlightRecord(@Body JSONObject data);

    /**
     * ExFlMobileIndex binds this same URL but parses rows into ExamIndexVO instead of
     * PracRecordVO.
     */
    @GET("/tes/flightRecord/v1.0.0/mobileIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<PracRecordVO>>>> flMobileIndex(@QueryMap  Map<String,Object> data);

    /**
     * The reply payload is parsed as a String.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/confirmAnswer.do")
    Observable<BaseResultResponse<String>> confirmAnswer(@Body JSONObject data);

    /**
     * This is issued as a GET, so the audio reference must fit in query parameters; the transcript
     * arrives as a String payload.
     */
    @GET("/tes/flightRecordComment/v1.0.0/audioToText.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<String>> audioToText(@QueryMap  Map<String,Object> data);

    /**
     * The request goes out as a Map body, and the reply stays as an untyped JSONObject.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/flightCode.do")
    Observable<BaseResultResponse<JSONObject>> flightCode(@Body Map<String,Object> data);

    /**
     * finishExam uses PUT like finish, but on its own path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/flightRecordConfig/v1.0.0/finishExam.do")
    Observable<BaseResultResponse<Object>> finishExam(@Body JSONObject data);

    /**
     * The examRecord class list comes back as untyped rows.
     */
    @GET("/tes/examRecord/v1.0.0/studyClassList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> studyClassList(@QueryMap  Map<String,Object> data);

    /**
     * Exam record detail rows parse into ExamRecordDetailVO inside BaseResultDTO.
     */
    @GET("/tes/examRecord/v1.0.0/mobileDetail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<ExamRecordDetailVO>>>> mobileDetail(@QueryMap  Map<String,Object> data);

    /**
     * The Java name differs from the path mobileIndex to keep it apart from the other mobileIndex
     * methods in this interface.
     */
    @GET("/tes/examRecord/v1.0.0/mobileIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<ExamRecordVO>>>> examMobileIndex(@QueryMap  Map<String,Object> data);

    /**
     * Subject standard options come back as JSONObject rows.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/subjectStandardDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> subjectStandardDropDown(@QueryMap  Map<String,Object> data);

    /**
     * The training list rows are untyped.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/trainingList.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> trainingList(@QueryMap  Map<String,Object> data);

    /**
     * The exam configuration is posted as a JSONObject body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecordConfig/v1.0.0/examConfigAdd.do")
    Observable<BaseResultResponse<Object>> examConfigAdd(@Body JSONObject data);

    /**
     * Rows share the PracRecordVO type with flightRecordByClassId and flMobileIndex.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/pracRecordByTeacher.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<PracRecordVO>>>> pracRecordByTeacher(@QueryMap  Map<String,Object> data);

    /**
     * This is the same URL as flightRecordConfigDetail, parsed here into the student-side
     * ByTeacherPeopleVO.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/detail.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<ByTeacherPeopleVO>> peopleDetail(@QueryMap  Map<String,Object> data);

    /**
     * In-progress flights come back as a bare list of FlyListData.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/inProgressIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<FlyListData>>> inProgressIndex(@QueryMap  Map<String,Object> data);

    /**
     * This overload of add is selected by a JSONObject argument and posts to flightRecordConfig,
     * the same URL as flightRecordConfigAdd.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecordConfig/v1.0.0/add.do")
    Observable<BaseResultResponse<Object>> add(@Body JSONObject data);

    /**
     * This is a third binding of locatorDeviceDropDown, parsed into LocatorDevice rows.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/locatorDeviceDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<LocatorDevice>>> getLocatorDevices(@QueryMap  Map<String,Object> data);

    /**
     * classDropDown is overloaded by parameter count: this one-argument version reads
     * flightRecordConfig, while the no-argument version reads warehouseRecord.
     */
    @GET("/tes/flightRecordConfig/v1.0.0/classDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> classDropDown(@QueryMap  Map<String,Object> data);

    /**
     * This is the same URL as flMobileIndex, but the rows are parsed into ExamIndexVO.
     */
    @GET("/tes/flightRecord/v1.0.0/mobileIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<BaseResultDTO<List<ExamIndexVO>>>> ExFlMobileIndex(@QueryMap  Map<String,Object> data);

    /**
     * Calling classDropDown with no argument selects this warehouseRecord endpoint instead of the
     * flightRecordConfig one.
     */
    @GET("/tes/warehouseRecord/v1.0.0/classDropDown.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<JSONObject>>> classDropDown();

    /**
     * The confirmation is posted as a JSONObject body with an Object payload.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecordConfig/v1.0.0/confirmSend.do")
    Observable<BaseResultResponse<Object>> confirmSend(@Body JSONObject data);

    /**
     * This overload takes any Map-typed argument and posts to the same URL as the JSONObject
     * overload.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/finishFlightRecord.do")
    Observable<BaseResultResponse<Object>> finishFlightRecord(@Body Map<String,Object> data);

    /**
     * This is the same PUT URL as finish, but it takes a Map body and parses the payload as a
     * JSONObject.
     */
    @PUT("/tes/flightRecordConfig/v1.0.0/finish.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<JSONObject>> flightRecordConfigFinish(@Body Map<String, Object> data);

    /**
     * This finish call posts to the flightRecord prefix rather than the flightRecordConfig one.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/finishByFlightConfig.do")
    Observable<BaseResultResponse<Object>> finishByFlightConfig(@Body JSONObject data);

    /**
     * Monitor entries for one flight configuration come back as DevicesMonitorEntry rows.
     */
    @GET("/tes/flightRecordConfigMonitor/v1.0.0/queryDeviceMonitorByConfigId.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<List<DevicesMonitorEntry>>> queryDeviceMonitor(@QueryMap  Map<String, Object> map);

    /**
     * This review request is posted as a Map body even though the path name reads like an index;
     * the reply is a String payload.
     */
    @POST("/tes/warehouseRecord/v1.0.0/appToExamineIndex.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<String>> warehouseReview(@Body Map<String,Object> data);

    /**
     * The change request is posted as a JSONObject body. The boxed Boolean payload must be
     * null-checked before it is unboxed.
     */
    @POST("/tes/warehouseRecord/v1.0.0/warehouseChange.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Boolean>> warehouseChange(@Body JSONObject data);

    /**
     * The payload is untyped (Object), so callers get the envelope without a typed payload.
     */
    @GET("/tes/trainingTrack/v1.0.0/warnTeacher.do")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResultResponse<Object>> warnTeacher( @QueryMap Map<String,Object> map);

}
