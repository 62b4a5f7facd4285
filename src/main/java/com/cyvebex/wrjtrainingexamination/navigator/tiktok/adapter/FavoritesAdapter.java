/*
 * Binds JSONObject items to rows showing each item's "name" and a blue or white circle for its
 * "isSelect" flag. Selection state lives inside the item objects, so restData clears it by editing
 * every item in place and then redrawing the whole list.
 */
package com.cyvebex.wrjtrainingexamination.navigator.tiktok.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

public class FavoritesAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public FavoritesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        ImageView imageView = helper.getView(R.id.select_iv);
        // A missing or null "isSelect" counts as unselected, and the null check stops the Boolean
        // from being unboxed when it is absent.
        if (item.getBoolean("isSelect") != null && item.getBoolean("isSelect")) {
            imageView.setImageResource(R.mipmap.circle_blue);

        } else {
            imageView.setImageResource(R.mipmap.circle_white);

        }
        helper.setText(R.id.show_type_tv,item.getString("name"));
    }

    public void restData() {
        for (int i = 0; i <getData().size(); i++) {
            JSONObject data = getData().get(i);
            data.put("isSelect",false);
            //更新mData[i]
        }
        notifyDataSetChanged();
    }
}
