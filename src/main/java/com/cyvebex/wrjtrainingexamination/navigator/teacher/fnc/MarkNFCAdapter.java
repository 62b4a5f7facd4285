/*
 * Binds each NFCData row to a caller-supplied item layout. It shows the user name with the contact
 * mobile in parentheses, a check icon that follows the item's selection flag, and a marker view
 * that appears only when the card flag equals 1.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.fnc.data.NFCData;

public class MarkNFCAdapter extends BaseQuickAdapter<NFCData, BaseViewHolder> {

    public MarkNFCAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFCData item) {
        helper.setText(R.id.user_text,
                item.getUserName()+"("+item.getContactMobile()+")");
        ImageView checkImageView = helper.getView(R.id.check_iv);
        // Both branches set an image explicitly, so a recycled row never keeps the icon from a
        // previously bound item.
        if (item.isSelect()) {
            checkImageView.setImageResource(R.mipmap.fang_gou_select);
        } else {
            checkImageView.setImageResource(R.mipmap.fang_gou_un_select);
        }
        View markView = helper.getView(R.id.is_mark_tv);
        // Any value other than 1 uses GONE, so the marker also gives up its layout space.
        if (item.getIsHaveCard() == 1) {
            markView.setVisibility(View.VISIBLE);
        } else {
            markView.setVisibility(View.GONE);
        }
    }

}
