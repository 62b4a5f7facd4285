/*
 * Binds third-level rows of the node tree by showing the node's title in the item_node_third
 * layout; it handles no clicks.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.ThirdNode;

public class ThirdProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 3 keeps these rows apart from the 1 and 2 of the other providers.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_third;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ThirdNode entity = (ThirdNode) item;
        helper.setText(R.id.title, entity.getTitle());
    }
}
