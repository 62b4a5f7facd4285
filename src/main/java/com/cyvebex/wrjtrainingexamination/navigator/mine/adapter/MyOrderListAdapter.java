/*
 * Binds order records, each a JSON object, into list rows with an online layout or an
 * offline-contract layout, both filled from the same record. convert picks the layout from
 * contractType and paymentMethod, then sets the amount row and the status images for both layouts,
 * so whichever section is visible shows the right status. Each branch sets visibility and text
 * explicitly, because holders are recycled between the two layouts.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class MyOrderListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    private Activity app;
    public MyOrderListAdapter(@LayoutRes int layoutResId, Activity app) {
        super(layoutResId);
        this.app = app;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
        // getInteger keeps a missing contractType as null, which selects the online layout; the
        // null check also guards the unboxing in the comparison below.
        Integer contractType = item.getInteger("contractType");
        if(contractType == null){
            setOnLineStatus(helper,item);
        }else{
            // Worked cases: null gives online; 2 with paymentMethod 3 gives offline; 2 with
            // paymentMethod null or 1 gives online; 1 or any other non-null value gives offline.
            if(contractType == 2){//合同类型（1：企业合同 2：个人合同）
                Integer paymentMethod = item.getInteger("paymentMethod");
                if(paymentMethod !=null && paymentMethod==3){
                    setDownLineStatus(helper,item);
                }else{
                    setOnLineStatus(helper,item);
                }
            }else{
                setDownLineStatus(helper,item);
            }
        }
        // Runs after the layout choice for every record; an empty amount shows "-" instead of the
        // amount followed by the yuan sign.
        String orderAmount = item.getString("orderAmount");
        if(StringUtils.isEmpty(orderAmount)){
            // orderAmount_ll is made visible in both branches so that a holder recycled from a
            // status-7 row, which hid it, shows the amount again.
            helper.setVisible(R.id.orderAmount_ll,true);
            helper.setText(R.id.orderAmount_content,"-");
        }else{
            helper.setVisible(R.id.orderAmount_ll,true);
            helper.setText(R.id.orderAmount_content,item.getString("orderAmount")+"元");
        }
        // Both payStatus and payStatus_down receive the image because either section may be the
        // visible one. sub_mit shows only for statuses 1 and 6.
        int orderStatus = item.getIntValue("orderStatus");
        if(orderStatus == 1){
            helper.setImageResource(R.id.payStatus,R.mipmap.dzf);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.dzf);
            helper.setVisible(R.id.sub_mit,true);
        }else if(orderStatus == 2){
            helper.setImageResource(R.id.payStatus,R.mipmap.ddz);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.ddz);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 3){
            helper.setImageResource(R.id.payStatus,R.mipmap.yzf);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.yzf);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 4){
            helper.setImageResource(R.id.payStatus,R.mipmap.sfk);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.sfk);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 5){
            helper.setImageResource(R.id.payStatus,R.mipmap.ytk);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.ytk);
            helper.setGone(R.id.sub_mit,true);
        }else if(orderStatus == 6){
            helper.setImageResource(R.id.payStatus,R.mipmap.dzwtg);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.dzwtg);
            helper.setVisible(R.id.sub_mit,true);
        }else if(orderStatus == 7){
            helper.setImageResource(R.id.payStatus,R.mipmap.ysx);
            helper.setImageResource(R.id.payStatus_down,R.mipmap.ysx);
            helper.setGone(R.id.sub_mit,true);
            // Only status 7 hides the amount row; this has to run after the amount block above,
            // which always makes it visible first.
            helper.setGone(R.id.orderAmount_ll,true);
        }
    }

    private void setDownLineStatus(BaseViewHolder helper ,JSONObject item){
        // The offline layout always shows the offline-contract label, whatever paymentMethod
        // holds.
        helper.setText(R.id.payType_title_down,"线下合同");
        helper.setGone(R.id.main_rel,true);
        helper.setVisible(R.id.main_rel_line_down,true);
        Integer contractType = item.getInteger("contractType");
        // Contract type 2 gets the personal-contract labels; any other non-null value gets the
        // enterprise labels. A null type leaves both labels as they were.
        if(contractType !=null){
            if(contractType == 2){
                helper.setText(R.id.trainingContent_content_down,"个人合同");
                helper.setText(R.id.classificationGrade_down,"个人名称");
            }else{
                helper.setText(R.id.trainingContent_content_down,"企业合同");
                helper.setText(R.id.classificationGrade_down,"企业名称");
            }
        }
        helper.setText(R.id.categoryGrade_content_down,item.getString("createTime"));
        String name = item.getString("name");
        // An empty name hides its row and divider; a present name shows both and fills the text,
        // so recycled holders never keep an earlier name.
        if(StringUtils.isEmpty(name)){
            helper.setGone(R.id.classificationGrade_content_down_ll_line,true);
            helper.setGone(R.id.classificationGrade_content_down_ll,true);
        }else{
            helper.setVisible(R.id.classificationGrade_content_down_ll_line,true);
            helper.setVisible(R.id.classificationGrade_content_down_ll,true);
            helper.setText(R.id.classificationGrade_content_down,name);
        }
    }

    private void setOnLineStatus(BaseViewHolder helper ,JSONObject item){
        helper.setVisible(R.id.main_rel,true);
        helper.setGone(R.id.main_rel_line_down,true);
        Integer paymentMethod = item.getInteger("paymentMethod");
        // A missing paymentMethod shows "-" in the default dark text colour; any present value
        // shows its label in blue. Values other than 1 and 2 show the offline-contract label.
        if(paymentMethod ==null){
            helper.setText(R.id.payType_name_content,"-");
            helper.setTextColor(R.id.payType_name_content,getContext().getResources().getColor(R.color.black_333333));
        }else{
            if(paymentMethod == 1){
                helper.setText(R.id.payType_name_content,"微信支付");
                helper.setTextColor(R.id.payType_name_content,getContext().getResources().getColor(R.color.blue_text));
            }else if(paymentMethod == 2){
                helper.setText(R.id.payType_name_content,"银行转账");
                helper.setTextColor(R.id.payType_name_content,getContext().getResources().getColor(R.color.blue_text));
            }else{
                helper.setText(R.id.payType_name_content,"线下合同");
                helper.setTextColor(R.id.payType_name_content,getContext().getResources().getColor(R.color.blue_text));
            }
        }

        int feeType = item.getIntValue("feeType");
        // feeType 4 hides the three dictionary rows and their dividers; any other value, including
        // 0 when the key is missing, fills them from dictionaries 100004, 100006 and 100005.
        if(feeType != 4){
            String trainingContent = DictUtils.getDictTitle(100004,item.getIntValue("trainingContent"));
            helper.setText(R.id.trainingContent_content,trainingContent);
            // getInteger passes null for a missing grade, while trainingContent above uses
            // getIntValue and passes 0.
            String classificationGrade = DictUtils.getDictTitle(100006,item.getInteger("classificationGrade"));
            helper.setText(R.id.classificationGrade_content,classificationGrade);
            String categoryGrade = DictUtils.getDictTitle(100005,item.getInteger("categoryGrade"));
            helper.setText(R.id.categoryGrade_content,categoryGrade);
            helper.setVisible(R.id.trainingContent_ll,true);
            helper.setVisible(R.id.trainingContent_ll_line,true);
            helper.setVisible(R.id.classificationGrade_ll,true);
            helper.setVisible(R.id.classificationGrade_ll_line,true);
            helper.setVisible(R.id.categoryGrade_ll,true);
            helper.setVisible(R.id.categoryGrade_ll_line,true);
        }else{
            helper.setGone(R.id.trainingContent_ll,true);
            helper.setGone(R.id.trainingContent_ll_line,true);
            helper.setGone(R.id.classificationGrade_ll,true);
            helper.setGone(R.id.classificationGrade_ll_line,true);
            helper.setGone(R.id.categoryGrade_ll,true);
            helper.setGone(R.id.categoryGrade_ll_line,true);
        }

        String orderNo = item.getString("orderNo");
        // An empty order number shows "-" in place of blank text.
        if(StringUtils.isEmpty(orderNo)){
            orderNo ="-";
        }
        helper.setText(R.id.resitSubject_content,orderNo);
    }
}
