/*
 * Names the page types, from exams and their records through chapter and full question sets to the
 * study modes and search, each with a fixed id and a text label. The ids run 0 to 19 in
 * declaration order without gaps, so they currently equal ordinal(), but getId is the value tied
 * to each constant and stays put if constants are reordered.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public enum PaperPageTypeEnum {

    /**
     * 考试类型
     */
    EXAM_MOCK(0, "模拟考试"),
    EXAM_DIAGNOSTIC(1, "摸底考试"),
    EXAM_CHAPTER(2, "章节考试"),
    EXAM_MOCK_RECORD(3, "模拟考试记录"),
    EXAM_DIAGNOSTIC_RECORD(4, "摸底考试记录"),
    EXAM_CHAPTER_RECORD(5, "章节考试记录"),
    /**
     * 章节试题类型
     */
    CHAPTER_QUESTIONS_VIEW(6, "查看章节试题"),
    CHAPTER_QUESTIONS_SEQUENTIAL_PRACTICE(7, "章节试题顺序练习"),
    CHAPTER_QUESTIONS_RANDOM_PRACTICE(8, "章节试题随机练习"),
    ALL_QUESTIONS_VIEW(9, "查看全部试题"),
    ALL_QUESTIONS_SEQUENTIAL_PRACTICE(10, "全部试题顺序练习"),
    ALL_QUESTIONS_RANDOM_PRACTICE(11, "全部试题随机练习"),
    QUESTIONS_FOR_FAVORITE(12, "收藏题库"),
    QUESTIONS_FOR_ERROR(13, "错误题库"),
    LOOK_ANALYSIS(14, "查看解析"),
    //记忆模式
    MEMORY_MODE(15, "记忆模式"),
    //练习模式
    PRACTICE_MODE(16, "练习模式"),
    //定向模式
    ORIENTATION_MODE(17, "定向模式"),
    //自我测试
    SELF_TEST_MODE(18, "自我测试"),
    //搜索试题库
    SEARCH_QUESTION(19, "搜索题库");

    /**
     * Unique per constant; the enum offers no reverse lookup from id.
     */
    private final int id;
    private final String description;

    PaperPageTypeEnum(int id, String description) {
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
