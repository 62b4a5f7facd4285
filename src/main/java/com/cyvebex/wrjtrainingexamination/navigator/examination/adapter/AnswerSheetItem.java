/*
 * Holds one answer-sheet entry for a multi-type list: a view-type code that getItemType returns, a
 * separate type value and a count, and a list of questions added one at a time through addData.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetItem implements MultiItemEntity {
    public final static int HEAD = 0;
    public final static int CONTENT = 1;
    private int type;

    private int count;//数量

    private int fieldType;

    /**
     * Any value above CONTENT is clamped to CONTENT, so 5 becomes 1, while negative values pass
     * through unchanged. The result goes into fieldType, not type, so getType stays 0 until
     * setType is called.
     */
    public AnswerSheetItem(int type) {

        if(type > CONTENT)
        {
            type = CONTENT;
        }
        this.fieldType = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    List<ChapterQuestionData.ExamQuestionsListDTO> dataList = new ArrayList<>();

    public List<ChapterQuestionData.ExamQuestionsListDTO> getData() {
        return dataList;
    }

    public void addData(ChapterQuestionData.ExamQuestionsListDTO data) {
        this.dataList.add(data);
    }

    @Override
    public int getItemType() {
        return fieldType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
}
