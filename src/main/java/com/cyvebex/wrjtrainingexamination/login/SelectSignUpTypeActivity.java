/*
 * Lets the user choose between a member sign-up and a consultation sign-up, and shows the fee
 * passed in under the "money" extra. Two radio buttons are kept mutually exclusive by hand, and
 * two flags record the choice for the Next button. A member choice goes through the presenter's
 * voucher check, and only its success opens ContractPayActivity. A consultation choice opens
 * ApplyClassActivity straight away with a contract type from the dictionary.
 */
package com.cyvebex.wrjtrainingexamination.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.databinding.ActivitySelectSignupTypeBinding;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class SelectSignUpTypeActivity extends BaseActivity<SelectSignUpTypePresenter> implements SelectSignUpTypeContract.View  {

    private ActivitySelectSignupTypeBinding binding;
    /**
     * At most one of these two flags is true. A flag goes back to false only when the other button
     * is checked, so once a choice is made, Next always has one.
     */
    private boolean isMemberSelected = false;
    private boolean isConsultSelected = false;
    private LoadingPopupView loadingPopupView;

    @Override
    protected SelectSignUpTypePresenter createPresenter() {
        return new SelectSignUpTypePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectSignupTypeBinding.inflate(getLayoutInflater());
        // The popup cannot be closed by tapping outside it or by pressing back; both voucher
        // callbacks dismiss it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading();
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.title_tv)).setText("选择类型");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
        String money = getIntent().getStringExtra("money");
        // If the "money" extra is missing, string concatenation shows the text "null" in the fee
        // label.
        binding.moneyTv.setText(" "+money+"元）");
        initRadioButtons();
    }

    private void initRadioButtons() {
        // Only the checked=true branch acts. Unchecking the other button fires its listener with
        // false, which is ignored, so the two listeners do not call each other in a loop.
        binding.rbMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbConsult.setChecked(false);
                // 处理点击会员的业务逻辑
                isMemberSelected = true;
                isConsultSelected = false;
            }
        });
        binding.rbConsult.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.rbMember.setChecked(false);
                // 处理点击咨询的业务逻辑
                isConsultSelected = true;
                isMemberSelected = false;
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            // 处理点击下一步的业务逻辑
            if (!isMemberSelected && !isConsultSelected) {
                ToastUtils.showShort("请选择报名类型");
            } else {
                if (isMemberSelected) {
                    // 选择了会员，可以处理会员相关的逻辑
                    handleMemberSelection();
                } else {
                    // 选择了咨询，可以处理咨询相关的逻辑
                    handleConsultSelection();
                }
            }
        });
    }

    private void handleMemberSelection() {
        // The voucher field is read as typed; the presenter leaves the key out when it is empty,
        // so a member sign-up without a voucher is still checked.
        mPresenter.wxVipVoucherCheck(binding.voucherEd.getText().toString());
    }

    private void handleConsultSelection() {
        // 在这里实现处理咨询的业务逻辑
        Intent intent = new Intent(activity, ApplyClassActivity.class);
        // The contract type comes from a dictionary lookup using category 200011 and the label
        // text, not from a fixed value.
        intent.putExtra("contractType", DictUtils.getDictValue(200011, "个人合同"));
        startActivity(intent);
    }

    @Override
    public void wxVipVoucherCheckSuccess(String str) {
        // 处理会员相关的业务逻辑
        Intent intent = new Intent(activity, ContractPayActivity.class);
        // The voucher code is read again from the field here, so an edit made while the check is
        // running would be sent instead of the code that was checked.
        intent.putExtra("VIP", str);
        intent.putExtra("voucherCode", binding.voucherEd.getText().toString());
        startActivity(intent);
        loadingPopupView.smartDismiss();
    }

    @Override
    public void wxVipVoucherCheckFailure(String errorMessage) {
        // Dismiss first so the error toast is not left behind a loading overlay.
        loadingPopupView.smartDismiss();
        ToastUtils.showShort(errorMessage);
    }
}
