/*
 * Shows devices (HouseVO) as checkable rows. convert sets the name and serial, looks up the type
 * and brand titles in their dictionaries, and hides the evaluation, time and check_ll views.
 * checkBoxListener ties each row's CheckBox to its item. Checked state is kept both in the item's
 * select flag and in the static map OutInLibraryActivity.SelectItem, keyed by device id.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.HouseVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.OutInLibraryActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class OutLibraryAdapter extends BaseQuickAdapter<HouseVO, BaseViewHolder> {

    public OutLibraryAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final HouseVO item) {
        holder.setText(R.id.sn_tv,item.getDeviceName()+"("+item.getDeviceSerial()+")");

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.intactEvaluation).getLayoutParams();
        layoutParams.leftMargin =0;

        holder.setGone(R.id.check_ll, true);
        holder.setGone(R.id.time, true);

        // The device type is made an int before the dictionary lookup, as the brand is on the next
        // line.
        holder.setText(R.id.deviceType,"设备类型："+ DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE,Integer.valueOf(item.getDeviceType()).intValue()));
        holder.setText(R.id.deviceBrand,"设备品牌："+ DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE,item.getDeviceBrand().intValue()));

        holder.setGone(R.id.intactEvaluation, true);

        checkBoxListener(holder,item);
    }

    /**
     * 复选框事件设置
     * @param holder
     * @param item
     */
    private static void checkBoxListener(final BaseViewHolder holder, final HouseVO item) {
        final boolean select = item.isSelect();//是否被选中
        final CheckBox checkBox = holder.getView(R.id.check_box);
        checkBox.setTag(item.getDeviceId());//绑定tag
        // On a recycled row the previous item's listener is still attached when setChecked runs,
        // so it may fire with the new tag. The tag check in the listener makes it ignore that call
        // and leaves the previous item unchanged.
        if(select){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        //设置复选框监听事件
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(((String)buttonView.getTag()).equals(item.getDeviceId())){
                    // Unchecking removes the id instead of storing false, so the map holds only
                    // checked devices.
                    item.setSelect(isChecked);
                    if(isChecked){
                        OutInLibraryActivity.SelectItem.put(item.getDeviceId(),true);
                    }else{
                        OutInLibraryActivity.SelectItem.remove(item.getDeviceId());
                    }

                }
            }
        });
    }
}
