/*
 * Binds comment JSONObjects to rows that show the author name, the comment time and the comment
 * text. It also chooses whether char_enter_ll or the line divider is visible.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;

public class InstructorCommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * This is fixed at construction time. When false, every row hides char_enter_ll and shows the
     * line divider.
     */
    private boolean showBtn;
    public InstructorCommentAdapter(int layoutId,boolean showBtn) {
        super(layoutId);
        this.showBtn=showBtn;
    }
    @Override
    protected void convert(BaseViewHolder holder, JSONObject data) {
        String updateName = data.getString("updateName");
        String commentTime = data.getString("commentTime");
        String comment = data.getString("comment");
        holder.setText(R.id.name,updateName+" | "+commentTime);
        holder.setText(R.id.comment,comment);
        if(showBtn){
            // Only comments whose "isMe" value is 1 show char_enter_ll and hide the divider, and
            // all other comments get the reverse.
            if(data.getInteger("isMe")==1){
                holder.setVisible(R.id.char_enter_ll,true);
                holder.setGone(R.id.line,true);
            }else{
                holder.setGone(R.id.char_enter_ll,true);
                holder.setVisible(R.id.line,true);
            }

        }else{
            holder.setGone(R.id.char_enter_ll,true);
            holder.setVisible(R.id.line,true);
        }
    }
}
