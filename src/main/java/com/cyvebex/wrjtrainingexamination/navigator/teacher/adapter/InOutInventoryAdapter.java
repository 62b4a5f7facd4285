/*
 * Binds one inventory in/out application row: a title built from the warehouse-type dictionary,
 * applicant, record number, application time and a status icon chosen by approvalStatus. Icons are
 * loaded with Glide through the activity supplied by setActivity, so that setter must run before
 * any row binds. entranceType and tabSelectType are held through their own setters.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.InOutInventoryVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class InOutInventoryAdapter extends BaseQuickAdapter<InOutInventoryVO, BaseViewHolder> {
    /**
     * Every Glide call in convert uses this activity, so it has to be set before the list shows
     * rows.
     */
    private BaseActivity activity;
    private int entranceType;
    private int tabSelectType;
    public InOutInventoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InOutInventoryVO item) {
        String dictTitle = DictUtils.getDictTitle(ConstUser.WAREHOUSETYPE, item.getWarehouseType());
        helper.setText(R.id.title,"设备"+dictTitle);
        helper.setText(R.id.updateName,"申请人："+item.getApplyName());
        String recordNum = item.getRecordNum();
        helper.setText(R.id.formId,"单号："+recordNum);
        helper.setText(R.id.updateTime,"申请时间："+item.getCreateTime());
        // approvalStatus is an Integer compared against int constants, so it is unboxed and a null
        // status throws NullPointerException.
        Integer approvalStatus = item.getApprovalStatus();

        ImageView view = helper.getView(R.id.status_iv);

        // Statuses 0 and 3 load images from the file host, while 1 and 2 load local mipmaps. Each
        // load falls back to pic_error if it fails. Any other status starts no load for this bind.
        if (approvalStatus == 0) {
            Glide.with(activity)
                    .load(HttpHostConfig.HOST_FILE+"/sc/file/img/waitCheck.png")
                    .error(R.drawable.pic_error).into(view);
        } else if(approvalStatus==1){
            Glide.with(activity)
                    .load(R.mipmap.wite)
                    .error(R.drawable.pic_error).into(view);
        }else if(approvalStatus==2){
            Glide.with(activity)
                    .load(R.mipmap.pass)
                    .error(R.drawable.pic_error).into(view);
        }else if(approvalStatus==3){
            Glide.with(activity)
                    .load(HttpHostConfig.HOST_FILE+"/sc/file/img/notPass.png")
                    .error(R.drawable.pic_error).into(view);
        }

    }

    public void setTabSelectType(int tabSelectType){
        this.tabSelectType=tabSelectType;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setEntranceType(int entranceType){
        this.entranceType=entranceType;
    }
}
