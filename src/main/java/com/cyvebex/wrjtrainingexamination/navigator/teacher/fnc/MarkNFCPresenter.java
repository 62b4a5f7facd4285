/*
 * Sends the requests of the card-making tab: looking up a card by its code, saving a card for a
 * user, loading the class list and loading the users who can receive a card. Each method builds a
 * parameter map and calls the matching TeacherService endpoint on the IO scheduler through the
 * shared scheduler transform. It then reports back through one success or failure method on the
 * MarkNFCContract view. AutoDispose ties each subscription to the view's lifecycle, so no callback
 * runs after it ends. The methods share no state, and no call order is required between them.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.TeacherService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.NFCData;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkNFCPresenter extends BasePresenter<MarkNFCContract.View> {

    public MarkNFCPresenter(MarkNFCContract.View mView) {
        super(mView);
    }

    /**
     * Looks up a card by its code; the code is sent as given, without removing spaces.
     */
    public void getByCode(String cardCode) {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cardCode", cardCode);

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040").getByCode(paramMap)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .compose(SchedulersHelper.getInstance().<SelectCardInfoData>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<SelectCardInfoData>() {
                    @Override
                    public void onSuccess(SelectCardInfoData jason) {

                        mView.getByCodeOnSuccess(jason);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.getByCodeOnFailure(errorMsg);
                    }
                });

    }

    /**
     * Saves a card for one user. cardCode must be non-null because replace is called on it. All
     * spaces are removed, so 04 A1 B2 is sent as 04A1B2. The other values, deleteCardCode
     * included, are put into the map unchanged.
     */
    public void userCardAdd(String cardCode, Integer cardType, String classId, String studentTrainingId,
                            String userId, String deleteCardCode) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("cardCode",cardCode.replace(" ",""));
        paramMap.put("cardType",cardType);
        paramMap.put("classId",classId);
        paramMap.put("studentTrainingId",studentTrainingId);
        paramMap.put("userId",userId);
        paramMap.put("deleteCardCode",deleteCardCode);

        NetWorkManager.getService(TeacherService.class, "https://training.example:8040").userCardAdd(paramMap)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .compose(SchedulersHelper.getInstance().<JSONObject>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jason) {

                        // The raw JSON response is passed through without being read here.
                        mView.userCardAddOnSuccess(jason);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.userCardAddOnFailure(errorMsg);
                    }
                });


    }

    /**
     * Requests the class list with an empty parameter map and hands the result to the view as raw
     * JSON objects.
     */
    public void getStudyClass() {
        HashMap<String, Object> paramMap = new HashMap<>();

         NetWorkManager.getService(TeacherService.class, "https://training.example:8040").getStudyClass(paramMap)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .compose(SchedulersHelper.getInstance().<List<JSONObject>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<JSONObject>>() {
                    @Override
                    public void onSuccess(List<JSONObject> jason) {

                        mView.getStudyClassOnSuccess(jason);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.getStudyClassOnFailure(errorMsg);
                    }
                });

    }

    /**
     * Loads the users who can receive a card. cardType is always sent. When cardType is 2, a
     * non-empty classId is required, and without one the method returns before any request, so the
     * view gets neither callback. For any other cardType, classId is not sent even when given.
     * userName is added only when it is non-empty.
     */
    public void getUserIndex(String classId, int cardType, String userName, int pageNo) {
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("cardType",cardType);
        if (cardType==2){
            if (!StringUtils.isEmpty(classId)){
                paramMap.put("classId",classId);
            }else {
                return;
            }
        }
        if (!StringUtils.isEmpty(userName)){

        paramMap.put("userName",userName);
        }
        NetWorkManager.getService(TeacherService.class, "https://training.example:8040").getUserIndex(paramMap)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .compose(SchedulersHelper.getInstance().<List<NFCData>>applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<NFCData>>() {
                    @Override
                    public void onSuccess(List<NFCData> jason) {

                        mView.getUserIndexOnSuccess(jason);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int errorCode) {
                        mView.getUserIndexOnFailure(errorMsg);
                    }
                });
    }






}
