package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import com.alibaba.fastjson.JSONObject;
import java.util.List;

/**
 * The favourite videos handed to the player screen as JSON.
 */
public class CollectVideoBean {
    private List<JSONObject> list;

    public void setList(List<JSONObject> list) {
        this.list = list;
    }
}
