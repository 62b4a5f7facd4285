/*
 * Runs the login screen's server calls: three sign-in routes (one-key token, account with captcha
 * values, phone with SMS code), the image captcha and SMS code requests, enterprise selection,
 * password change and a two-step dictionary fetch. Every request follows one pattern: build a
 * parameter map, get a LoginService or StudyPaperService proxy for the same base address, apply
 * the shared schedulers, bind the subscription to the view's lifecycle with AutoDispose, and send
 * success or failure to a LoginContract.View callback. The three sign-in calls first push
 * userSource and client headers into the shared NetWorkManager instance, and saveInfo later adds
 * an Authorization header and caches the user's fields in AppCache. Later calls read that cache:
 * changePassword takes USER_ID from it, and getDictListData merges into the DICT entry that
 * getDictData writes.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.api.StudyPaperService;
import com.cyvebex.wrjtrainingexamination.data.entry.DictData;
import com.cyvebex.wrjtrainingexamination.data.entry.login.SelectEnterprisesVO;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.DeviceIdUtil;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.google.android.gms.common.util.Base64Utils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own between calls; each method starts one request whose outcome reaches
 * mView, apart from getDictData, which chains into getDictListData.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    /**
     *  一键登录
     *
      * @param token
     */
    public void oneKeyLogin(String token) {

        // Headers go to the shared NetWorkManager before the service proxy is built; client is the
        // string "1" here, while the request bodies below send it as the integer 1.
        Map<String, String> map = new HashMap<>();
        map.put("userSource", DeviceIdUtil.getBrandCode());
        map.put("client", "1");
        NetWorkManager.getInstance().addHeader(map);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);

        // Binding to the view's lifecycle disposes the subscription when that lifecycle ends, so a
        // response arriving after the view is destroyed reaches neither callback.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .oneKeyLogin(params)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<UserVO>() {
                    @Override
                    public void onSuccess(UserVO userVO) {
                        // CLICK_LOGIN is written before the view is told, so the flag is already
                        // set when onLoginSuccess runs; the token and profile are not stored here
                        // but by saveInfo.
                        AppCache.getInstance().encode("CLICK_LOGIN","true");
                        //  登录成功
                        mView.onLoginSuccess(userVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        mView.onLoginFailure(msg);
                    }
                });
    }

    /**
     *  获取验证码
     *
      * @param imageView
     * @param activity
     */
    public void getVerificationCode(ImageView imageView, Activity activity) {
        // The captcha request sends an empty body.
        HashMap<String, Object> map = new HashMap<>();
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .getCode(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The reply carries the picture as a Base64 string under img;
                        // BitmapFactory returns null when the decoded bytes are not a supported
                        // image, and setting a null bitmap leaves the ImageView empty.
                        String img = jsonObject.getString("img");

                        // 将Base64编码的字符串转换为字节数组
                        byte[] decodedBytes = Base64Utils.decode(img);

                        // 通过BitmapFactory将字节数组转换为Bitmap对象
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                        // runOnUiThread runs the update at once when already on the main thread
                        // and posts it otherwise, so the ImageView is only touched from the UI
                        // thread.
                        activity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        // The message, exception class and error code are all logged, but the view
                        // is given the message alone.
                        Logger.d("请求失败="+msg);
                        Logger.d("请求失败="+e.getClass().getCanonicalName());
                        Logger.d("请求失败="+errCode);
                        mView.onGetVerificationCodeFailed(msg);
                    }
                });
    }

    /**
     * 账号登录
     *
      * @param name
     * @param password
     * @param randstr
     * @param ticket
     */
    public void accountLogin(String name, String password, String randstr, String ticket){
        // Same userSource and client headers as oneKeyLogin, set before this request is built.
        Map<String, String> map = new HashMap<>();
        map.put("userSource", DeviceIdUtil.getBrandCode());
        map.put("client", "1");
        NetWorkManager.getInstance().addHeader(map);
        // randstr and ticket are passed through unchanged from the caller alongside the
        // credentials, and client goes in the body as the integer 1.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", name);
        hashMap.put("password", password);
        hashMap.put("randstr", randstr);
        hashMap.put("ticket", ticket);
        hashMap.put("client", 1);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .accountLogin(hashMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<UserVO>() {
                    @Override
                    public void onSuccess(UserVO userVO) {
                        // Success and failure handling match oneKeyLogin.
                        AppCache.getInstance().encode("CLICK_LOGIN","true");
                        //  登录成功
                        mView.onLoginSuccess(userVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        mView.onLoginFailure(msg);
                    }
                });

    }

    /**
     *  验证码登录
     *
      * @param phoneNumber
     * @param verificationCode
     */
    public void mobileLogin(String phoneNumber, String verificationCode) {

        Map<String, String> map = new HashMap<>();
        map.put("userSource", DeviceIdUtil.getBrandCode());
        map.put("client", "1");
        NetWorkManager.getInstance().addHeader(map);

        // The SMS code is sent under code with the number under mobile.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("code", verificationCode);
        hashMap.put("mobile", phoneNumber);
        hashMap.put("client", 1);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .mobileLogin(hashMap)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<UserVO>() {
                    @Override
                    public void onSuccess(UserVO userVO) {
                        AppCache.getInstance().encode("CLICK_LOGIN","true");
                        //  登录成功
                        mView.onLoginSuccess(userVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        mView.onLoginFailure(msg);
                    }
                });
    }

    /**
     *  选择公司
     *
      * @param userId
     * @param company
     */
    public void selectEnterprises(String userId,
                                  UserVO.EnterprisesDTO company, UserVO userVO) {

        // loginType comes from the UserVO returned at sign-in, not from the chosen company;
        // company and userVO must be non-null because both are dereferenced here.
        Map<String, Object> map = new HashMap<>();
        map.put("enterpriseId",company.getEnterpriseId());
        map.put("loginType",userVO.getLoginType());
        map.put("userId", userId);
        map.put("client", 1);

        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .selectEnterprises(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<SelectEnterprisesVO>() {
                    @Override
                    public void onSuccess(SelectEnterprisesVO selectEnterprisesVO) {
                        // The SelectEnterprisesVO in the reply is not read; the view gets back the
                        // same userId, company and userVO that were passed in.
                        mView.onSelectEnterpriseSuccess(userId,company,userVO);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        mView.onSelectEnterpriseFailed(msg);
                    }
                });

    }

    /**
     * Stores the signed-in user for later calls; userVO and its user must be non-null, as both are
     * dereferenced.
     */
    public void saveInfo(UserVO userVO) {
        Logger.e("登录成功");
        Map<String, String> map = new HashMap<>();
        // The prefix is joined with no space, so a token abc gives the header value Openabc; it
        // goes to the shared NetWorkManager together with client.
        map.put("Authorization", "Open" + userVO.getToken());
        map.put("client", "1");
        NetWorkManager.getInstance().addHeader(map);
        UserVO.UserDTO user = userVO.getUser();
        // The whole UserVO is kept as Gson JSON under USER_VO, and selected fields are also kept
        // under their own keys for direct reads, such as USER_ID by changePassword.
        AppCache.getInstance().encode("USER_VO", new Gson().toJson(userVO));
        AppCache.getInstance().encode("TOKEN", userVO.getToken());
        AppCache.getInstance().encode("USER_ID", user.getId());
        // A name that StringUtils.isEmpty rejects is stored as "", so USER_NAME is overwritten on
        // every save.
        if (StringUtils.isEmpty(user.getName())) {
            AppCache.getInstance().encode("USER_NAME", "");
        }else {
            AppCache.getInstance().encode("USER_NAME", user.getName());
        }
        AppCache.getInstance().encode("USER_PHONE", user.getContactMobile());
        // A missing avatar is stored as "", so no value from an earlier login stays.
        if (user.getAvatar() != null) {
            AppCache.getInstance().encode("USER_AVATAR", user.getAvatar());
        } else {
            AppCache.getInstance().encode("USER_AVATAR", "");
        }
        Logger.e("Token已保存");
    }

    /**
     *  获取手机验证码
     *
      * @param phoneNo
     */
    public void getMobilCode(String phoneNo) {

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phoneNo);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .getMobilCode(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The toast is posted to the UI thread. A failed send shows the error
                        // message, and the countdown started by the caller keeps running.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("验证码已发送");
                            }
                        });

                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        ThreadUtils.runOnUiThread(() -> ToastUtils.showShort(msg));
                    }
                });

    }

    /**
     *  修改密码
     *
      * @param text
     */
    public void changePassword(CharSequence text) {
        // USER_ID is read from the cache written by saveInfo, so the request names the right
        // account only after a login has been saved; identity is always sent as 0, and text must
        // be non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("id", AppCache.getInstance().decodeString("USER_ID"));
        map.put("identity", 0);
        map.put("newPassword", text.toString());
        // Unlike the other calls here, this one goes through StudyPaperService.
        NetWorkManager.getService(StudyPaperService.class, "https://training.example:8040")
                .changePassword(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<JSONObject>() {


                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.onChangePasswordSuccess(jsonObject);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        mView.onChangePasswordFailure(msg);
                    }
                });
    }

    /**
     * Fetches the dictionary in two steps: this request stores the whole DictData, and
     * getDictListData then replaces its dict list with a separately fetched one.
     */
    public void getDictData() {
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .getDictData()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<DictData>() {
                    @Override
                    public void onSuccess(DictData dictData) {
                        // DICT is written before getDictListData starts, because that request's
                        // success handler reads it back; the view hears of success only from
                        // there, not here.
                        AppCache.getInstance().encode("DICT",new Gson().toJson(dictData));
                        getDictListData();
                        // saveNeedCompleteInfo gets this first response; getDictListData builds a
                        // fresh object from the cache, so the list it fetches never reaches this
                        // dictData.
                        DictUtils.saveNeedCompleteInfo(dictData);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        Logger.e("拉取数据字典异常："+msg);
                        // A failure in either step reaches the view through onGetDictFailed.
                        mView.onGetDictFailed(msg);
                    }
                });
    }

    public void getDictListData() {
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .dictList()
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<List<DictData.DictDTO>>() {
                    @Override
                    public void onSuccess(List<DictData.DictDTO> data) {

                        // 获取原始Json
                        String json = AppCache.getInstance().decodeString("DICT");
                        // The cached entry must already exist, since the result is dereferenced
                        // and Gson yields null for a null string; for example, if DICT holds a
                        // DictData whose dict list is [a] and the reply is [b, c], the stored JSON
                        // keeps every other field and gets the list [b, c].
                        DictData dictData = new Gson().fromJson(json, DictData.class);
                        dictData.setDict(data);
                        AppCache.getInstance().encode("DICT", new Gson().toJson(dictData));
                        // onGetDictSuccess fires only after the merged DICT is written, so the
                        // cache already holds the complete dictionary when the view is told.
                        mView.onGetDictSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg, int errCode) {
                        Logger.e("拉取数据字典异常："+msg);
                        mView.onGetDictFailed(msg);
                    }
                });
    }
}
