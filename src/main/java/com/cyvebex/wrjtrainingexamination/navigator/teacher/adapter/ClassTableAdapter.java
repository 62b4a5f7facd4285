/*
 * Binds one day of a class timetable: the date and up to three course slots, laid out as views
 * whose ids end in 1, 2 or 3. All slots are hidden first, then one slot is shown per course, with
 * each view id built by name from a prefix and the slot index. A course with a goal gets blue
 * underlined content that opens a popup showing the goal text.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DateCourse;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.widget.GLJKTipsPopup;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ClassTableAdapter extends BaseQuickAdapter<DateCourse, BaseViewHolder> {

    public ClassTableAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    Activity activity;

    @Override
    protected void convert(BaseViewHolder holder, DateCourse dateCourse) {
        // 设置上课日期
        holder.setText(R.id.tv_date, dateCourse.getDate());
        List<DateCourse.Course> courses = dateCourse.getCourses();
        // Recycled holders may still show slots from an earlier day, so all three slots and their
        // divider lines are hidden before only this day's are shown.
        holder.setGone(R.id.ll1, true);
        holder.setGone(R.id.ll2, true);
        holder.setGone(R.id.ll3, true);
        holder.setGone(R.id.ll_line1, true);
        holder.setGone(R.id.ll_line2, true);
        holder.setGone(R.id.ll_line3, true);
        // 设置课程
        for (int i = 0; i < courses.size(); i++) {
            // 动态获取视图ID
            int llId = getViewId("ll", i + 1);
            int llLineId = getViewId("ll_line", i + 1);
            int tvTimeId = getViewId("tv_time", i + 1);
            int tvTypeId = getViewId("tv_type", i + 1);
            int tvContentId = getViewId("tv_content", i + 1);
            // 显示视图
            holder.setVisible(llId, true);
            holder.setVisible(llLineId, true);
            if (i < courses.size()) {
                DateCourse.Course course = courses.get(i);
                holder.setText(tvTimeId, course.getTime())
                        .setText(tvTypeId, course.getCourseTypeName())
                        .setText(tvContentId, course.getCourseContent())
                        .setVisible(tvTimeId, true);
                TextView txt = holder.getView(tvContentId);

                // Color, listener and underline are set in both branches, so a recycled view never
                // keeps a previous course's link style or click handler.
                if (StringUtils.isEmpty(course.getCourseGoal())) {
                    txt.setTextColor(getContext().getResources().getColor(R.color.black_333333));
                    txt.setOnClickListener(null);
                    // Clears only the underline bit and keeps the other paint flags.
                    txt.getPaint().setFlags(txt.getPaint().getFlags() & ~ Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    txt.setTextColor(getContext().getResources().getColor(R.color.blue_text));
                    // This sets the flags to underline alone and drops the others, so antialiasing
                    // is turned back on next.
                    txt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    txt.getPaint().setAntiAlias(true);

                    txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                GLJKTipsPopup popup = new GLJKTipsPopup(getContext(), "说明", course.getCourseGoal(), false);
                                popup.setSubMitBtnTextString("知道了");
                                // The popup ignores outside touches and the back key.
                                new XPopup.Builder(activity)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(popup)
                                        .show();
                        }
                    });
                }
            } else {
                holder.setVisible(tvTimeId, false);
            }
        }
    }

    /**
     * 动态获取视图 ID 的方法
     *
     * @param prefix  ID 前缀
     * @param suffix  ID 后缀
     * @return 视图 ID
     */
    private int getViewId(String prefix, int suffix) {
        // getIdentifier looks up the id by resource name in this app's package and returns 0 when
        // no such name exists.
        return getContext().getResources().getIdentifier(prefix + suffix, "id", getContext().getPackageName());
    }
}
