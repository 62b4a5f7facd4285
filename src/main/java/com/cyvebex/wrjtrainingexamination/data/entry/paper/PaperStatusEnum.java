package com.cyvebex.wrjtrainingexamination.data.entry.paper;

/**
 * Whether a paper or question has been graded. The ids are the server's codes: 1 graded, 0 not.
 */
public enum PaperStatusEnum {

    UNGRADED(0),
    GRADED(1);

    private final int id;

    PaperStatusEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
