/*
 * Maps an answer verdict, wrong (-1), unanswered (0) or right (1), to its description and to the
 * Android drawable, colour and mipmap resource ids that style an option in that state. Each
 * constant fixes all six values at construction, and the getters only return them.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import com.cyvebex.wrjtrainingexamination.R;

/**
 * 答案判定枚举
 */
public enum AnswerJudgingEnum {
    WRONG_ANSWER(-1, "错误", R.drawable.selector_exam_answer_wrong_background, R.color.red_error_text, R.drawable.shape_paper_answer_wrong_background, R.mipmap.answer_error_icon)
    ,UN_ANSWERED(0, "未答题", R.drawable.selector_exam_answer_background, R.color.black_333333, R.drawable.shape_paper_answer_background, R.mipmap.tranicon)
    ,RIGHT_ANSWER(1, "正确", R.drawable.selector_exam_answer_right_background, R.color.green_right_text, R.drawable.shape_paper_answer_right_background, R.mipmap.answer_true_icon);

    private final int value;
    private final String desc;
    // 答案项背景
    private final int background;
    // 文字颜色
    private final int activeColor;
    // key背景
    private final int keyBackground;
    // 答案图标
    private final int icon;

    /**
     * Argument order is value, desc, background, activeColor, keyBackground, icon. Swapping two
     * resource-id arguments still compiles, but the option is then styled with the wrong resource.
     */
    AnswerJudgingEnum(int value, String desc, int background, int activeColor, int keyBackground, int icon) {
        this.value = value;
        this.desc = desc;
        this.background = background;
        this.activeColor = activeColor;
        this.keyBackground = keyBackground;
        this.icon = icon;
    }

    /**
     * This enum defines no lookup from an int value back to a constant.
     */
    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public int getBackground() {
        return background;
    }

    public int getActiveColor() {
        return activeColor;
    }

    public int keyBackground() {
        return keyBackground;
    }

    public int getIcon() {
        return icon;
    }
}
