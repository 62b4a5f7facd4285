/*
 * Lists measure records (UserIndexVO), each with editor and time, measure and other measure, plus
 * an edit button that opens MeasureAddActivity. The activity, course plan id, student training id
 * and view status are held in fields filled by setData. setData must run before rows are bound,
 * since convert reads viewStatus and the click handler uses the activity and the ids.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.UserIndexVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.MeasureAddActivity;
import com.cyvebex.wrjtrainingexamination.util.ButtonPermissionsUtils;

public class MeasureListAdapter extends BaseQuickAdapter<UserIndexVO, BaseViewHolder> {

    private BaseActivity activity;
    private String coursePlanId;
    private String studentTrainingId;
    private String viewStatus;

    public MeasureListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserIndexVO item) {
        helper.setText(R.id.name_time,item.getUpdateName()+" | "+item.getUpdateTime());
        helper.setText(R.id.measure_name,item.getMeasureName());
        helper.setText(R.id.other_name,item.getOtherMeasure());
        // A view status containing "查看" hides the status area on every row. Otherwise it shows
        // only on rows last updated by the user whose id is cached under USER_ID.
        if(viewStatus.contains("查看")){
            helper.setGone(R.id.status_ll, true);
        }else{
            String id = AppCache.getInstance().decodeString("USER_ID");
            if(item.getUpdateBy().equals(id)){
                helper.setVisible(R.id.status_ll, true);
            }else{
                helper.setGone(R.id.status_ll, true);
            }
        }
        // A new listener is set on each bind and replaces the one from the row's earlier item, so
        // a click always acts on the item now shown.
        helper.getView(R.id.ed_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission key is read from the clicked button's tag, which must be a
                // String.
                if (ButtonPermissionsUtils.checkPermission((String) v.getTag())) {//修改
                    Intent intent = new Intent(activity, MeasureAddActivity.class);
                    intent.putExtra("coursePlanId", coursePlanId);
                    intent.putExtra("studentTrainingId", studentTrainingId);
                    intent.putExtra("id",  item.getId());
                    intent.putExtra("title", "修改");
                    activity.startActivity(intent);
                }
            }
        });
    }
    public void setData(String coursePlanId, String studentTrainingId, BaseActivity activity, String viewStatus) {
        this.coursePlanId = coursePlanId;
        this.studentTrainingId = studentTrainingId;
        this.activity  = activity;
        this.viewStatus  = viewStatus;
    }
}
