/*
 * Binds each past exam record to a row with its major, title, score, paper number, time and a pass
 * or fail badge.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

/**
 * 考试界面：历史考试列表记录
 */
public class ExaminationRecordListAdapter extends BaseQuickAdapter<IndexMyData, BaseViewHolder> {
    public ExaminationRecordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMyData item) {
        String strMajor = item.getMajorName();
        // An empty major name falls back to the label 章节.
        if(StringUtils.isEmpty(strMajor))
        {
            helper.setText(R.id.majorName,"章节");
        }
        else {
            helper.setText(R.id.majorName,strMajor);
        }

        String examTitle = item.getExamTitle();
        helper.setText(R.id.examTitle,examTitle);

        // The score string is shown exactly as returned, after the 考试得分 label.
        String score = item.getSum();
        helper.setText(R.id.sum,"考试得分: " + score);

        String paperNum = item.getPaperNum();
        helper.setText(R.id.paperNum,"考试编号: " + paperNum);

        String strCreateTime = item.getCreateTime();
        helper.setText(R.id.createTime,"考试时间: " + strCreateTime);

        // Only an isPass of exactly 0 shows the fail image; any other value, such as 1, 2 or -1,
        // shows the pass image.
        if(item.getIsPass() == 0)
        {
            helper.setImageResource(R.id.pass_iv,R.mipmap.un_pass);
        }
        else
        {
            helper.setImageResource(R.id.pass_iv,R.mipmap.pass);
        }
    }
}
