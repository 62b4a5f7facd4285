/*
 * Carries one attempt row of an exam record, read only through getters; sum and useTime stay
 * strings, so any arithmetic on them needs parsing by the caller, and isPass reads 0 when unset.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

public class ExamRecordDetailSubList {
    private String className;
    private String createTime;
    private String sum;
    private String useTime;
    // 1 passed
    private int isPass;

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSum() {
        return sum;
    }

    public String getUseTime() {
        return useTime;
    }

    public int getIsPass() {
        return isPass;
    }
}
