/*
 * Maps the numeric question type codes 1 to 5 to constants carrying a display label. typeOf turns
 * any code into a supported one, and descOf looks up the label.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public enum QuestionItemTypeEnum
{
    SINGLE_SELECT(1, "单选题"),
    MULTIPLE_SELECT(2, "多选题"),
    JUDGE(3, "判断题"),
    FREE_RESPONSE(4, "简答题"),
    GAP_FILLING(5, "填空题");

    private final int type;
    private final String description;

    QuestionItemTypeEnum(int type, String description)
    {
        this.type = type;
        this.description = description;
    }

    public int getType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }

    public static int typeOf(int type) {
        for(QuestionItemTypeEnum qite : values()) {
            if(qite.getType() == type) {
                return qite.getType();
            }
        }
        // Any code without a constant, such as 0 or 6, falls back to single-select, value 1.
        return SINGLE_SELECT.getType();
    }

    public static String descOf(int type) {
        for(QuestionItemTypeEnum qite : values()) {
            if(qite.getType() == type) {
                return qite.getDescription();
            }
        }
        // An unknown code gives an empty label rather than null.
        return "";
    }
}
