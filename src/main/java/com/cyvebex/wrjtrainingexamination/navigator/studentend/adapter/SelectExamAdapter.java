/*
 * Binds selectable exam options from JSON objects, showing three dictionary titles joined by
 * slashes and a white or blue circle for the selection state.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class SelectExamAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public SelectExamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
            // getIntValue yields 0 for a missing key, so an absent field is looked up as 0 rather
            // than failing.
            int trainingContent = item.getIntValue("trainingContent");
            int categoryGrade = item.getIntValue("categoryGrade");
            int classificationGrade = item.getIntValue("classificationGrade");

            // Dictionary codes 100004, 100005 and 100006 pair with the three fields in that order,
            // giving text of the form "a/b/c".
            helper.setText(R.id.content,
                    DictUtils.getDictTitle(100004, trainingContent) + "/"
                            + DictUtils.getDictTitle(100005, categoryGrade) + "/"
                            + DictUtils.getDictTitle(100006, classificationGrade));

            ImageView view = helper.getView(R.id.select_iv);
            String select = item.getString("select");
            // Selection is a string flag. Missing, empty or "0" shows white; any other value, such
            // as "1", shows blue.
            if (StringUtils.isEmpty(select) || select.equals("0") ){
                view.setImageResource(R.mipmap.circle_white);
            }else {
                view.setImageResource(R.mipmap.circle_blue);
            }

    }
}
