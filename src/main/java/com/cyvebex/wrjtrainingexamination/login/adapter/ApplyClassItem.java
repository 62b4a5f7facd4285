/*
 * Holds one row type for a multi-type list: getItemType returns the value given at construction or
 * last set, so the adapter can choose between the header row (0) and the content row (1).
 */
package com.cyvebex.wrjtrainingexamination.login.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ApplyClassItem implements MultiItemEntity {

    public final static int HEAD = 0;//头部信息
    public final static int CONTENT = 1;//内容

    private int fieldType; // 消息类型

    public ApplyClassItem(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public int getItemType() {
        return fieldType;
    }

}
