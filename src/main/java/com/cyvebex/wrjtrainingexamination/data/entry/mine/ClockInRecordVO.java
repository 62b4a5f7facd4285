/*
 * Wraps a list of ClockInCLassVO entries, stored as given and returned as the same reference.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.mine;

import java.util.List;

public class ClockInRecordVO {

    private List<ClockInCLassVO> list;

    public List<ClockInCLassVO> getList() {
        return list;
    }

    public void setList(List<ClockInCLassVO> list) {
        this.list = list;
    }
}
