/*
 * Describes one scheduled course item of a day and turns its integer codes into what a screen
 * needs. courseContentType, filled from the JSON key courseContent, selects the icon, the label
 * text, and either a launch Intent (codes 0–3) or a tip text (codes 4–7). studentStatus selects
 * the status enum, and todayType selects the time-of-day word appended to the label.
 * millisForPlanDay carries no JSON key annotation; it is set through its setter and compared with
 * DateUtils.getWeeOfToday().
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import android.content.Context;
import android.content.Intent;

import com.cyvebex.wrjtrainingexamination.MainActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.mine.CoursePlanEnum;
import com.cyvebex.wrjtrainingexamination.navigator.examination.ExaminationListActivity;
import com.cyvebex.wrjtrainingexamination.util.DateUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.google.gson.annotations.SerializedName;

/**
 * @ClassName PlanDetailForDay
 * @Description 排课当天的详情实体
 */
public class PlanDetailForDay {
    @SerializedName("autoId")
    private Integer autoId;

    @SerializedName("id")
    private String id;

    @SerializedName("coursePlanId")
    private String coursePlanId;

    @SerializedName("coursePlanDayId")
    private String coursePlanDayId;

    /**
     * 时段：0-上午，1-下午，2-晚上
     */
    @SerializedName("todayType")
    private int todayType;

    @SerializedName("todayTypeName")
    private String todayTypeName;

    /**
     * 课程类型：0-课程学习 1-章节考试 2-模拟考试 3-摸底考试 4-模拟器练习 5-综合问答 6-飞行练习 7-地面站
     */
    @SerializedName("courseContent")
    private Integer courseContentType;

    @SerializedName("enterpriseId")
    private String enterpriseId;

    @SerializedName("createTime")
    private String createTime;

    /**
     * 0-待办 1-完成 2-未开始 3-待办（正在做）
     */
    @SerializedName("studentStatus")
    private int studentStatus;

    @SerializedName("trainingId")
    private String trainingId;

    public int planIcon() {
        // A null code yields 0 rather than a drawable id, so the caller gets no valid resource in
        // that case; code 0 and any code outside 1–7 fall through to the learning icon.
        if (courseContentType == null)
            return 0;

        switch (courseContentType) {
            case 1:
                return R.mipmap.ic_course_plan_category_exam;
            case 2:
                return R.mipmap.ic_course_plan_mock_exam;
            case 3:
                return R.mipmap.ic_course_plan_exam;
            case 4:
                return R.mipmap.ic_course_plan_practical_operation_vr_test;
            case 5:
                return R.mipmap.ic_course_plan_practical_operation_qa;
            case 6:
                return R.mipmap.ic_course_plan_flying;
            case 7:
                return R.mipmap.ic_course_plan_practical_operation_ground_station;
            default:
                return R.mipmap.ic_course_plan_learn;
        }
    }

    public CoursePlanEnum planStatus() {
        if (isCompleted()) {
            return CoursePlanEnum.COMPLETED;
        } else if (isNotStare()) {
            return CoursePlanEnum.NOT_STARTED;
        } else if (isDoing()) {
            return CoursePlanEnum.TODO;
        } else if (isOvered()) {
            return CoursePlanEnum.TODO;
        } else {
            return null;
        }
    }

    /**
     * Joins the content label and the time-of-day word, e.g. courseContentType 6 with todayType 1
     * gives "实操-飞行练习(下午)"; a null type gives an empty label, so todayType 0 then gives "(上午)", and
     * a todayType outside 0–2 leaves the parentheses empty.
     */
    public String planContent() {
        return String.format("%s(%s)", getCourseContentDesc(), getCourseContentTime());
    }

    /**
     * Has no SerializedName annotation and stays 0 until setMillisForPlanDay is called;
     * isBeforeToday reads it.
     */
    private long millisForPlanDay;

    public long millisForPlanDay() {
        return millisForPlanDay;
    }

    public void setMillisForPlanDay(long millisForPlanDay) {
        this.millisForPlanDay = millisForPlanDay;
    }

    /**
     * The comparison is strict, so a value equal to DateUtils.getWeeOfToday() does not count as
     * before today.
     */
    public boolean isBeforeToday() {
        return millisForPlanDay() < DateUtils.getWeeOfToday();
    }


    public boolean isOvered() {
        return studentStatus == 0;
    }


    public boolean isCompleted() {
        return studentStatus == 1;
    }


    public boolean isNotStare() {
        return studentStatus == 2;
    }

    public boolean isDoing() {
        return studentStatus == 3;
    }

    public Integer getAutoId() {
        return autoId;
    }

    public void setAutoId(Integer autoId) {
        this.autoId = autoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoursePlanId() {
        return coursePlanId;
    }

    public void setCoursePlanId(String coursePlanId) {
        this.coursePlanId = coursePlanId;
    }

    public String getCoursePlanDayId() {
        return coursePlanDayId;
    }

    public void setCoursePlanDayId(String coursePlanDayId) {
        this.coursePlanDayId = coursePlanDayId;
    }

    public int getTodayType() {
        return todayType;
    }

    public void setTodayType(int todayType) {
        this.todayType = todayType;
    }

    public String getTodayTypeName() {
        return todayTypeName;
    }

    public void setTodayTypeName(String todayTypeName) {
        this.todayTypeName = todayTypeName;
    }

    /**
     * Returns the raw code, which may be null; every derived method in this class checks for null
     * before switching on it.
     */
    public Integer courseContentType() {
        return courseContentType;
    }

    public void setCourseContentType(Integer courseContentType) {
        this.courseContentType = courseContentType;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(int studentStatus) {
        this.studentStatus = studentStatus;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    /**
     * Uses the same ranges as planIcon: null gives an empty string, while 0 and any code outside
     * 1–7 give the course-learning label.
     */
    private String getCourseContentDesc() {
        if (courseContentType == null)
            return "";

        switch (courseContentType) {
            case 1:
                return "理论-章节考试";
            case 2:
                return "理论-模拟考试";
            case 3:
                return "理论-摸底考试";
            case 4:
                return "实操-模拟器练习";
            case 5:
                return "实操-综合问答";
            case 6:
                return "实操-飞行练习";
            case 7:
                return "实操-地面站";
            default:
                return "理论-课程学习";
        }
    }

    /**
     * todayType is a primitive int, so when the JSON has no todayType it reads as 0 and shows the
     * morning word.
     */
    private String getCourseContentTime() {
        switch (todayType) {
            case 0:
                return "上午";
            case 1:
                return "下午";
            case 2:
                return "晚上";
            default:
                return "";
        }
    }

    /**
     * needCallServer and needNavigate cover disjoint code sets, 4–7 and 0–3; null or any other
     * code makes both return false.
     */
    public boolean needCallServer() {
        if (courseContentType == null)
            return false;

        return courseContentType == 4 || courseContentType == 5 || courseContentType == 6 || courseContentType == 7;
    }

    public boolean needNavigate() {
        if (courseContentType == null)
            return false;

        return courseContentType == 0 || courseContentType == 1 || courseContentType == 2 || courseContentType == 3;
    }

    /**
     * Gives text only for codes 4–7, the same set as needCallServer; every other code and null
     * give an empty string.
     */
    public String getTips(){
        if (courseContentType == null)
            return "";

        switch (courseContentType) {
            case 4:
                return "请联系教员安排模拟器练习！";
            case 5:
                return "请联系教员安排综合问答！";
            case 6:
                return "请联系教员发起实操飞行训练！";
            case 7:
                return "请联系教员安排地面站！";
            default:
                return "";
        }
    }

    /**
     * Only a null code returns null; every other code returns an Intent, but only codes 0–3 give
     * it a target class and extras, the same set as needNavigate, so for 4–7 the Intent is empty.
     */
    public Intent getNavigateIntent(Context context) {
        if (courseContentType == null)
            return null;

        Intent intent = new Intent();
        switch (courseContentType) {
            case 0:
                intent.setClass(context, MainActivity.class);
                // Opens MainActivity with the selectTab extra naming IndexFragment.
                intent.putExtra("selectTab", "IndexFragment");
                break;
            case 1:
                // The event is logged as soon as this method runs, before the caller decides
                // whether to start the Intent.
                UMengUtils.onEvent(context, "home_chapterExamination_enter");
                intent.setClass(context, ExaminationListActivity.class);
                // The type extra does not equal the content code: content 1 sends 2, content 2
                // sends 0 and content 3 sends 1.
                intent.putExtra("type", 2);
                intent.putExtra("isRecord", false);
                break;
            case 2:
                UMengUtils.onEvent(context, "home_placementTest_enter");
                intent.setClass(context, ExaminationListActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("isRecord", false);
                break;
            case 3:
                UMengUtils.onEvent(context, "home_practiceTest_enter");
                intent.setClass(context, ExaminationListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("isRecord", false);
                break;
            default:
                break;
        }

        return intent;
    }
}
