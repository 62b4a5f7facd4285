/*
 * Supplies the channel row type to a node-based adapter by returning
 * RecordMonitorAdapter.CHANNEL_TYPE and a channel layout. It fills that layout with a channel
 * name.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;

public class MonitorChannelProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // The node adapter routes channel nodes to this provider by matching this value.
        return RecordMonitorAdapter.CHANNEL_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_monitor_channel_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Nodes of any other type are left unbound.
        if (item instanceof DevicesMonitorEntry.Channel) {
            helper.setText(R.id.monitor_channel_name, ((DevicesMonitorEntry.Channel) item).getName());
        }
    }
 }
