/*
 * Represents one row of a sectioned statistics list for the adapter library's section base class:
 * either a header row with a title, or a body row carrying a StatisticsSectionItemEntity and a
 * training content code. It also stores spinner state: a selected index that starts at -1 and goes
 * back there on resetSpinnerSelectedIndex, and a limit that starts at 0.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.statistics;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class StatisticsSectionEntity extends JSectionEntity {

    private boolean isHeader;
    private String title;
    private int trainingContent;
    private StatisticsSectionItemEntity item;
    private int spinnerSelectedIndex = -1;
    private int spinnerSelectedLimit;

    public StatisticsSectionEntity(boolean isHeader,
                                   String title,
                                   int trainingContent,
                                   StatisticsSectionItemEntity item) {
        this.isHeader = isHeader;
        this.title = title;
        this.trainingContent = trainingContent;
        this.item = item;
    }

    public String title() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int trainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(int trainingContent) {
        this.trainingContent = trainingContent;
    }

    public StatisticsSectionItemEntity item() {
        return item;
    }

    public void setItem(StatisticsSectionItemEntity item) {
        this.item = item;
    }

    /**
     * Fixed at construction with no setter, so a row never switches between header and body.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setSpinnerSelectedIndex(int index) {
        spinnerSelectedIndex = index;
    }

    public int spinnerSelectedIndex() {
        return spinnerSelectedIndex;
    }

    public void resetSpinnerSelectedIndex() {
        spinnerSelectedIndex = -1;
    }

    public int spinnerSelectedLimit() {
        return spinnerSelectedLimit;
    }

    /**
     * Nothing in this class keeps the selected index within this limit.
     */
    public void setSpinnerSelectedLimit(int limit) {
        spinnerSelectedLimit = limit;
    }
}
