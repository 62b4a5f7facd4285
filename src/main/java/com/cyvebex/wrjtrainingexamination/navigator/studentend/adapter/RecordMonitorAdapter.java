/*
 * Shows a two-level tree of monitor devices and their channels, with one node provider registered
 * per level and each node's view type chosen from its class.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.wrjtrainingexamination.data.entry.DevicesMonitorEntry;

import java.util.List;

public class RecordMonitorAdapter extends BaseNodeAdapter {

    public final static int CHANNEL_TYPE = 2;
    public final static int MONITOR_TYPE = 1;
    public final static int EXPAND_COLLAPSE_PAYLOAD = 110;

    public RecordMonitorAdapter() {
        super();
        addNodeProvider(new MonitorProvider());
        addNodeProvider(new MonitorChannelProvider());
    }


    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // A DevicesMonitorEntry maps to MONITOR_TYPE and its nested Channel to CHANNEL_TYPE; any
        // other node class yields -1.
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof DevicesMonitorEntry) {
            return MONITOR_TYPE;
        } else if (baseNode instanceof DevicesMonitorEntry.Channel) {
            return CHANNEL_TYPE;
        }
        return -1;
    }


}
