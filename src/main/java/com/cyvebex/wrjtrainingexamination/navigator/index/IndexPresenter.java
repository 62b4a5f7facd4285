/*
 * Relays the index screen's server calls to IndexContract.View. Each public method fills a
 * parameter map or JSON body, gets a service interface from NetWorkManager and applies the shared
 * SchedulersHelper transformer. It then forwards the WRJBaseObserver success or failure to a
 * matching view callback. State is shared through AppCache rather than fields: TOKEN and the login
 * status gate many calls, USER_ID names logged-in users in logs, DICT holds the merged data
 * dictionary and ENTERPRISES_ID the chosen organisation. Two chains must keep their order:
 * getDictData caches the dictionary before getDictListData reads it back, and getLoginInfo hands
 * its dictionary object straight to getDicListData.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import android.content.Context;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.AnswerService;
import com.cyvebex.wrjtrainingexamination.api.ChapterService;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.data.entry.BaseResultDTO;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.SwitchEnterpriseValidator;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.PersonalQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no fields of its own; the view arrives through the BasePresenter constructor as mView.
 * Each callback that reaches the view first checks mView for null. The calls routed through
 * AutoDispose also use mView as their lifecycle owner, while the other calls run until their
 * request finishes.
 */
public class IndexPresenter extends BasePresenter<IndexContract.View> {

    public IndexPresenter(IndexContract.View view) {
        super(view);
    }

    /**
     * Fetches the enterprises of the signed-in user. With an empty cached TOKEN it returns at once
     * and neither view callback fires, so the view gets no reply in that case. This subscription
     * is not bound to the view lifecycle, so the reply can arrive after the screen has moved on,
     * and only the mView checks stand between it and the view.
     */
    public void processEnterpriseList() {
        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            return;
        }

        // Each method looks up its service the same way and applies SchedulersHelper's transformer
        // before subscribing, so all calls share one scheduling setup.
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .processEnterpriseList()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<UserVO.EnterprisesDTO>>() {
                    @Override
                    public void onSuccess(List<UserVO.EnterprisesDTO> result) {
                        if (mView != null) {
                            mView.processEnterpriseListSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.processEnterpriseListFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Reports a visit to one named module and ignores the outcome. The userId is the device ID
     * from DeviceIdUtil when UserLoginStatusUtils says no one is logged in, and the cached USER_ID
     * otherwise. moduleType is 0 with an empty TOKEN and 1 otherwise. For example, a logged-out
     * user opening a module named "exam" with no token sends moduleName "exam", the device ID and
     * moduleType 0. Login state and token are checked separately, so a logged-in flag with an
     * empty token sends USER_ID together with moduleType 0.
     */
    public void moduleAccessLog(Context context, String moduleName) {
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", moduleName);
        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }

        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            map.put("moduleType", 0);
        } else {
            map.put("moduleType", 1);
        }

        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .moduleAccessLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    // All three callbacks are empty overrides, so a failed or unauthorised report
                    // never reaches the view.
                    @Override
                    public void onSuccess(JSONObject result) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        //上报失败就直接不干
                    }

                    @Override
                    public void onAuthFailed(String errorMsg) {
                        //上报失败就直接不干
                    }
                });
    }

    /**
     * Uses the same reporting pattern as moduleAccessLog, but for a general app visit with no
     * module name. visitType follows the token, not the login flag. An empty TOKEN gives 2 and any
     * other token gives 1, so the same condition yields different numbers than moduleAccessLog's 0
     * and 1.
     */
    public void userVisitLog(Context context) {
        Map<String, Object> map = new HashMap<>();

        if (!UserLoginStatusUtils.getInstance().isLogin()) {
            map.put("userId", DeviceIdUtil.getDeviceId(context));
        } else {
            map.put("userId", AppCache.getInstance().decodeString("USER_ID"));
        }

        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            map.put("visitType", 2);
        } else {
            map.put("visitType", 1);
        }

        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .userVisitLog(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    // Empty handlers as in moduleAccessLog: the log is fire-and-forget and its
                    // result is never read.
                    @Override
                    public void onSuccess(JSONObject result) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        //上报失败就直接不干
                    }

                    @Override
                    public void onAuthFailed(String errorMsg) {
                        //上报失败就直接不干
                    }
                });
    }

    /**
     * Requests payment data for a membership purchase and passes the returned string to the view
     * unchanged. On failure the view gets both the numeric code and the message, so it can branch
     * on the code.
     */
    public void wxVipPayment() {
        Map<String, Object> map = new HashMap<>();

        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .wxVipPayment()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (mView != null) {
                            mView.wxVipPaymentOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.wxVipPaymentOnFailure(code, errorMsg);
                        }
                    }

                    // The empty body here means this observer adds no view callback when
                    // authentication fails.
                    @Override
                    public void onAuthFailed(String errorMsg) {
                    }
                });
    }

    /**
     * Starts a flight session for a student, sending the scanned record configuration ID. Success
     * is logged and forwarded, and an ordinary failure goes to studentCodeStartFailure. An
     * authentication failure is routed to studentIdentityFailure instead, so the view handles it
     * through its identity-failure path.
     */
    public void studentCodeStart(String recordConfigId) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordConfigId", recordConfigId);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .studentCodeStart(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // The base onSuccess runs first, so WRJBaseObserver's shared success
                        // handling happens before the view is told.
                        super.onSuccess(result);
                        Logger.d("学员扫码飞行=" + result);
                        if (mView != null) {
                            mView.studentCodeStartSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.studentCodeStartFailure(errorMsg);
                        }
                    }

                    @Override
                    public void onAuthFailed(String errorMsg) {
                        if (mView != null) {
                            mView.studentIdentityFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Asks the server for the user's role as an Integer. Without a token it calls
     * studentIdentityFailure with an empty message straight away and sends no request, so the view
     * still gets an answer. This check uses the blankj StringUtils, which treats both null and
     * zero-length strings as empty. Success, failure and authentication failure each end in one
     * view call, and both failure kinds share studentIdentityFailure.
     */
    public void studentIdentity() {
        String token = AppCache.getInstance().decodeString("TOKEN");
        if (com.blankj.utilcode.util.StringUtils.isEmpty(token)) {
            if (mView != null) {
                mView.studentIdentityFailure("");
            }
            return;
        }

        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .studentIdentity()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        super.onSuccess(result);
                        Logger.d("角色信息=" + result);
                        if (mView != null) {
                            mView.studentIdentitySuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.studentIdentityFailure(errorMsg);
                        }
                    }

                    @Override
                    public void onAuthFailed(String errorMsg) {
                        if (mView != null) {
                            mView.studentIdentityFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Loads login-related dictionary data for a signed-in user; an empty TOKEN ends the method
     * silently. The AutoDispose step binds the subscription to mView as a lifecycle owner. When
     * that lifecycle reaches its matching end event, the subscription is disposed and a late reply
     * is dropped.
     */
    public void getAppLoginInfo() {
        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            return;
        }

        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .getAppLoginInfo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DictData>() {
                    @Override
                    public void onSuccess(DictData result) {
                        if (mView != null) {
                            mView.getAppLoginInfoSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.getAppLoginInfoFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * First half of a two-step dictionary refresh, needing no token. On success it stores the
     * dictionary as Gson JSON under DICT and only then starts getDictListData, whose success
     * handler reads DICT back. Writing first ensures the entry exists before the list request is
     * even issued. The view hears onGetDictSuccess only after the second step, and onGetDictFailed
     * if either step fails.
     */
    public void getDictData() {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .getDictData()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DictData>() {
                    @Override
                    public void onSuccess(DictData dictData) {
                        // DICT is written twice in this chain: here with the dictionary as
                        // received, then again after the list has been merged in.
                        AppCache.getInstance().encode("DICT", new Gson().toJson(dictData));
                        getDictListData();
                        //将数据字典中的是否需要补全信息拿出来赋值
                        DictUtils.saveNeedCompleteInfo(dictData);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("拉取数据字典异常：" + errorMsg);
                        if (mView != null) {
                            mView.onGetDictFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Second step of the refresh: fetches the dictionary list entries and merges them into the
     * cached DictData. It parses the DICT JSON, replaces the dict list through setDict and writes
     * the whole object back. It therefore relies on DICT already holding a dictionary, which
     * getDictData ensures before calling it. Called on its own, it depends on an earlier refresh
     * having filled the cache.
     */
    public void getDictListData() {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .dictList()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DictData.DictDTO>>() {
                    @Override
                    public void onSuccess(List<DictData.DictDTO> dictDTOS) {
                        // This read-modify-write keeps every other field written by getDictData
                        // and changes only the dict list.
                        String json = AppCache.getInstance().decodeString("DICT");
                        DictData dictData = new Gson().fromJson(json, DictData.class);
                        dictData.setDict(dictDTOS);
                        AppCache.getInstance().encode("DICT", new Gson().toJson(dictData));
                        if (mView != null) {
                            mView.onGetDictSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("拉取数据字典异常：" + errorMsg);
                        if (mView != null) {
                            mView.onGetDictFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Loads one person's details for the teacher side. The int index is sent under the key
     * categoryGrade, and the string id under id.
     */
    public void peopleDetail(String id, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("categoryGrade", index);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .peopleDetail(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<ByTeacherPeopleVO>() {
                    @Override
                    public void onSuccess(ByTeacherPeopleVO peopleVO) {
                        if (mView != null) {
                            mView.peopleDetailOnSuccess(peopleVO);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.peopleDetailFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Fetches pending application items; a visitor returns with no request and no view callback.
     * The reply is a list of fastjson JSONObjects passed on as is, so reading their fields is left
     * to the view.
     */
    public void applyTodo() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .applyTodo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        if (mView != null) {
                            mView.applyTodoOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.applyTodoFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Submits a new display name as a one-entry map and forwards the server's JSONObject reply.
     * Unlike applyTodo, it has no visitor guard.
     */
    public void updateName(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .updateName(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (mView != null) {
                            mView.updateNameOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.updateNameFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Records a student's confirmation for an exam by sending confirmStatus, errorMsg and
     * examStudentId. index is not sent; it is handed back unchanged to examStuConfirmOnSuccess
     * together with the result. Visitors return early with no callback.
     */
    public void examStuConfirm(int confirmStatus, String errorMsg, String examStudentId, int index) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("confirmStatus", confirmStatus);
        map.put("errorMsg", errorMsg);
        map.put("examStudentId", examStudentId);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .examStuConfirm(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (mView != null) {
                            mView.examStuConfirmOnSuccess(result, index);
                        }
                    }

                    // Inside this handler errorMsg is the observer's own parameter and shadows the
                    // method argument of the same name. The view therefore receives the server's
                    // message, not the text that was submitted.
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.examStuConfirmFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Confirms exam information for one training record, with the id argument sent under the key
     * studentTrainingId. Visitors are skipped silently.
     */
    public void examInfoConfirm(String id) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("studentTrainingId", id);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .examInfoConfirm(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (mView != null) {
                            mView.examInfoConfirmOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.examInfoConfirmFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Asks whether the user has paid, sending an empty map, and forwards the Boolean. There is no
     * visitor or token guard, so it runs for visitors too.
     */
    public void isPay() {
        Map<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .isPay(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (mView != null) {
                            mView.isPayOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.isPayFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Sends a scanned code for confirmation. The closure keeps the scanned string and returns it
     * with the server's reply, so the view can match each answer to its code. On failure the
     * throwable and numeric code are passed through untouched.
     */
    public void scanConfirmCode(String scanCode) {
        Map<String, Object> scanMap = new HashMap<>();
        scanMap.put("code", scanCode);
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .scanConfirmCode(scanMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (mView != null) {
                            mView.onScanConfirmCodeSuccess(result, scanCode);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.onScanConfirmCodeFailure(e, errorMsg, code);
                        }
                    }
                });
    }

    /**
     * Loads the exam-information confirmations with an empty query map. The ids argument is not
     * part of the request; it only travels to examInfoConfirmListOnSuccess together with the
     * result.
     */
    public void examInfoConfirmList(int ids) {
        Map<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .examInfoConfirmList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        if (mView != null) {
                            mView.examInfoConfirmListOnSuccess(result, ids);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.examInfoConfirmListFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Loads training records with an empty HashMap as the query and forwards the JSONObject list
     * as received.
     */
    public void trainingList() {
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .trainingList(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> result) {
                        if (mView != null) {
                            mView.trainingListOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.trainingListFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Fetches the flight code for a record configuration. It uses the same recordConfigId key as
     * studentCodeStart, but goes to the teacher service and is bound to the view lifecycle.
     */
    public void flightCode(String recordConfigId) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordConfigId", recordConfigId);
        NetWorkManager.getService(TeacherService.class, "https://api.example:8040")
                .flightCode(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (mView != null) {
                            mView.flightCodeOnSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e(errorMsg);
                        if (mView != null) {
                            mView.flightCodeFailure(errorMsg);
                        }
                    }
                });
    }


    /**
     * 拉取数据字典及字典列表并缓存
     */
    public void getLoginInfo() {
        // Visitors skip this refresh entirely, so DICT keeps whatever it held and
        // getLoginInfoSuccess is not called. Unlike getDictData, the dictionary is not cached
        // here; it is passed as an object to getDicListData, which writes DICT once both parts
        // have arrived. Failures of either step are only logged and never reach the view, and
        // neither step is tied to the view lifecycle.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }

        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .getDictData()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<DictData>() {
                    @Override
                    public void onSuccess(DictData dictData) {
                        // Chaining from inside onSuccess keeps the order: the list request starts
                        // only once the dictionary object exists to receive it.
                        getDicListData(dictData);
                        //将数据字典中的是否需要补全信息拿出来赋值
                        DictUtils.saveNeedCompleteInfo(dictData);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("拉取数据字典异常：" + errorMsg);
                    }
                });
    }

    /**
     * Merges the fetched list into the given DictData in place with setDict, then serialises it to
     * DICT. The argument must be non-null and is modified. Only after that write does it call
     * getLoginInfoSuccess, so the view can read a complete dictionary from the cache.
     */
    public void getDicListData(DictData dictDTO) {
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .dictList()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<DictData.DictDTO>>() {
                    @Override
                    public void onSuccess(List<DictData.DictDTO> dictDTOS) {
                        dictDTO.setDict(dictDTOS);
                        AppCache.getInstance().encode("DICT", new Gson().toJson(dictDTO));
                        if (mView != null) {
                            mView.getLoginInfoSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("拉取数据字典异常：" + errorMsg);
                    }
                });
    }

    /**
     * Loads one page of personal chapters filtered by major. majorId must be non-null because
     * isEmpty is called on it, and an empty id is sent as an empty filter. materialName is always
     * sent empty and pageSize is fixed at 10, so page 3 sends pageNo 3 with pageSize 10. The view
     * gets only the records list from the paged wrapper, and any failure is shown with a fixed
     * message rather than the server's.
     */
    public void getChapterList(String majorId, int page) {
        Map<String, Object> queryMap = new HashMap<>();

        if (majorId.isEmpty()) {
            queryMap.put("majorId", "");
        } else {
            queryMap.put("majorId", majorId);
        }
        queryMap.put("materialName", "");
        queryMap.put("pageNo", page);
        queryMap.put("pageSize", 10);


        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .getPersonalChapterList(queryMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<PersonalChapterData>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<PersonalChapterData>> result) {
                        if (mView != null) {
                            mView.onGetChapterListSuccess(result.getRecords());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.onGetChapterListFailed("加载失败");
                        }
                    }
                });
    }

    /**
     * Uses the same query shape as getChapterList: majorId, empty materialName, the caller's
     * pageNo and a page size of 10. It asks for materials instead, and passes the server's own
     * error message to the view.
     */
    public void getChapterMaterial(String majorId, int page) {
        Map<String, Object> queryMap = new HashMap<>();

        if (majorId.isEmpty()) {
            queryMap.put("majorId", "");
        } else {
            queryMap.put("majorId", majorId);
        }
        queryMap.put("materialName", "");
        queryMap.put("pageNo", page);
        queryMap.put("pageSize", 10);


        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .getChapterMaterial(queryMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<BaseResultDTO<List<PersonalChapterData>>>() {
                    @Override
                    public void onSuccess(BaseResultDTO<List<PersonalChapterData>> result) {
                        if (mView != null) {
                            mView.onGetChapterMaterialSuccess(result.getRecords());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.onGetChapterMaterialFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Loads the knowledge items under one material. materialId must be non-null, and an empty id
     * is sent as an empty filter. position is not sent; it comes back unchanged with the result.
     */
    public void getChapterByMaterial(String materialId, int position) {
        Map<String, Object> queryMap = new HashMap<>();

        if (materialId.isEmpty()) {
            queryMap.put("materialId", "");
        } else {
            queryMap.put("materialId", materialId);
        }

        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .getChapterByMaterial(queryMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<PersonalChapterData.ChapterPersonalKnowledgeListDTO>>() {
                    @Override
                    public void onSuccess(List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> result) {
                        if (mView != null) {
                            mView.onGetChapterByMaterialSuccess(result, position);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.onGetChapterByMaterialFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Fetches a score for one resource, sent as resourceId; visitors get no request and no
     * callback. The result arrives as a plain String.
     */
    public void mobileScore(String id) {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return;
        }
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("resourceId", id);

        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .mobileScore(queryMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (mView != null) {
                            mView.mobileScoreSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.mobileScoreFailure(errorMsg);
                        }
                    }
                });
    }

    /**
     * Loads the major type list. It is not tied to the view lifecycle, and its failure goes
     * through onGetChapterListFailed, so the view's chapter-list failure handler also covers this
     * call.
     */
    public void getMajorType() {
        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .getMajorType()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<MajorTypeData>>() {
                    @Override
                    public void onSuccess(List<MajorTypeData> result) {
                        if (mView != null) {
                            mView.onGetMajorTypeListSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.onGetChapterListFailed(errorMsg);
                        }
                    }
                });
    }

    /**
     * Switches the active organisation. The validator is serialised with fastjson and posted as a
     * JSON body with a UTF-8 content type. The enterprise ID is written to ENTERPRISES_ID before
     * the request is sent, so the cache holds the new ID even if the switch then fails. Code
     * reading that key cannot take it as proof that the server accepted the switch.
     */
    public void switchOrg(SwitchEnterpriseValidator switchEnterpriseValidator) {


        String jsonStr = JSON.toJSONString(switchEnterpriseValidator);
        Logger.d("保存企业ID=" + switchEnterpriseValidator.getEnterpriseId());
        AppCache.getInstance().encode("ENTERPRISES_ID", switchEnterpriseValidator.getEnterpriseId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .switchOrg(body)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<SelectEnterprisesVO>() {
                    @Override
                    public void onSuccess(SelectEnterprisesVO result) {
                        // The reply is stamped with the requested enterprise ID through seteId
                        // before the view sees it. That assignment sits inside the mView check, so
                        // with no view the result is left as received.
                        if (mView != null) {
                            result.seteId(switchEnterpriseValidator.getEnterpriseId());
                            mView.onSwitchOrgSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        // Failures share onGetChapterListFailed with getMajorType rather than
                        // having a switch-specific callback.
                        if (mView != null) {
                            mView.onGetChapterListFailed(errorMsg);
                        }
                    }

                });
    }

    /**
     * Asks the server whether the signed-in user must complete their profile; an empty TOKEN
     * returns with no request or callback. This live answer is separate from the flag that
     * getDictData saves through DictUtils.
     */
    public void needCompleteInfo() {
        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            return;
        }
        NetWorkManager.getService(LoginService.class, "https://api.example:8040")
                .needCompleteInfo()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (mView != null) {
                            mView.needCompleteInfoOnSuccess(result);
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
     * Loads the user's question-practice statistics. A visitor gets a local object parsed by
     * GsonUtils from a literal, with every count at zero and a rate of "0.00%", and no request is
     * sent. The view then fills its statistics the same way without the server. Server failures
     * show a fixed message rather than the server's text.
     */
    public void getPersonalQData() {
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            String defaultStr = "{\"totalNum\":0,\"rightRate\":\"0.00%\",\"todayNum\":0,\"errorNum\":0}";
            PersonalQuestionData data = GsonUtils.fromJson(defaultStr, PersonalQuestionData.class);
            if (mView != null) {
                mView.onGetPersonalQDataSuccess(data);
            }
            return;
        }
        NetWorkManager.getService(ChapterService.class, "https://api.example:8040")
                .getPersonalQData()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<PersonalQuestionData>() {
                    @Override
                    public void onSuccess(PersonalQuestionData personalQuestionData) {
                        if (mView != null) {
                            mView.onGetPersonalQDataSuccess(personalQuestionData);

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        if (mView != null) {
                            mView.onGetPersonalQDataFailed("加载习题统计数据失败");
                        }
                    }

                    // This empty override means an authentication failure adds no view callback
                    // from this observer.
                    @Override
                    public void onAuthFailed(String errorMsg) {
                    }
                });
    }

    /**
     * Loads the user's exams of one type through the answer service, sorted by creation time,
     * newest first. An empty TOKEN ends the method with no callback. The subscription is not bound
     * to the view lifecycle, and a failure logs a fixed line before passing the server's message
     * to the view.
     */
    public void indexExamList(int examType) {
        String token = AppCache.getInstance().decodeString("TOKEN");
        if (StringUtils.isEmpty(token)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("examType", examType);
        //降序
        map.put("order", "desc");
        //创建时间
        map.put("field", "createTime");
        NetWorkManager.getService(AnswerService.class, "https://api.example:8040")
                .indexMy(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .subscribe(new WRJBaseObserver<List<IndexMyData>>() {
                    @Override
                    public void onSuccess(List<IndexMyData> indexMyData) {
                        if (mView != null) {
                            mView.indexExamListOnSuccess(indexMyData);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        Logger.e("考试列表失败");
                        if (mView != null) {
                            mView.indexExamListOnFailure(errorMsg);
                        }
                    }
                });
    }
}
