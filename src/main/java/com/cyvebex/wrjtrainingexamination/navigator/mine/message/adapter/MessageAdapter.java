/*
 * Binds each MessageListDTO to the item_message layout. It sets the title, content and time text,
 * and chooses the text colours from the item's read status.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.message.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.MessageListDTO;

public class MessageAdapter extends BaseQuickAdapter<MessageListDTO, BaseViewHolder> {
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MessageListDTO item) {
        // Only readStatus 0 takes the first set of colours. Any other value, including the 1 set
        // by the click handler in MessageActivity, makes all three texts one shared colour. Both
        // branches set every colour because view holders are reused. A row rebound from a read
        // item to an unread one would otherwise keep the wrong colours.
        if (item.getReadStatus() == 0){
            ((TextView) baseViewHolder.getView(R.id.tv_message_title)).setTextColor(Color.parseColor("#333333"));
            ((TextView) baseViewHolder.getView(R.id.content)).setTextColor(Color.parseColor("#666666"));
            ((TextView) baseViewHolder.getView(R.id.tv_message_time)).setTextColor(Color.parseColor("#333333"));
        }
        else {
            ((TextView) baseViewHolder.getView(R.id.tv_message_title)).setTextColor(Color.parseColor("#999999"));
            ((TextView) baseViewHolder.getView(R.id.content)).setTextColor(Color.parseColor("#999999"));
            ((TextView) baseViewHolder.getView(R.id.tv_message_time)).setTextColor(Color.parseColor("#999999"));
        }
        // The text is set on every bind, so a reused holder always shows the current item.
        baseViewHolder.setText(R.id.tv_message_title, item.getTitle());
        baseViewHolder.setText(R.id.content, item.getContent());
        baseViewHolder.setText(R.id.tv_message_time, item.getCreateTime());
    }
}
