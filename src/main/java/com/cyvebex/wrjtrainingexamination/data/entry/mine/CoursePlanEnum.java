/*
 * Lists the three course-plan states, each tying a numeric status code, a display label and a
 * drawable background resource. The two getPlan overloads map a code or a label back to its
 * constant.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import com.cyvebex.wrjtrainingexamination.R;

public enum CoursePlanEnum {

    NOT_STARTED(0, "未开始", R.drawable.shape_course_plan_not_started),
    TODO(1, "去完成", R.drawable.shape_course_plan_todo),
    COMPLETED(2, "已完成", R.drawable.shape_course_plan_completed);

    private final String value;
    private final int status;
    private final int backgroundRes;

    /**
     * Takes status before value, the reverse of the field order, so each constant lists code,
     * label, then resource.
     */
    CoursePlanEnum(int status, String value, int backgroundRes) {
        this.value = value;
        this.status = status;
        this.backgroundRes = backgroundRes;
    }

    public String getValue() {
        return value;
    }

    public int getStatus() {
        return status;
    }
    public int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * 可以用status找枚举
     *
     * @param status
     * @return 找不到时返回null
     */
    public static CoursePlanEnum getPlan(int status) {
        // Scans values() in declaration order and returns the first match; for example, 2 yields
        // COMPLETED, while 7 matches nothing.
        for (CoursePlanEnum cpe : CoursePlanEnum.values()) {
            if (cpe.getStatus() == status) {
                return cpe;
            }
        }
        return null;
    }


    /**
     * 可以用value找枚举
     *
     * @param value
     * @return 找不到时返回null
     */
    public static CoursePlanEnum getPlan(String value) {
        for (CoursePlanEnum cpe : CoursePlanEnum.values()) {
            // Matching is exact through equals, so a null argument matches no constant.
            if (cpe.getValue().equals(value)) {
                return cpe;
            }
        }
        return null;
    }

}
