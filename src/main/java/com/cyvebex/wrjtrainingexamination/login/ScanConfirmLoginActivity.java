/*
 * Shows a confirm or cancel screen for a scanned login code, sends the user's choice through the
 * presenter and closes once a reply arrives.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.os.Bundle;

import com.cyvebex.wrjtrainingexamination.base.AbsLoadingActivity;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityScanConfirmLoginLayoutBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;

public class ScanConfirmLoginActivity extends AbsLoadingActivity<ScanConfirmLoginContract.View, ScanConfirmLoginPresenter> implements ScanConfirmLoginContract.View {

    /**
     * Intent extra key that holds the scanned code both buttons send.
     */
    public static final String KEY_SCAN_LOGIN_CODE = "KEY_SCAN_LOGIN_CODE";

    private ActivityScanConfirmLoginLayoutBinding binding;

    @Override
    protected ScanConfirmLoginPresenter createPresenter() {
        return new ScanConfirmLoginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanConfirmLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String code = getIntent().getStringExtra(KEY_SCAN_LOGIN_CODE);

        binding.btnConfirmLogin.setOnClickListener(v -> {
            showLoading();
            // "1" confirms and "0" cancels the same code; loading stays up until a callback
            // arrives.
            mPresenter.scanConfirmLogin(code, "1");
        });

        binding.btnCancelLogin.setOnClickListener(v -> {
            showLoading();
            mPresenter.scanConfirmLogin(code, "0");
        });
    }

    @Override
    public void onScanConfirmLoginSuccess(String msg) {
        ToastUtils.showShort(msg);
        smartDismiss();
        finish();
    }

    /**
     * Failure is handled like success: the message is toasted and the screen closes, so no retry
     * is offered here.
     */
    @Override
    public void onScanConfirmLoginFailure(Throwable throwable, String msg, int code) {
        ToastUtils.showShort(msg);
        smartDismiss();
        finish();
    }

}
