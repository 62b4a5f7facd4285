/*
 * A leaf of the tree adapter that holds only a fixed title; it has no setter, and getChildNode
 * returns null so the node never has children.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 三级节点：a leaf that shows its title.
 */
public class ThirdNode extends BaseNode {
    private String title;

    public ThirdNode(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getTitle() {
        return title;
    }
}
