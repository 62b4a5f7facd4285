/*
 * Carries self-test settings: the chosen training content as a string and the exam type as an int.
 */
package com.cyvebex.wrjtrainingexamination.data.entry.paper.selftest;

public class SettingForm {
    public String trainingContent;
    public int examType;

    public SettingForm(String trainingContent, int examType) {
        this.trainingContent = trainingContent;
        this.examType = examType;
    }
}
