/*
 * Binds one submitted exam attempt per row: the class, submission time, score and time used, plus
 * a pass or fail icon chosen from the attempt's pass flag.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.ExamRecordDetailSubList;

public class ExamRecordsPeopleDetailAdapter  extends BaseQuickAdapter<ExamRecordDetailSubList, BaseViewHolder> {


    public ExamRecordsPeopleDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecordDetailSubList item) {
        helper.setText(R.id.name,"考试班级（"+item.getClassName()+"）");
        helper.setText(R.id.time,"交卷时间："+item.getCreateTime());
        helper.setText(R.id.socre,"考试成绩："+item.getSum()+"分");
        helper.setText(R.id.tag_socre,"考试用时："+item.getUseTime());
        // Only an isPass value of exactly 1 shows the pass icon. Any other value, such as 0, shows
        // un_pass, so the icon is set on every bind and a recycled row never keeps the old image.
        if(item.getIsPass()==1){
            helper.setImageResource(R.id.pass_iv,R.mipmap.pass);
        }else{
            helper.setImageResource(R.id.pass_iv,R.mipmap.un_pass);
        }
    }
}
