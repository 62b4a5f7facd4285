/*
 * Binds each SelectCardInfoData record into one row of the card list: holder name, a card-kind
 * label, contact mobile and a status icon. BaseQuickAdapter calls convert once per item to fill
 * its row.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.SelectCardInfoData;

public class MarkNFCManagerAdapter extends BaseQuickAdapter<SelectCardInfoData, BaseViewHolder> {

    public MarkNFCManagerAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCardInfoData data) {
        holder.setText(R.id.username,data.getUserName());
        // Only card type 1 gets the teacher-card label; every other value, unknown ones included,
        // shows the student-card label.
        if (data.getCardType()==1){
            holder.setText(R.id.card_type,"教员卡");
        }else {
            holder.setText(R.id.card_type,"学员卡");
        }
        holder.setText(R.id.phone,data.getContactMobile());
        // Status 1 alone shows the green icon, and any other value shows red.
        if (data.getStatus()==1){
            //绿色
            holder.setImageResource(R.id.status, R.mipmap.nfc_status_green);
        }else {
            //红色
            holder.setImageResource(R.id.status, R.mipmap.nfc_status_red);
        }

    }



}
