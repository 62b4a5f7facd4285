/*
 * Carries one URL for each of the three audio files of a question, exposed through getters only;
 * nothing here fills or checks them.
 */
package com.cyvebex.wrjtrainingexamination.navigator.studentend.mp3.bean;

/**
 * The three audio files that read a question aloud.
 */
public class ReadQuestionUrl {
    private String questionTextUrl;
    private String questionItemUrl;
    private String questionResultUrl;

    public String getQuestionTextUrl() {
        return questionTextUrl;
    }

    public String getQuestionItemUrl() {
        return questionItemUrl;
    }

    public String getQuestionResultUrl() {
        return questionResultUrl;
    }
}
