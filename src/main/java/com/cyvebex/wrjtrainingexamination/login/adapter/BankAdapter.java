/*
 * Binds payment-method entries to list rows, showing the bank name and branch and a selected or
 * unselected image driven by the entry's select flag.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.PaymentConfigListVO;

public class BankAdapter extends BaseQuickAdapter<PaymentConfigListVO.PaymentMethodConfigList, BaseViewHolder> {
    public BankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentConfigListVO.PaymentMethodConfigList item) {
        setCheckBoxStatus(helper, item);
        helper.setText(R.id.bank_name, item.getBankName());//开户行名
        helper.setText(R.id.bank_info, item.getBankBranch());//开户支行
    }

    //设置选中状态和不选中状态
    private void setCheckBoxStatus(BaseViewHolder helper, PaymentConfigListVO.PaymentMethodConfigList item) {
        Boolean select = item.getSelect();//是否默认,true:选中  false:不选中 checkBox选中样式
        //null 不默认
        if (select != null && select) {
            helper.setImageResource(R.id.bank_select_btn, R.mipmap.pay_select);
        } else {
            helper.setImageResource(R.id.bank_select_btn, R.mipmap.pay_blue_bg);
        }
    }
}
