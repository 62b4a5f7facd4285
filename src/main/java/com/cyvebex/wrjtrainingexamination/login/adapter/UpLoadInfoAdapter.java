/*
 * Binds upload slots to image tiles: an entry without a Uri shows the flat upload placeholder, and
 * an entry with one shows the picked image with rounded corners and a close icon.
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.ImageBean;
import com.william.widget.RoundImageView;

public class UpLoadInfoAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    public UpLoadInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        RoundImageView view = helper.getView(R.id.image_view);
        // A null Uri marks the empty add slot: the close icon is made INVISIBLE rather than GONE
        // so the layout keeps its space. Corners and border are set to 0 so the placeholder shows
        // square and unbordered, while a picked image gets 10-radius corners and a 6-wide border.
        if (item.getUri() == null) {
            Glide.with(getContext()).load(R.mipmap.bank_upload_pic).fitCenter().into(view);
            helper.getView(R.id.close_iv).setVisibility(View.INVISIBLE);
            view.setRadiusAndBorder(0, 0, 0, 0, 0, Color.parseColor("#c6ddf4"));
        }else {
            view.setRadiusAndBorder(10, 10, 10, 10, 6, Color.parseColor("#c6ddf4"));
            helper.getView(R.id.close_iv).setVisibility(View.VISIBLE);
            Uri uri = item.getUri();
            Glide.with(getContext()).load(uri).centerCrop().into(view);
        }
    }
}
