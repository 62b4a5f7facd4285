/*
 * Holds one course plan as plain data in three nested levels: a plan with its list of days, each
 * day with its list of course entries, and each entry with its list of trainee rows. The field
 * names match the keys in the sample JSON in each class's Javadoc. Every member is a bare getter
 * or setter with no checks and no copying. Lists and boxed numbers stay null when never set, and
 * getters return the stored reference, so changing a returned list changes the object.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

public class CoursePlanVO {
    /**
     *
     *"coursePlanName": "教练员1级（航理）第1周",
     *             "dayVOList": [],--一天数组
     *             "id": "0516A9251D44103EAA8208D8C457FC744", //课程主键id
     *             "updateName": "字段描述", //更新人姓名
     *             "updateTime": "字段描述" //修改时间
     */
    private String coursePlanName;
    /**
     * Null, not empty, when no days were set, so code that loops over it needs a null check first.
     */
    private List<DayVO> dayVOList;
    private String id;
    private String updateName;
    private String updateTime;

    public String getCoursePlanName() {
        return coursePlanName;
    }

    public void setCoursePlanName(String coursePlanName) {
        this.coursePlanName = coursePlanName;
    }

    public List<DayVO> getDayVOList() {
        return dayVOList;
    }

    public void setDayVOList(List<DayVO> dayVOList) {
        this.dayVOList = dayVOList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested, so a DayVO can be created on its own without an enclosing CoursePlanVO
     * instance.
     */
    public static class  DayVO{
        /**
         *  "classId": "字段描述", //所属班级
         *                     "coursePlanDetails": [],--课程内容数组
         *                     "coursePlanId": "1", //计划id
         *                     "coursePlanName": "字段描述", //计划课程
         *                     "errMsg": "字段描述", //预警信息
         *                     "id": "1", //当天主键id
         *                     "isRed": true, //是否有预警
         *                     "isTomorrow": true, //是否明天
         *                     "plannedDate": "字段描述", //日期预警
         *                     "remarks": "字段描述", //备注
         *                     "textDay": "字段描述",  //周几
         *                     "weatherStatus": 1 //天气状态（1：晴     2：阴    0：雨 默认 晴）
         */
        private String classId;
        private List<CourseContentVO> coursePlanDetails;
        private String coursePlanId;
        /**
         * Same name as the outer plan's field but stored separately, so the two can differ.
         * Nothing here keeps them in step.
         */
        private String coursePlanName;
        private String errMsg;
        private String id;
        /**
         * Primitive, so it reads false when never set. The accessors isRed and setRed follow the
         * boolean bean form, which makes the bean property red rather than isRed.
         */
        private boolean isRed;
        /**
         * Same pattern as isRed: false by default, with bean property tomorrow.
         */
        private boolean isTomorrow;
        private String plannedDate;
        private String remarks;
        private String textDay;
        /**
         * Boxed, so it is null when absent. Unboxing it into an int throws NullPointerException,
         * so check for null before comparing with 0, 1 or 2. The Javadoc's default of sunny is not
         * applied here.
         */
        private Integer weatherStatus;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public List<CourseContentVO> getCoursePlanDetails() {
            return coursePlanDetails;
        }

        public void setCoursePlanDetails(List<CourseContentVO> coursePlanDetails) {
            this.coursePlanDetails = coursePlanDetails;
        }

        public String getCoursePlanId() {
            return coursePlanId;
        }

        public void setCoursePlanId(String coursePlanId) {
            this.coursePlanId = coursePlanId;
        }

        public String getCoursePlanName() {
            return coursePlanName;
        }

        public void setCoursePlanName(String coursePlanName) {
            this.coursePlanName = coursePlanName;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isRed() {
            return isRed;
        }

        public void setRed(boolean red) {
            isRed = red;
        }

        public boolean isTomorrow() {
            return isTomorrow;
        }

        public void setTomorrow(boolean tomorrow) {
            isTomorrow = tomorrow;
        }

        public String getPlannedDate() {
            return plannedDate;
        }

        public void setPlannedDate(String plannedDate) {
            this.plannedDate = plannedDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTextDay() {
            return textDay;
        }

        public void setTextDay(String textDay) {
            this.textDay = textDay;
        }

        public Integer getWeatherStatus() {
            return weatherStatus;
        }

        public void setWeatherStatus(Integer weatherStatus) {
            this.weatherStatus = weatherStatus;
        }
    }

    /**
     * One scheduled item within a day. Its coursePlanDayId and coursePlanId are plain text, and
     * nothing checks them against the enclosing DayVO or plan.
     */
    public static class CourseContentVO{

        /**
         * "autoId": "1", //序号
         *                             "courseContent": 1, //课程id
         *                             "courseContentName": "字段描述", //内容描述
         *                             "coursePlanDayId": "1", //课程当天id
         *                             "coursePlanId": "1", //课程计划id
         *                             "createTime": "2023-06-20 11:34:50", //创建时间
         *                             "editType": 0, //排序编辑状态（0：不能进行排序编辑 1：排序中 2：完成排序）
         *                             "enterpriseId": "1", //学校id
         *                             "id": "1", //课程当天内容id
         *                             "todayType": 1, //1：空中 2：考试 3：地面 4：复训
         *                             "todayTypeName": "字段描述",//1：空中 2：考试 3：地面 4：复训
         *                             "trainingCoursePlanUserList": [],--课程计划统计表
         *                             "warningNum": "1" //预警数量
         */

        private String autoId;
        /**
         * Primitive int, so a missing value reads as 0. TrainingCoursePlanUserVO has a field of
         * the same name typed String, so values passed between the two need converting.
         */
        private int  courseContent;
        private String courseContentName;
        private String coursePlanDayId;
        private String coursePlanId;
        /**
         * Kept as text. Comparing two values as strings orders them correctly only when both use
         * the same zero-padded layout.
         */
        private String createTime;
        /**
         * Boxed and nullable. A switch on this Integer throws NullPointerException when it is
         * null, so test for null first.
         */
        private Integer editType;
        private String enterpriseId;
        private String id;
        private Integer todayType;
        /**
         * Label stored apart from todayType. Nothing derives one from the other, so setting one
         * leaves the other unchanged.
         */
        private String todayTypeName;
        private List<TrainingCoursePlanUserVO> trainingCoursePlanUserList;
        /**
         * A count kept as a String. As text, "10" sorts before "9", so compare it only after
         * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
         */
        private String warningNum;

        public String getAutoId() {
            return autoId;
        }

        public void setAutoId(String autoId) {
            this.autoId = autoId;
        }

        public int getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(int courseContent) {
            this.courseContent = courseContent;
        }

        public String getCourseContentName() {
            return courseContentName;
        }

        public void setCourseContentName(String courseContentName) {
            this.courseContentName = courseContentName;
        }

        public String getCoursePlanDayId() {
            return coursePlanDayId;
        }

        public void setCoursePlanDayId(String coursePlanDayId) {
            this.coursePlanDayId = coursePlanDayId;
        }

        public String getCoursePlanId() {
            return coursePlanId;
        }

        public void setCoursePlanId(String coursePlanId) {
            this.coursePlanId = coursePlanId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getEditType() {
            return editType;
        }

        public void setEditType(Integer editType) {
            this.editType = editType;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getTodayType() {
            return todayType;
        }

        public void setTodayType(Integer todayType) {
            this.todayType = todayType;
        }

        public String getTodayTypeName() {
            return todayTypeName;
        }

        public void setTodayTypeName(String todayTypeName) {
            this.todayTypeName = todayTypeName;
        }

        public List<TrainingCoursePlanUserVO> getTrainingCoursePlanUserList() {
            return trainingCoursePlanUserList;
        }

        public void setTrainingCoursePlanUserList(List<TrainingCoursePlanUserVO> trainingCoursePlanUserList) {
            this.trainingCoursePlanUserList = trainingCoursePlanUserList;
        }

        public String getWarningNum() {
            return warningNum;
        }

        public void setWarningNum(String warningNum) {
            this.warningNum = warningNum;
        }
    }

    /**
     * One trainee row attached to a course entry. Every field is a String, including
     * courseContent, which is an int in CourseContentVO.
     */
    public static class TrainingCoursePlanUserVO{
        /**
         *   "avatar": "1",
         *               "contactMobile": "1",
         *               "courseContent": 0,
         *               "groupName": "1",
         *               "name": "1",
         *               "studentTrainingId": "1",
         *               "userId": "1"
         */
        private String avatar;
        private String contactMobile;
        private String courseContent;
        private String groupName;
        private String name;
        private String studentTrainingId;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getCourseContent() {
            return courseContent;
        }

        public void setCourseContent(String courseContent) {
            this.courseContent = courseContent;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStudentTrainingId() {
            return studentTrainingId;
        }

        public void setStudentTrainingId(String studentTrainingId) {
            this.studentTrainingId = studentTrainingId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
