// Stand-in for listcheckbox's Node: one entry of the check-box tree, linked to its parent and children.
package com.caveman.listcheckbox.bean;

import java.util.ArrayList;
import java.util.List;

public class Node {

    private final String id;
    private final String pId;
    private final String name;
    private boolean checked;
    private boolean expand;
    private Node parent;
    private final List<Node> children = new ArrayList<>();

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpand() {
        return expand;
    }

    /** Collapsing a node also collapses everything below it. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** Depth in the tree; a root is level 0. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /** True when every node above this one is expanded. */
    public boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }

    /**
     * Links the nodes by id and parent id and returns them depth first, each parent before its
     * children, in the order given. Nodes above defaultExpandLevel start expanded.
     */
    public static List<Node> buildTree(List<Node> nodes, int defaultExpandLevel) {
        List<Node> roots = new ArrayList<>();
        for (Node node : nodes) {
            for (Node other : nodes) {
                if (other != node && other.id != null && other.id.equals(node.pId)) {
                    node.setParent(other);
                    other.children.add(node);
                    break;
                }
            }
            if (node.parent == null) {
                roots.add(node);
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node root : roots) {
            addDepthFirst(root, sorted, defaultExpandLevel);
        }
        return sorted;
    }

    private static void addDepthFirst(Node node, List<Node> out, int defaultExpandLevel) {
        node.expand = node.getLevel() < defaultExpandLevel;
        out.add(node);
        for (Node child : node.children) {
            addDepthFirst(child, out, defaultExpandLevel);
        }
    }
}
