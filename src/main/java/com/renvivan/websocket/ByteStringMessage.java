package com.renvivan.websocket;

import okio.ByteString;

/**
 * A binary frame.
 */
public class ByteStringMessage extends Message {

    private final ByteString content;

    public ByteStringMessage(ByteString content) {
        this.content = content;
    }

    public ByteString getContent() {
        return content;
    }
}
