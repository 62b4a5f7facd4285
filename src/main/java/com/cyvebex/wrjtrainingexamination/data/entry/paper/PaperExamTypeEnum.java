/*
 * Lists the kinds of exam and practice sets, each pairing a fixed int code from 0 to 8 with a text
 * label, read back through getType and getDescription.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

/**
 * 作用描述：试题类型
 */
public enum PaperExamTypeEnum {
    /**
     * 设置试题类型
     */
    EXAM_MOCK(0, "模拟考试"),
    EXAM_DIAGNOSTIC(1, "摸底考试"),
    EXAM_CHAPTER(2, "章节考试"),
    EXAM_CHAPTER_RANDOM(3, "章节试题随机练习"),
    EXAM_ALL_MAJOR_RANDOM(4, "全部试题随机练习"),
    EXAM_FAVORITE(5, "收藏题库"),
    EXAM_ERROR(6, "错误题库"),
    EXAM_CHAPTER_SEQUENTIAL(7, "章节试题顺序练习"),
    EXAM_ALL_MAJOR_SEQUENTIAL(8, "全部试题顺序练习");

    /**
     * Unique per constant; the enum offers no lookup from code back to constant.
     */
    private final int type;
    private final String description;

    PaperExamTypeEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public int getType() {
        return this.type;
    }

    public String getDescription() {
        return this.description;
    }
}
