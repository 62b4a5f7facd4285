/*
 * Tree list adapter with two levels. getItemType maps NodeClassFirst nodes to type 1 and
 * NodeClassSecond nodes to type 2, and BaseNodeAdapter draws each node with the provider
 * registered for its type. Both providers are built once in the constructor, and the second one
 * gets the activity. setLaunchStatus passes a launch state to the first-level provider and then
 * rebinds all rows.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.provider.FirstProvider;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider.NodeClassFirstProvider;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider.NodeClassSecondProvider;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.NodeClassFirst;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.NodeClassSecond;

import java.util.List;

/**
 * 多布局
 */
public class NodeClassAdapter extends BaseNodeAdapter {

    private Activity activity;
    private final NodeClassFirstProvider nodeClassFirstProvider;
    private final NodeClassSecondProvider nodeClassSecondProvider;

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;


    public NodeClassAdapter(Activity activity) {
        super();
        this.activity = activity;
        nodeClassFirstProvider = new NodeClassFirstProvider();
        nodeClassSecondProvider = new NodeClassSecondProvider(this.activity);
        addNodeProvider(nodeClassFirstProvider);
        addNodeProvider(nodeClassSecondProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof NodeClassFirst) {//不同层级用不同布局
            return 1;
        } else if (node instanceof NodeClassSecond) {
            return 2;
        }
        return -1;
    }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }


    /**
     * 更新第一层级中当前选中项的id
     * @param checkedId
     */
    public void updateCurrentSelectedMajorCheckedId(int checkedId) {
        //获取第一层级布局的适配器
        BaseItemProvider<BaseNode> itemProvider = getItemProvider(1);
        // The call is passed on only when the provider registered for type 1 is a FirstProvider;
        // otherwise nothing happens.
        if(itemProvider instanceof FirstProvider){
            ((FirstProvider) itemProvider).updateCurrentSelectedMajorCheckedId(checkedId);
        }


    }

    public void setLaunchStatus(boolean enable,String launchStatus) {
        nodeClassFirstProvider.setLaunchStatus(enable,launchStatus);
        // Every bound row is rebound so it picks up the provider's new state.
        notifyDataSetChanged();
    }

}
