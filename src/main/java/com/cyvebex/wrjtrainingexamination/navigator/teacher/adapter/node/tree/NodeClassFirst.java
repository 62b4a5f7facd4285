package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * First level of the class course tree: a course (title, theoryType 1 for theory) whose children
 * are the students who have not finished it.
 */
public class NodeClassFirst extends BaseExpandNode {
    private String title;
    private int theoryType;
    private List<BaseNode> childNode;

    public NodeClassFirst(String title, int theoryType, List<BaseNode> childNode) {
        this.title = title;
        this.theoryType = theoryType;
        this.childNode = childNode;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }

    public int getTheoryType() {
        return theoryType;
    }
}
