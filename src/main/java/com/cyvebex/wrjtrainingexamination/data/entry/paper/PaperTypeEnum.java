/*
 * Lists the six paper types that PaperEntity checks, each with an id from 0 to 5 and a text label;
 * PaperEntity compares the constants themselves, not their ids.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

/**
 * @desc PaperTypeEnum=试卷类型
 */
public enum PaperTypeEnum {

    PAPER_EXAM(0, "提交试卷"),
    PAPER_RANDOM_TEST(1, "提交并本地判卷"),
    PAPER_SEQUENTIAL_TEST(2, "判卷展示解析按钮"),
    PAPER_REVIEW_TEST(3, "判卷直接展示解析"),
    PAPER_RESULT_ANALYSIS(4, "试卷解析页面"),
    PAPER_VIEW(5, "查看试卷");

    private final int id;
    private final String description;

    PaperTypeEnum(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * 返回获取的id
     */
    public int getId() {
        return this.id;
    }

    /**
     * 描述
     */
    public String getDescription() {
        return this.description;
    }
}
