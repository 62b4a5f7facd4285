/*
 * Declares the callbacks a login screen gets for login, the verification-code image, the
 * info-completion check, password change, enterprise selection and dictionary loading. Each
 * outcome has a success method and a failure method, and every failure method carries an error
 * message string. The view is a LifecycleOwner so requests can be scoped to it.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;

public interface LoginContract {
    interface View extends LifecycleOwner {
        /**
         * Receives the logged-in user's data when the login succeeds.
         */
        void onLoginSuccess(UserVO userVO);

        /**
         * Receives the error message when the login fails.
         */
        void onLoginFailure(String error);

        /**
         * 获取验证码成功
         */
        void onGetVerificationCodeSuccess(Bitmap bitmap);

        /**
         * 获取验证码失败
         *
         * @param error 失败错误描述
         */
        void onGetVerificationCodeFailed(String error);

        /**
         * 查询当前用户是否需要补充用户信息成功
         */
        void needCompleteInfoOnSuccess(Boolean needCompete);

        /**
         * 查询当前用户是否需要补充用户信息失败
         */
        void needCompleteInfoFailed(String error);

        /**
         * 修改当前用户密码成功
         *
         * @param object 服务端返回的数据对象
         */
        void onChangePasswordSuccess(Object object);

        /**
         * 修改当前用户密码失败
         *
         * @param error 失败错误描述
         */
        void onChangePasswordFailure(String error);

        /**
         * 选择企业(切换公司)成功
         *
         * @param uuid           token
         * @param enterprisesDTO 所选企业信息
         * @param userVO         用户信息
         */
        void onSelectEnterpriseSuccess(String uuid, UserVO.EnterprisesDTO enterprisesDTO, UserVO userVO);

        /**
         * 选择企业(切换公司)失败
         */
        void onSelectEnterpriseFailed(String error);

        /**
         * 获取字典成功
         */
        void onGetDictSuccess();

        /**
         * 获取字典失败
         */
        void onGetDictFailed(String error);
    }
}
