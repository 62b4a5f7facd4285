/*
 * Binds each IndexMyData exam record to a card. Each bind draws a white shadowed background and
 * fills the title, question structure, class, pass and full score, and deadline labels. It then
 * styles the action label by the record's toExam status string, setting text, background and text
 * color in every branch so a recycled card never keeps another record's look.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.IndexMyData;
import com.cyvebex.wrjtrainingexamination.util.ShadowDrawable;
import com.cyvebex.wrjtrainingexamination.widget.MyMonthView;

public class IndexExamAdapter extends BaseQuickAdapter<IndexMyData, BaseViewHolder> {

    public IndexExamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexMyData item) {
        LinearLayout linearLayout = baseViewHolder.getView(R.id.main_ll);
        // The 8dp corner radius and the 6dp shadow size are converted to pixels with
        // MyMonthView.dpToPx for the current screen density. Both shadow offsets are zero.
        ShadowDrawable.setShadowDrawable(linearLayout, Color.parseColor("#FFFFFF"),
                MyMonthView.dpToPx(getContext(), 8), Color.parseColor("#19177DDC"),
                MyMonthView.dpToPx(getContext(), 6), 0, 0);

        baseViewHolder.setText(R.id.title, item.getExamTitle());

        // Every "道" character is removed from the structure text, so "单选10道" shows as "类型：单选10". A
        // null structure makes replace throw a NullPointerException.
        baseViewHolder.setText(R.id.questionsStructure,
                "类型：" + item.getQuestionsStructure().replace("道", ""));

        baseViewHolder.setText(R.id.className,
                "考试班级：" + item.getClassName());

        // Pass and full score are joined with a slash, so a pass score of 60 and a full score of
        // 100 show as "及格分/总分：60/100".
        baseViewHolder.setText(R.id.passScore,
                "及格分/总分：" + item.getPassScore() + "/" + item.getFullScore());

        baseViewHolder.setText(R.id.endTime,
                "考试时间：截止至 " + item.getEndTime());


        String toExam = item.getToExam();
        TextView textView = baseViewHolder.getView(R.id.mark_confirm_tv);
        // The status "0" shows the ended label on the light background with blue text. "1" shows
        // the start label on the deep-blue background with white text. Any other non-empty value
        // shows the not-started label with the same styling as "0".
        if (!StringUtils.isEmpty(toExam)) {
            if (toExam.equals("0")) { // 已结束
                baseViewHolder.setText(R.id.mark_confirm_tv, "已结束考试");
                // 颜色显示
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue));
                textView.setTextColor(Color.parseColor("#177DDC"));
            } else if (toExam.equals("1")) { // 开始
                baseViewHolder.setText(R.id.mark_confirm_tv, "开始考试");
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_deepblue));
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else { // 未开启
                baseViewHolder.setText(R.id.mark_confirm_tv, "未开始考试");
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_blue));
                textView.setTextColor(Color.parseColor("#177DDC"));
            }
        } else {
            // A null or empty toExam falls back to exactly the same text and styling as the "1"
            // case.
            baseViewHolder.setText(R.id.mark_confirm_tv, "开始考试");
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.layout_radius_bg_deepblue));
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        }


    }
}
