package com.renvivan.websocket;

/**
 * A text frame.
 */
public class StringMessage extends Message {

    private final String content;

    public StringMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
