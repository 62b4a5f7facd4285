package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A measure in the measure picker: a choice without an id.
 */
public class MeasurePopupVO extends ClassOrGroupSelectVO {
    public MeasurePopupVO(String name, boolean isSelect) {
        super(null, name, isSelect);
    }
}
