/*
 * Declares the client side of the app's HTTP API as Retrofit endpoints covering login and logout,
 * user and certificate info, class applications and their payments, teaching sites, licenses, VIP
 * membership, feedback, file upload and scan login. Every method returns an RxJava 3 Observable
 * that wraps a BaseResultResponse, and no request is sent until it is subscribed. GET and DELETE
 * calls take their parameters as a query map, while POST and PUT calls send a map, a JSONObject or
 * a data object as the JSON body. The two form-encoded password methods and the multipart upload
 * are the only calls that send a different body format.
 */
package com.cyvebex.wrjtrainingexamination.api;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BaseResultResponse;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.PaymentConfigListVO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.LicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.license.ListLicenseVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.EnterInfoVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.OcrVo;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.region.CityBean;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ClassCourseItemVO;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;
import com.cyvebex.wrjtrainingexamination.wechat.WechatPayModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Each path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries. Some method names are shared: detail() and detail(Map) call
 * different endpoints, and edit(ApplyClassVO) edits a class application while edit(Map) edits a
 * license. The arguments alone decide which endpoint is called. forgetPassword and
 * retrievePassword post to the same retrievePassword.do, one with mobile and code and the other
 * with userId. uploadSync sets a urlName header instead of a Content-Type header.
 */
public interface LoginService {

    /**
     * 获取手机验证码
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/login/v1.0.0/vCode.do")
    Observable<BaseResultResponse<JSONObject>> getCode(@QueryMap Map<String, Object> map);

    /**
     * 手机验证码登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/sys/login/v1.0.0/mobileLogin.do")
    Observable<BaseResultResponse<UserVO>> mobileLogin(@Body Map<String, Object> map);

    /**
     * 密码登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/sys/login/v1.0.0/login.do")
    Observable<BaseResultResponse<UserVO>> accountLogin(@Body Map<String, Object> map);

    /**
     * 管理员登录
     */

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/sys/adminLogin/v1.0.0/login.do")
    Observable<BaseResultResponse<UserVO>> loginAdmin(@Body Map<String, Object> map);

    /**
     * 获取学员身份
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/studentTraining/v1.0.0/studentIdentity.do")
    Observable<BaseResultResponse<Integer>>  studentIdentity();

    /**
     * 获取用户信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/personalInformation/v1.0.0/basicInfo.do")
    Observable<BaseResultResponse<UserVO.UserDTO>>  getUserInfo();

    /**
     * A POST with no parameters; Retrofit sends an empty body. The request itself holds no user or
     * token field, so the session being ended is whatever the outgoing request is already tied to.
     * The result is typed Object, so callers can rely only on the status in BaseResultResponse,
     * not on any returned data. Like every method here, nothing is sent until the Observable is
     * subscribed, so building the call alone does not end the session.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/sys/login/v1.0.0/logout.do")
    Observable<BaseResultResponse<Object>> logout();

    /**
     * This has the same shape as logout: a POST with an empty body, no parameters and an untyped
     * result. It goes to a separate endpoint, writeOff.do, so the two methods must not be swapped
     * or merged. Only the status in BaseResultResponse tells the caller whether it succeeded.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/sys/login/v1.0.0/writeOff.do")
    Observable<BaseResultResponse<Object>> writeOff();

    /**
     * 获取顶部公司信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/enterprise/v1.0.0/processEnterpriseList.do")
    Observable<BaseResultResponse<List<UserVO.EnterprisesDTO>>> processEnterpriseList();

    /**
     * 选择培训机构登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/login/v1.0.0/selectedEnterprise.do")
    Observable<BaseResultResponse<SelectEnterprisesVO>>  selectEnterprises(@QueryMap Map<String, Object> map);

    /**
     * 公司端选择培训机构
     */

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/adminLogin/v1.0.0/selectedEnterprise.do")
    Observable<BaseResultResponse<SelectEnterprisesVO>>  selectEnterprisesAdmin(@QueryMap Map<String, Object> map);



    /**
     * 修改个人证件信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/userStudentAttach/v1.0.0/appEdit.do")
    Observable<BaseResultResponse<JSONObject>>  appEdit(@Body EnterInfoVO enterInfoVO);

    /**
     * 获取个人证件信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/userStudentAttach/v1.0.0/appList.do")
    Observable<BaseResultResponse<JSONObject>>  detail();

    /**
     *  判断是否需要完善信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/userStudentAttach/v1.0.0/needCompleteInfo.do")
    Observable<BaseResultResponse<Boolean>>  needCompleteInfo();

    /**
     *  编辑器添加信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/classApply/v1.0.0/add.do")
    Observable<BaseResultResponse<JSONObject>>  add(@Body ApplyClassVO applyClassVO);

    /**
     * 草稿箱
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/classApply/v1.0.0/addDraft.do")
    Observable<BaseResultResponse<JSONObject>>  addDraft(@Body ApplyClassVO applyClassVO);


    /**
     * 编辑器修改信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/classApply/v1.0.0/edit.do")
    Observable<BaseResultResponse<JSONObject>>  edit(@Body ApplyClassVO applyClassVO);

    /**
     * 删除报名信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/classApply/v1.0.0/delete.do")
    Observable<BaseResultResponse<JSONObject>>  deleteClass(@Body JSONObject jsonObject);

    /**
     * 我的班级
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/index.do")
    Observable<BaseResultResponse<BaseResultDTO<List<ApplyClassVO>>>> index(@QueryMap Map<String, Object> map);

    /**
     * 我的班级详情
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/detail.do")
    Observable<BaseResultResponse<ApplyClassVO>> detail(@QueryMap Map<String, Object> map);


    /**
     * 线上缴费
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/classApply/v1.0.0/bankOrderAdd.do")
    Observable<BaseResultResponse<String>> bankOrderAdd(@Body Map<String,Object> map);

    /**
     * 线上支付
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/wxPaymentPrepare.do")
    Observable<BaseResultResponse<JSONObject>>  wxPaymentPrepare(@QueryMap Map<String, Object> map);

    /**
     * 重新报考
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/officialExamStudent/v1.0.0/repeatExamWXPaymentPrepare.do")
    Observable<BaseResultResponse<JSONObject>>  repeatExamWXPaymentPrepare(@QueryMap Map<String, Object> map);

    /**
     * 获取默认支付渠道
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/paymentMethodConfigList.do")
    Observable<BaseResultResponse<PaymentConfigListVO>>  paymentMethodConfigList(@QueryMap Map<String, Object> map);

    /**
     * 线下缴费
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/offlineStart.do")
    Observable<BaseResultResponse<Object>>  offlineStart(@QueryMap Map<String, Object> map);


    /**
     * 重新上传凭证
     */

    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/signedContractUpload.do")
    Observable<BaseResultResponse<Object>>  signedContractUpload(@QueryMap Map<String, Object> map);

    /**
     * 教材签收
     */

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/studyClassCoursePlan/v1.0.0/classMaterialSign.do")
    Observable<BaseResultResponse<Object>>  classMaterialSign(@Body Map<String, Object> map);

    /**
     * 章节测验
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/onlineStart.do")
    Observable<BaseResultResponse<Object>>  onlineStart(@QueryMap Map<String, Object> map);

    /**
     * 获取教学点列表
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/place/v1.0.0/index.do")
    Observable<BaseResultResponse<BaseResultDTO<List<SiteIndexVO>>>>  siteIndex(@QueryMap Map<String, Object> map);

    /**
     * 教学点详情
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/place/v1.0.0/detail.do")
    Observable<BaseResultResponse<SiteIndexVO>>  siteDetail(@QueryMap Map<String, Object> map);

    /**
     * 新增教学点
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/place/v1.0.0/add.do")
    Observable<BaseResultResponse<Object>>  siteAdd(@Body JSONObject siteIndexVO);

    /**
     * 编辑教学点
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/tes/place/v1.0.0/edit.do")
    Observable<BaseResultResponse<Object>>  siteEdit(@Body JSONObject siteIndexVO);

    /**
     * 删除教学点
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("/tes/place/v1.0.0/delete.do")
    Observable<BaseResultResponse<Object>>  siteDelete(@QueryMap Map<String, Object> map);

    /**
     * 获取设备连接
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/flightConfig/v1.0.0/getConnect.do")
    Observable<BaseResultResponse<JSONObject>>  getConnect();

    /**
     * 机构审批签署合同
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/getSignEnterpriseList.do")
    Observable<BaseResultResponse<List<JSONObject>>> getSignEnterpriseList(@QueryMap Map<String, Object> map);



    /**
     *
     * 获取教学计划
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/studyClassCoursePlan/v1.0.0/getStudentCoursePlan.do")
    Observable<BaseResultResponse<List<ClassCourseItemVO>>> getStudentCoursePlan(@QueryMap Map<String, Object> map);


    /**
     * 检查学员是否在培训中
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/studentTraining/v1.0.0/isTraining.do")
    Observable<BaseResultResponse<Boolean>> getCheckClass();

    /**
     * 学员考核模拟飞行学习情况
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/studentTraining/v1.0.0/studyBriefing.do")
    Observable<BaseResultResponse<JSONObject>> studyBriefing(@QueryMap Map<String, Object> map);


    /**
     * 我的执照列表
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/lms/licenseAircraft/v1.0.0/myLicense.do")
    Observable<BaseResultResponse<List<ListLicenseVO>>> myLicense();

    /**
     * 我的执照查看详情
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/lms/licenseAircraft/v1.0.0/myIndex.do")
    Observable<BaseResultResponse<BaseResultDTO<List<ApplyClassVO>>>> myIndex(@QueryMap Map<String, Object> map);

    /**
     * 执照新增
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/lms/licenseAircraft/v1.0.0/add.do")
    Observable<BaseResultResponse<JSONObject>> LicenseAdd(@Body LicenseVO licenseVO);

    /**
     * 执照修改
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("/lms/licenseAircraft/v1.0.0/edit.do")
    Observable<BaseResultResponse<JSONObject>>  edit(@Body Map<String, Object> map);

    /**
     * 执照删除
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("/lms/licenseAircraft/v1.0.0/delete.do")
    Observable<BaseResultResponse<JSONObject>> delete(@QueryMap Map<String, Object> map);


    /**
     * 查询学员模拟飞行学习记录学习次数
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/flightRecord/v1.0.0/studentCodeStart.do")
    Observable<BaseResultResponse<JSONObject>> studentCodeStart(@Body Map<String, Object> map);

    /**
     * 根据证件照片识别姓名身份证
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/userStudentAttach/v1.0.0/idCardOcrUrl.do")
    Observable<BaseResultResponse<OcrVo>> idCardOcrUrl(@QueryMap Map<String, Object> map);

    /**
     * 学员端我的页面-收藏
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/favorite/v1.0.0/myFavoriteTotal.do")
    Observable<BaseResultResponse<Integer>> myFavoriteTotal();

    /**
     * 查询证书合同下拉框
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/classApply/v1.0.0/contractDropDown.do")
    Observable<BaseResultResponse<List<JSONObject>>> contractDropDown(@QueryMap Map<String, Object> map);

    /**
     * 学员端我的页面- 级别说明
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/systemApp/v1.0.0/dictList.do")
    Observable<BaseResultResponse<List<DictData.DictDTO>>> dictList();

    /**
     * 学员端我的页面- 关于我们
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/aboutUs/v1.0.0/index.do")
    Observable<BaseResultResponse<JSONObject>> aboutUsIndex();

    /**
     * 学员端我的页面- 忘记密码
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/sys/login/v1.0.0/retrievePassword.do")
    Observable<BaseResultResponse<Object>> forgetPassword(@Field("newPassword") CharSequence newPassword,
                                                          @Field("mobile") CharSequence mobile,
                                                          @Field("code") CharSequence code);

    /**
     * 查询基础数据
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/permission/v1.0.0/getLoginInfo.do")
    Observable<BaseResultResponse<DictData>> getDictData();

    /**
     * 获取手机验证码
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/login/v1.0.0/memberLogIn/getAppCode.do")
    Observable<BaseResultResponse<String>> getMobilCode(@QueryMap Map<String, Object> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/sys/login/v1.0.0/retrievePassword.do")
    Observable<BaseResultResponse<Object>> retrievePassword(@Field("newPassword") String newPassword,
                                                            @Field("userId") String userId);

    /**
     * 校验用户信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/login/v1.0.0/checkUserInfo.do")
    Observable<BaseResultResponse<Object>> resetPassword(@QueryMap Map<String, Object> map);





    /**
     * 获取VIP会员
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/vipMembers/v1.0.0/index.do")
    Observable<BaseResultResponse<BaseResultDTO<List<JSONObject>>>> vipMembers(@QueryMap Map<String, Object> map);

    /**
     * 上传文件
     */
    @Multipart
    @Headers("urlName:upLoad")
    @POST("/sys/file/v1.0.0/upload.do")
    Observable<BaseResultResponse<Object>> uploadSync(@Part("description") RequestBody body, @Part MultipartBody.Part filePart);


    /**
     * 学员端我的页面 - 意见反馈
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/sys/adviceFeedback/v1.0.0/add.do")
    Observable<BaseResultResponse<JSONObject>> feedBackAdd(@Body Map<String,Object> map);

    /**
     * 获取城市地区
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/dictDetail/v1.0.0/queryItermRegion.do")
    Observable<BaseResultResponse<ArrayList<CityBean>>> queryRegion();

    /**
     * VIP微信支付
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/vipMembers/v1.0.0/wxVipPayment.do")
    Observable<BaseResultResponse<String>> wxVipPayment();

    /**
     * VIP激活码验证
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/vipMembers/v1.0.0/wxVipVoucherCheck.do")
    Observable<BaseResultResponse<String>> wxVipVoucherCheck(@QueryMap Map<String, Object> map);

    /**
     * 更新用户模块访问记录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/moduleAccessRecord/v1.0.0/add.do")
    Observable<BaseResultResponse<JSONObject>> moduleAccessLog(@Body Map<String,Object> map);

    /**
     * 用户访问数据异步同步后台
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/tes/accessRecords/v1.0.0/add.do")
    Observable<BaseResultResponse<JSONObject>> userVisitLog(@Body Map<String,Object> map);

    /**
     * 扫码
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/Scan/v1.0.0/confirmCode.do")
    Observable<BaseResultResponse<String>> scanConfirmCode(@QueryMap Map<String, Object> map);

    /**
     * 扫码确认登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/Scan/v1.0.0/confirmLogin.do")
    Observable<BaseResultResponse<String>> scanConfirmLogin(@QueryMap Map<String, Object> map);


    /**
     * 一键登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/sys/login/v1.0.0/appMobileLogin.do")
    Observable<BaseResultResponse<UserVO>> oneKeyLogin(@QueryMap Map<String, String> map);

    /**
     * 获取VIP会员组件微信支付预支付
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/wxPay/v1.0.0/appWxPay.do")
    Observable<BaseResultResponse<WechatPayModel>> appWxPay(@QueryMap Map<String, Object> map);

    /**
     * 查询微信支付订单
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("/tes/wxPay/v1.0.0/queryWxPayOrder.do")
    Observable<BaseResultResponse<JSONObject>>  queryWxPayOrder(@QueryMap Map<String, Object> map);
}
