/*
 * Holds a site's settings, point fields and last-update details, all strings read through getters
 * and null until filled from outside; no value is parsed or checked here.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.teacher;

/**
 * A flying site with its measured points (c0 centre, l0..l3 left, r0..r3 right).
 */
public class SiteIndexVO {
    private String id;
    private String name;
    private String placeType;
    private String footprintingWay;
    /**
     * Both circle ranges are strings, so comparing them or using them as distances needs parsing
     * first.
     */
    private String innerCircleRange;
    private String outerCircleRange;
    /**
     * The nine point fields share one string form and are returned as stored; nothing here checks
     * that all are set.
     */
    private String c0;
    private String l0;
    private String l1;
    private String l2;
    private String l3;
    private String r0;
    private String r1;
    private String r2;
    private String r3;
    /**
     * updateName and updateTime are plain strings; nothing here sets them when another field
     * changes.
     */
    private String updateName;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getFootprintingWay() {
        return footprintingWay;
    }

    public String getInnerCircleRange() {
        return innerCircleRange;
    }

    public String getOuterCircleRange() {
        return outerCircleRange;
    }

    public String getC0() {
        return c0;
    }

    public String getL0() {
        return l0;
    }

    public String getL1() {
        return l1;
    }

    public String getL2() {
        return l2;
    }

    public String getL3() {
        return l3;
    }

    public String getR0() {
        return r0;
    }

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }

    public String getR3() {
        return r3;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
