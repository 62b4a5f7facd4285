/*
 * Binds the user's collected videos, each row showing a title and a cover image loaded with Glide.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.wrjtrainingexamination.R;

public class MyCollectAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public MyCollectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.tv, item.getString("title"));
        ImageView view = helper.getView(R.id.videoCoverPath);
        // The image URL is the file-host prefix followed by the stored cover path. Glide is bound
        // to the adapter's context and loads into the recycled ImageView, replacing whatever the
        // holder showed before.
        Glide.with(getContext())
                .load(HttpHostConfig.HOST_FILE + item.getString("videoCoverPath"))
                .into(view);
    }
}
