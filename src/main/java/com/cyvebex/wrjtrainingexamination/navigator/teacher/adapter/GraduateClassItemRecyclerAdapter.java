/*
 * Binds one group-leader row: leader name, group name, member count and pass rate. An empty pass
 * rate shows "-" in black. A rate of exactly "100" shows "100%" in green, and any other value
 * shows in red, e.g. "95.5" becomes "95.5%".
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.GraduateClassVO;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class GraduateClassItemRecyclerAdapter extends BaseQuickAdapter<GraduateClassVO.GraduateGroupLeader, BaseViewHolder> {

    private Activity app;

    public GraduateClassItemRecyclerAdapter(int layoutResId, Activity app) {
        super(layoutResId);
        this.app = app;
    }

    @Override
    protected void convert(BaseViewHolder helper, GraduateClassVO.GraduateGroupLeader item) {
        helper.setText(R.id.user_name,item.getGroupLeaderName());
        helper.setText(R.id.group_name,item.getGroupName());
        // Concatenating "" turns the count into a String, so the CharSequence form of setText
        // receives it.
        helper.setText(R.id.people_num,item.getGroupNum()+"");
        if(StringUtils.isEmpty(item.getPassRate())){
            helper.setText(R.id.pass_rate,"-");
            helper.setTextColor(R.id.pass_rate,app.getResources().getColor(R.color.black_text));

        }else{
            helper.setText(R.id.pass_rate,item.getPassRate()+"%");
            // The test is exact string equality, so only the text "100" turns green; "100.0" would
            // be shown in red.
            if(item.getPassRate().equals("100")){
                helper.setTextColor(R.id.pass_rate,app.getResources().getColor(R.color.green_04C482));
            }else{
                helper.setTextColor(R.id.pass_rate,app.getResources().getColor(R.color.red_F33126));
            }
        }
    }
}
