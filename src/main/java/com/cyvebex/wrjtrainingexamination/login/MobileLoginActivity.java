/*
 * Phone-number login screen. onCreate wires up the login button, the code button, the privacy text
 * and navigation. The login button checks its inputs and calls mobileLogin on mPresenter, cast to
 * LoginPresenter. The code button checks the number, starts a one-second countdown on a Timer and
 * asks the presenter to send an SMS code. The Timer runs on its own thread, so every change to the
 * button is posted back with runOnUiThread. It is kept in mCountdownTimer so that onDestroy can
 * cancel it.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.cyvebex.config.ParamsConfig;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityMobileLoginLayoutBinding;
import com.cyvebex.wrjtrainingexamination.navigator.mine.PrivacyWebViewActivity;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.VerificationUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 *  手机号登录页
 */
public class MobileLoginActivity extends AbsLoginActivity{
    /**
     * Inflated in onCreate before any listener is set. Every handler reads and updates the views
     * through it.
     */
    private ActivityMobileLoginLayoutBinding binding;

    /**
     * Seconds left in the code countdown. The Timer thread writes it and resets it to 60 when it
     * reaches 0.
     */
    private int VERIFICATION_CODE_TIME = 60;

    /**
     * Holds the Timer from the latest code request. Each tap on the code button replaces it. It
     * stays null until the first tap.
     */
    private Timer mCountdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before the three init methods
        // run, because each of them calls binding.
        binding = ActivityMobileLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLogin();
        initVerificationCode();
        initOthers();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks, so no UI updates are posted after the screen is
        // destroyed. The null check covers a screen where no code was ever requested.
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
        super.onDestroy();
    }



    /**
     * 登录
     *
     */
    private void initLogin() {
        // The checks run in this order: consent, empty phone, phone length, empty code. The first
        // one that fails shows a toast and returns, so no request is sent and the loading state is
        // not shown.
        binding.btnPhoneNoLogin.setOnClickListener(v -> {
            //  点击登录按钮时，需同意协议，且手机号和验证码均不为空才可
            if (!binding.cbPrivacy.isChecked()) {
                ToastUtils.showShort("请阅读并同意《用户协议》、《隐私政策》");
                return;
            }
            String phone = binding.etPhoneNo.getText().toString();
            String verificationCode = binding.etVerificationCode.getText().toString();

            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }

            // Login checks only for at least 11 characters. The code button uses
            // VerificationUtils.isTelPhoneNumber instead.
            if (phone.length() < 11) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            }

            if (StringUtils.isEmpty(verificationCode)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }

            //  调用验证码登录接口
            showLoading();
            ((LoginPresenter) mPresenter).mobileLogin(phone,verificationCode);
        });
    }



    /**
     * 初始化获取验证码按钮点击事件
     */
    private void initVerificationCode() {
        binding.btnVerificationCode.setOnClickListener(v -> {
            String phoneNo = binding.etPhoneNo.getText().toString();
            if (StringUtils.isEmpty(phoneNo)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }

            if (!VerificationUtils.isTelPhoneNumber(phoneNo)) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            }

            //  倒计时
            binding.btnVerificationCode.setEnabled(false);
            // The button is disabled before the countdown starts. It is only re-enabled at zero,
            // after this timer has been cancelled, so two countdowns never run at once from this
            // button.
            Timer timer = new Timer();
            mCountdownTimer = timer;
            // The first tick has no delay. Ticks at 0s through 59s show "60s" down to "1s", and
            // the tick at 60s restores the button and cancels the timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (VERIFICATION_CODE_TIME == 0) {
                        timer.cancel();
                        //  切回主线程更新UI
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                binding.btnVerificationCode.setText("重新获取验证码");
                                binding.btnVerificationCode.setEnabled(true);
                            }
                        });

                        // Resetting the counter lets the next tap count down from 60 again.
                        VERIFICATION_CODE_TIME = 60;
                        return;
                    }

                    // The value is copied before the decrement. The posted runnable runs later,
                    // and reading the field then could show a value one second too low.
                    final int seconds = VERIFICATION_CODE_TIME;
                     //  切回主线程更新UI
                    runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            binding.btnVerificationCode.setText(String.format("%ds",seconds));
                        }
                    });
                    VERIFICATION_CODE_TIME--;

                }
            },0,1000);

            //  调用验证码获取接口
            ((LoginPresenter) mPresenter).getMobilCode(phoneNo);

        });
    }

    /**
     *  跳转隐私政策等
     */
    private void initOthers(){
        // Two spans can be tapped. Each opens PrivacyWebViewActivity with a "name" extra for the
        // title and a "url" extra from ParamsConfig.
        SpanUtils.with(binding.tvPrivacy)
                .append("未注册手机验证登录后将自动创建账号，已阅读并同意")
                .append("《隐私政策》")
                .setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "隐私政策");
                        intent.putExtra("url", ParamsConfig.PrivacyOne);
                        startActivity(intent);
                    }
                })
                .append("、")
                .append("《用户协议》")
                .setClickSpan(getColor(R.color.blue_text_2), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PrivacyWebViewActivity.class);
                        intent.putExtra("name", "用户协议");
                        intent.putExtra("url", ParamsConfig.PrivacyTwo);
                        startActivity(intent);
                    }
                })
                .append("内容").create();
        // A transparent highlight keeps a tapped span from leaving a coloured background.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);

        // Tapping the toolbar closes the screen without logging in, the same as the cancel button
        // below.
        binding.tvToolbar.setOnClickListener(v -> finish());

        // 切换账号登录
        binding.changeAccountLogin.setOnClickListener(v -> {
            // The landscape or portrait account login is chosen from MetaDataUtils. This screen is
            // not finished, so Back returns here.
            if (MetaDataUtils.isHorizontal(getApplicationContext())) {
                startActivity(new Intent(this,AccountLoginHorizontalActivity.class));
            } else {
                startActivity(new Intent(this,AccountLoginActivity.class));
            }
        });

        //  取消登录
        binding.btnCancelLogin.setOnClickListener(v -> finish());
    }
}
