/*
 * Lists the callbacks the home-screen presenter reports through. Most requests have a success
 * method carrying parsed data and a failure method carrying a message, and showLoading and
 * hideLoading cover progress.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.MajorTypeData;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.PersonalQuestionData;
import com.cyvebex.wrjtrainingexamination.data.entry.studentend.ByTeacherPeopleVO;

import java.util.List;

/**
 * 首页
 */
interface IndexContract {
    /**
     * Extending LifecycleOwner lets a presenter use the view as a lifecycle for its requests.
     */
    interface View extends LifecycleOwner {
        /**
         * Has no failure counterpart, unlike the other request callbacks.
         */
        void getLoginInfoSuccess();

        /**
         * Boxed parameters such as Integer and Boolean here can arrive as null.
         */
        void studentIdentitySuccess(Integer one);
        void studentIdentityFailure(String msg);

        void isPayOnSuccess(Boolean payType);

        void isPayFailure(String msg);

        void onGetPersonalQDataSuccess(PersonalQuestionData personalQData);

        void onGetPersonalQDataFailed(String msg);

        void onGetDictSuccess();

        void onGetDictFailed(String msg);

        void onSwitchOrgSuccess(SelectEnterprisesVO data);

        void onSwitchOrgFailed(String msg);

        void processEnterpriseListSuccess(List<UserVO.EnterprisesDTO> list);

        void processEnterpriseListFailed(String msg);

        void onGetMajorTypeListSuccess(List<MajorTypeData> records);

        void onGetMajorTypeListFailed(String msg);

        void onGetChapterListSuccess(List<PersonalChapterData> chapterList);

        void onGetChapterListFailed(String msg);

        void onGetChapterMaterialSuccess(List<PersonalChapterData> chapterList);

        void onGetChapterMaterialFailed(String msg);

        /**
         * Carries a position with the list, as examInfoConfirmListOnSuccess and
         * examStuConfirmOnSuccess do.
         */
        void onGetChapterByMaterialSuccess(List<PersonalChapterData.ChapterPersonalKnowledgeListDTO> knowledgeList, int position);

        void onGetChapterByMaterialFailed(String msg);

        void indexExamListOnSuccess(List<IndexMyData> list);

        void indexExamListOnFailure(String msg);

        void mobileScoreSuccess(String msg);

        void mobileScoreFailure(String msg);

        /**
         * Success gives the data and a separate hint text.
         */
        void onScanConfirmCodeSuccess(String data, String hintMsg);

        /**
         * Unlike most failure callbacks, this one also gets the throwable and a numeric code, so
         * the view can branch on the code.
         */
        void onScanConfirmCodeFailure(Throwable e, String msg, int code);

        void examInfoConfirmListOnSuccess(List<JSONObject> list, int position);

        void examInfoConfirmListFailure(String msg);

        void examInfoConfirmOnSuccess(JSONObject data);

        void examInfoConfirmFailure(String msg);

        void examStuConfirmOnSuccess(Object data, int position);

        void examStuConfirmFailure(String msg);

        void trainingListOnSuccess(List<JSONObject> data);

        void trainingListFailure(String msg);

        void applyTodoOnSuccess(List<JSONObject> data);

        void applyTodoFailure(String msg);

        void flightCodeOnSuccess(JSONObject data);

        void flightCodeFailure(String msg);

        void updateNameOnSuccess(JSONObject data);

        void updateNameFailure(String msg);

        void studentCodeStartSuccess(JSONObject data);

        void studentCodeStartFailure(String msg);

        void needCompleteInfoOnSuccess(Boolean completed);

        void needCompleteInfoFailed(String msg);

        void wxVipPaymentOnSuccess(String data);

        /**
         * Here the code comes before the message, the reverse of the order in
         * onScanConfirmCodeFailure.
         */
        void wxVipPaymentOnFailure(int code, String msg);

        void peopleDetailOnSuccess(ByTeacherPeopleVO data);

        void peopleDetailFailure(String msg);

        /**
         * Not tied to any single request.
         */
        void showLoading();

        void hideLoading();

        void getAppLoginInfoSuccess(DictData data);

        void getAppLoginInfoFailed(String msg);
    }

}
