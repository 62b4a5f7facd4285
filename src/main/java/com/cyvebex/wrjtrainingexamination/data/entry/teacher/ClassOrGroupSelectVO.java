/*
 * Built only through its three-argument constructor. Afterwards only the tick state can change.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A choice in a drop-down list, with whether it is ticked.
 */
public class ClassOrGroupSelectVO {
    /**
     * id has no getter, so it is stored but never read in this class.
     */
    private String id;
    private String name;
    private boolean isSelect;

    public ClassOrGroupSelectVO(String id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
