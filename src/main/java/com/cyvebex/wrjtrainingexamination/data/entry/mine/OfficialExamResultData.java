/*
 * Models one official exam result for a student: identity and contact fields, class and exam
 * details, several Integer result codes such as isPass, flyIsPass, stationIsPass and
 * synthesisIsPass, a Double total score, and earlier attempts held as nested HistoryListDTO
 * records. Values are stored and returned as given, except that getBatchName swaps in a dash when
 * StringUtils.isEmpty flags the batch name. The nested type reuses most field names but uses
 * Integer for several ids and for the score, and each history entry can carry its own history
 * list.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

/**
 * Most numeric fields are Integer wrappers, so an unset value stays null, distinct from any code
 * such as 0 or -1; unboxing a null into an int throws NullPointerException.
 */
public class OfficialExamResultData {

    private String batchName;// 隶属班级（科目）
    /**
     * Kept as an Integer code; the names in the comment are not mapped to numbers anywhere in this
     * class.
     */
    private Integer categoryGrade;//  等级：正选手，副选手，初级教练，中级教练，高级教练，特级教练
    private String classId;// 班级id
    private String className;// 班级名称
    private Integer classificationGrade;// 分级：一级、二级、三级、四级
    private String contactMobile;// 手机号码
    /**
     * Dates here are plain strings with no parsing, so any ordering or comparison on them is
     * textual.
     */
    private String createTime;// 2022-08-09。 ；创建时间
    private Integer deleteTime;// 删除标志：0否，1是
    private String enterpriseId;// 企业id；隶属培训机构
    private Integer examCount;// 考试次数
    private String examCreateTime;// 考试发起时间：2022-08-08
    private String examId;// 考试id
    private String examTitle;// 考试名称
    private Integer examType;// 考试类型 0 理论考试，1理论实操，2新模拟考
    /**
     * A null here is separate from the -1 code in the comment; callers must handle both cases
     * before treating the value as a pass flag.
     */
    private Integer flyIsPass;// 飞行考试是否合格  0不合格；1合格,-1未考
    private String groupName;// 分级：高级教练
    /**
     * Earlier attempts as nested records; the getter hands back this same list, so edits made
     * through it change this object.
     */
    private List<HistoryListDTO> historyList;
    /**
     * A String here, while HistoryListDTO declares its id as Integer, so ids moved between the two
     * need conversion.
     */
    private String id;// 学生id；当前参考考试的ID
    private String idCard;// 学员身份证号码
    /**
     * Stored independently of studentType; no code in this class relates the two.
     */
    private Integer identityType;// 学员身份：1教练，2学员
    private Integer isPass;// 考试结果: 0未及格；1合格，-1未阅卷
    private String name;// 姓名
    /**
     * Integer, unlike the String examId above.
     */
    private Integer officialExamStudentId;// 官方考试id
    private String operateTime;// 2022-08-09 下课操作时间
    private Integer sex;// 学员性别：0女生，1男生
    private Integer stationIsPass;// 地面考试是否通过：0不合格；1合格；-1未考
    private String studentTrainingId;//当前培训的id
    private Integer studentType;// 学生类型 ：1学生；2教练
    /**
     * Double at this level, whereas HistoryListDTO keeps sum as Integer, so fractional totals
     * exist only on the top-level record.
     */
    private Double sum;// 总分数
    private Integer synthesisIsPass;// 综合考试是否通过：0不合格；1合格；-1未考
    private String teachingDirectorName;// 教学主任
    /**
     * Separate from theoryIsPass below, which carries the same comment; no code here links them,
     * so setting one leaves the other as it was.
     */
    private Integer theoreticalIsPass;// 理论考试是否通过：0未及格；1合格,-1未阅卷
    /**
     * Held as text; no unit or format is enforced here.
     */
    private String theoreticalTime;// 考试用时
    /**
     * Kept as text, not a number, and returned without the dash fallback used for batchName.
     */
    private String theoryScore;// 理论考试分数
    /**
     * Reads theoryIsPass, which is declared further down; in Java, field order does not matter to
     * methods.
     */
    public Integer getTheoryIsPass() {
        return theoryIsPass;
    }

    public void setTheoryIsPass(Integer theoryIsPass) {
        this.theoryIsPass = theoryIsPass;
    }

    /**
     * Returns null when nothing was set, since no default is applied.
     */
    public String getTheoryScore() {
        return theoryScore;
    }

    public void setTheoryScore(String theoryScore) {
        this.theoryScore = theoryScore;
    }
    /**
     * A second pass flag for the theory part; HistoryListDTO has no field of this name.
     */
    private Integer theoryIsPass;// 理论考试是否通过：0未及格；1合格,-1未阅卷
    private Integer trainingContent;// 培训内容：1通航学院，2无人机培训
    private String updateBy;// 更新人
    private String updateName;// 更新人名称
    private String updateTime;// 2022-08-09 更新时间
    /**
     * String here but Integer in HistoryListDTO.
     */
    private String userId;// 用户id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * HistoryListDTO has no counterpart to this field, so history entries carry no training id.
     */
    public String getStudentTrainingId() {
        return studentTrainingId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    /**
     * When StringUtils.isEmpty accepts the stored name, a dash is returned in its place; otherwise
     * the stored name comes back unchanged. The field itself is never rewritten, so the getter and
     * the raw field can differ.
     */
    public String getBatchName() {
        if (StringUtils.isEmpty(batchName))
            return "-";
        return batchName;
    }

    /**
     * Stores the value as given; the dash substitution happens only on read.
     */
    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public Integer getCategoryGrade() {
        return categoryGrade;
    }

    public void setCategoryGrade(Integer categoryGrade) {
        this.categoryGrade = categoryGrade;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Unlike getBatchName, this returns the stored value with no substitution.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getClassificationGrade() {
        return classificationGrade;
    }

    public void setClassificationGrade(Integer classificationGrade) {
        this.classificationGrade = classificationGrade;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(Integer deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Null rather than 0 when never set.
     */
    public Integer getExamCount() {
        return examCount;
    }

    public void setExamCount(Integer examCount) {
        this.examCount = examCount;
    }

    public String getExamCreateTime() {
        return examCreateTime;
    }

    public void setExamCreateTime(String examCreateTime) {
        this.examCreateTime = examCreateTime;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public Integer getExamType() {
        return examType;
    }

    public void setExamType(Integer examType) {
        this.examType = examType;
    }

    /**
     * Returns the raw code; turning 0, 1 or -1 into text is left to callers.
     */
    public Integer getFlyIsPass() {
        return flyIsPass;
    }

    public void setFlyIsPass(Integer flyIsPass) {
        this.flyIsPass = flyIsPass;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the stored list reference itself, or null if none was set.
     */
    public List<HistoryListDTO> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListDTO> historyList) {
        this.historyList = historyList;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    /**
     * A three-way code per the field comment, plus null when unset; compare with equals or after
     * unboxing, since == on two Integer objects compares references.
     */
    public Integer getIsPass() {
        return isPass;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOfficialExamStudentId() {
        return officialExamStudentId;
    }

    public void setOfficialExamStudentId(Integer officialExamStudentId) {
        this.officialExamStudentId = officialExamStudentId;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getStationIsPass() {
        return stationIsPass;
    }

    public void setStationIsPass(Integer stationIsPass) {
        this.stationIsPass = stationIsPass;
    }

    public Integer getStudentType() {
        return studentType;
    }

    public void setStudentType(Integer studentType) {
        this.studentType = studentType;
    }

    /**
     * May be null; unboxing it for arithmetic throws NullPointerException when no score was set.
     */
    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

    public Integer getSynthesisIsPass() {
        return synthesisIsPass;
    }

    public void setSynthesisIsPass(Integer synthesisIsPass) {
        this.synthesisIsPass = synthesisIsPass;
    }

    public String getTeachingDirectorName() {
        return teachingDirectorName;
    }

    public void setTeachingDirectorName(String teachingDirectorName) {
        this.teachingDirectorName = teachingDirectorName;
    }

    /**
     * Reads theoreticalIsPass only; getTheoryIsPass reads a different field.
     */
    public Integer getTheoreticalIsPass() {
        return theoreticalIsPass;
    }

    public void setTheoreticalIsPass(Integer theoreticalIsPass) {
        this.theoreticalIsPass = theoreticalIsPass;
    }

    public String getTheoreticalTime() {
        return theoreticalTime;
    }

    public void setTheoreticalTime(String theoreticalTime) {
        this.theoreticalTime = theoreticalTime;
    }

    public Integer getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(Integer trainingContent) {
        this.trainingContent = trainingContent;
    }


    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }




    /**
     * Static nested, so instances need no outer OfficialExamResultData. It mirrors most outer
     * fields but has no batchName, studentTrainingId, theoryScore or theoryIsPass. It types
     * classId, examId, id, sum, updateBy and userId as Integer where the outer class uses String
     * or Double.
     */
    public static class HistoryListDTO {
        private Integer categoryGrade;
        private Integer classId;
        private String className;
        private Integer classificationGrade;
        private String contactMobile;
        private String createTime;
        private Integer deleteTime;
        private String enterpriseId;
        private Integer examCount;
        private String examCreateTime;
        private Integer examId;
        private String examTitle;
        private Integer examType;
        private Integer flyIsPass;
        private String groupName;
        /**
         * Each history entry may hold its own history list, so the data can nest to any depth;
         * code walking it must handle a null list at each level.
         */
        private List<HistoryListDTO> historyList;
        private Integer id;
        private String idCard;
        private Integer identityType;
        private Integer isPass;
        private String name;
        private Integer officialExamStudentId;
        private String operateTime;
        private Integer sex;
        private Integer stationIsPass;
        private Integer studentType;
        /**
         * Whole-number score only; a fractional value cannot be held here, unlike the outer Double
         * sum.
         */
        private Integer sum;
        private Integer synthesisIsPass;
        private String teachingDirectorName;
        private Integer theoreticalIsPass;
        private String theoreticalTime;
        private Integer trainingContent;
        private Integer updateBy;
        private String updateName;
        private String updateTime;
        private Integer userId;

        public Integer getCategoryGrade() {
            return categoryGrade;
        }

        public void setCategoryGrade(Integer categoryGrade) {
            this.categoryGrade = categoryGrade;
        }

        /**
         * Integer, so comparing it with the outer String classId requires converting one side
         * first.
         */
        public Integer getClassId() {
            return classId;
        }

        public void setClassId(Integer classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Integer getClassificationGrade() {
            return classificationGrade;
        }

        public void setClassificationGrade(Integer classificationGrade) {
            this.classificationGrade = classificationGrade;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(Integer deleteTime) {
            this.deleteTime = deleteTime;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public Integer getExamCount() {
            return examCount;
        }

        public void setExamCount(Integer examCount) {
            this.examCount = examCount;
        }

        public String getExamCreateTime() {
            return examCreateTime;
        }

        public void setExamCreateTime(String examCreateTime) {
            this.examCreateTime = examCreateTime;
        }

        /**
         * Integer here, while the outer getExamId returns a String.
         */
        public Integer getExamId() {
            return examId;
        }

        public void setExamId(Integer examId) {
            this.examId = examId;
        }

        public String getExamTitle() {
            return examTitle;
        }

        public void setExamTitle(String examTitle) {
            this.examTitle = examTitle;
        }

        public Integer getExamType() {
            return examType;
        }

        public void setExamType(Integer examType) {
            this.examType = examType;
        }

        public Integer getFlyIsPass() {
            return flyIsPass;
        }

        public void setFlyIsPass(Integer flyIsPass) {
            this.flyIsPass = flyIsPass;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Returns the nested list itself, not a copy, and possibly null.
         */
        public List<HistoryListDTO> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<HistoryListDTO> historyList) {
            this.historyList = historyList;
        }

        /**
         * Integer id, whereas the outer getId returns a String.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Integer getIdentityType() {
            return identityType;
        }

        public void setIdentityType(Integer identityType) {
            this.identityType = identityType;
        }

        public Integer getIsPass() {
            return isPass;
        }

        public void setIsPass(Integer isPass) {
            this.isPass = isPass;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getOfficialExamStudentId() {
            return officialExamStudentId;
        }

        public void setOfficialExamStudentId(Integer officialExamStudentId) {
            this.officialExamStudentId = officialExamStudentId;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getStationIsPass() {
            return stationIsPass;
        }

        public void setStationIsPass(Integer stationIsPass) {
            this.stationIsPass = stationIsPass;
        }

        public Integer getStudentType() {
            return studentType;
        }

        public void setStudentType(Integer studentType) {
            this.studentType = studentType;
        }

        /**
         * Null when unset; unboxing it into an int throws NullPointerException.
         */
        public Integer getSum() {
            return sum;
        }

        public void setSum(Integer sum) {
            this.sum = sum;
        }

        public Integer getSynthesisIsPass() {
            return synthesisIsPass;
        }

        public void setSynthesisIsPass(Integer synthesisIsPass) {
            this.synthesisIsPass = synthesisIsPass;
        }

        public String getTeachingDirectorName() {
            return teachingDirectorName;
        }

        public void setTeachingDirectorName(String teachingDirectorName) {
            this.teachingDirectorName = teachingDirectorName;
        }

        public Integer getTheoreticalIsPass() {
            return theoreticalIsPass;
        }

        public void setTheoreticalIsPass(Integer theoreticalIsPass) {
            this.theoreticalIsPass = theoreticalIsPass;
        }

        public String getTheoreticalTime() {
            return theoreticalTime;
        }

        public void setTheoreticalTime(String theoreticalTime) {
            this.theoreticalTime = theoreticalTime;
        }

        public Integer getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(Integer trainingContent) {
            this.trainingContent = trainingContent;
        }

        /**
         * Integer, while the outer updateBy is a String.
         */
        public Integer getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Integer updateBy) {
            this.updateBy = updateBy;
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

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }


        }

    }
