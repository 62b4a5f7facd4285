/*
 * Plain data holder for one column shown on a student detail screen: its numeric type, its name,
 * and four flags for whether reading or a signature is required and whether each has been done.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.vo;

public class DetailDisplayVO {

    private int columnType;//栏目类型
    private String columnName;//栏目名称
    /**
     * The accessors drop the "is" prefix (isNeedSignature, setNeedSignature), so JavaBeans
     * introspection sees the property as needSignature; the same applies to needRead, hasRead and
     * hasSigned.
     */
    private boolean isNeedSignature; //是否需要签字
    private boolean isNeedRead;//是否需要阅读
    private boolean isHasRead;//是否已阅读
    private boolean isHasSigned;//是否已签收

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isNeedSignature() {
        return isNeedSignature;
    }

    public void setNeedSignature(boolean needSignature) {
        isNeedSignature = needSignature;
    }

    public boolean isNeedRead() {
        return isNeedRead;
    }

    public void setNeedRead(boolean needRead) {
        isNeedRead = needRead;
    }

    public boolean isHasRead() {
        return isHasRead;
    }

    public void setHasRead(boolean hasRead) {
        isHasRead = hasRead;
    }

    public boolean isHasSigned() {
        return isHasSigned;
    }

    public void setHasSigned(boolean hasSigned) {
        isHasSigned = hasSigned;
    }
}
