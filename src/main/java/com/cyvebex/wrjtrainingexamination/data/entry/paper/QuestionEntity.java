/*
 * Models one exam or practice question, filled from JSON through Gson field names, together with
 * the user's answer and view state used by a sectioned list. Answers go in through setAnswer,
 * which first updates the first-answer flag from the old answer and then stores the new one.
 * Correctness checks use the server's resultType when it is set and otherwise compare the user
 * answer with questionResult as strings. Option judging does the same comparison one option key at
 * a time. Equality and hashing use only the question item id, so two instances with the same id
 * count as one question in sets and maps.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class QuestionEntity extends JSectionEntity
{
    /**
     * Gson fills this from either "questionItemId" or "id"; getId, setId, getQuestionItemId and
     * setQuestionItemId all read or write this same field.
     */
    @SerializedName(alternate = {"id"}, value = "questionItemId")
    private String questionItemId;
    /**
     * 是否已记住（已掌握）
     */
    private boolean isRemember;
    /**
     * 已记住（已掌握）的数量
     */
    private int rememberNum;
    @SerializedName("createTime")
    private String createTime;
    /**
     * 答案对错
     * 1 正确；-1 时按用户答案与真实答案比对
     */
    @SerializedName("resultType")
    private int resultType = -1;

    /**
     * 是否已经收藏了
     */
    @SerializedName(alternate = {"collectionStatus"}, value = "collected")
    private int collected;

    /**
     * 当前是第几道题
     */
    @SerializedName("currentNum")
    private int currentNum;

    /**
     * 考试记录Id
     */
    @SerializedName("examRecordId")
    private String examRecordId;

    @SerializedName("recordId")
    private String recordId;

    /**
     * 选项顺序
     */
    @SerializedName("optionsOrder")
    private String optionsOrder;

    /**
     * 是否单选模式的第一次回答
     */
    private boolean isFirstAnswer = true;

    @SerializedName("enterpriseId")
    private String enterpriseId;

    public String getQuestionImageAnalytic() {
        return questionImageAnalytic;
    }

    public void setQuestionImageAnalytic(String questionImageAnalytic) {
        this.questionImageAnalytic = questionImageAnalytic;
    }

    @SerializedName("questionImageAnalytic")
    private String questionImageAnalytic;

    public String getQuestionVideoAnalytic() {
        return questionVideoAnalytic;
    }

    public void setQuestionVideoAnalytic(String questionVideoAnalytic) {
        this.questionVideoAnalytic = questionVideoAnalytic;
    }

    @SerializedName("questionVideoAnalytic")
    private String questionVideoAnalytic;

    private int avgRememberNum;

    public int getAvgRememberNum() {
        return avgRememberNum;
    }

    public void setAvgRememberNum(int avgRememberNum) {
        this.avgRememberNum = avgRememberNum;
    }

    public boolean isRemember() {
        return isRemember;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }

    public int getRememberNum() {
        return rememberNum;
    }

    public void setRememberNum(int rememberNum) {
        this.rememberNum = rememberNum;
    }

    public boolean isAnswered() {
        // A null or empty answer counts as unanswered.
        return !StringUtils.isEmpty(answer);
    }

    public boolean isRightOrWrong() {
        // Unlike isRightAnswer, this ignores resultType and needs an exact match, so answer "BA"
        // against questionResult "AB" is false.
        if (StringUtils.isEmpty(answer)) return false;
        return answer.equals(questionResult);
    }

    public boolean isFirstAnswerForSingle() {
        return isFirstAnswer;
    }

    public String getRecordId() {
        return StringUtils.isEmpty(recordId) ? "" : recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    private void confirmIsFirstAnswer(boolean isEmpty) {
        // Runs before setAnswer overwrites the field, so answer still holds the previous value.
        // Example: setAnswer("A") on a fresh question gives true, then setAnswer("B") gives false,
        // then setAnswer("") gives true again.
        isFirstAnswer = isEmpty || StringUtils.isEmpty(answer);
    }

    /**
     * 当前的状态是否已评分
     */
    public boolean isQuestionGraded() {
        // Stays false until setPaperStatus or setQuestionStatus has run, because paperStatus
        // starts as null.
        return paperStatus == PaperStatusEnum.GRADED;
    }

    public PaperStatusEnum questionGraded() {
        return paperStatus;
    }

    /**
     * 试卷状态
     */
    private PaperStatusEnum paperStatus;

    public void setPaperStatus(int status) {
        // Only 1 maps to GRADED; any other value, such as 0 or 2, maps to UNGRADED.
        if (status == 1) {
            paperStatus = PaperStatusEnum.GRADED;
        } else {
            paperStatus = PaperStatusEnum.UNGRADED;
        }
    }

    public void setQuestionStatus(PaperStatusEnum paperStatus) {
        this.paperStatus = paperStatus;
    }

    /**
     * 是否答题正确
     */
    public boolean isRightAnswer() {
        // Example: with resultType -1, answer "A" and questionResult "A" give true. With
        // resultType 0, the result is false whatever the strings hold.
        if (resultType == -1) return StringUtils.equals(answer, questionResult);
        return resultType == 1;
    }

    public String getId() {
        return questionItemId;
    }

    public void setId(String id) {
        questionItemId = id;
    }

    public String getQuestionItemId() {
        return StringUtils.isEmpty(questionItemId) ? getId() : questionItemId;
    }

    public void setQuestionItemId(String questionItemId) {
        this.questionItemId = questionItemId;
    }

    public String getExamRecordId() {
        return examRecordId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public boolean isCollected() {
        // Only the value 1 means collected; 0 or any other number means not collected.
        return collected == 1;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public String getEnterpriseId() {
        // When no enterprise id came with the question, the value stored in AppCache under
        // "ENTERPRISES_ID" is used instead.
        return StringUtils.isEmpty(enterpriseId) ? AppCache.getInstance().decodeString("ENTERPRISES_ID") : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int itemType() {
        // Codes outside 1 to 5 come back as 1, because QuestionItemTypeEnum.typeOf maps them to
        // single-select.
        return QuestionItemTypeEnum.typeOf(questionType());
    }

    public int getQuestionOrder() {
        // Reads the questionOrder field written by setQuestionOrder.
        return questionOrder;
    }

    public void setQuestionOrder(int index) {
        this.questionOrder = index;
    }

    /**
     * 题目在试卷中的题号
     */
    @SerializedName("questionNumber")
    private int questionNumber;

    /**
     * 所属的试卷的大题编号
     */
    @SerializedName("questionTypeNumber")
    private String questionTypeNumber;
    /**
     * 题目类型
     * 1：单选，2：多选，3：判断，4：简答，5：填空
     */
    @SerializedName("questionType")
    private int questionType;
    /**
     * 题目在试卷中的位置
     */
    @SerializedName("questionOrder")
    private int questionOrder;
    /**
     * 题目分值
     */
    @SerializedName("questionScore")
    private double questionScore;
    /**
     * 题目内容
     */
    @SerializedName("questionText")
    private String questionText;
    /**
     * 题目选项
     */
    @SerializedName(value = "examQuestionItemList")
    private List<AnswerItemEntity> answerItems;

    /**
     * 题目真实答案
     */
    @SerializedName("questionResult")
    private String questionResult;
    /**
     * 用户答案
     */
    @SerializedName("answer")
    private String answer;

    @SerializedName("mockAnswer")
    private String mockAnswer;
    /**
     * 试题解析
     */
    @SerializedName("questionAnalytic")
    private String questionAnalytic;

    public int questionType()
    {
        return questionType;
    }

    public void setQuestionType(int questionType)
    {
        this.questionType = questionType;
    }

    public int getQuestionNumber()
    {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber)
    {
        this.questionNumber = questionNumber;
    }

    public String getQuestionTypeNumber()
    {
        return questionTypeNumber;
    }

    public void setQuestionTypeNumber(String questionTypeNumber)
    {
        this.questionTypeNumber = questionTypeNumber;
    }

    public double getQuestionScore()
    {
        return questionScore;
    }

    public void setQuestionScore(double questionScore)
    {
        this.questionScore = questionScore;
    }

    public String getQuestionText()
    {
        return questionText;
    }

    public void setQuestionText(String questionText)
    {
        this.questionText = questionText;
    }

    public List<AnswerItemEntity> getAnswerItems()
    {
        return answerItems;
    }

    public void setAnswerItems(List<AnswerItemEntity> answerItems)
    {
        this.answerItems = answerItems;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getQuestionResult() {
        return StringUtils.isEmpty(questionResult) ? "" : questionResult;
    }

    public void setQuestionResult(String questionResult)
    {
        this.questionResult = questionResult;
    }

    public String getAnswer() {
        return StringUtils.isEmpty(answer) ? "" : answer;
    }

    public void setAnswer(String answer) {
        confirmIsFirstAnswer(StringUtils.isEmpty(answer));
        this.answer = answer;
    }

    public String getMockAnswer() {
        return mockAnswer;
    }

    public void setMockAnswer(String mockAnswer) {
        this.mockAnswer = mockAnswer;
    }

    public String getQuestionAnalytic() {
        // Returns the literal "无" in place of a null or empty analysis, so callers can display the
        // result without checking for empty text.
        return StringUtils.isEmpty(questionAnalytic) ? "无" : questionAnalytic;
    }

    public void setQuestionAnalytic(String questionAnalytic) {
        this.questionAnalytic = questionAnalytic;
    }

    public String getCreateTime() {
        return StringUtils.isEmpty(createTime) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOptionsOrder() {
        // With no stored order, the order is rebuilt from the current option list on each call and
        // is not saved. Example: keys A, B, C give "A-B-C".
        if (StringUtils.isEmpty(optionsOrder)) {
            String order = "";
            for (AnswerItemEntity item : answerItems) {
                if (StringUtils.isEmpty(order)) order = item.itemKey();
                else order = order + "-" + item.itemKey();
            }
            return order;
        }
        return optionsOrder;
    }

    public void setOptionsOrder(String optionsOrder) {
        this.optionsOrder = optionsOrder;
    }

    public void configOptionOrder() {
        // A null option list leaves any previously stored order unchanged.
        if (answerItems == null) {
            return;
        }
        String[] ans = new String[answerItems.size()];
        for (int i = 0; i < answerItems.size(); i++) {
            ans[i] = answerItems.get(i).itemKey();
        }
        // Saving the joined keys fixes the order, so later getOptionsOrder calls return this
        // string even if the option list is reordered.
        setOptionsOrder(String.join("-", ans));
    }

    /**
     * 转换判断题答案
     * @param sign "A" 或 "1"（判断题作答时记下的 judgeKey）表示正确
     * @return "1"：正确，其余为 "0"
     */
    public String translateJudgeTypeQuestionAnswer(String sign) {
        // The option key "A" and the judge key "1" mean true. A null or any other value gives "0".
        return StringUtils.equals("A", sign) || StringUtils.equals("1", sign) ? "1" : "0";
    }

    public AnswerJudgingEnum answerJudging(String key) {
        // Matching uses String.contains on the stored answers, so a multi-select answer such as
        // "AC" is checked one option key at a time.
        if (StringUtils.isEmpty(key)) return AnswerJudgingEnum.UN_ANSWERED;
        if (StringUtils.isEmpty(answer) || StringUtils.isEmpty(questionResult)) {
            return AnswerJudgingEnum.UN_ANSWERED;
        }
        // Example: answer "AB" and questionResult "AC". Key A is chosen and correct, giving
        // RIGHT_ANSWER. B is chosen but wrong, giving WRONG_ANSWER. C is correct but not chosen,
        // giving RIGHT_ANSWER so the right option is still marked. D gives UN_ANSWERED.
        return evaluateAnswerStatus(answer.contains(key), questionResult.contains(key));
    }

    private AnswerJudgingEnum evaluateAnswerStatus(boolean isOptionChosen, boolean hasCorrectAnswer) {
        if (isOptionChosen && hasCorrectAnswer) {
            return AnswerJudgingEnum.RIGHT_ANSWER;
        } else if (isOptionChosen) {
            return AnswerJudgingEnum.WRONG_ANSWER;
        } else if (hasCorrectAnswer) {
            return AnswerJudgingEnum.RIGHT_ANSWER;
        } else {
            return AnswerJudgingEnum.UN_ANSWERED;
        }
    }

    /**
     * 是否分组标题项
     */
    private boolean isHeader;
    /**
     * Marks this entry as a group title row rather than a question; JSectionEntity reads it
     * through isHeader.
     */
    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        QuestionEntity other = (QuestionEntity) obj;
        // Only the item id is compared, so the same question with different answers or status is
        // still equal.
        return Objects.equals(getQuestionItemId(), other.getQuestionItemId());
    }

    @Override
    public int hashCode()
    {
        // Hashes the same id that equals compares, so equal questions always share a hash code.
        return Objects.hash(getQuestionItemId());
    }
}
