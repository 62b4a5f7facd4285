/*
 * Builds a multi-level tree list on BaseNodeAdapter. getItemType maps each node class to a view
 * type, and the registered providers render those types. Each constructor registers a
 * FirstProvider bound to its host screen, plus a SecondProvider. No provider is registered for
 * ThirdNode in this class. The host pushes its selected major id through
 * updateCurrentSelectedMajorCheckedId, which forwards it to the first-level provider.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.navigator.index.IndexFragment;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.provider.FirstProvider;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.provider.SecondProvider;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.FirstNode;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.SecondNode;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.ThirdNode;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperOrientationListActivity;

import java.util.List;

public class NodeTreeAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public NodeTreeAdapter(IndexFragment indexFragment) {
        addNodeProvider(new FirstProvider(indexFragment));
        addNodeProvider(new SecondProvider());

    }

    public NodeTreeAdapter(PaperOrientationListActivity paperOrientationListActivity) {
        addNodeProvider(new FirstProvider(paperOrientationListActivity));
        addNodeProvider(new SecondProvider());
    }


    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // FirstNode maps to 1, SecondNode to 2 and ThirdNode to 3. Any other node class gets -1.
        // The order of the instanceof checks only matters if the node classes share a hierarchy.
        BaseNode node = list.get(i);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        } else if (node instanceof ThirdNode) {
            return 3;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
    }


    public void updateCurrentSelectedMajorCheckedId(int id) {
        // Looks up the provider registered for type 1 and forwards the id only when it is a
        // FirstProvider. If no provider for type 1 exists, or it has another class, the call does
        // nothing.
        BaseItemProvider baseItemProvider = getItemProvider(1);
        if (baseItemProvider instanceof FirstProvider) {
            ((FirstProvider) baseItemProvider).updateCurrentSelectedMajorCheckedId(id);
        }
    }
}
