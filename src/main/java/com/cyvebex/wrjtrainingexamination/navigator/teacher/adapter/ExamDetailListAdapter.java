/*
 * Binds one attempt in an exam's result list: the score beside the adapter's fixed pass score,
 * submit time, correct rate and time used. The pass flag chooses the score colour and the status
 * icon.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.statistics.ExamResultVO;

public class ExamDetailListAdapter extends BaseQuickAdapter<ExamResultVO.ExamRecord, BaseViewHolder> {

    /**
     * Set once per adapter and shown after every row's score, e.g. a score of '85' next to '/60'.
     */
    private String passScore;

    public ExamDetailListAdapter(int layoutResId, String passScore) {
        super(layoutResId);
        this.passScore = passScore;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamResultVO.ExamRecord data) {
        Integer isPass = data.getIsPass();
        helper.setText(R.id.score_text, data.getSum());
        helper.setText(R.id.count_tv, "/" + passScore);
        helper.setText(R.id.time, "交卷时间：" + data.getCreateTime());
        helper.setText(R.id.rate_tv, "正确率：" + data.getRightRate() + "%");
        helper.setText(R.id.use_time, "用时(分钟)：" + data.getUseTime());
        // Only an isPass of 1 counts as passed, giving a green score and the passed icon; any
        // other value gives red and the failed icon. isPass is unboxed here, so it must not be
        // null.
        if (isPass == 1) {
            helper.setTextColor(R.id.score_text, getContext().getColor(R.color.green_04C482));
            Glide.with(getContext())
                    .load(R.mipmap.ic_exam_passed)
                    .into((ImageView) helper.getView(R.id.status_iv));
        } else {
            helper.setTextColor(R.id.score_text, getContext().getColor(R.color.red_EB5336));
            Glide.with(getContext())
                    .load(R.mipmap.ic_exam_unpass)
                    .into((ImageView) helper.getView(R.id.status_iv));
        }
    }

}
