/*
 * Plain data holder for one material file shown as a child row in a multi-type list. getItemType
 * always returns 1, so the adapter draws every instance with the layout registered for type 1.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studypaper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A file of a teaching material: the child row under its material in the study list.
 */
public class MaterialFile implements MultiItemEntity {
    private String id;
    private String materialName;
    private String materialPath;
    // 1 text and pictures, else video
    private int type;
    // percent
    private int finishRate;
    /**
     * Position of the owning material row, kept by whoever builds the list; nothing in this class
     * updates it when rows move.
     */
    private int parentPosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialPath() {
        return materialPath;
    }

    public int getType() {
        return type;
    }

    public int getFinishRate() {
        return finishRate;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    @Override
    public int getItemType() {
        // Constant for every instance; a parent row type in the same adapter needs a different
        // number.
        return 1;
    }
}
