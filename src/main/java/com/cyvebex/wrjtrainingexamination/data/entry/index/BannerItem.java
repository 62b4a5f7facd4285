/*
 * Pairs a to-do type with a to-do count as two ints; both read 0 until their setters run, and no
 * range or sign check is applied to either.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.index;

public class BannerItem {

    /**
     * 待办类型
     */
    private int todoType;
    /**
     * 待办数量
     */
    private int todoCount;

    public int getTodoType() {
        return todoType;
    }

    public void setTodoType(int todoType) {
        this.todoType = todoType;
    }

    public int getTodoCount() {
        return todoCount;
    }

    public void setTodoCount(int todoCount) {
        this.todoCount = todoCount;
    }
}
