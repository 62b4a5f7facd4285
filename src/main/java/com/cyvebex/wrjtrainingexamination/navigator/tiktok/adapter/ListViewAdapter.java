/*
 * Adapts a flat list of ScreenItem entries to the tree list library. convertNode turns each entry
 * into a Node linked by id and parentId, and the base class builds the tree from these and expands
 * it to defaultExpandLevel. getConvertView builds each row in code, a checkbox followed by a
 * weighted label, and reuses it through a RowHolder stored as the view tag.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.caveman.listcheckbox.adapter.TreeListViewAdapter;
import com.caveman.listcheckbox.bean.Node;
import com.cyvebex.wrjtrainingexamination.data.entry.tiktok.ScreenItem;

import java.util.List;

/**
 * 短视频分类筛选树：每行一个勾选框和分类名，点击行展开或收起下级分类。
 */
public class ListViewAdapter<T extends ScreenItem> extends TreeListViewAdapter<T> {

    public ListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel) {
        super(tree, context, datas, defaultExpandLevel);
    }

    @Override
    protected Node convertNode(T data) {
        // The parentId must match another entry's id for the entry to appear under it.
        return new Node(data.getId(), data.getParentId(), data.getName());
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Height is 44 dp converted by dp(); for example, at density 2.75 this gives 121 px.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            holder = new RowHolder();
            holder.checkBox = new CheckBox(mContext);
            // Not focusable, so a tap beside the box still reaches the list's row click (expand).
            holder.checkBox.setFocusable(false);
            row.addView(holder.checkBox);
            holder.name = new TextView(mContext);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Width 0 with weight 1 lets the label fill the space to the right of the box.
            row.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (RowHolder) convertView.getTag();
        }
        // Cleared before setChecked so rebinding a recycled row doesn't report the change against
        // the node it showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(node.isChecked());
        // A user toggle goes to the base class setChecked with this row's node and position.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setChecked(node, position, isChecked));
        // Leaves get no mark; branches show ▾ when expanded and ▸ when collapsed.
        String mark = node.isLeaf() ? "" : (node.isExpand() ? "▾ " : "▸ ");
        holder.name.setText(mark + node.getName());
        return convertView;
    }

    private int dp(int value) {
        // Rounded to the nearest pixel, not truncated.
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }

    private static class RowHolder {
        CheckBox checkBox;
        TextView name;
    }
}
