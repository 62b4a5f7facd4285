/*
 * Drives a multi-level expandable tree list. getItemType maps each node class to view type 1, 2 or
 * 3, and the node providers registered in the constructor render their levels. The SecondProvider
 * is kept as a field so the three setters can forward the group TextView, the main filter list and
 * the group id list to it. It exists from construction, so these setters can be called at any time
 * after the adapter is created.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider.FirstProvider;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider.SecondProvider;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.FirstNode;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.SecondNode;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.ThirdNode;

import java.util.List;

public class ClassNodeTreeAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    /**
     * Kept so the public setters can reach the provider after it has been registered.
     */
    private final SecondProvider secondProvider;

    public ClassNodeTreeAdapter(Activity activity) {
        // Providers are registered in the constructor so they are in place before any nodes are
        // bound. Only FirstProvider needs the Activity.
        addNodeProvider(new FirstProvider(activity));
        this.secondProvider = new SecondProvider();
        addNodeProvider(secondProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode entity = list.get(i);
        if (entity instanceof FirstNode) {
            return 1;
        } else if (entity instanceof SecondNode) {
            return 2;
        } else if (entity instanceof ThirdNode) {
            return 3;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);

    }

    /**
     * Each of the three setters stores its argument on the SecondProvider and adds no logic of its
     * own.
     */
    public void setGroupTextView(TextView groupTextView) {
        secondProvider.setGroupTextView(groupTextView);
    }

    public void setMainList(List<AttendanceFilterVO> mainList) {
        secondProvider.setMainList(mainList);
    }

    public void setGroupIdList(List<String> groupIdList) {
        secondProvider.setGroupIdList(groupIdList);
    }
}
