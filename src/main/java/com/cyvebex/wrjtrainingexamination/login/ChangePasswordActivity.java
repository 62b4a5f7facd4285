/*
 * Screen for setting a new password. The save button validates both fields, then shows a loading
 * popup and asks LoginPresenter to change the password. The presenter answers through
 * onChangePasswordSuccess or onChangePasswordFailure, and both close the popup. Success also logs
 * a UMeng event and closes the screen. The remaining LoginContract.View callbacks are empty, since
 * this screen makes no other presenter calls.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.login.UserVO;
import com.cyvebex.wrjtrainingexamination.databinding.ActivityChangePasswordBinding;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.VerifyUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class ChangePasswordActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    private ActivityChangePasswordBinding binding;
    private LoadingPopupView loadingPopupView;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The popup ignores outside taps and the back key, so only the presenter's result
        // callbacks can close it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        TextView title = findViewById(R.id.title_tv);
        title.setText("修改密码");
        findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });

        binding.save.setOnClickListener(v -> {
            Editable newPassword = binding.newPassEd.getText();//新密码
            Editable confirmPassword = binding.reNewPassEd.getText();//确认密码

            // The checks run in order: new password empty, its format by VerifyUtil, confirmation
            // empty, its format, then equality. The first check that fails shows its toast and
            // stops before any request is sent.
            if (StringUtils.isEmpty(newPassword)) {
                ToastUtils.showShort("新密码不能为空");
                return;
            } else if (!VerifyUtil.vifPassWord(newPassword.toString())) {
                ToastUtils.showShort("新密码格式不正确");
                return;
            }
            if (StringUtils.isEmpty(confirmPassword)) {
                ToastUtils.showShort("确认密码不能为空");
                return;
            } else if (!VerifyUtil.vifPassWord(confirmPassword.toString())) {
                ToastUtils.showShort("确认密码格式不正确");
                return;
            }

            if (!com.cyvebex.lib_base.util.StringUtils.equals(newPassword, confirmPassword)) {
                ToastUtils.showShort("新密码和确认密码不一致");
                return;
            }

            loadingPopupView.show();
            // The Editable is passed as is, without converting it to a String.
            mPresenter.changePassword(newPassword);
        });

    }

    @Override
    public void onChangePasswordSuccess(Object data) {
        loadingPopupView.smartDismiss();
        ToastUtils.showShort("密码修改成功");
        // The event is logged only on success, before finish closes the screen.
        UMengUtils.onEvent(this, "my_changePassword_save");

        finish();
    }

    @Override
    public void onChangePasswordFailure(String errorMsg) {
        loadingPopupView.smartDismiss();
        // The server's message is appended to the failure text, and the screen stays open so the
        // user can try again.
        ToastUtils.showShort("密码修改失败：" + errorMsg);
    }

    @Override
    public void onLoginSuccess(UserVO data) {

    }

    @Override
    public void onLoginFailure(String errorMsg) {

    }

    @Override
    public void onGetVerificationCodeSuccess(Bitmap data) {

    }

    @Override
    public void onGetVerificationCodeFailed(String errorMsg) {

    }

    @Override
    public void onGetDictSuccess() {

    }

    @Override
    public void onGetDictFailed(String errorMsg) {

    }

    @Override
    public void onSelectEnterpriseFailed(String errorMsg) {

    }

    @Override
    public void onSelectEnterpriseSuccess(String token, UserVO.EnterprisesDTO data, UserVO userVO) {

    }

    @Override
    public void needCompleteInfoFailed(String errorMsg) {

    }

    @Override
    public void needCompleteInfoOnSuccess(Boolean data) {

    }


}
