/*
 * Models a second-level expandable node in a BaseExpandNode tree. It holds an id, a title, child
 * nodes and study figures: completion and correct rates as strings, completion, correct and total
 * counts as ints, a last score, a selection flag and a chapter knowledge DTO. The constructor sets
 * identity and children, and every other figure is filled later through setters. The string
 * getters return a dash in place of empty values.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class SecondNode extends BaseExpandNode {

    private String id;
    private String title;
    /**
     * Stored by reference from the constructor and returned unchanged by getChildNode, so later
     * edits to the caller's list show up as this node's children; no setter replaces it.
     */
    private List<BaseNode> childNode;
    //完成率
    private String completionRate;
    //正确率
    private String rightRate;
    //完成数量
    private int completionCount;
    //正确数量
    private int rightCount;
    //题量
    private int totalNum;
    private String lastScore;
    /**
     * Selection flag, false until setSelect is called; it is kept apart from the expanded state
     * that the base class tracks.
     */
    private boolean isSelect;
    private PersonalChapterData.ChapterPersonalKnowledgeListDTO personalChapterData;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLastScore() {
        // When StringUtils.isEmpty reports the score empty, the placeholder "-" is returned
        // instead, the same rule the two rate getters apply.
        if (StringUtils.isEmpty(lastScore)){
            return "-" ;
        }
        return lastScore;
    }

    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public SecondNode(String id, List<BaseNode> childNode, String title) {
        this.id = id;
        this.childNode = childNode;
        this.title = title;
        // New nodes start collapsed, so their children stay hidden until the tree expands them.
        this.setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getRightRate() {
        if (StringUtils.isEmpty(rightRate)){
            return "-" ;
        }
        return rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public String getCompletionRate() {
        if (StringUtils.isEmpty(completionRate)){
          return "-" ;
        }
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Counts are plain ints that default to 0 and are never checked against each other, so
     * completionCount can exceed totalNum if it is set that way.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getCompletionCount() {
        return completionCount;
    }

    public void setCompletionCount(int completionCount) {
        this.completionCount = completionCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public PersonalChapterData.ChapterPersonalKnowledgeListDTO getPersonalChapterData() {
        return personalChapterData;
    }

    public void setPersonalChapterData(PersonalChapterData.ChapterPersonalKnowledgeListDTO personalChapterData) {
        this.personalChapterData = personalChapterData;
    }
}
