// Stand-in for listcheckbox's TreeListViewAdapter: a ListView adapter that shows a tree of check-box rows, expanding a row on click.
package com.caveman.listcheckbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.caveman.listcheckbox.bean.Node;
import com.caveman.listcheckbox.listener.OnTreeNodeCheckedChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A subclass turns each data item into a Node (id, parent id, name) and draws a row for a
 * visible node; its check box calls setChecked. Rows are indented by their level.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    private static final int INDENT_DP = 20;

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected final List<Node> mAllNodes;
    protected final List<Node> mNodes = new ArrayList<>();
    private boolean singleCheck;
    private OnTreeNodeCheckedChangeListener checkedChangeListener;

    public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        List<Node> nodes = new ArrayList<>();
        for (T data : datas) {
            nodes.add(convertNode(data));
        }
        mAllNodes = Node.buildTree(nodes, defaultExpandLevel);
        refreshVisible();
        tree.setOnItemClickListener((parent, view, position, id) -> expandOrCollapse(position));
    }

    /** Makes the tree node of one data item. Called from the constructor. */
    protected abstract Node convertNode(T data);

    /** The row of a visible node. */
    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    /** Expands or collapses the visible row at position; a leaf stays as it is. */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refreshVisible();
            notifyDataSetChanged();
        }
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /** With single check, checking a node unchecks every other node. */
    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }

    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /** Checks or unchecks the node of the visible row at position and tells the listener. */
    protected void setChecked(Node node, int position, boolean checked) {
        if (singleCheck && checked) {
            for (Node other : mAllNodes) {
                other.setChecked(false);
            }
        }
        node.setChecked(checked);
        notifyDataSetChanged();
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckChange(node.getId(), node.getName(), position, checked);
        }
    }

    private void refreshVisible() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isVisible()) {
                mNodes.add(node);
            }
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        int indent = Math.round(node.getLevel() * INDENT_DP * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(indent, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }
}
