/*
 * Binds a ranked list of JSON records, each with "title" and "playCount" strings, into rows of a
 * RecyclerView. The top three positions show a fire icon and an orange title instead of a rank
 * number. Later rows show their one-based rank in dark text.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

public class HotIndexAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {


    public HotIndexAdapter(int layouId) {
        super(layouId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // Positions 0, 1 and 2 are the top three and get the icon instead of a number.
        if (getItemPosition(item) == 0 || getItemPosition(item) == 1 || getItemPosition(item)==2){
            helper.getView(R.id.fire_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.index_tv).setVisibility(View.GONE);
            helper.setText(R.id.text_content,item.getString("title"));
            helper.setText(R.id.play_count,item.getString("playCount"));
            ((TextView)helper.getView(R.id.text_content)).setTextColor(Color.parseColor("#FE7100"));
        }else {
            helper.getView(R.id.fire_iv).setVisibility(View.GONE);
            helper.getView(R.id.index_tv).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.text_content)).setTextColor(Color.parseColor("#030303"));
            helper.setText(R.id.text_content,item.getString("title"));
            helper.setText(R.id.play_count,item.getString("playCount"));
            // The rank is one-based, so position 3 shows "4".
            int index = getItemPosition(item)+1;
            ((TextView)helper.getView(R.id.index_tv)).setText(index+"");
        }

    }
}
