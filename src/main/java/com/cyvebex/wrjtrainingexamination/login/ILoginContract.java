/*
 * Declares the callbacks a login screen gets for login, login info, verification codes, login
 * checks, password changes and enterprise selection. Each outcome has a success method and a
 * failure method, and the failure method carries an error message. The view is a LifecycleOwner so
 * requests can be scoped to its lifecycle.
 */
package com.cyvebex.wrjtrainingexamination.login;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;

public interface ILoginContract {
    interface View extends LifecycleOwner {
        /**
         * Receives the logged-in user's data after a successful login.
         */
        void loginSuccess(UserVO userVO);

        void loginError(String error);

        /**
         * 获取登录信息成功
         */
        void getLoginInfoSuccess();

        /**
         * 获取登录信息失败
         */
        void getLoginInfoFailed(String error);

        /**
         * 获取验证码成功
         */
        void getGetVerificationCodeSuccess();

        void onGetVerificationCodeFailed(String error);

        /**
         * 登录校验成功
         */
        void checkLoginSuccess(JSONObject jobj);

        /**
         * Failure message for the login check.
         */
        void checkLoginError(String error);

        /**
         * The password-change result arrives as a raw JSON object.
         */
        void changePasswordSuccess(JSONObject jobj);

        void changePasswordFailure(String error);

        /**
         * 选择企业(切换公司)成功
         *
         * @param uuid token
         * @param enterprisesDTO 所选企业信息
         * @param position 所选企业在集合中的位置
         */
        void onSelectEnterprisesSuccess(String uuid, UserVO.EnterprisesDTO enterprisesDTO, int position);

        /**
         * 选择企业(切换公司)失败
         */
        void onSelectEnterprisesFailed(String error);
    }

}
