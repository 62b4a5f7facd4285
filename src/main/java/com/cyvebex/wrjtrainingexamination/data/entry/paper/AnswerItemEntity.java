/*
 * Models one answer option of a question: its key, an optional override (mock) key, display text,
 * owning question id and a selection flag. The two factories build fixed judgement options that
 * pair display keys "A"/"B" with server judge keys "1"/"0" and their texts, and judgeKeyOf maps a
 * display key back to its judge key. getKey prefers a non-empty mock key over itemKey, and oldText
 * and text put that key in front of the option text. equals and hashCode include the selection
 * flag, so their results change when an item is toggled.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 答案项
 */
public class AnswerItemEntity {
    public static final String ANSWER_JUDGE_CORRECT = "正确";
    public static final String ANSWER_JUDGE_CORRECT_KEY = "A";
    // 判断题正确-服务器
    public static final String ANSWER_JUDGE_CORRECT_SERVER_KEY = "1";
    public static final String ANSWER_JUDGE_INCORRECT = "错误";
    public static final String ANSWER_JUDGE_INCORRECT_KEY = "B";
    // 判断题错误-服务器
    public static final String ANSWER_JUDGE_INCORRECT_SERVER_KEY = "0";

    @SerializedName("itemKey")
    private String itemKey;
    @SerializedName("itemMockKey")
    private String itemMockKey;
    // 判断题正确或错误
    private String judgeKey;
    @SerializedName("itemText")
    private String itemText;
    @SerializedName("questionId")
    private String questionId;
    // 是否被选中
    private boolean isSelected;

    /**
     * Builds the "wrong" judgement option: display key "B", judge key "0" and text "错误".
     * isSelected starts false and the mock key stays null, so getKey returns "B".
     */
    public static AnswerItemEntity judgeIncorrectItem(String questionId) {
        AnswerItemEntity answerItemEntity = new AnswerItemEntity();
        answerItemEntity.setQuestionId(questionId);
        answerItemEntity.setItemKey(ANSWER_JUDGE_INCORRECT_KEY);
        answerItemEntity.setJudgeKey(ANSWER_JUDGE_INCORRECT_SERVER_KEY);
        answerItemEntity.setItemText(ANSWER_JUDGE_INCORRECT);
        return answerItemEntity;
    }

    /**
     * Mirror of judgeIncorrectItem for the "right" option: display key "A", judge key "1" and text
     * "正确".
     */
    public static AnswerItemEntity judgeCorrectItem(String questionId) {
        AnswerItemEntity answerItemEntity = new AnswerItemEntity();
        answerItemEntity.setQuestionId(questionId);
        answerItemEntity.setItemKey(ANSWER_JUDGE_CORRECT_KEY);
        answerItemEntity.setJudgeKey(ANSWER_JUDGE_CORRECT_SERVER_KEY);
        answerItemEntity.setItemText(ANSWER_JUDGE_CORRECT);
        return answerItemEntity;
    }

    /** The judge key ("1"/"0") that goes with a judgement option's item key ("A"/"B"). */
    public static String judgeKeyOf(String itemKey) {
        // Only an exact "A" gives "1"; any other input, including null or lowercase "a", gives
        // "0".
        return ANSWER_JUDGE_CORRECT_KEY.equals(itemKey) ? ANSWER_JUDGE_CORRECT_SERVER_KEY : ANSWER_JUDGE_INCORRECT_SERVER_KEY;
    }

    /**
     * 原始文本
     * @return 处理后的选项
     */
    public String oldText() {
        String old = itemText;
        // A null or empty text yields "" with no key prefix.
        if (StringUtils.isEmpty(old)) return "";

        // With <p> tags, the key goes after every <p>; without them, it is prepended once. For
        // example, key "B" turns "<p>x</p>" into "<p>B、x</p>" and turns plain "x" into "B、x".
        return old.contains("<p>") ? old.replace("<p>", "<p>" + getKey() + "、") : getKey() + "、" + old;
    }

    /**
     * 选项标识
     * @return 标识
     */
    public String getKey() {
        // The mock key wins whenever it is non-empty; otherwise itemKey is returned as stored,
        // which can be null.
        return StringUtils.isEmpty(mockKey()) ? itemKey() : mockKey();
    }

    public String itemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String mockKey() {
        // Normalises a null or empty mock key to "", so this accessor never returns null.
        return StringUtils.isEmpty(itemMockKey) ? "" : itemMockKey;
    }

    public void setItemMockKey(String itemMockKey) {
        this.itemMockKey = itemMockKey;
    }

    public String judgeKey() {
        return judgeKey;
    }

    public void setJudgeKey(String judgeKey) {
        this.judgeKey = judgeKey;
    }

    public String text() {
        // Unlike oldText, plain text with no <p> gets no key prefix; the key is only inserted
        // after each <p> occurrence.
        return StringUtils.isEmpty(itemText) ?
                "" : itemText.replace(
                        "<p>",
                        "<p>" + getKey() + "、"
                );
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String questionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 切换选择状态
     */
    public void toggle() {
        // Because isSelected is part of equals and hashCode, flipping it changes both results for
        // this object.
        this.isSelected = !isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnswerItemEntity that = (AnswerItemEntity) o;
        // judgeKey is left out, so two items that differ only in judge key compare equal.
        return isSelected() == that.isSelected() && Objects.equals(itemKey, that.itemKey) && Objects.equals(itemMockKey, that.itemMockKey) && Objects.equals(itemText, that.itemText) && Objects.equals(questionId, that.questionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemKey, itemMockKey, itemText, questionId, isSelected());
    }
}
