/*
 * Fills one list row per SiteIndexVO with the site name, its place type and footprinting way
 * turned into dictionary titles, and who last updated it and when.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.SiteIndexVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

public class SiteManagementAdapter extends BaseQuickAdapter<SiteIndexVO, BaseViewHolder> {

    /**
     * The layout must contain the views site_name_tv, site_type, site_way, update_name and
     * update_time, because convert sets text on each of them.
     */
    public SiteManagementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SiteIndexVO s) {

        String name = s.getName();
        baseViewHolder.setText(R.id.site_name_tv, name);

        String placeType = s.getPlaceType();
        // placeType and footprintingWay are numeric strings mapped to titles through dictionaries
        // 200043 and 200045. A null or non-numeric value makes Integer.valueOf throw and breaks
        // binding.
        String dictTitle = DictUtils.getDictTitle(200043, Integer.valueOf(placeType));
        baseViewHolder.setText(R.id.site_type, dictTitle);

        String footprintingWay = s.getFootprintingWay();
        String footprintingWayTitle = DictUtils.getDictTitle(200045, Integer.valueOf(footprintingWay));
        baseViewHolder.setText(R.id.site_way, footprintingWayTitle);

        String updateName = s.getUpdateName();
        // A null updateName appears as "更新人: null", because Java string concatenation turns null
        // into that text.
        baseViewHolder.setText(R.id.update_name, "更新人: " + updateName);

        String updateTime = s.getUpdateTime();
        // The update time is shown exactly as received, with no date formatting.
        baseViewHolder.setText(R.id.update_time, updateTime);

    }

}
