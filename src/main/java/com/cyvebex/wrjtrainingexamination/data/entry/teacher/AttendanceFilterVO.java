/*
 * Nodes of this type can hold child nodes of the same type.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

import java.util.List;

/**
 * A class (with its groups in innerDropDowns) offered in the attendance filter.
 */
public class AttendanceFilterVO {
    private String id;
    private String name;
    /**
     * The list is null when absent, so check it before walking down a level.
     */
    private List<AttendanceFilterVO> innerDropDowns;
    /**
     * Selection is stored per node; setting it on a parent does not change its children.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AttendanceFilterVO> getInnerDropDowns() {
        return innerDropDowns;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
