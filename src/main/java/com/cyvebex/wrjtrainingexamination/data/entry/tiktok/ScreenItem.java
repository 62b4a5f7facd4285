/*
 * Set once through the constructor and never changed, as there are no setters; parentId is stored
 * as given, and nothing here checks it against any other item's id.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.tiktok;

/**
 * A video category of the category filter tree.
 */
public class ScreenItem {
    private String id;
    private String parentId;
    private String name;

    public ScreenItem(String id, String parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }
}
