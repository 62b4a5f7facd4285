/*
 * Sends the reset-password screen's two requests: sending a code to a phone number and resetting
 * the password. Both are tied to the view's lifecycle. The code request shows its result as a
 * toast and does not call the view. The reset request reports through the contract's success and
 * failure callbacks.
 */
package com.cyvebex.wrjtrainingexamination.login;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.cyvebex.lib_base.base.BasePresenter;
import com.cyvebex.lib_base.http.request.NetWorkManager;
import com.cyvebex.lib_base.http.schedulers.SchedulersHelper;
import com.cyvebex.wrjtrainingexamination.api.LoginService;
import com.cyvebex.wrjtrainingexamination.http.WRJBaseObserver;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码Presenter
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> {

    private String uuid;

    public ForgetPasswordPresenter(ForgetPasswordContract.View view) {
        super(view);
    }


    /**
     * 根据手机号获取验证码
     */
    public void getMobilCode(String mobil) {
        // The phone number goes in a one-key map under "mobile".
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobil);
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .getMobilCode(map)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The toast is posted to the main thread, since the observer's callback
                        // thread is set by the scheduler helper and not here.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("验证码已发送");
                            }
                        });
                    }

                    // A failure shows the server's message as a toast, posted to the main thread.
                    // The activity's countdown keeps running.
                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                });
    }

    /**
     * 忘记密码
     */
    public void forgetPassword(CharSequence newPassword, CharSequence phone, CharSequence code) {
        // The three CharSequence values are passed to the service as given, with no trimming or
        // conversion.
        NetWorkManager.getService(LoginService.class, "https://training.example:8040")
                .forgetPassword(newPassword, phone, code)
                .compose(SchedulersHelper.getInstance().applySchedulers())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView)))
                .subscribe(new WRJBaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The server's response is passed on untouched; the screen does not use
                        // it.
                        mView.onForgetPasswordSuccess(response);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg, int code) {
                        // Only the message reaches the view; the throwable and code are dropped.
                        mView.onForgetPasswordFailed(msg);
                    }
                });
    }
}
