/*
 * Holds exam statistics for one student training entry: identifiers, the exam title, full and pass
 * scores, group, user, attempt count, pass rate, average score and time, plus a list of nested
 * ExamRecord rows. Accessors are plain JavaBean getters and setters with no checks or defaults.
 * Unset object fields read as null, while the primitive passRate reads as 0. Most score and time
 * figures are strings that callers must parse before doing arithmetic.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.statistics;

import java.util.List;

public class ExamResultVO {

    /*
     * 考试配置id
     */
    private String examConfigId;

    /*
     * 学员组ID
     */
    private String groupId;

    /*
     * 学员ID
     */
    private String studentTrainingId;

    /*
     * 考试次数
     */
    private Integer examCount;

    /*
     * 考试记录
     */
    private List<ExamRecord> examRecordList;

    /*
     * 考试名称
     */
    private String examTitle;

    /*
     * 满分
     */
    private String fullScore;

    /*
     * 学员组
     */
    private String groupName;

    /*
     * 通过率
     */
    private int passRate;

    /*
     * 及格分数
     */
    private String passScore;


    /*
     * 用户名
     */
    private String userName;

    /*
     * 平均成绩
     */
    private String avg;

    /*
     * 平均用时
     */
    private String avgUseTime;

    /**
     * Identifies the exam configuration; like every String here it reads null until set.
     */
    public String getExamConfigId() {
        return examConfigId;
    }

    public void setExamConfigId(String examConfigId) {
        this.examConfigId = examConfigId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getStudentTrainingId() {
        return studentTrainingId;
    }

    public void setStudentTrainingId(String studentTrainingId) {
        this.studentTrainingId = studentTrainingId;
    }

    /**
     * Boxed and null until set; assigning it to an int then throws NullPointerException, so check
     * for null first.
     */
    public Integer getExamCount() {
        return examCount;
    }

    public void setExamCount(Integer examCount) {
        this.examCount = examCount;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set, so treat null and
     * empty alike before iterating.
     */
    public List<ExamRecord> getExamRecordList() {
        return examRecordList;
    }

    public void setExamRecordList(List<ExamRecord> examRecordList) {
        this.examRecordList = examRecordList;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    /**
     * Text, not a number: Float.parseFloat("100") yields 100.0, and non-numeric text throws
     * NumberFormatException.
     */
    public String getFullScore() {
        return fullScore;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * A primitive, so a missing rate shows as 0 and cannot be told apart from a real zero pass
     * rate.
     */
    public int getPassRate() {
        return passRate;
    }

    public void setPassRate(int passRate) {
        this.passRate = passRate;
    }

    /**
     * Also text, so parse it before comparing it with any numeric score.
     */
    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Average score as text; parse it before sorting numerically, because string order puts "9"
     * after "85".
     */
    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    /**
     * Text with no unit given here, unlike ExamRecord's useTime, whose field comment says seconds.
     */
    public String getAvgUseTime() {
        return avgUseTime;
    }

    public void setAvgUseTime(String avgUseTime) {
        this.avgUseTime = avgUseTime;
    }

    /**
     * One exam record row. Every field is a nullable String, Integer or Double, so each numeric
     * flag needs a null check before unboxing.
     */
    public static class ExamRecord {
        /**
         * 管理员ID
         */
        private String adminId;
        /**
         * 班级ID
         */
        private String classId;
        /**
         * 班级名
         */
        private String className;
        /**
         * 考试管理规则id
         */
        private String examManageConfigId;
        /**
         * 分组id
         */
        private String groupId;
        /**
         * id
         */
        private String id;
        /**
         * 学员训练计划配置id
         */
        private String studentTrainingId;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 企业id
         */
        private String enterpriseId;
        /**
         * 考试类型
         */
        private Integer examType;
        /**
         * 是否有错题 1:是 0:否
         */
        private Integer hasError;
        /**
         * 1=及格 0=不及格
         */
        private Integer isPass;
        /**
         * 专业名称
         */
        private String majorName;
        /**
         * 试卷数量
         */
        private String paperNum;
        /**
         * 及格分数
         */
        private String passScore;
        /**
         * 正确率
         */
        private String rightRate;
        /**
         * 成绩
         */
        private String sum;
        /**
         * 成绩
         */
        private Double sumRate;
        /**
         * 剩余次数
         */
        private String surplusExamTimes;
        /**
         * 最多考试次数
         */
        private String times;
        /**
         * 耗时,单位：秒
         */
        private String useTime;

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }


        public String getExamManageConfigId() {
            return examManageConfigId;
        }

        public void setExamManageConfigId(String examManageConfigId) {
            this.examManageConfigId = examManageConfigId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStudentTrainingId() {
            return studentTrainingId;
        }

        public void setStudentTrainingId(String studentTrainingId) {
            this.studentTrainingId = studentTrainingId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        /**
         * Nullable Integer; compare with equals rather than ==, since == on two boxed values above
         * 127 compares references.
         */
        public Integer getExamType() {
            return examType;
        }

        public void setExamType(Integer examType) {
            this.examType = examType;
        }

        /**
         * Null-safe test: Integer.valueOf(1).equals(getHasError()) is false for null, whereas
         * getHasError() == 1 throws NullPointerException.
         */
        public Integer getHasError() {
            return hasError;
        }

        public void setHasError(Integer hasError) {
            this.hasError = hasError;
        }

        /**
         * Same pattern as getHasError: a null here is neither pass nor fail, so handle it apart
         * from 0.
         */
        public Integer getIsPass() {
            return isPass;
        }

        public void setIsPass(Integer isPass) {
            this.isPass = isPass;
        }

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        /**
         * Paper count arrives as text and needs Integer.parseInt before counting.
         */
        public String getPaperNum() {
            return paperNum;
        }

        public void setPaperNum(String paperNum) {
            this.paperNum = paperNum;
        }

        public String getPassScore() {
            return passScore;
        }

        public void setPassScore(String passScore) {
            this.passScore = passScore;
        }

        /**
         * Returned as stored text, so formatting it for display needs parsing first.
         */
        public String getRightRate() {
            return rightRate;
        }

        public void setRightRate(String rightRate) {
            this.rightRate = rightRate;
        }

        /**
         * Typed counterpart of getSum: this one is a nullable Double, while getSum returns text.
         */
        public Double getSumRate() {
            return sumRate;
        }

        public void setSumRate(Double sumRate) {
            this.sumRate = sumRate;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        /**
         * Remaining and maximum attempts are both strings. With times "3" and this "1", parsing
         * both gives 3 - 1 = 2 attempts already used.
         */
        public String getSurplusExamTimes() {
            return surplusExamTimes;
        }

        public void setSurplusExamTimes(String surplusExamTimes) {
            this.surplusExamTimes = surplusExamTimes;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        /**
         * Seconds as text per its field comment: "125" parses to 125, which is 2 minutes 5 seconds
         * via 125 / 60 and 125 % 60.
         */
        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
