package com.cyvebex.wrjtrainingexamination.data.entry.statistics;

/**
 * A class to pick in the statistics screen.
 */
public class ClassItem {
    private String id;
    private String name;

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    /**
     * The spinner of the statistics screen shows this.
     */
    @Override
    public String toString() {
        return name;
    }
}
