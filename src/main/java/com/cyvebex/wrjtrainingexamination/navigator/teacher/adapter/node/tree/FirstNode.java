package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * First-level node of the teacher's class tree: the same node as the index tree's FirstNode,
 * under the name this package's adapter and provider check for.
 */
public class FirstNode extends com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.FirstNode {

    public FirstNode(String id, List<BaseNode> childNode, String title) {
        super(id, childNode, title);
    }
}
