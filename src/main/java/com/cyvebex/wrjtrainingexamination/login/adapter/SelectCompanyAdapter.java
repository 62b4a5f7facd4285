/*
 * Binds enterprise records to list rows, showing the name and, when present, a "距你…KM" distance
 * line.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class SelectCompanyAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {


    public SelectCompanyAdapter(int ItemLayoutId) {
        super(ItemLayoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        String companyName = item.getString("enterpriseName");//驾校名称
        String distance = item.getString("distance");

        helper.setText(R.id.name, companyName);//驾校名称
        // An absent or empty distance hides the line so no bare "距你KM" appears. It is made visible
        // again in the other branch because row views are recycled.
        if (StringUtils.isEmpty(distance)) {
            helper.setGone(R.id.distance, true);
        }else {
            helper.setVisible(R.id.distance,true);
            helper.setText(R.id.distance,"距你"+distance+"KM");
        }
    }
}
