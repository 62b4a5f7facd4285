/*
 * Binds one JSON record per row into a statistics list item, showing a name with a phone number,
 * the exam count, an average grade ratio, one subject value and a pre-exam status. The subject
 * label and the JSON key for its value come from setSubjectNameAndKey and are shared by every row,
 * so they must be set before rows are bound. Otherwise the label prints "null". The status text is
 * looked up in the dictionary, and its color comes from the raw status code.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class StatisticsSubAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private String subjectName;
    private String subjectKey;

    private final int examType;
    /**
     * Dictionary code that DictUtils uses to turn a pre-exam status value into its display title.
     */
    public static final int CODE_PRE_EXAM_STATUS = 200058;

    public StatisticsSubAdapter(int layoutResId, int examType) {
        super(layoutResId);
        this.examType = examType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JSONObject jo) {
      // "%1s" and "%2s" are %s with a minimum width of 1, not positional indexes, so the arguments
      // still fill in order. examType 1 hides the outside-theory layout, 2 hides the inside-theory
      // layout, and any other value leaves both visible.
      baseViewHolder.setText(R.id.name, String.format("%1s(%2s)", jo.getString("name"), jo.getString("contactMobile")))
              .setText(R.id.tv_exam_count, String.format("考试次数：%s", jo.getIntValue("examCount")))
              .setText(R.id.tv_avg_grade, "平均得分比(%)" + jo.getDoubleValue("avgGrade"))
              .setText(R.id.tv_exam_avg, String.format("%1s：%2s", subjectName, jo.getDoubleValue(subjectKey)))
              .setText(R.id.tv_pre_exam_status, String.format("考前状态：%s", getPreExamStatus(jo.getInteger("preExamStatus"))))
              .setTextColor(R.id.tv_pre_exam_status, getTextColorWithStatus(jo.getIntValue("preExamStatus")))
              .setGone(R.id.out_theory_desc_layout, 1 == examType)
              .setGone(R.id.in_theory_desc_layout, 2 == examType)

      ;

    }
    /**
     * A null status returns "-" without consulting the dictionary.
     */
    private static String getPreExamStatus(Integer integer) {
        if (integer == null)
            return "-";

        return DictUtils.getDictItemTitleWithValue(CODE_PRE_EXAM_STATUS, integer);
    }

    /**
     * Status 0 maps to red_error_text, 2 maps to base_red, and 1 or any other value falls through
     * to blue_text_1.
     */
    private int getTextColorWithStatus(int status){
        if(status == 0){
            return ColorUtils.getColor(R.color.red_error_text);
        }else if(status == 1){
            return ColorUtils.getColor(R.color.blue_text_1);
        }else if(status == 2){
            return ColorUtils.getColor(R.color.base_red);
        }
        return ColorUtils.getColor(R.color.blue_text_1);
    }

    /**
     * Rows that are already bound keep their old label until they are rebound, so call this before
     * setting data or refresh afterwards.
     */
    public void setSubjectNameAndKey(String subjectName, String subjectKey) {
        this.subjectName = subjectName;
        this.subjectKey = subjectKey;
    }
}
