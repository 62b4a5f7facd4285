/*
 * Binds practice records for either a student or a teacher view, picked on each bind by
 * activityType. Both paths fill in the class, teacher and practice type. They then split on
 * whether the record is still running, setting the title, the rows shown, two button labels and a
 * green or blue background. The teacher path treats an empty end time as running and puts the
 * student's name in the title. The student path treats a record end time of "--" as running and
 * uses the record start and end times. Every visibility is set in both branches because holders
 * are reused across records.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.PracRecordVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.orhanobut.logger.Logger;

public class TrainingRecordAdapter extends BaseQuickAdapter<PracRecordVO, BaseViewHolder> {
    /**
     * Only the exact value "stu" selects student binding; null, empty or any other value falls
     * through to teacher binding. Setting it does not rebind rows.
     */
    private String activityType;
    /**
     * Practice type is compared as a string. Only "1" counts as self practice; any other value,
     * including null, takes the other branch.
     */
    public static final String PRACTICE_TYPE_SELF = "1";

    public TrainingRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracRecordVO item) {
        // 处理数据的显示
        if (!StringUtils.isEmpty(activityType) && activityType.equals("stu")) {
            setStudentData(helper, item);
        } else {
            setTeacherData(helper, item);
        }
    }

    /**
     * 教员端数据处理
     *
     * @param helper
     * @param item
     */
    private void setTeacherData(BaseViewHolder helper, PracRecordVO item) {
        Logger.d("教员端进入");
        //        班级
        helper.setText(R.id.className, item.getClassName());
//        教员
        helper.setText(R.id.teacherName, item.getTeacherName());
//            练习类型
        if (PRACTICE_TYPE_SELF.equals(item.getPracticeType())) {
            // 自主练习 不显示科目和考核点练习考核
            helper.setText(R.id.practiceType_tv, "自主练习");
            // Self practice hides the subject and place rows, while the other type fills and shows
            // them. fly_record is made visible in both cases.
            helper.setGone(R.id.sub_rel, true);
            helper.setGone(R.id.place_rel, true);
            helper.setVisible(R.id.fly_record, true);
        } else {
            //考试练习 显示科目和考核点练习考核
            helper.setText(R.id.practiceType_tv, "考试练习");
            helper.setText(R.id.placeName, item.getPlaceName());
            helper.setText(R.id.subjectName, item.getSubjectName());
            helper.setVisible(R.id.sub_rel, true);
            helper.setVisible(R.id.place_rel, true);
            helper.setVisible(R.id.fly_record, true);
        }

        // 练习结束时间
        if (StringUtils.isEmpty(item.getEndTime())) {

            // An empty end time means the record is running. Example: student name X and a grade
            // whose dictionary title is G give "X(G)(正在进行中)". The grade string is parsed to an int
            // first, so a non-numeric grade throws NumberFormatException.
            String categoryGrade = String.format("%s(%s)(%s)", item.getStuName(),
                    DictUtils.getDictTitle(100005,
                            Integer.parseInt(item.getCategoryGrade())), "正在进行中");
            helper.setText(R.id.categoryGrade, categoryGrade); // 正在进行中
            // While running, the flight-time and end-time rows are hidden; the finished branch
            // makes them visible again.
            helper.setGone(R.id.fly_time_rl, true);
            helper.setGone(R.id.end_rl, true);
            // Self practice labels the record button "监控画面" (monitor view) and the other type gets
            // "飞行记录" (flight record). The teacher comment button reads "评论" in both states.
            if (PRACTICE_TYPE_SELF.equals(item.getPracticeType())) {
                // 自主练习(查看实时状态)
                helper.setText(R.id.fly_record, "监控画面");
            } else {
                //(查看飞行记录)
                helper.setText(R.id.fly_record, "飞行记录");
            }
            helper.setText(R.id.sub_mit, "评论");
//                飞行中 绿色
            helper.getView(R.id.main_ll).setBackground(getContext().getResources()
                    .getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
        } else {

            // Finished records drop the in-progress suffix, giving "X(G)".
            String categoryGrade = String.format("%s(%s)", item.getStuName(),
                    DictUtils.getDictTitle(100005,
                            Integer.parseInt(item.getCategoryGrade())));
            helper.setText(R.id.categoryGrade, categoryGrade);
            helper.setText(R.id.duration, item.getDuration());
            helper.setVisible(R.id.fly_time_rl, true);
            helper.setVisible(R.id.end_rl, true);
            helper.setText(R.id.endTime, item.getEndTime());
            if (PRACTICE_TYPE_SELF.equals(item.getPracticeType())) {
                // 查看实时状态
                helper.setText(R.id.fly_record, "监控画面");
            } else {
                //  查看飞行记录
                helper.setText(R.id.fly_record, "飞行记录");
            }
            helper.setText(R.id.sub_mit, "评论");
//                结束之后 蓝色
            helper.getView(R.id.main_ll).setBackground(getContext().getResources()
                    .getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
        }
//            开始时间
        helper.setText(R.id.startTime, item.getStartTime());
    }

    /**
     * 学员端数据处理
     *
     * @param helper
     * @param item
     */
    private void setStudentData(BaseViewHolder helper, PracRecordVO item) {
        Logger.d("学员端进入");
        //        班级
        helper.setText(R.id.className, item.getClassName());
//        教员
        helper.setText(R.id.teacherName, item.getTeacherName());
//            练习类型
        if (PRACTICE_TYPE_SELF.equals(item.getPracticeType())) {
            // 自主练习 不显示科目和考核点练习考核
            helper.setText(R.id.practiceType_tv, "自主练习");
            helper.setGone(R.id.sub_rel, true);
            helper.setGone(R.id.place_rel, true);
            helper.setVisible(R.id.fly_record, true);
        } else {
            //考试练习 显示科目和考核点练习考核
            helper.setText(R.id.practiceType_tv, "考试练习");
            helper.setText(R.id.placeName, item.getPlaceName());
            helper.setText(R.id.subjectName, item.getSubjectName());
            helper.setVisible(R.id.sub_rel, true);
            helper.setVisible(R.id.place_rel, true);
            helper.setVisible(R.id.fly_record, true);
        }

        // 练习结束时间
        if ("--".contentEquals(item.getRecordEndTime())) {

            // contentEquals compares characters, so only the exact text "--" counts as running;
            // any other text, including an empty string, counts as finished. The student title
            // omits the name: a grade titled G gives "G(正在进行中)".
            String categoryGrade = String.format("%s(%s)",
                    DictUtils.getDictTitle(100005,
                            Integer.parseInt(item.getCategoryGrade())), "正在进行中");
            helper.setText(R.id.categoryGrade, categoryGrade); // 正在进行中
            helper.setGone(R.id.fly_time_rl, true);
            helper.setGone(R.id.end_rl, true);
            // A running supervised practice labels the record button "查看实时飞行" (view live flight)
            // instead of "飞行记录".
            if (PRACTICE_TYPE_SELF.equals(item.getPracticeType())) {
                // 自主练习
                helper.setText(R.id.fly_record, "监控画面");
            } else {
                //（查看实时状态）
                helper.setText(R.id.fly_record, "查看实时飞行");
            }
            // A running record offers "结束练习" (end practice) on this button; once finished it reads
            // "查看评论" (view comments).
            helper.setText(R.id.sub_mit, "结束练习");
//                飞行中 绿色
            helper.getView(R.id.main_ll).setBackground(getContext().getResources()
                    .getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
        } else {

            // The finished student title is just the dictionary title for the grade.
            String categoryGrade = DictUtils.getDictTitle(100005,
                    Integer.parseInt(item.getCategoryGrade()));
            helper.setText(R.id.categoryGrade, categoryGrade);

            helper.setText(R.id.duration, item.getDuration());
            helper.setVisible(R.id.fly_time_rl, true);
            helper.setVisible(R.id.end_rl, true);
            helper.setText(R.id.endTime, item.getRecordEndTime());
            if (PRACTICE_TYPE_SELF.equals(item.getPracticeType())) {
                //  自主练习 监控画面
                helper.setText(R.id.fly_record, "监控画面");
            } else {
                // 监考练习  （查看飞行记录）
                helper.setText(R.id.fly_record, "飞行记录");
            }
            helper.setText(R.id.sub_mit, "查看评论");
//                结束之后 蓝色
            helper.getView(R.id.main_ll).setBackground(getContext().getResources()
                    .getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
        }
//            开始时间
        helper.setText(R.id.startTime, item.getRecordStartTime());
    }

    /**
     * 飞行中
     *
     * @param helper
     * @param item
     */
    private void setFlyingTitle(BaseViewHolder helper, PracRecordVO item) {
        // Sets only the teacher-style running title and the green background; visibility and
        // button labels are left unchanged.
        String categoryGrade = String.format("%s(%s)(%s)", item.getStuName(),
                DictUtils.getDictTitle(100005,
                        Integer.parseInt(item.getCategoryGrade())), "正在进行中");
        helper.setText(R.id.categoryGrade, categoryGrade);
        helper.getView(R.id.main_ll).setBackground(getContext().getResources()
                .getDrawable(R.drawable.layout_radius_bg_green_f3f7fa));
    }

    /**
     * 练习结束
     *
     * @param helper
     * @param item
     */
    private void setEndFlyTitle(BaseViewHolder helper, PracRecordVO item) {
        // Counterpart for a finished record: the "X(G)" title and blue background, nothing else.
        String categoryGrade = String.format("%s(%s)", item.getStuName(),
                DictUtils.getDictTitle(100005,
                        Integer.parseInt(item.getCategoryGrade())));
        helper.setText(R.id.categoryGrade, categoryGrade);
        helper.getView(R.id.main_ll).setBackground(getContext().getResources()
                .getDrawable(R.drawable.layout_radius_bg_blue_f3f7fa));
    }

    public void setActivityType(String activityType) {

        this.activityType = activityType;
    }
}
