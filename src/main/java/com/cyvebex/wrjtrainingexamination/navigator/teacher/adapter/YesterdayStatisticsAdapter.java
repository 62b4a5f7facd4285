/*
 * Binds one student per row for an attendance anomaly list: the avatar, the name, a suffix
 * describing the anomaly, and class with group. The avatar is loaded by Glide from the file host
 * joined with the avatar path. A single status value, set through setStatus, applies to every row
 * and chooses the suffix. It defaults to 0, which shows no suffix.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.MobileStuDetailVO;

public class YesterdayStatisticsAdapter extends BaseQuickAdapter<MobileStuDetailVO, BaseViewHolder> {

    private int status; //0 正常 1 迟到 2 早退 其他 缺卡

    public YesterdayStatisticsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileStuDetailVO item) {
        // The same image serves as placeholder and as error image, so a failed load still shows
        // it.
        Glide.with(getContext())
                .asBitmap()
                .load(HttpHostConfig.HOST_FILE + item.getAvatar())
                .placeholder(R.mipmap.img_load_fail)
                .error(R.mipmap.img_load_fail)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.name,item.getName());
        // Every branch writes the suffix, so recycled views are cleared. For example, status 1
        // with times 2 and time 15 gives "(迟到2次/15分钟)".
        if (status == 0){
            helper.setText(R.id.name_type,"");
        }else if (status == 1){
            helper.setText(R.id.name_type,"(迟到"+item.getTimes()+"次/"+item.getTime()+"分钟"+")");
        }else if (status == 2){
            helper.setText(R.id.name_type,"(早退"+item.getTimes()+"次/"+item.getTime()+"分钟"+")");
        }else{
            helper.setText(R.id.name_type,"(缺卡"+item.getTimes()+"次"+")");
        }
        // equals is called on the group name, so it must be non-null. "-" shows the class alone.
        if(item.getGroupName().equals("-")){
            helper.setText(R.id.class_name,item.getClassName());
        }
        else {
            helper.setText(R.id.class_name,item.getClassName()+"/"+item.getGroupName());
        }
    }

    /**
     * Rows already bound keep the old suffix until they are rebound.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
