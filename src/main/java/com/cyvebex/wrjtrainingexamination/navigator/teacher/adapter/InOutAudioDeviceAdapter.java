/*
 * Binds one device row: name, serial, type and brand titles looked up in dictionaries, the intact
 * evaluation as a percentage or "-", an action button and a status image loaded from the file
 * host. The button's text and visibility depend on entranceType and isAuth, which callers set
 * through the setters before rows bind; both start at 0. The status image depends only on the
 * item's check flag.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.RecordDeviceRelationsVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class InOutAudioDeviceAdapter extends BaseQuickAdapter<RecordDeviceRelationsVO, BaseViewHolder> {
    /**
     * 0 selects the maintenance-staff layout of the button; any other value selects the
     * admin/teacher layout.
     */
    private int entranceType;
    /**
     * Read only for unchecked items in the entranceType 0 case; 0 hides the button there.
     */
    private int isAuth;
    public InOutAudioDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDeviceRelationsVO item) {
        helper.setText(R.id.title,item.getDeviceName());
        helper.setText(R.id.deviceSerial,"序列号："+item.getDeviceSerial());
        String deviceTypeTitle = DictUtils.getDictTitle(ConstUser.DEVICE_TYPE_CODE, item.getDeviceType());
        helper.setText(R.id.deviceType,"设备类型："+deviceTypeTitle);
        if(item.getIntactEvaluation()==null){
            helper.setText(R.id.intactEvaluation,"完好评估："+"-");
        }else{
            helper.setText(R.id.intactEvaluation,"完好评估："+item.getIntactEvaluation()+"%");
        }

        String deviceBrandTitle = DictUtils.getDictTitle(ConstUser.DEVICE_BRAND_CODE, item.getDeviceBrand());
        helper.setText(R.id.deviceBrand,"设备品牌："+deviceBrandTitle);
        int isCheck = item.getIsCheck();
        ImageView view = helper.getView(R.id.status_iv);
        if(entranceType==0){//维修员
            // Visibility is reset to visible before any branch may hide it, so a recycled row
            // whose button was gone shows it again.
            helper.setVisible(R.id.sub_mit,true);
            if(isCheck==0){//待检测
                helper.setText(R.id.sub_mit,"检测");
                // Only when the item is unchecked and isAuth is 0 does the button disappear;
                // checked items always keep "查看详情".
                if (isAuth == 0) {
                    helper.setGone(R.id.sub_mit, true);
                }

            }else{//已检测
                helper.setText(R.id.sub_mit,"查看详情");
            }
        }else{//管理员老师

            helper.setVisible(R.id.sub_mit,true);
            helper.setText(R.id.sub_mit,"查看详情");
        }
        // isCheck 0 loads waitCheck.png and any other value loads checked.png, both from
        // HttpHostConfig.HOST_FILE, into the status image.
        if(isCheck==0){
            Glide.with(getContext()).load(HttpHostConfig.HOST_FILE+"/sc/file/img/waitCheck.png").into(view);
        }else{
            Glide.with(getContext()).load(HttpHostConfig.HOST_FILE+"/sc/file/img/checked.png").into(view);
        }
    }

    public void setEntranceType(int entranceType){
        this.entranceType=entranceType;
    }

    public  void setIsAuth(int isAuth){
        this.isAuth=isAuth;
    }
}
