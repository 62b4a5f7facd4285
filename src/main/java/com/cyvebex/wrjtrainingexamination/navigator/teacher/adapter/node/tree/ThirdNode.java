package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree;

/**
 * Third-level node of the teacher's class tree: the same leaf as the index tree's ThirdNode,
 * under the name this package's adapter and provider check for.
 */
public class ThirdNode extends com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.ThirdNode {

    public ThirdNode(String title) {
        super(title);
    }
}
