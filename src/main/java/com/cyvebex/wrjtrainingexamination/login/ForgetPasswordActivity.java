/*
 * Implements the reset-password screen. Input fields are checked in a fixed order before a reset
 * request goes to the presenter. A get-code button starts a one-second countdown on a background
 * Timer and asks the presenter to send a code. The countdown value is a static field, so it lives
 * beyond a single screen instance and is reset to 60 when the countdown ends or the screen is
 * destroyed. On success the screen opens the login page that matches the orientation setting and
 * closes itself.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.base.AbsLoadingActivity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityForgetPasswordBinding;
import com.cyvebex.wrjtrainingexamination.util.MetaDataUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.VerificationUtils;
import com.cyvebex.wrjtrainingexamination.util.VerifyUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends AbsLoadingActivity<ForgetPasswordContract.View, ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    /**
     * 获取验证码计时判别量
     */
    private static int VERIFICATION_CODE_TIME = 60;

    /**
     * View binding, set in onCreate before any listener is registered, since every listener reads
     * views through it.
     */
    private ActivityForgetPasswordBinding binding;

    /**
     * The most recently started countdown, kept so onDestroy can cancel it; null until the
     * get-code button has passed its checks.
     */
    private Timer countdownTimer;

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initForget and
        // initVerificationCode, which dereference it.
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 重设密码
        initForget();
        // 获取验证码
        initVerificationCode();
    }

    @Override
    public void onForgetPasswordSuccess(Object response) {
        // Dismisses the loading shown when the confirm button sent the request.
        smartDismiss();
        UMengUtils.onEvent(this, "forget_password");
        // 根据横竖屏配置跳转至对应的登录页面
        if (MetaDataUtils.isHorizontal(getApplicationContext())) {
            startActivity(new Intent(this, AccountLoginHorizontalActivity.class));
        } else {
            startActivity(new Intent(this, AccountLoginActivity.class));
        }
        // Closing this screen keeps it out of the back stack behind the login page.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only a screen that started a countdown resets the counter.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // The counter is static, so a cancelled countdown must not leave it part-way.
            VERIFICATION_CODE_TIME = 60;
        }
        super.onDestroy();
    }

    @Override
    public void onForgetPasswordFailed(String msg) {
        // On failure the form stays filled in, so the user can correct it and confirm again.
        smartDismiss();
        ToastUtils.showShort(msg);
    }

    /**
     * 重置密码
     */
    private void initForget() {
        // 返回
        binding.tvToolbar.setOnClickListener(view -> finish());

        // 清空新密码
        binding.btnCleanNewPassword.setOnClickListener(view -> binding.etNewPassword.setText(""));
        // 开启/关闭新密码
        binding.btnNewPasswordEye.setOnClickListener(view -> {
            // The same toggle logic serves both password fields, each paired with its own eye
            // icon.
            togglePasswordEye(binding.etNewPassword, binding.btnNewPasswordEye);
        });
        // 清空确认密码
        binding.btnCleanConfirmPassword.setOnClickListener(view -> binding.etConfirmPassword.setText(""));
        // 开启/关闭确认密码
        binding.btnConfirmPasswordEye.setOnClickListener(view -> {
            togglePasswordEye(binding.etConfirmPassword, binding.btnConfirmPasswordEye);
        });
        // 确认修改
        binding.btnConfirmForget.setOnClickListener(v -> {
            // The checks run in order and the first failure shows a toast and returns, so no
            // request is sent until every field passes.
            Editable phoneNoText = binding.etPhoneNo.getText();
            Editable verificationCodeText = binding.etVerificationCode.getText();
            Editable newPasswordText = binding.etNewPassword.getText();
            Editable confirmPasswordText = binding.etConfirmPassword.getText();

            if (StringUtils.isEmpty(phoneNoText)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }

            if (StringUtils.isEmpty(verificationCodeText)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }

            if (StringUtils.isEmpty(newPasswordText)) {
                ToastUtils.showShort("新密码不能为空");
                return;
            }

            // Both passwords must pass the same format rule on their own before they are compared
            // with each other.
            if (!VerifyUtil.vifPassWord(newPasswordText.toString())) {
                ToastUtils.showShort("新密码格式不正确");
                return;
            }

            if (StringUtils.isEmpty(confirmPasswordText)) {
                ToastUtils.showShort("确认密码不能为空");
                return;
            }

            if (!VerifyUtil.vifPassWord(confirmPasswordText.toString())) {
                ToastUtils.showShort("确认密码格式不正确");
                return;
            }

            // Reached only when both entries are non-empty and well formed; a mismatch still
            // blocks the request.
            if (!StringUtils.equals(newPasswordText, confirmPasswordText)) {
                ToastUtils.showShort("新密码和确认密码不一致");
                return;
            }
            // Loading is shown before the call, and both presenter callbacks dismiss it.
            showLoading();
            // Arguments follow the presenter's order: new password, phone, code.
            mPresenter.forgetPassword(newPasswordText, phoneNoText, verificationCodeText);
        });
    }

    /**
     * 获取验证码
     */
    private void initVerificationCode() {
        // The phone number is first checked for emptiness and then for format; a failed check
        // leaves the button enabled.
        binding.btnVerificationCode.setOnClickListener(view -> {
            String mobilStr = binding.etPhoneNo.getText().toString();
            if (StringUtils.isEmpty(mobilStr)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            // 判断是否为手机号
            if (!VerificationUtils.isTelPhoneNumber(mobilStr)) {
                ToastUtils.showShort("请输入正确手机号");
                return;
            }
            // Disabled before the timer starts, so taps during a countdown cannot start a second
            // timer on the shared counter.
            binding.btnVerificationCode.setEnabled(false);

            Timer timer = new Timer();
            countdownTimer = timer;
            // Delay 0 and period 1000 mean the first tick runs at once and shows "60s"; ticks show
            // 60 down to 1, and the 61st tick, about 60 s in, finds 0 and re-enables the button.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer ticks run on the Timer's own thread, so every view change is posted
                    // with runOnUiThread.
                    if (VERIFICATION_CODE_TIME == 0) {
                        timer.cancel();
                        // A TimerTask works here only as a Runnable; it is never scheduled.
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                binding.btnVerificationCode.setText("重新获取验证码");
                                binding.btnVerificationCode.setEnabled(true);
                            }
                        });
                        // 恢复60S
                        VERIFICATION_CODE_TIME = 60;
                    } else {
                        // The value is copied first because the counter is decremented before the
                        // posted runnable runs.
                        final int seconds = VERIFICATION_CODE_TIME;
                        runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                binding.btnVerificationCode.setText(String.format("%ds", seconds));
                            }
                        });
                        VERIFICATION_CODE_TIME--;
                    }
                }
            }, 0, 1000);

            // The code request goes out right after the countdown starts and runs alongside it.
            mPresenter.getMobilCode(mobilStr);
        });
    }

    /**
     * 切换密码显示与隐藏
     */
    private void togglePasswordEye(AutoCompleteTextView autoCompleteTextView, AppCompatImageView appCompatImageView) {
        // The current state is read from the field's transformation method, so no separate flag is
        // kept.
        if (autoCompleteTextView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            // 显示密码
            autoCompleteTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            appCompatImageView.setImageResource(R.mipmap.ic_password_open);
            // Keeps the cursor at the end of the text after the display mode changes.
            resetEditTextSelection(autoCompleteTextView);
        } else {
            // 隐藏密码
            autoCompleteTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            appCompatImageView.setImageResource(R.mipmap.ic_password_close);
            resetEditTextSelection(autoCompleteTextView);
        }
    }

    /**
     * 将输入框光标移至文本末尾
     */
    private void resetEditTextSelection(AutoCompleteTextView autoCompleteTextView) {
        // A null text is skipped, so the selection is only set when there is text to place it in.
        Spannable spText = autoCompleteTextView.getText();
        if (spText != null) {
            Selection.setSelection(spText, spText.length());
        }
    }
}
