/*
 * Carries the data for the training-teaching home page: share password, class and group counts,
 * time strings, open and QR-code flags, completion rate, identifiers, the teaching-unit and
 * responsible-user objects, and a list of group-tracking entries. Each field is set and read
 * through its own accessor. Only getExpectTime changes what it returns, giving "-" in place of an
 * empty expected time so display code gets a placeholder instead of a blank.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

/**
 * 实训教学首页数据实体类（接口用）
 */

public class TrainingIndexVO {
    /**
     * 分享密码
     */
    private String sharePassword;
    /**
     * 课时数
     */
    private int classNum;
    /**
     * 训练小组数
     */
    private int groupNum;

    private String endTime;
    private boolean isOpen;
    private boolean isQrCode;
    public String getSharePassword() {
        return sharePassword;
    }

    public void setSharePassword(String sharePassword) {
        this.sharePassword = sharePassword;
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The field is named isOpen but the accessors are isOpen and setOpen, so bean introspection
     * reports the property as open, while reflection on fields sees isOpen.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Same naming pattern as isOpen: the bean property is qrCode and the field is isQrCode.
     */
    public boolean isQrCode() {
        return isQrCode;
    }

    public void setQrCode(boolean qrCode) {
        isQrCode = qrCode;
    }


    /**
     * 预期时间
     */
    private String expectTime;
    /**
     * 任务完成率
     */
    private int completionRate;
    /**
     * 实训Id
     */
    private String id;
    /**
     * 课程教案ID
     */
    private String coursePlanId;
    /**
     * 班级名称
     */
    private String className;
    /**
     * 实训单位
     */
    private TeachingUserVO teachingUser;
    /**
     * 负责人
     */
    private EduUserVO eduUser;
    /**
     * 理论开始时间
     */
    private String startTime;
    /**
     * 理论结束时间
     */
    private String theoreticalEndTime;
    /**
     * 操作结束时间
     */
    private String operationEndTime;
    /**
     * 小组跟踪实体列表
     */
    private List<GroupTrackListVO> groupTrackList;

    /**
     * When StringUtils.isEmpty reports the stored value empty, returns the placeholder "-";
     * otherwise it returns the value unchanged. A time that was saved as "-" and a missing time
     * therefore read back the same.
     */
    public String getExpectTime() {
        if (StringUtils.isEmpty(expectTime)){
            return "-";
        }else {
            return expectTime;
        }
    }

    /**
     * Stores the raw value; the placeholder is applied only on read, so the field itself may stay
     * empty.
     */
    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    /**
     * No range is enforced, so the rate is whatever int was last set, with 0 as the default.
     */
    public int getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(int completionRate) {
        this.completionRate = completionRate;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public TeachingUserVO getTeachingUser() {
        return teachingUser;
    }

    public void setTeachingUser(TeachingUserVO teachingUser) {
        this.teachingUser = teachingUser;
    }

    /**
     * The accessors are named EduUserVO while the field is eduUser, so accessor-based tools see a
     * property named eduUserVO and field-based ones see eduUser.
     */
    public EduUserVO getEduUserVO() {
        return eduUser;
    }

    public void setEduUserVO(EduUserVO eduUserVO) {
        this.eduUser = eduUserVO;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTheoreticalEndTime() {
        return theoreticalEndTime;
    }

    public void setTheoreticalEndTime(String theoreticalEndTime) {
        this.theoreticalEndTime = theoreticalEndTime;
    }

    public String getOperationEndTime() {
        return operationEndTime;
    }

    public void setOperationEndTime(String operationEndTime) {
        this.operationEndTime = operationEndTime;
    }

    public List<GroupTrackListVO> getGroupTrackList() {
        return groupTrackList;
    }

    public void setGroupTrackList(List<GroupTrackListVO> groupTrackList) {
        this.groupTrackList = groupTrackList;
    }
}
