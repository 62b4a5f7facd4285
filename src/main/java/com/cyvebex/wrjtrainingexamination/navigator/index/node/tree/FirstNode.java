/*
 * One top-level expandable node of the tree adapter, holding an id, a title, a cover image and an
 * update time next to its child nodes. Every field is a plain value with a getter and setter and
 * no checks, so null ids or titles pass straight through.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 一级节点（教材）
 */
public class FirstNode extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String title;
    private String id;
    private String img;//封面
    private String updateTime;

    /**
     * A new node starts collapsed and keeps the given child list itself.
     */
    public FirstNode(String id, List<BaseNode> childNode, String title) {
        this.id = id;
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }

    /**
     * Returns the stored list itself, not a copy, so whoever built that list and still holds it
     * changes these children too; a null list passes through as is.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
