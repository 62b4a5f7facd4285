/*
 * Holds one training content option as a value string plus two extra strings, attr1 and attr2, all
 * public.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest;

public class TrainingContent {
    public String value;
    public String attr1;
    public String attr2;

    public TrainingContent(String value, String attr1, String attr2) {
        this.value = value;
        this.attr1 = attr1;
        this.attr2 = attr2;
    }
}
