/*
 * Holds one second-level (knowledge point) node of the expandable tree: its title, id, parent
 * position, child nodes, progress counts and the PersonalChapterData entry that SecondProvider
 * reads ids and names from. The rate and score getters return "-" when StringUtils reports the
 * stored text empty, so the list shows a dash instead of a blank. New nodes start collapsed. The
 * needLogin flag, false by default, decides whether visitors are blocked from every menu item.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

/**
 * 二级节点（知识点）
 */
public class SecondNode extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String title;
    private String id;//知识点id
    private int parentPosition;//父级位置
    private String rightRate;//正确率
    private String completionRate;//完成率
    private String lastScore;
    /**
     * Set through needLogin(boolean) rather than a setter with a set prefix; SecondProvider reads
     * it to block visitors from all menu items.
     */
    private boolean needLogin = false;//是否需要登录
    private int totalNum;//总数
    private int completionCount;//已完成数
    private int rightCount;//正确数

    public String getLastScore() {
        // An empty score reads as "-"; getRightRate and getCompletionRate use the same fallback.
        if (StringUtils.isEmpty(lastScore)) {
            return "-";
        }
        return lastScore;
    }

    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    private PersonalChapterData.ChapterPersonalKnowledgeListDTO personalChapterData;

    public SecondNode(String id, List<BaseNode> childNode, String title, int parentPosition) {
        this.id = id;
        this.childNode = childNode;
        this.title = title;
        this.parentPosition = parentPosition;
        // Nodes begin collapsed, so their children stay hidden until the row is expanded.
        setExpanded(false);
    }

    public String getRightRate() {
        if (StringUtils.isEmpty(rightRate)) {
            return "-";
        }
        return rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public String getCompletionRate() {
        if (StringUtils.isEmpty(completionRate)) {
            return "-";
        }
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    /**
     * Has no get prefix; it returns the position given at construction, which nothing in this
     * class changes.
     */
    public int parentPosition() {
        return parentPosition;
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

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void needLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
