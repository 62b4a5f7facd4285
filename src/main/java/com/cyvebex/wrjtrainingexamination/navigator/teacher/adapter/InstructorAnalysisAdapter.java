/*
 * Shows each group leader's user name as a one-line row, placed in the view with id className.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.GroupLeaderVO;

public class InstructorAnalysisAdapter extends BaseQuickAdapter<GroupLeaderVO, BaseViewHolder> {
    public InstructorAnalysisAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLeaderVO item) {
        helper.setText(R.id.className,item.getUserName());
    }
}
