/*
 * Holds attendance head counts for a mobile summary: normal, abnormal and participating totals, a
 * yesterday value kept as text, and an AbnormalDetail that splits abnormal cases into early, late
 * and miss counts. All accessors are plain reads and writes.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class ManCountMobileVO {

    private AbnormalDetail abnormalDetail;
    private int normal;
    private int participate;
    private String yesterday;
    /**
     * Stored independently. No code here keeps abnormal equal to the sum of the AbnormalDetail
     * counts, or normal plus abnormal equal to participate.
     */
    private int abnormal;

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public AbnormalDetail getAbnormalDetail() {
        return abnormalDetail;
    }

    public void setAbnormalDetail(AbnormalDetail abnormalDetail) {
        this.abnormalDetail = abnormalDetail;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getParticipate() {
        return participate;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }

    public String getYesterday() {
        return yesterday;
    }

    public void setYesterday(String yesterday) {
        this.yesterday = yesterday;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing ManCountMobileVO
     * to be created, as in outer.new AbnormalDetail().
     */
    public class AbnormalDetail {

        private int early;
        private int late;
        private int miss;

        public int getEarly() {
            return early;
        }

        public void setEarly(int early) {
            this.early = early;
        }

        public int getLate() {
            return late;
        }

        public void setLate(int late) {
            this.late = late;
        }

        public int getMiss() {
            return miss;
        }

        public void setMiss(int miss) {
            this.miss = miss;
        }
    }
}
