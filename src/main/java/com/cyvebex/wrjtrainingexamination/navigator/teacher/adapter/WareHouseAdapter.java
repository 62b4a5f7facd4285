/*
 * Binds a HouseVO per row for a list of warehouse in/out records. The status field, where 1 means
 * inbound and anything else outbound, picks the time label. For outbound rows it also reveals the
 * outbound type and, only when the warehouse type is 3, class and group lines. setStatus switches
 * the mode for rows bound afterwards; rows already bound keep their current mode until they are
 * rebound.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class WareHouseAdapter extends BaseQuickAdapter<HouseVO, BaseViewHolder> {

    private int status; //1是入库，否则出库

    public WareHouseAdapter(int layoutResId,int status) {
        super(layoutResId);
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseVO item) {
        helper.setText(R.id.deviceName,item.getDeviceName()+"("+item.getDeviceSerial()+")");
        String deviceTime = "出库时间：";
        if (status == 1){
            deviceTime = "入库时间：";
        }
        helper.setText(R.id.time,deviceTime+item.getWarehouseTime());
        // The device type arrives as a string and is parsed to an int for the dictionary lookup,
        // so a null or non-numeric value makes parseInt throw.
        helper.setText(R.id.deviceType,"设备类型："+ DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, Integer.parseInt(item.getDeviceType())));
        helper.setText(R.id.deviceBrand,"设备品牌："+ DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, item.getDeviceBrand()));
        helper.setText(R.id.intactEvaluation,"完好评估："+item.getIntactEvaluation()+"%");
        // Inbound rows hide the outbound type, class and group. Outbound rows show the type and
        // show class and group only for warehouse type 3.
        helper.setGone(R.id.out_warehouse_type,status == 1).setGone(R.id.receiverClass,status == 1? true:item.getWarehouseType() != 3).setGone(R.id.receiverGroup,status == 1? true:item.getWarehouseType() != 3);
        // Set on every row even when the view is hidden, so that a recycled view shown later never
        // keeps text from a previous item.
        helper.setText(R.id.out_warehouse_type,"出库类型："+ DictUtils.getDictTitle(ConstUser.OUT_LIBRARY_CODE, item.getWarehouseType()));
        if(item.getWarehouseType() == 3){
            if(StringUtils.isEmpty(item.getClassName())){
                // The ideographic spaces pad the two-character labels to the width of
                // four-character labels. An empty name shows "-".
                helper.setText(R.id.receiverClass,"班　　级：-");
            }else{
                helper.setText(R.id.receiverClass,"班　　级："+item.getClassName());
            }
            if(StringUtils.isEmpty(item.getGroupName())){
                helper.setText(R.id.receiverGroup,"小　　组：-");
            }else{
                helper.setText(R.id.receiverGroup,"小　　组："+item.getGroupName());
            }

        }
    }
}
