/*
 * One trend point: date text, an int value, and a boxed Integer baseline that may be null.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper;

public interface ILearnTrends {
    String getDate();
    int getData();
    Integer getBaseLine();
}
