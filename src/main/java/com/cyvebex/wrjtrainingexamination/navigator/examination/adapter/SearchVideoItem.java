/*
 * Holds one section of the search screen: its item type, which selects the layout, plus optional
 * ranking records for the hot-index section.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchVideoItem implements MultiItemEntity {
    public static final int HISTORY = 0;
    /**
     * The constant values are not in declaration order: HISTORY is 0, INDEX is 1 and LINE is 2.
     */
    public static final int LINE = 2;
    public static final int INDEX = 1;
    private String name;
    private int count;
    private List<JSONObject> hotIndex;

    /**
     * Kept separate from fieldType; getItemType never reads this field.
     */
    private int type;

    public List<JSONObject> getHotIndex() {
        return hotIndex;
    }

    public void setHotIndex(List<JSONObject> hotIndex) {
        this.hotIndex = hotIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int fieldType;

    public SearchVideoItem(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * The adapter's layout choice comes from fieldType, as set by the constructor or by
     * setFieldType.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }
}
