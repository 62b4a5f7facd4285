/*
 * Describes one graduating class: id, name, start, end and operation-end times as text, a share
 * password, and a list of its groups with their leaders. Every field has a getter only.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import java.util.List;

public class GraduateClassVO {
    private String id;
    private String className;
    private String startTime;
    private String endTime;
    private String operationEndTime;
    private String sharePassword;
    /**
     * One entry per group. Each entry carries classId, which ties it back to this class's id.
     */
    private List<GraduateGroupLeader> graduateGroupLeaderList;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOperationEndTime() {
        return operationEndTime;
    }

    public String getSharePassword() {
        return sharePassword;
    }

    public List<GraduateGroupLeader> getGraduateGroupLeaderList() {
        return graduateGroupLeaderList;
    }

    /**
     * Summary of one group in the class: ids, group name, leader name, member count and pass rate.
     */
    public static class GraduateGroupLeader {
        private String classId;
        private String groupId;
        private String groupName;
        private String groupLeaderName;
        /**
         * Primitive int, so it reads 0 both when the group has no members and when the count was
         * never set.
         */
        private int groupNum;
        /**
         * Kept as text. Any arithmetic or comparison on it needs parsing first, and parsing fails
         * on null or non-numeric text.
         */
        private String passRate;

        public String getClassId() {
            return classId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupLeaderName() {
            return groupLeaderName;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public String getPassRate() {
            return passRate;
        }
    }
}
